/*
 * Asks IlModule for a MediaHitCountService over a Retrofit from the given provider, checking the
 * result for null. The component calls the static proxy with the Retrofit from
 * provideRetrofitWithBu, not the base one. Each getMediaHitCountService call therefore requests
 * both the Retrofit and the service again.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.requests.MediaHitCountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IlModule_ProvideMediaHitCountServiceFactory implements Factory<MediaHitCountService> {
    private final ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule module;

    private final Provider<Retrofit> retrofitProvider;

    public IlModule_ProvideMediaHitCountServiceFactory(IlModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MediaHitCountService get() {
        return provideInstance(module, retrofitProvider);
    }

    public static MediaHitCountService provideInstance(IlModule module,
                                                       Provider<Retrofit> retrofitProvider) {
        // Reads the Retrofit at call time, so which Retrofit backs the service depends entirely on
        // the provider passed to create.
        return proxyProvideMediaHitCountService(module, retrofitProvider.get());
    }

    public static IlModule_ProvideMediaHitCountServiceFactory create(IlModule module,
                                                                     Provider<Retrofit> retrofitProvider) {
        return new IlModule_ProvideMediaHitCountServiceFactory(module, retrofitProvider);
    }

    public static MediaHitCountService proxyProvideMediaHitCountService(IlModule instance, Retrofit retrofit) {
        // A null service from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideMediaHitCountService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}

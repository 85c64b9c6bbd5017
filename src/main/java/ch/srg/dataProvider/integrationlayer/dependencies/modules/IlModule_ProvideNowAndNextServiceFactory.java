/*
 * Asks IlModule for a NowAndNextService over a Retrofit from the given provider. The component
 * passes the unwrapped base-Retrofit factory but wraps this one in DoubleCheck, so the Retrofit
 * and service are each produced once and reused.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.requests.NowAndNextService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IlModule_ProvideNowAndNextServiceFactory implements Factory<NowAndNextService> {
    private final ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule module;

    private final Provider<Retrofit> retrofitProvider;

    public IlModule_ProvideNowAndNextServiceFactory(IlModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public NowAndNextService get() {
        return provideInstance(module, retrofitProvider);
    }

    public static NowAndNextService provideInstance(IlModule module,
                                                    Provider<Retrofit> retrofitProvider) {
        // Pulls the Retrofit only when a service is requested, so creating the factory triggers no
        // network setup.
        return proxyProvideNowAndNextService(module, retrofitProvider.get());
    }

    public static IlModule_ProvideNowAndNextServiceFactory create(IlModule module, Provider<Retrofit> retrofitProvider) {
        return new IlModule_ProvideNowAndNextServiceFactory(module, retrofitProvider);
    }

    public static NowAndNextService proxyProvideNowAndNextService(IlModule instance, Retrofit retrofit) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideNowAndNextService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}

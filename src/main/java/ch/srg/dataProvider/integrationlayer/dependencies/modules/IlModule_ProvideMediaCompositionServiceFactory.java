/*
 * Asks IlModule for an IlMediaCompositionService built over a Retrofit taken from the given
 * provider on each get. The component calls the static proxy directly with the base Retrofit from
 * getNamedRetrofit, so neither Retrofit nor service is cached on that path.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.requests.IlMediaCompositionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IlModule_ProvideMediaCompositionServiceFactory implements Factory<IlMediaCompositionService> {
    private final ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule module;

    private final Provider<Retrofit> retrofitProvider;

    public IlModule_ProvideMediaCompositionServiceFactory(IlModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public IlMediaCompositionService get() {
        return provideInstance(module, retrofitProvider);
    }

    public static IlMediaCompositionService provideInstance(IlModule module,
                                                            Provider<Retrofit> retrofitProvider) {
        // The Retrofit is resolved per call, so the service is only as shared as the Retrofit
        // provider makes it.
        return proxyProvideMediaCompositionService(module, retrofitProvider.get());
    }

    public static IlModule_ProvideMediaCompositionServiceFactory create(IlModule module, Provider<Retrofit> retrofitProvider) {
        return new IlModule_ProvideMediaCompositionServiceFactory(module, retrofitProvider);
    }

    public static IlMediaCompositionService proxyProvideMediaCompositionService(IlModule instance,
                                                                                Retrofit retrofit) {
        // Throws NullPointerException with this message if the module returns null for the given
        // Retrofit.
        return Preconditions.checkNotNull(instance.provideMediaCompositionService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}

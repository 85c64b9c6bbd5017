/*
 * Wraps an IlMediaCompositionService in an IlMediaCompositionRemoteDataSource through IlModule,
 * pulling the service from a provider on each get. The component does not hold an instance of this
 * factory. Its getMediaCompositionRemoteDataSource calls the static proxy directly with a service
 * it has just requested, so each call there goes through the module again.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.data.source.remote.IlMediaCompositionRemoteDataSource;
import ch.srg.dataProvider.integrationlayer.requests.IlMediaCompositionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IlModule_ProvideMediaCompositionRemoteDataSourceFactory implements Factory<IlMediaCompositionRemoteDataSource> {
    private final ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule module;

    private final Provider<IlMediaCompositionService> serviceProvider;

    public IlModule_ProvideMediaCompositionRemoteDataSourceFactory(IlModule module,
                                                                   Provider<IlMediaCompositionService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public IlMediaCompositionRemoteDataSource get() {
        return provideInstance(module, serviceProvider);
    }

    public static IlMediaCompositionRemoteDataSource provideInstance(IlModule module,
                                                                     Provider<IlMediaCompositionService> serviceProvider) {
        // Resolves the service at call time, so an uncached service provider is asked again for
        // every data source produced.
        return proxyProvideMediaCompositionRemoteDataSource(module, serviceProvider.get());
    }

    public static IlModule_ProvideMediaCompositionRemoteDataSourceFactory create(IlModule module,
                                                                                 Provider<IlMediaCompositionService> serviceProvider) {
        return new IlModule_ProvideMediaCompositionRemoteDataSourceFactory(module, serviceProvider);
    }

    /**
     * Static entry point for callers that already hold a service and want no Provider indirection,
     * as the component does.
     */
    public static IlMediaCompositionRemoteDataSource proxyProvideMediaCompositionRemoteDataSource(IlModule instance,
                                                                                                 IlMediaCompositionService service) {
        // A null data source from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideMediaCompositionRemoteDataSource(service), "Cannot return null from a non-@Nullable @Provides method");
    }
}

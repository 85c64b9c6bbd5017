/*
 * Wraps a NowAndNextService in an IlNowAndNextRemoteDataSource through IlModule. Each get asks the
 * service provider, then the module, and returns the null-checked result. The component feeds it
 * the cached now-and-next service provider and caches this factory's output, so the chain to the
 * repository resolves once.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.data.source.remote.IlNowAndNextRemoteDataSource;
import ch.srg.dataProvider.integrationlayer.requests.NowAndNextService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IlModule_ProvideIlNowAndNextRemoteDataSourceFactory implements Factory<IlNowAndNextRemoteDataSource> {
    private final ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule module;

    private final Provider<NowAndNextService> serviceProvider;

    public IlModule_ProvideIlNowAndNextRemoteDataSourceFactory(IlModule module, Provider<NowAndNextService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public IlNowAndNextRemoteDataSource get() {
        return provideInstance(module, serviceProvider);
    }

    public static IlNowAndNextRemoteDataSource provideInstance(IlModule module, Provider<NowAndNextService> serviceProvider) {
        // The service is resolved on each call, not when the factory is created.
        return proxyProvideIlNowAndNextRemoteDataSource(module, serviceProvider.get());
    }

    public static IlModule_ProvideIlNowAndNextRemoteDataSourceFactory create(IlModule module, Provider<NowAndNextService> serviceProvider) {
        return new IlModule_ProvideIlNowAndNextRemoteDataSourceFactory(module, serviceProvider);
    }

    public static IlNowAndNextRemoteDataSource proxyProvideIlNowAndNextRemoteDataSource(IlModule instance, NowAndNextService service) {
        // Throws NullPointerException with this message if the module returns null, before the
        // data source reaches the repository factory.
        return Preconditions.checkNotNull(instance.provideIlNowAndNextRemoteDataSource(service), "Cannot return null from a non-@Nullable @Provides method");
    }
}

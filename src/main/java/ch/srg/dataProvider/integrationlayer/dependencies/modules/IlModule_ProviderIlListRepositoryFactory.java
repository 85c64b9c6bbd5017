/*
 * Produces an IlNowAndNextRepository by passing the IlNowAndNextRemoteDataSource from its provider
 * to IlModule.providerIlListRepository. get() runs provideInstance, which resolves that one
 * provider and hands the source to proxyProviderIlListRepository for the null check.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.data.source.IlNowAndNextRepository;
import ch.srg.dataProvider.integrationlayer.data.source.remote.IlNowAndNextRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps the now-and-next data source in a repository. The component memoizes it.
 */
public final class IlModule_ProviderIlListRepositoryFactory implements Factory<IlNowAndNextRepository> {
    private final IlModule module;

    private final Provider<IlNowAndNextRemoteDataSource> remoteDataSourceProvider;

    public IlModule_ProviderIlListRepositoryFactory(IlModule module, Provider<IlNowAndNextRemoteDataSource> remoteDataSourceProvider) {
        this.module = module;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public IlNowAndNextRepository get() {
        return provideInstance(module, remoteDataSourceProvider);
    }

    public static IlNowAndNextRepository provideInstance(IlModule module, Provider<IlNowAndNextRemoteDataSource> remoteDataSourceProvider) {
        // The data source comes from the provider on every call; whether it is a shared instance
        // depends on how the component scopes that provider.
        return proxyProviderIlListRepository(module, remoteDataSourceProvider.get());
    }

    /**
     * Stores the module and provider without querying the provider.
     */
    public static IlModule_ProviderIlListRepositoryFactory create(IlModule module, Provider<IlNowAndNextRemoteDataSource> remoteDataSourceProvider) {
        return new IlModule_ProviderIlListRepositoryFactory(module, remoteDataSourceProvider);
    }

    public static IlNowAndNextRepository proxyProviderIlListRepository(IlModule instance, IlNowAndNextRemoteDataSource remoteDataSource) {
        // Throws NullPointerException with this message if the module returns null, since
        // providerIlListRepository is not declared @Nullable.
        return Preconditions.checkNotNull(instance.providerIlListRepository(remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}

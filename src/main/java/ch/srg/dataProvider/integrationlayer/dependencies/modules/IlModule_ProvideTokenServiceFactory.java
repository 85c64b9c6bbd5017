/*
 * Produces a TokenService from IlModule.provideTokenService, given the SRGUrlFactory and
 * OkHttpClient the providers hold when asked. get() and the static provideInstance follow the same
 * route: resolve both providers, then call proxyProvideTokenService, which checks that the result
 * is not null.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.SRGUrlFactory;
import ch.srg.dataProvider.integrationlayer.requests.TokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds a new TokenService on every get(); the component wraps nothing around it.
 */
public final class IlModule_ProvideTokenServiceFactory implements Factory<TokenService> {
    private final IlModule module;

    private final Provider<SRGUrlFactory> urlFactoryProvider;

    private final Provider<OkHttpClient> httpClientProvider;

    public IlModule_ProvideTokenServiceFactory(IlModule module, Provider<SRGUrlFactory> urlFactoryProvider, Provider<OkHttpClient> httpClientProvider) {
        this.module = module;
        this.urlFactoryProvider = urlFactoryProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public TokenService get() {
        return provideInstance(module, urlFactoryProvider, httpClientProvider);
    }

    public static TokenService provideInstance(IlModule module, Provider<SRGUrlFactory> urlFactoryProvider, Provider<OkHttpClient> httpClientProvider) {
        // Both providers are read anew on each call, URL factory before client, so this class
        // caches neither the TokenService nor its dependencies.
        return proxyProvideTokenService(module, urlFactoryProvider.get(), httpClientProvider.get());
    }

    /**
     * Static entry that only wires the module and providers into a new factory.
     */
    public static IlModule_ProvideTokenServiceFactory create(IlModule module, Provider<SRGUrlFactory> urlFactoryProvider, Provider<OkHttpClient> httpClientProvider) {
        return new IlModule_ProvideTokenServiceFactory(module, urlFactoryProvider, httpClientProvider);
    }

    public static TokenService proxyProvideTokenService(IlModule instance, SRGUrlFactory urlFactory, OkHttpClient httpClient) {
        // A null TokenService from the module throws NullPointerException with this message,
        // keeping null out of any class that receives the service.
        return Preconditions.checkNotNull(instance.provideTokenService(urlFactory, httpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}

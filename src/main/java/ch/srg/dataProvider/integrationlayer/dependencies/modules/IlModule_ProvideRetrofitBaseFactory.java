/*
 * Produces a Retrofit through IlModule.provideRetrofitBase, fed with the SRGUrlFactory and
 * OkHttpClient that the providers yield at call time. get() delegates to provideInstance, which
 * resolves the providers and hands the values to proxyProvideRetrofitBase for the null check.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.SRGUrlFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds a new Retrofit on the integration-layer base URL on every get().
 */
public final class IlModule_ProvideRetrofitBaseFactory implements Factory<Retrofit> {
    private final IlModule module;

    private final Provider<SRGUrlFactory> urlFactoryProvider;

    private final Provider<OkHttpClient> httpClientProvider;

    public IlModule_ProvideRetrofitBaseFactory(IlModule module, Provider<SRGUrlFactory> urlFactoryProvider, Provider<OkHttpClient> httpClientProvider) {
        this.module = module;
        this.urlFactoryProvider = urlFactoryProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public Retrofit get() {
        return provideInstance(module, urlFactoryProvider, httpClientProvider);
    }

    public static Retrofit provideInstance(IlModule module, Provider<SRGUrlFactory> urlFactoryProvider, Provider<OkHttpClient> httpClientProvider) {
        // The URL factory is obtained before the client; whether repeated calls share the same
        // client depends on how the component scopes that provider.
        return proxyProvideRetrofitBase(module, urlFactoryProvider.get(), httpClientProvider.get());
    }

    public static IlModule_ProvideRetrofitBaseFactory create(IlModule module, Provider<SRGUrlFactory> urlFactoryProvider, Provider<OkHttpClient> httpClientProvider) {
        return new IlModule_ProvideRetrofitBaseFactory(module, urlFactoryProvider, httpClientProvider);
    }

    public static Retrofit proxyProvideRetrofitBase(IlModule instance, SRGUrlFactory urlFactory, OkHttpClient httpClient) {
        // A null from the module is stopped here as a NullPointerException with this message
        // instead of reaching the injected code.
        return Preconditions.checkNotNull(instance.provideRetrofitBase(urlFactory, httpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}

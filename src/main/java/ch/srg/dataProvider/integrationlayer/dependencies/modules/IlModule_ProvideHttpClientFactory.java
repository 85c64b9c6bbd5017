/*
 * Builds an OkHttpClient by passing an OkHttpClient.Builder from the given provider to IlModule.
 * The flow is get, then provideInstance, then the null-checked proxy, with no caching here; the
 * component caches the result through DoubleCheck.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class IlModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
    private final ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule module;

    private final Provider<OkHttpClient.Builder> builderProvider;

    public IlModule_ProvideHttpClientFactory(IlModule module, Provider<OkHttpClient.Builder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideInstance(module, builderProvider);
    }

    public static OkHttpClient provideInstance(IlModule module, Provider<OkHttpClient.Builder> builderProvider) {
        // Asks the builder provider each time, so any configuration the module applies starts from
        // whatever builder that provider returns.
        return proxyProvideHttpClient(module, builderProvider.get());
    }

    public static IlModule_ProvideHttpClientFactory create(IlModule module, Provider<OkHttpClient.Builder> builderProvider) {
        return new IlModule_ProvideHttpClientFactory(module, builderProvider);
    }

    public static OkHttpClient proxyProvideHttpClient(IlModule instance, OkHttpClient.Builder builder) {
        // A null client from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideHttpClient(builder), "Cannot return null from a non-@Nullable @Provides method");
    }
}

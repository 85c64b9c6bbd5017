/*
 * Turns a TokenService into an AkamaiTokenDataProvider through IlModule. Each get pulls a
 * TokenService from the supplied provider and passes it to the module. Any caching comes from the
 * caller, and the component wraps this factory in DoubleCheck.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.model.AkamaiTokenDataProvider;
import ch.srg.dataProvider.integrationlayer.requests.TokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IlModule_ProvideAkamaiTokenDataProviderFactory implements Factory<AkamaiTokenDataProvider> {
    private final ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule module;

    private final Provider<TokenService> tokenServiceProvider;

    public IlModule_ProvideAkamaiTokenDataProviderFactory(IlModule module, Provider<TokenService> tokenServiceProvider) {
        this.module = module;
        this.tokenServiceProvider = tokenServiceProvider;
    }

    @Override
    public AkamaiTokenDataProvider get() {
        return provideInstance(module, tokenServiceProvider);
    }

    /**
     * Resolves the token service at call time, not when the factory is created, so an unwrapped
     * token provider is asked again on each call.
     */
    public static AkamaiTokenDataProvider provideInstance(IlModule module, Provider<TokenService> tokenServiceProvider) {
        return proxyProvideAkamaiTokenDataProvider(module, tokenServiceProvider.get());
    }

    public static IlModule_ProvideAkamaiTokenDataProviderFactory create(IlModule module, Provider<TokenService> tokenServiceProvider) {
        return new IlModule_ProvideAkamaiTokenDataProviderFactory(module, tokenServiceProvider);
    }

    public static AkamaiTokenDataProvider proxyProvideAkamaiTokenDataProvider(IlModule instance, TokenService tokenService) {
        // Throws NullPointerException with this message if the module returns null, so a missing
        // token provider fails at injection time.
        return Preconditions.checkNotNull(instance.provideAkamaiTokenDataProvider(tokenService), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Factory that returns the Application from IlAppModule on every get() and turns a null result
 * into an exception.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's Application. The component memoizes it.
 */
public final class IlAppModule_ProvideApplicationFactory implements Factory<Application> {
    private final IlAppModule module;

    public IlAppModule_ProvideApplicationFactory(IlAppModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        return provideInstance(module);
    }

    /**
     * Static path that needs no factory instance; get() forwards to it.
     */
    public static Application provideInstance(IlAppModule module) {
        return proxyProvideApplication(module);
    }

    public static IlAppModule_ProvideApplicationFactory create(IlAppModule module) {
        return new IlAppModule_ProvideApplicationFactory(module);
    }

    public static Application proxyProvideApplication(IlAppModule instance) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when
        // provideApplication returns null, so the fault appears at injection time rather than
        // later.
        return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

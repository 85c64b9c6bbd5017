/*
 * Factory that returns the Context from IlAppModule on every get() and turns a null result into an
 * exception.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the application context. The component memoizes it.
 */
public final class IlAppModule_ProvideContextFactory implements Factory<Context> {
    private final IlAppModule module;

    public IlAppModule_ProvideContextFactory(IlAppModule module) {
        this.module = module;
    }

    /**
     * Asks the module on every call; this class caches nothing.
     */
    @Override
    public Context get() {
        return provideInstance(module);
    }

    public static Context provideInstance(IlAppModule module) {
        return proxyProvideContext(module);
    }

    public static IlAppModule_ProvideContextFactory create(IlAppModule module) {
        return new IlAppModule_ProvideContextFactory(module);
    }

    public static Context proxyProvideContext(IlAppModule instance) {
        // Throws a NullPointerException with this message if provideContext returns null, so no
        // null Context is injected into the graph.
        return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Returns the SRGUrlFactory of an SRGConfigModule through provideInstance and
 * proxyProvideUrlFactory, needing no providers since the module already holds the config.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.SRGUrlFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the URL factory from the module's SRGConfig. The component memoizes it.
 */
public final class SRGConfigModule_ProvideUrlFactoryFactory implements Factory<SRGUrlFactory> {
    private final SRGConfigModule module;

    public SRGConfigModule_ProvideUrlFactoryFactory(SRGConfigModule module) {
        this.module = module;
    }

    @Override
    public SRGUrlFactory get() {
        return provideInstance(module);
    }

    public static SRGUrlFactory provideInstance(SRGConfigModule module) {
        return proxyProvideUrlFactory(module);
    }

    /**
     * Wraps the module only; nothing is built until get().
     */
    public static SRGConfigModule_ProvideUrlFactoryFactory create(SRGConfigModule module) {
        return new SRGConfigModule_ProvideUrlFactoryFactory(module);
    }

    public static SRGUrlFactory proxyProvideUrlFactory(SRGConfigModule instance) {
        // Each call reaches the module, which constructs a new SRGUrlFactory from its config; a
        // null result would throw NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideUrlFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

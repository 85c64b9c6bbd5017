/*
 * Returns the SRGConfig held by an SRGConfigModule; with no providers, get(), provideInstance and
 * proxyProvideIlSRGConfig form a straight chain to the module.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.SRGConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's SRGConfig.
 */
public final class SRGConfigModule_ProvideIlSRGConfigFactory implements Factory<SRGConfig> {
    private final SRGConfigModule module;

    public SRGConfigModule_ProvideIlSRGConfigFactory(SRGConfigModule module) {
        this.module = module;
    }

    @Override
    public SRGConfig get() {
        return provideInstance(module);
    }

    public static SRGConfig provideInstance(SRGConfigModule module) {
        return proxyProvideIlSRGConfig(module);
    }

    public static SRGConfigModule_ProvideIlSRGConfigFactory create(SRGConfigModule module) {
        return new SRGConfigModule_ProvideIlSRGConfigFactory(module);
    }

    public static SRGConfig proxyProvideIlSRGConfig(SRGConfigModule instance) {
        // provideIlSRGConfig returns the constructor argument as is, so a module built with a null
        // config fails here with NullPointerException and this message.
        return Preconditions.checkNotNull(instance.provideIlSRGConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger module that serves the SRGConfig passed to its constructor and an SRGUrlFactory built
 * from that same config.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.SRGConfig;
import ch.srg.dataProvider.integrationlayer.SRGUrlFactory;

import dagger.Provides;

@dagger.Module
public class SRGConfigModule {
    private final SRGConfig config;

    public SRGConfigModule(SRGConfig config) {
        this.config = config;
    }

    @ConfiguredScope
    @Provides
    SRGConfig provideIlSRGConfig() {
        return config;
    }

    @ConfiguredScope
    @Provides
    SRGUrlFactory provideUrlFactory() {
        // A new SRGUrlFactory per call; ConfiguredScope lets the component keep one per scope.
        return new SRGUrlFactory(config);
    }
}

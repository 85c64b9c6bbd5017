/*
 * Factory for IlAppModule.ApplicationVersion. Its get goes through provideInstance to
 * proxyProvideApplicationVersion, which calls the module on each request and caches nothing
 * itself.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IlAppModule_ProvideApplicationVersionFactory implements Factory<IlAppModule.ApplicationVersion> {
    private final IlAppModule module;

    public IlAppModule_ProvideApplicationVersionFactory(IlAppModule module) {
        this.module = module;
    }

    @Override
    public ch.srg.dataProvider.integrationlayer.dependencies.modules.IlAppModule.ApplicationVersion get() {
        return provideInstance(module);
    }

    public static ch.srg.dataProvider.integrationlayer.dependencies.modules.IlAppModule.ApplicationVersion provideInstance(IlAppModule module) {
        return proxyProvideApplicationVersion(module);
    }

    /**
     * Only stores the module; the module is not called until get or provideInstance runs.
     */
    public static IlAppModule_ProvideApplicationVersionFactory create(IlAppModule module) {
        return new IlAppModule_ProvideApplicationVersionFactory(module);
    }

    public static ch.srg.dataProvider.integrationlayer.dependencies.modules.IlAppModule.ApplicationVersion proxyProvideApplicationVersion(IlAppModule instance) {
        // A null from the module throws NullPointerException with this message here, instead of
        // surfacing later wherever the value is used.
        return Preconditions.checkNotNull(instance.provideApplicationVersion(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

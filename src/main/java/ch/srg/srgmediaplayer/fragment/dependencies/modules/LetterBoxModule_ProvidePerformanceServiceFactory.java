/*
 * Builds the Retrofit PerformanceReportService for the Dagger graph. get() passes the
 * SRGUrlFactory provider to provideInstance, which reads it and calls the module through the
 * static proxy. The proxy turns a null result into a NullPointerException. Neither this factory
 * nor the module caches, so each get() call builds a new Retrofit client rooted at the factory's
 * performance URL.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.SRGUrlFactory;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterBoxModule_ProvidePerformanceServiceFactory implements Factory<PerformanceReportService> {
  private final LetterBoxModule module;

  private final Provider<SRGUrlFactory> urlFactoryProvider;

  public LetterBoxModule_ProvidePerformanceServiceFactory(LetterBoxModule module,
      Provider<SRGUrlFactory> urlFactoryProvider) {
    this.module = module;
    this.urlFactoryProvider = urlFactoryProvider;
  }

  @Override
  public PerformanceReportService get() {
    return provideInstance(module, urlFactoryProvider);
  }

  public static PerformanceReportService provideInstance(LetterBoxModule module,
      Provider<SRGUrlFactory> urlFactoryProvider) {
    // The URL factory is read at call time, so the performance URL in use is whatever it returns
    // when the service is built.
    return proxyProvidePerformanceService(module, urlFactoryProvider.get());
  }

  public static LetterBoxModule_ProvidePerformanceServiceFactory create(LetterBoxModule module,
      Provider<SRGUrlFactory> urlFactoryProvider) {
    return new LetterBoxModule_ProvidePerformanceServiceFactory(module, urlFactoryProvider);
  }

  public static PerformanceReportService proxyProvidePerformanceService(LetterBoxModule instance,
      SRGUrlFactory srgUrlFactory) {
    return Preconditions.checkNotNull(instance.providePerformanceService(srgUrlFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

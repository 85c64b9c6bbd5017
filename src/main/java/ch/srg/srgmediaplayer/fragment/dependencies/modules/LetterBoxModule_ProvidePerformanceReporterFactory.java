/*
 * Builds PerformanceReporter instances for the Dagger graph. get() passes the stored providers to
 * provideInstance, which reads the PerformanceReportService and Context providers and gives both
 * values to the static proxy. The proxy calls the module method and throws a NullPointerException
 * with a fixed message if it returns null. The service provider is read on every call, and the
 * module does not scope that service. Each reporter built here therefore gets a service from a
 * newly built Retrofit client unless the component caches the result.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import android.content.Context;

import ch.srg.srgmediaplayer.srganalytics.PerformanceReportService;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterBoxModule_ProvidePerformanceReporterFactory implements Factory<PerformanceReporter> {
  private final LetterBoxModule module;

  private final Provider<PerformanceReportService> performanceReportServiceProvider;

  private final Provider<Context> contextProvider;

  public LetterBoxModule_ProvidePerformanceReporterFactory(LetterBoxModule module,
      Provider<PerformanceReportService> performanceReportServiceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.performanceReportServiceProvider = performanceReportServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PerformanceReporter get() {
    return provideInstance(module, performanceReportServiceProvider, contextProvider);
  }

  public static PerformanceReporter provideInstance(LetterBoxModule module,
      Provider<PerformanceReportService> performanceReportServiceProvider,
      Provider<Context> contextProvider) {
    // Arguments go service first, then context, matching the module method's parameter order. The
    // module itself reverses them for the PerformanceReporter constructor.
    return proxyProvidePerformanceReporter(module, performanceReportServiceProvider.get(), contextProvider.get());
  }

  public static LetterBoxModule_ProvidePerformanceReporterFactory create(LetterBoxModule module,
      Provider<PerformanceReportService> performanceReportServiceProvider,
      Provider<Context> contextProvider) {
    return new LetterBoxModule_ProvidePerformanceReporterFactory(module, performanceReportServiceProvider, contextProvider);
  }

  public static PerformanceReporter proxyProvidePerformanceReporter(LetterBoxModule instance,
      PerformanceReportService performanceReportService, Context context) {
    return Preconditions.checkNotNull(instance.providePerformanceReporter(performanceReportService, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

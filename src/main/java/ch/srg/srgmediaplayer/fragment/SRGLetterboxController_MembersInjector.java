/*
 * Fills the four injected fields of SRGLetterboxController from providers. injectMembers takes one
 * value from each provider and hands it to the matching static setter, and those setters write the
 * controller's package-private fields directly, which is why this class lives in the same package.
 */
package ch.srg.srgmediaplayer.fragment;

import android.content.Context;

import ch.srg.dataProvider.integrationlayer.data.source.IlNowAndNextRepository;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of SRGLetterboxController. The component calls the static inject
 * methods directly.
 */
public final class SRGLetterboxController_MembersInjector implements MembersInjector<SRGLetterboxController> {
  private final Provider<Context> contextProvider;

  private final Provider<IlNowAndNextRepository> ilListRepositoryProvider;

  private final Provider<OfflineFirstDataProvider> offlineFirstDataProvider;

  private final Provider<PerformanceReporter> performanceReporterProvider;

  /**
   * The providers are only stored here; no value is fetched until injectMembers runs.
   */
  public SRGLetterboxController_MembersInjector(Provider<Context> contextProvider,
      Provider<IlNowAndNextRepository> ilListRepositoryProvider,
      Provider<OfflineFirstDataProvider> offlineFirstDataProvider,
      Provider<PerformanceReporter> performanceReporterProvider) {
    this.contextProvider = contextProvider;
    this.ilListRepositoryProvider = ilListRepositoryProvider;
    this.offlineFirstDataProvider = offlineFirstDataProvider;
    this.performanceReporterProvider = performanceReporterProvider;
  }

  /**
   * Builds a new injector around the four providers, in the same order as the constructor.
   */
  public static MembersInjector<SRGLetterboxController> create(Provider<Context> contextProvider,
      Provider<IlNowAndNextRepository> ilListRepositoryProvider,
      Provider<OfflineFirstDataProvider> offlineFirstDataProvider,
      Provider<PerformanceReporter> performanceReporterProvider) {
    return new SRGLetterboxController_MembersInjector(contextProvider, ilListRepositoryProvider, offlineFirstDataProvider, performanceReporterProvider);
  }

  /**
   * Each call asks every provider once, so a provider that makes new objects gives each controller
   * its own; the fields are set in the order context, repository, data provider, reporter.
   */
  @Override
  public void injectMembers(SRGLetterboxController instance) {
    injectContext(instance, contextProvider.get());
    injectIlListRepository(instance, ilListRepositoryProvider.get());
    injectOfflineFirstDataProvider(instance, offlineFirstDataProvider.get());
    injectPerformanceReporter(instance, performanceReporterProvider.get());
  }

  /**
   * The static setters need no injector instance; each simply overwrites its field, with no null
   * check.
   */
  public static void injectContext(SRGLetterboxController instance, Context context) {
    instance.context = context;
  }

  public static void injectIlListRepository(SRGLetterboxController instance,
      IlNowAndNextRepository ilListRepository) {
    instance.ilListRepository = ilListRepository;
  }

  public static void injectOfflineFirstDataProvider(SRGLetterboxController instance,
      OfflineFirstDataProvider offlineFirstDataProvider) {
    instance.offlineFirstDataProvider = offlineFirstDataProvider;
  }

  public static void injectPerformanceReporter(SRGLetterboxController instance,
      PerformanceReporter performanceReporter) {
    instance.performanceReporter = performanceReporter;
  }
}

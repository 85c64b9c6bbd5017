/*
 * Builds the SRGLetterboxMediaFetcher for the Dagger graph from three providers: the Akamai token
 * provider, the performance reporter and the remote media composition source. get() passes them to
 * provideInstance, which reads all three at call time and gives the values to the static proxy.
 * The proxy calls the module method and throws a NullPointerException with a fixed message if it
 * returns null. The module adds its stored fetcher configuration when it builds the fetcher. A
 * module built with a different configuration therefore yields fetchers that behave differently
 * with the same injected dependencies.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.data.source.remote.IlMediaCompositionRemoteDataSource;
import ch.srg.dataProvider.integrationlayer.model.AkamaiTokenDataProvider;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxMediaFetcher;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterBoxModule_ProvideSRGLetterboxMediaFetcherFactory implements Factory<SRGLetterboxMediaFetcher> {
  private final LetterBoxModule module;

  private final Provider<AkamaiTokenDataProvider> akamaiTokenRepositoryProvider;

  /**
   * Provides the scoped reporter, whose own build chain runs through the performance service and
   * SRGUrlFactory. Reading it can therefore trigger that whole chain on first use.
   */
  private final Provider<PerformanceReporter> performanceReporterProvider;

  private final Provider<IlMediaCompositionRemoteDataSource> mediaCompositionRemoteDataSourceProvider;

  public LetterBoxModule_ProvideSRGLetterboxMediaFetcherFactory(LetterBoxModule module,
      Provider<AkamaiTokenDataProvider> akamaiTokenRepositoryProvider,
      Provider<PerformanceReporter> performanceReporterProvider,
      Provider<IlMediaCompositionRemoteDataSource> mediaCompositionRemoteDataSourceProvider) {
    this.module = module;
    this.akamaiTokenRepositoryProvider = akamaiTokenRepositoryProvider;
    this.performanceReporterProvider = performanceReporterProvider;
    this.mediaCompositionRemoteDataSourceProvider = mediaCompositionRemoteDataSourceProvider;
  }

  @Override
  public SRGLetterboxMediaFetcher get() {
    return provideInstance(module, akamaiTokenRepositoryProvider, performanceReporterProvider, mediaCompositionRemoteDataSourceProvider);
  }

  public static SRGLetterboxMediaFetcher provideInstance(LetterBoxModule module,
      Provider<AkamaiTokenDataProvider> akamaiTokenRepositoryProvider,
      Provider<PerformanceReporter> performanceReporterProvider,
      Provider<IlMediaCompositionRemoteDataSource> mediaCompositionRemoteDataSourceProvider) {
    // The providers are read in the order token, reporter, remote source, matching the module
    // method's parameters. The module then reorders them as remote source, token, configuration,
    // reporter for the fetcher constructor. Both places must change together if the parameters are
    // reordered.
    return proxyProvideSRGLetterboxMediaFetcher(module, akamaiTokenRepositoryProvider.get(), performanceReporterProvider.get(), mediaCompositionRemoteDataSourceProvider.get());
  }

  public static LetterBoxModule_ProvideSRGLetterboxMediaFetcherFactory create(
      LetterBoxModule module,
      Provider<AkamaiTokenDataProvider> akamaiTokenRepositoryProvider,
      Provider<PerformanceReporter> performanceReporterProvider,
      Provider<IlMediaCompositionRemoteDataSource> mediaCompositionRemoteDataSourceProvider) {
    return new LetterBoxModule_ProvideSRGLetterboxMediaFetcherFactory(module, akamaiTokenRepositoryProvider, performanceReporterProvider, mediaCompositionRemoteDataSourceProvider);
  }

  public static SRGLetterboxMediaFetcher proxyProvideSRGLetterboxMediaFetcher(LetterBoxModule instance,
      AkamaiTokenDataProvider akamaiTokenRepository, PerformanceReporter performanceReporter,
      IlMediaCompositionRemoteDataSource mediaCompositionRemoteDataSource) {
    // A null return is turned into a NullPointerException, so consumers such as the
    // OfflineFirstDataProvider factory never receive a null fetcher.
    return Preconditions.checkNotNull(instance.provideSRGLetterboxMediaFetcher(akamaiTokenRepository, performanceReporter, mediaCompositionRemoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

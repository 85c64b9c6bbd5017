/*
 * Builds OfflineFirstDataProvider instances for the Dagger graph from an SRGLetterboxMediaFetcher
 * provider. get() delegates to provideInstance, which reads the fetcher provider at call time and
 * passes the fetcher to the static proxy. The proxy calls the module method and throws a
 * NullPointerException if it returns null. Because the fetcher is scoped in the module, each data
 * provider built here wraps the same fetcher within one component.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import ch.srg.srgmediaplayer.fragment.OfflineFirstDataProvider;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxMediaFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterBoxModule_ProvideOfflineFirstDataProviderFactory implements Factory<OfflineFirstDataProvider> {
  private final LetterBoxModule module;

  private final Provider<SRGLetterboxMediaFetcher> srgLetterboxMediaFetcherProvider;

  public LetterBoxModule_ProvideOfflineFirstDataProviderFactory(LetterBoxModule module,
      Provider<SRGLetterboxMediaFetcher> srgLetterboxMediaFetcherProvider) {
    this.module = module;
    this.srgLetterboxMediaFetcherProvider = srgLetterboxMediaFetcherProvider;
  }

  @Override
  public OfflineFirstDataProvider get() {
    return provideInstance(module, srgLetterboxMediaFetcherProvider);
  }

  public static OfflineFirstDataProvider provideInstance(LetterBoxModule module,
      Provider<SRGLetterboxMediaFetcher> srgLetterboxMediaFetcherProvider) {
    // The fetcher is resolved here, when the data provider is first needed, not when the factory
    // is built.
    return proxyProvideOfflineFirstDataProvider(module, srgLetterboxMediaFetcherProvider.get());
  }

  public static LetterBoxModule_ProvideOfflineFirstDataProviderFactory create(
      LetterBoxModule module,
      Provider<SRGLetterboxMediaFetcher> srgLetterboxMediaFetcherProvider) {
    return new LetterBoxModule_ProvideOfflineFirstDataProviderFactory(module, srgLetterboxMediaFetcherProvider);
  }

  public static OfflineFirstDataProvider proxyProvideOfflineFirstDataProvider(
      LetterBoxModule instance, SRGLetterboxMediaFetcher srgLetterboxMediaFetcher) {
    return Preconditions.checkNotNull(instance.provideOfflineFirstDataProvider(srgLetterboxMediaFetcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}

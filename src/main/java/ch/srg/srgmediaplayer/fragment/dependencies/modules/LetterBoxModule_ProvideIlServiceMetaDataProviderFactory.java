/*
 * Builds IlServiceMetaDataProvider instances for the Dagger graph from a Context and a
 * LetterBoxUrlDecorator. get() delegates to the static provideInstance, which reads both providers
 * at call time and passes the values to the static proxy. The proxy calls the module method and
 * throws a NullPointerException with a fixed message if the module returns null. Nothing is
 * cached, so each get() builds a new object.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import android.content.Context;

import ch.srg.srgmediaplayer.fragment.utils.IlServiceMetaDataProvider;
import ch.srg.srgmediaplayer.fragment.utils.LetterBoxUrlDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterBoxModule_ProvideIlServiceMetaDataProviderFactory implements Factory<IlServiceMetaDataProvider> {
  private final LetterBoxModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LetterBoxUrlDecorator> urlDecoratorProvider;

  public LetterBoxModule_ProvideIlServiceMetaDataProviderFactory(LetterBoxModule module,
      Provider<Context> contextProvider, Provider<LetterBoxUrlDecorator> urlDecoratorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.urlDecoratorProvider = urlDecoratorProvider;
  }

  @Override
  public IlServiceMetaDataProvider get() {
    return provideInstance(module, contextProvider, urlDecoratorProvider);
  }

  /**
   * Reads the providers on every call rather than at construction, so the scoped decorator stays
   * shared while this result is built new each time.
   */
  public static IlServiceMetaDataProvider provideInstance(LetterBoxModule module,
      Provider<Context> contextProvider, Provider<LetterBoxUrlDecorator> urlDecoratorProvider) {
    return proxyProvideIlServiceMetaDataProvider(module, contextProvider.get(), urlDecoratorProvider.get());
  }

  public static LetterBoxModule_ProvideIlServiceMetaDataProviderFactory create(LetterBoxModule module,
      Provider<Context> contextProvider, Provider<LetterBoxUrlDecorator> urlDecoratorProvider) {
    return new LetterBoxModule_ProvideIlServiceMetaDataProviderFactory(module, contextProvider, urlDecoratorProvider);
  }

  public static IlServiceMetaDataProvider proxyProvideIlServiceMetaDataProvider(LetterBoxModule instance,
      Context context, LetterBoxUrlDecorator urlDecorator) {
    return Preconditions.checkNotNull(instance.provideIlServiceMetaDataProvider(context, urlDecorator), "Cannot return null from a non-@Nullable @Provides method");
  }
}

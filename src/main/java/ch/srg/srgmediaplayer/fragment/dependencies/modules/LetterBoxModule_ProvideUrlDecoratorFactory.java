/*
 * Builds LetterBoxUrlDecorator instances for the Dagger graph from a Context. get() passes the
 * context provider to provideInstance, which reads it and calls the module through the static
 * proxy. The proxy turns a null result into a NullPointerException. The decorator is scoped in the
 * module, so within one component it is shared by the IlServiceMetaDataProvider instances built
 * from it.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import android.content.Context;

import ch.srg.srgmediaplayer.fragment.utils.LetterBoxUrlDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterBoxModule_ProvideUrlDecoratorFactory implements Factory<LetterBoxUrlDecorator> {
  private final LetterBoxModule module;

  private final Provider<Context> contextProvider;

  public LetterBoxModule_ProvideUrlDecoratorFactory(LetterBoxModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LetterBoxUrlDecorator get() {
    return provideInstance(module, contextProvider);
  }

  public static LetterBoxUrlDecorator provideInstance(LetterBoxModule module,
      Provider<Context> contextProvider) {
    // The context is read only when a decorator is requested, not when the factory is created.
    return proxyProvideUrlDecorator(module, contextProvider.get());
  }

  public static LetterBoxModule_ProvideUrlDecoratorFactory create(LetterBoxModule module,
      Provider<Context> contextProvider) {
    return new LetterBoxModule_ProvideUrlDecoratorFactory(module, contextProvider);
  }

  public static LetterBoxUrlDecorator proxyProvideUrlDecorator(LetterBoxModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideUrlDecorator(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

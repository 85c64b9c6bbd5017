/*
 * Gives the Dagger graph a LetterboxUserInteractionManager built from a Context. get() goes
 * through provideInstance, which reads the context provider, and then through the proxy, which
 * calls the module method and turns a null result into a NullPointerException. This factory does
 * not cache. The one-per-scope behaviour comes from the module's @LetterboxScope, which the
 * component that uses this factory applies.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import android.content.Context;

import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterBoxModule_ProvideLetterboxUserInteractionManagerFactory implements Factory<LetterboxUserInteractionManager> {
  private final LetterBoxModule module;

  private final Provider<Context> contextProvider;

  public LetterBoxModule_ProvideLetterboxUserInteractionManagerFactory(LetterBoxModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LetterboxUserInteractionManager get() {
    return provideInstance(module, contextProvider);
  }

  public static LetterboxUserInteractionManager provideInstance(LetterBoxModule module,
      Provider<Context> contextProvider) {
    return proxyProvideLetterboxUserInteractionManager(module, contextProvider.get());
  }

  public static LetterBoxModule_ProvideLetterboxUserInteractionManagerFactory create(
      LetterBoxModule module, Provider<Context> contextProvider) {
    return new LetterBoxModule_ProvideLetterboxUserInteractionManagerFactory(module, contextProvider);
  }

  /**
   * Static so the component can call the module method directly when it already holds a Context,
   * without going through a Provider.
   */
  public static LetterboxUserInteractionManager proxyProvideLetterboxUserInteractionManager(
      LetterBoxModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideLetterboxUserInteractionManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

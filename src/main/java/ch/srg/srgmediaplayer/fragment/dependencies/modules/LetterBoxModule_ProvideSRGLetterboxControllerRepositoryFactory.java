/*
 * Builds SRGLetterboxControllerRepository instances through the module's no-argument provide
 * method. The static proxy throws a NullPointerException if the module returns null. This factory
 * takes no other providers, only the module.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import ch.srg.srgmediaplayer.fragment.SRGLetterboxControllerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LetterBoxModule_ProvideSRGLetterboxControllerRepositoryFactory implements Factory<SRGLetterboxControllerRepository> {
  private final LetterBoxModule module;

  public LetterBoxModule_ProvideSRGLetterboxControllerRepositoryFactory(LetterBoxModule module) {
    this.module = module;
  }

  @Override
  public SRGLetterboxControllerRepository get() {
    return provideInstance(module);
  }

  public static SRGLetterboxControllerRepository provideInstance(LetterBoxModule module) {
    return proxyProvideSRGLetterboxControllerRepository(module);
  }

  public static LetterBoxModule_ProvideSRGLetterboxControllerRepositoryFactory create(
      LetterBoxModule module) {
    return new LetterBoxModule_ProvideSRGLetterboxControllerRepositoryFactory(module);
  }

  public static SRGLetterboxControllerRepository proxyProvideSRGLetterboxControllerRepository(
      LetterBoxModule instance) {
    // Each call asks the module for a new repository. The one-per-scope sharing comes from
    // @LetterboxScope, which the component applies.
    return Preconditions.checkNotNull(instance.provideSRGLetterboxControllerRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

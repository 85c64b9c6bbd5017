/*
 * Dagger component for the letterbox that joins LetterBoxModule with an IlDataProviderComponent.
 * The Builder requires both before build. initialize then wires the provider graph: small supplier
 * classes read values from IlDataProviderComponent on every get with a null check, and module
 * factories combine them. Most providers are wrapped in DoubleCheck, so each object is created
 * once per component and shared between the accessors and the inject methods. The chain runs from
 * the url factory to the performance service and reporter, then to the media fetcher (with the
 * token provider and remote data source), and finally to the offline-first data provider.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.components;

import android.content.Context;

import ch.srg.dataProvider.integrationlayer.SRGUrlFactory;
import ch.srg.dataProvider.integrationlayer.data.source.remote.IlMediaCompositionRemoteDataSource;
import ch.srg.dataProvider.integrationlayer.dependencies.components.IlDataProviderComponent;
import ch.srg.dataProvider.integrationlayer.model.AkamaiTokenDataProvider;
import ch.srg.srgmediaplayer.fragment.OfflineFirstDataProvider;
import ch.srg.srgmediaplayer.fragment.SRGLetterbox;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxControllerRepository;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController_MembersInjector;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule_ProvideIlServiceMetaDataProviderFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule_ProvideLetterboxUserInteractionManagerFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule_ProvideOfflineFirstDataProviderFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule_ProvidePerformanceReporterFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule_ProvidePerformanceServiceFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule_ProvideSRGLetterboxControllerRepositoryFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule_ProvideSRGLetterboxMediaFetcherFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule_ProvideUrlDecoratorFactory;
import ch.srg.srgmediaplayer.fragment.utils.IlServiceMetaDataProvider;
import ch.srg.srgmediaplayer.fragment.utils.LetterBoxUrlDecorator;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies_MembersInjector;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxMediaFetcher;
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLetterboxComponent implements LetterboxComponent {
  /**
   * Kept so getIlServiceMetaDataProvider can call the module directly on each request.
   */
  private LetterBoxModule letterBoxModule;

  private IlDataProviderComponent ilDataProviderComponent;

  private AkamaiTokenDataProviderSupplier akamaiTokenDataProviderSupplier;

  private UrlFactorySupplier urlFactorySupplier;

  /**
   * Unlike the other module providers, this one is not wrapped in DoubleCheck; in this class it is
   * only read by the performance reporter provider.
   */
  private LetterBoxModule_ProvidePerformanceServiceFactory
      providePerformanceServiceProvider;

  private ContextSupplier contextSupplier;

  private Provider<PerformanceReporter> providePerformanceReporterProvider;

  private MediaCompositionRemoteDataSourceSupplier mediaCompositionRemoteDataSourceSupplier;

  private Provider<SRGLetterboxMediaFetcher> provideSRGLetterboxMediaFetcherProvider;

  private Provider<OfflineFirstDataProvider> provideOfflineFirstDataProvider;

  private Provider<LetterBoxUrlDecorator> provideUrlDecoratorProvider;

  private Provider<SRGLetterboxControllerRepository> provideSRGLetterboxControllerRepositoryProvider;

  private Provider<LetterboxUserInteractionManager> provideLetterboxUserInteractionManagerProvider;

  /**
   * Reachable only through Builder.build, which has already checked that both inputs are set.
   */
  private DaggerLetterboxComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.ilDataProviderComponent = builder.ilDataProviderComponent;
    this.akamaiTokenDataProviderSupplier =
        new AkamaiTokenDataProviderSupplier(builder.ilDataProviderComponent);
    this.urlFactorySupplier = new UrlFactorySupplier(builder.ilDataProviderComponent);
    this.providePerformanceServiceProvider =
        LetterBoxModule_ProvidePerformanceServiceFactory.create(
            builder.letterBoxModule, urlFactorySupplier);
    this.contextSupplier = new ContextSupplier(builder.ilDataProviderComponent);
    // DoubleCheck creates the reporter on the first get and then returns that same instance to the
    // media fetcher, the controller and the dependencies object.
    this.providePerformanceReporterProvider =
        DoubleCheck.provider(
            LetterBoxModule_ProvidePerformanceReporterFactory.create(
                builder.letterBoxModule, providePerformanceServiceProvider, contextSupplier));
    this.mediaCompositionRemoteDataSourceSupplier =
        new MediaCompositionRemoteDataSourceSupplier(builder.ilDataProviderComponent);
    // The fetcher depends on the token provider, the shared reporter and the remote data source;
    // the token provider and data source are read from the component when the fetcher is first
    // built.
    this.provideSRGLetterboxMediaFetcherProvider =
        DoubleCheck.provider(
            LetterBoxModule_ProvideSRGLetterboxMediaFetcherFactory.create(
                builder.letterBoxModule,
                akamaiTokenDataProviderSupplier,
                providePerformanceReporterProvider,
                mediaCompositionRemoteDataSourceSupplier));
    // Wraps the shared media fetcher, so the offline-first provider and
    // getSRGLetterboxMediaFetcher hand out the same fetcher.
    this.provideOfflineFirstDataProvider =
        DoubleCheck.provider(
            LetterBoxModule_ProvideOfflineFirstDataProviderFactory.create(
                builder.letterBoxModule, provideSRGLetterboxMediaFetcherProvider));
    // Assigned here, after the providers that received builder.letterBoxModule directly.
    this.letterBoxModule = builder.letterBoxModule;
    // The url decorator is shared between getLetterBoxUrlDecorator and every service metadata
    // provider built by this component.
    this.provideUrlDecoratorProvider =
        DoubleCheck.provider(
            LetterBoxModule_ProvideUrlDecoratorFactory.create(
                builder.letterBoxModule, contextSupplier));
    // The repository takes only the module, so it needs nothing from IlDataProviderComponent.
    this.provideSRGLetterboxControllerRepositoryProvider =
        DoubleCheck.provider(
            LetterBoxModule_ProvideSRGLetterboxControllerRepositoryFactory.create(
                builder.letterBoxModule));
    this.provideLetterboxUserInteractionManagerProvider =
        DoubleCheck.provider(
            LetterBoxModule_ProvideLetterboxUserInteractionManagerFactory.create(
                builder.letterBoxModule, contextSupplier));
  }

  @Override
  public IlDataProviderComponent getIlDataProviderComponent() {
    return ilDataProviderComponent;
  }

  @Override
  public OfflineFirstDataProvider getOfflineFirstDataProvider() {
    return provideOfflineFirstDataProvider.get();
  }

  /**
   * Not cached: every call goes through the module again, re-checks that the context is non-null,
   * and passes in the shared url decorator.
   */
  @Override
  public IlServiceMetaDataProvider getIlServiceMetaDataProvider() {
    return LetterBoxModule_ProvideIlServiceMetaDataProviderFactory.proxyProvideIlServiceMetaDataProvider(
        letterBoxModule,
        Preconditions.checkNotNull(
            ilDataProviderComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"),
        provideUrlDecoratorProvider.get());
  }

  @Override
  public SRGLetterboxControllerRepository getSRGLetterboxControllerRepository() {
    return provideSRGLetterboxControllerRepositoryProvider.get();
  }

  @Override
  public SRGLetterboxMediaFetcher getSRGLetterboxMediaFetcher() {
    return provideSRGLetterboxMediaFetcherProvider.get();
  }

  @Override
  public LetterBoxUrlDecorator getLetterBoxUrlDecorator() {
    return provideUrlDecoratorProvider.get();
  }

  @Override
  public LetterboxUserInteractionManager getLetterboxUserInteractionManager() {
    return provideLetterboxUserInteractionManagerProvider.get();
  }

  @Override
  public void inject(SRGLetterboxController srgLetterboxController) {
    injectSRGLetterboxController(srgLetterboxController);
  }

  @Override
  public void inject(SRGLetterboxDependencies srgLetterboxDependencies) {
    injectSRGLetterboxDependencies(srgLetterboxDependencies);
  }

  /**
   * Nothing is injected into SRGLetterbox.
   */
  @Override
  public void inject(SRGLetterbox mediaPlayerController) {
    // This component injects no mediaPlayerController members
  }

  /**
   * Sets four members: the application (not the context) and the now-and-next repository, both
   * taken from IlDataProviderComponent, plus the shared offline-first provider and performance
   * reporter. A null from the component makes checkNotNull throw a NullPointerException with the
   * given message.
   */
  private SRGLetterboxController injectSRGLetterboxController(
      SRGLetterboxController srgLetterboxController) {
    SRGLetterboxController_MembersInjector.injectContext(
        srgLetterboxController,
        Preconditions.checkNotNull(
            ilDataProviderComponent.getApplication(),
            "Cannot return null from a non-@Nullable component method"));
    SRGLetterboxController_MembersInjector.injectIlListRepository(
        srgLetterboxController,
        Preconditions.checkNotNull(
            ilDataProviderComponent.getNowAndNextRepository(),
            "Cannot return null from a non-@Nullable component method"));
    SRGLetterboxController_MembersInjector.injectOfflineFirstDataProvider(
        srgLetterboxController, provideOfflineFirstDataProvider.get());
    SRGLetterboxController_MembersInjector.injectPerformanceReporter(
        srgLetterboxController, providePerformanceReporterProvider.get());
    return srgLetterboxController;
  }

  /**
   * Unlike the other members, the service data provider is fetched through
   * getIlServiceMetaDataProvider, so each injection gets its own instance.
   */
  private SRGLetterboxDependencies injectSRGLetterboxDependencies(
      SRGLetterboxDependencies srgLetterboxDependencies) {
    SRGLetterboxDependencies_MembersInjector.injectOfflineFirstDataProvider(
        srgLetterboxDependencies, provideOfflineFirstDataProvider.get());
    SRGLetterboxDependencies_MembersInjector.injectServiceDataProvider(
        srgLetterboxDependencies, getIlServiceMetaDataProvider());
    SRGLetterboxDependencies_MembersInjector.injectSrgLetterboxControllerRepository(
        srgLetterboxDependencies, provideSRGLetterboxControllerRepositoryProvider.get());
    SRGLetterboxDependencies_MembersInjector.injectPerformanceReporter(
        srgLetterboxDependencies, providePerformanceReporterProvider.get());
    SRGLetterboxDependencies_MembersInjector.injectContext(
        srgLetterboxDependencies,
        Preconditions.checkNotNull(
            ilDataProviderComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
    return srgLetterboxDependencies;
  }

  /**
   * Both setters reject null at once. Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private LetterBoxModule letterBoxModule;

    private IlDataProviderComponent ilDataProviderComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type, so a missing input fails here rather
     * than during injection.
     */
    public LetterboxComponent build() {
      if (letterBoxModule == null) {
        throw new IllegalStateException(
            LetterBoxModule.class.getCanonicalName() + " must be set");
      }
      if (ilDataProviderComponent == null) {
        throw new IllegalStateException(
            IlDataProviderComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLetterboxComponent(this);
    }

    public Builder letterBoxModule(LetterBoxModule letterBoxModule) {
      this.letterBoxModule = Preconditions.checkNotNull(letterBoxModule);
      return this;
    }

    public Builder ilDataProviderComponent(IlDataProviderComponent ilDataProviderComponent) {
      this.ilDataProviderComponent = Preconditions.checkNotNull(ilDataProviderComponent);
      return this;
    }
  }

  /**
   * Adapts a component getter to a Provider. It stores no result, so each get asks the component
   * again and throws a NullPointerException if the value is null.
   */
  private static class AkamaiTokenDataProviderSupplier implements Provider<AkamaiTokenDataProvider> {
    private final IlDataProviderComponent ilDataProviderComponent;

    AkamaiTokenDataProviderSupplier(IlDataProviderComponent ilDataProviderComponent) {
      this.ilDataProviderComponent = ilDataProviderComponent;
    }

    @Override
    public AkamaiTokenDataProvider get() {
      return Preconditions.checkNotNull(
          ilDataProviderComponent.getAkamaiTokenDataProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as above for the url factory used by the performance service.
   */
  private static class UrlFactorySupplier implements Provider<SRGUrlFactory> {
    private final IlDataProviderComponent ilDataProviderComponent;

    UrlFactorySupplier(IlDataProviderComponent ilDataProviderComponent) {
      this.ilDataProviderComponent = ilDataProviderComponent;
    }

    @Override
    public SRGUrlFactory get() {
      return Preconditions.checkNotNull(
          ilDataProviderComponent.getUrlFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the context used by the reporter, the url decorator and the user interaction
   * manager.
   */
  private static class ContextSupplier implements Provider<Context> {
    private final IlDataProviderComponent ilDataProviderComponent;

    ContextSupplier(IlDataProviderComponent ilDataProviderComponent) {
      this.ilDataProviderComponent = ilDataProviderComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          ilDataProviderComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the remote data source that the media fetcher consumes.
   */
  private static class MediaCompositionRemoteDataSourceSupplier
      implements Provider<IlMediaCompositionRemoteDataSource> {
    private final IlDataProviderComponent ilDataProviderComponent;

    MediaCompositionRemoteDataSourceSupplier(IlDataProviderComponent ilDataProviderComponent) {
      this.ilDataProviderComponent = ilDataProviderComponent;
    }

    @Override
    public IlMediaCompositionRemoteDataSource get() {
      return Preconditions.checkNotNull(
          ilDataProviderComponent.getMediaCompositionRemoteDataSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}

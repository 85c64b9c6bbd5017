/*
 * Wires the integration-layer dependency graph: Builder collects three modules, build checks them,
 * and initialize chains factory providers so that each object gets its inputs from providers
 * created before it. Providers wrapped in DoubleCheck keep the first instance they produce for the
 * life of this component. These cover the Application, Context, URL factory, config, OkHttpClient,
 * Akamai token provider and the now-and-next chain. Unwrapped factories, and getters that call
 * static proxy methods directly, ask the module again on every call. Several getters, such as
 * getIlByUrnService, getMediaHitCountService and getTokenService, skip stored providers and build
 * their result on demand from ilModule and the cached URL factory and HTTP client.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.components;

import android.app.Application;
import android.content.Context;

import ch.srg.dataProvider.integrationlayer.SRGConfig;
import ch.srg.dataProvider.integrationlayer.SRGUrlFactory;
import ch.srg.dataProvider.integrationlayer.data.source.IlNowAndNextRepository;
import ch.srg.dataProvider.integrationlayer.data.source.remote.IlMediaCompositionRemoteDataSource;
import ch.srg.dataProvider.integrationlayer.data.source.remote.IlNowAndNextRemoteDataSource;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlAppModule;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlAppModule_ProvideApplicationFactory;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlAppModule_ProvideContextFactory;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule_ProvideAkamaiTokenDataProviderFactory;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule_ProvideHttpClientFactory;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule_ProvideIlNowAndNextRemoteDataSourceFactory;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule_ProvideMediaCompositionRemoteDataSourceFactory;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule_ProvideMediaCompositionServiceFactory;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule_ProvideMediaHitCountServiceFactory;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule_ProvideNowAndNextServiceFactory;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule_ProvideOkHttpClientBuilderFactory;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule_ProvideRetrofitBaseFactory;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule_ProvideRetrofitWithBuFactory;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule_ProvideTokenServiceFactory;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule_ProviderIlListRepositoryFactory;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.SRGConfigModule;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.SRGConfigModule_ProvideIlSRGConfigFactory;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.SRGConfigModule_ProvideUrlFactoryFactory;
import ch.srg.dataProvider.integrationlayer.model.AkamaiTokenDataProvider;
import ch.srg.dataProvider.integrationlayer.requests.IlMediaCompositionService;
import ch.srg.dataProvider.integrationlayer.requests.MediaHitCountService;
import ch.srg.dataProvider.integrationlayer.requests.NowAndNextService;
import ch.srg.dataProvider.integrationlayer.requests.TokenService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerIlDataProviderComponent implements IlDataProviderComponent {
  /**
   * Cached end of the chain base Retrofit, NowAndNextService, remote data source, repository; the
   * first get() resolves every link once.
   */
  private Provider<IlNowAndNextRepository> providerIlListRepositoryProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<NowAndNextService> provideNowAndNextServiceProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks the module again; only the cached Akamai token
   * provider keeps the TokenService it received.
   */
  private IlModule_ProvideTokenServiceFactory provideTokenServiceProvider;

  private Provider<SRGUrlFactory> provideUrlFactoryProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<IlNowAndNextRemoteDataSource> provideIlNowAndNextRemoteDataSourceProvider;

  private Provider<SRGConfig> provideIlSRGConfigProvider;

  private Provider<AkamaiTokenDataProvider> provideAkamaiTokenDataProvider;

  /**
   * Not wrapped, but its only reader is the cached HTTP client provider, so through this field the
   * module is asked for a builder once.
   */
  private IlModule_ProvideOkHttpClientBuilderFactory provideOkHttpClientBuilderProvider;

  /**
   * Module read by the getters and Retrofit helpers that call proxy methods directly; it stays
   * null until initialize runs.
   */
  private ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule ilModule;

  /**
   * Unwrapped Retrofit factory whose only consumer is the cached NowAndNextService provider, so it
   * runs once through that path.
   */
  private IlModule_ProvideRetrofitBaseFactory provideRetrofitBaseProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the
   * required modules are present.
   */
  private DaggerIlDataProviderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the module for a base Retrofit on each call, using the shared URL factory and HTTP
   * client; nothing caches the result.
   */
  private Retrofit getNamedRetrofit() {
    return IlModule_ProvideRetrofitBaseFactory.proxyProvideRetrofitBase(
        ilModule, provideUrlFactoryProvider.get(), provideHttpClientProvider.get());
  }

  /**
   * Same inputs as getNamedRetrofit but goes through provideRetrofitWithBu; its Retrofit backs
   * MediaHitCountService only, and it too is requested anew on each call.
   */
  private Retrofit getNamedRetrofit2() {
    return IlModule_ProvideRetrofitWithBuFactory.proxyProvideRetrofitWithBu(
        ilModule, provideUrlFactoryProvider.get(), provideHttpClientProvider.get());
  }

  /**
   * Order matters: each create call captures the current value of the fields passed to it. A
   * provider must therefore be assigned before any line that hands it on. Moving the HTTP client
   * line above the client-builder line, for example, would give it a null provider that fails when
   * first resolved.
   */
  private void initialize(final Builder builder) {
    this.provideApplicationProvider = DoubleCheck.provider(IlAppModule_ProvideApplicationFactory.create(builder.ilAppModule));

    this.provideContextProvider = DoubleCheck.provider(IlAppModule_ProvideContextFactory.create(builder.ilAppModule));

    this.provideUrlFactoryProvider = DoubleCheck.provider(SRGConfigModule_ProvideUrlFactoryFactory.create(builder.sRGConfigModule));

    // Takes the context and application providers, which are already assigned and cached above, so
    // the client builder sees the same Application on every call.
    this.provideOkHttpClientBuilderProvider =
        ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule_ProvideOkHttpClientBuilderFactory.create(
            builder.ilModule, provideContextProvider, provideApplicationProvider);

    // One OkHttpClient is shared by the token factory, both Retrofit paths and getOkHttpClient.
    this.provideHttpClientProvider =
        DoubleCheck.provider(
            IlModule_ProvideHttpClientFactory.create(builder.ilModule, provideOkHttpClientBuilderProvider));

    this.provideTokenServiceProvider =
        ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule_ProvideTokenServiceFactory.create(
            builder.ilModule, provideUrlFactoryProvider, provideHttpClientProvider);

    // Because this provider is cached, the TokenService it pulls from the unwrapped token factory
    // is requested once and held inside the single Akamai token provider.
    this.provideAkamaiTokenDataProvider =
        DoubleCheck.provider(
            IlModule_ProvideAkamaiTokenDataProviderFactory.create(
                builder.ilModule, provideTokenServiceProvider));

    this.provideIlSRGConfigProvider = DoubleCheck.provider(SRGConfigModule_ProvideIlSRGConfigFactory.create(builder.sRGConfigModule));

    // Copied from the builder so the getters can still reach the module after construction.
    this.ilModule = builder.ilModule;

    this.provideRetrofitBaseProvider =
        IlModule_ProvideRetrofitBaseFactory.create(
            builder.ilModule, provideUrlFactoryProvider, provideHttpClientProvider);

    // The service, its remote data source and the repository are all cached, so all three share
    // one Retrofit obtained on first use.
    this.provideNowAndNextServiceProvider =
        DoubleCheck.provider(IlModule_ProvideNowAndNextServiceFactory.create(builder.ilModule, provideRetrofitBaseProvider));

    this.provideIlNowAndNextRemoteDataSourceProvider =
        DoubleCheck.provider(IlModule_ProvideIlNowAndNextRemoteDataSourceFactory.create(builder.ilModule, provideNowAndNextServiceProvider));

    this.providerIlListRepositoryProvider = DoubleCheck.provider(IlModule_ProviderIlListRepositoryFactory.create(builder.ilModule, provideIlNowAndNextRemoteDataSourceProvider));
  }

  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public AkamaiTokenDataProvider getAkamaiTokenDataProvider() {
    return provideAkamaiTokenDataProvider.get();
  }

  @Override
  public SRGConfig getIlSRGConfig() {
    return provideIlSRGConfigProvider.get();
  }

  @Override
  public SRGUrlFactory getUrlFactory() {
    return provideUrlFactoryProvider.get();
  }

  @Override
  public OkHttpClient.Builder getOkHttpClientBuilder() {
    // Skips any stored provider and asks the module on every call, so the builder returned is not
    // the one the shared HTTP client was made from.
    return IlModule_ProvideOkHttpClientBuilderFactory.proxyProvideOkHttpClientBuilder(ilModule, provideContextProvider.get(), provideApplicationProvider.get());
  }

  @Override
  public IlMediaCompositionService getIlByUrnService() {
    // Passes a Retrofit freshly requested from getNamedRetrofit; neither the Retrofit nor the
    // service is cached here.
    return IlModule_ProvideMediaCompositionServiceFactory.proxyProvideMediaCompositionService(ilModule, getNamedRetrofit());
  }

  @Override
  public NowAndNextService getNowAndNextService() {
    return provideNowAndNextServiceProvider.get();
  }

  @Override
  public IlNowAndNextRepository getNowAndNextRepository() {
    // Returns the cached repository; the first call triggers the whole chain down to the base
    // Retrofit.
    return providerIlListRepositoryProvider.get();
  }

  @Override
  public IlMediaCompositionRemoteDataSource getMediaCompositionRemoteDataSource() {
    // Chains two uncached steps: on each call it asks for a media-composition service, then asks
    // the module to wrap it in a remote data source.
    return IlModule_ProvideMediaCompositionRemoteDataSourceFactory.proxyProvideMediaCompositionRemoteDataSource(ilModule, getIlByUrnService());
  }

  @Override
  public MediaHitCountService getMediaHitCountService() {
    // Uses the Retrofit from provideRetrofitWithBu, not the base Retrofit that the composition and
    // now-and-next services use.
    return IlModule_ProvideMediaHitCountServiceFactory.proxyProvideMediaHitCountService(ilModule, getNamedRetrofit2());
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return provideHttpClientProvider.get();
  }

  @Override
  public TokenService getTokenService() {
    // Asks the module on every call, so this is not the TokenService held inside the cached Akamai
    // token provider.
    return IlModule_ProvideTokenServiceFactory.proxyProvideTokenService(ilModule, provideUrlFactoryProvider.get(), provideHttpClientProvider.get());
  }

  /**
   * Collects the modules for one component: ilAppModule and sRGConfigModule are required, and
   * ilModule is optional.
   */
  public static final class Builder {
    private IlAppModule ilAppModule;

    private ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule ilModule;

    private ch.srg.dataProvider.integrationlayer.dependencies.modules.SRGConfigModule sRGConfigModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException with the module's class name if ilAppModule or sRGConfigModule
     * was never set. A missing ilModule is replaced by a default IlModule, which is stored back on
     * this builder.
     */
    public IlDataProviderComponent build() {
      if (ilAppModule == null) {
        throw new IllegalStateException(IlAppModule.class.getCanonicalName() + " must be set");
      }
      if (ilModule == null) {
        this.ilModule = new IlModule();
      }
      if (sRGConfigModule == null) {
        throw new IllegalStateException(ch.srg.dataProvider.integrationlayer.dependencies.modules.SRGConfigModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerIlDataProviderComponent(this);
    }

    public Builder ilAppModule(IlAppModule ilAppModule) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, so the null
      // checks in build only catch setters that were never called; the other two setters behave
      // the same way.
      this.ilAppModule = Preconditions.checkNotNull(ilAppModule);
      return this;
    }

    public Builder ilModule(IlModule ilModule) {
      this.ilModule = Preconditions.checkNotNull(ilModule);
      return this;
    }

    public Builder sRGConfigModule(SRGConfigModule sRGConfigModule) {
      this.sRGConfigModule = Preconditions.checkNotNull(sRGConfigModule);
      return this;
    }
  }
}

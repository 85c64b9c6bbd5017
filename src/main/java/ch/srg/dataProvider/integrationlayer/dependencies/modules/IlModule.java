/*
 * Supplies the integration-layer network stack: an OkHttpClient with a disk cache and a User-Agent
 * header, Retrofit instances on two base URLs from SRGUrlFactory, and the services, data sources
 * and repository built on them. Data flows from Context and Application through the builder and
 * client into Retrofit, then into each service. The Cache is created lazily on first use and kept
 * in a field, so every builder from this module shares it.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import android.app.Application;
import android.content.Context;

import ch.srg.dataProvider.integrationlayer.SRGUrlFactory;
import ch.srg.dataProvider.integrationlayer.data.source.IlNowAndNextRepository;
import ch.srg.dataProvider.integrationlayer.data.source.remote.IlMediaCompositionRemoteDataSource;
import ch.srg.dataProvider.integrationlayer.data.source.remote.IlNowAndNextRemoteDataSource;
import ch.srg.dataProvider.integrationlayer.model.AkamaiTokenDataProvider;
import ch.srg.dataProvider.integrationlayer.requests.IlMediaCompositionService;
import ch.srg.dataProvider.integrationlayer.requests.MediaHitCountService;
import ch.srg.dataProvider.integrationlayer.requests.NowAndNextService;
import ch.srg.dataProvider.integrationlayer.requests.TokenService;

import java.io.File;

import javax.inject.Named;

import dagger.Provides;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class IlModule {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, the most the disk cache may hold.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Kept so that repeated builder calls reuse one Cache on the same directory.
     */
    private Cache cache;

    public IlModule() {
    }

    /**
     * HTTP cache in the context's cache directory; requests say which application sends them.
     */
    @Provides
    OkHttpClient.Builder provideOkHttpClientBuilder(Context context, Application application) {
        // The package name is read once per builder and sent as the User-Agent header on every
        // request made through it.
        final String userAgent = application.getPackageName();
        return new OkHttpClient.Builder()
                .cache(cache(context))
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("User-Agent", userAgent)
                        .build()));
    }

    @ConfiguredScope
    @Provides
    OkHttpClient provideHttpClient(OkHttpClient.Builder builder) {
        // Scoped, so the services and token provider of one component all share this client, its
        // cache and its interceptor.
        return builder.build();
    }

    @Provides
    TokenService provideTokenService(SRGUrlFactory urlFactory, OkHttpClient httpClient) {
        // Token requests use the base URL without the business unit.
        return retrofit(urlFactory.getIlHostUrl(), httpClient).create(TokenService.class);
    }

    @ConfiguredScope
    @Provides
    AkamaiTokenDataProvider provideAkamaiTokenDataProvider(TokenService tokenService) {
        return new AkamaiTokenDataProvider(tokenService);
    }

    /**
     * The names base and withBu keep the two Retrofit instances apart. withBu adds the business
     * unit as the last path segment, e.g. .../integrationlayer/2.0/rts/.
     */
    @Provides
    @Named("base")
    Retrofit provideRetrofitBase(SRGUrlFactory urlFactory, OkHttpClient httpClient) {
        return retrofit(urlFactory.getIlHostUrl(), httpClient);
    }

    @Provides
    @Named("withBu")
    Retrofit provideRetrofitWithBu(SRGUrlFactory urlFactory, OkHttpClient httpClient) {
        return retrofit(urlFactory.getIlHostUrlWithBu(), httpClient);
    }

    @Provides
    IlMediaCompositionService provideMediaCompositionService(@Named("base") Retrofit retrofit) {
        // Neither this service nor its Retrofit is scoped, so each injection builds new ones.
        return retrofit.create(IlMediaCompositionService.class);
    }

    @ConfiguredScope
    @Provides
    NowAndNextService provideNowAndNextService(@Named("base") Retrofit retrofit) {
        return retrofit.create(NowAndNextService.class);
    }

    @Provides
    MediaHitCountService provideMediaHitCountService(@Named("withBu") Retrofit retrofit) {
        return retrofit.create(MediaHitCountService.class);
    }

    @ConfiguredScope
    @Provides
    IlNowAndNextRemoteDataSource provideIlNowAndNextRemoteDataSource(NowAndNextService service) {
        return new IlNowAndNextRemoteDataSource(service);
    }

    @Provides
    IlMediaCompositionRemoteDataSource provideMediaCompositionRemoteDataSource(IlMediaCompositionService service) {
        return new IlMediaCompositionRemoteDataSource(service);
    }

    @ConfiguredScope
    @Provides
    IlNowAndNextRepository providerIlListRepository(IlNowAndNextRemoteDataSource remoteDataSource) {
        return new IlNowAndNextRepository(remoteDataSource);
    }

    /**
     * synchronized makes the null check and the creation one step, so two threads calling at once
     * still get a single Cache.
     */
    private synchronized Cache cache(Context context) {
        if (cache == null) {
            cache = new Cache(new File(context.getCacheDir(), "integrationlayer"), CACHE_SIZE);
        }
        return cache;
    }

    private static Retrofit retrofit(String baseUrl, OkHttpClient httpClient) {
        // Retrofit requires the base URL to end in a slash, and both URLs from SRGUrlFactory do.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}

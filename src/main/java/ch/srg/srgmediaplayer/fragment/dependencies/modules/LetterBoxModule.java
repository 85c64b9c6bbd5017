/*
 * Builds the Letterbox player's objects for a Dagger graph. The module holds a media fetcher
 * configuration given at construction, and each @Provides method builds one object from
 * dependencies that Dagger passes in. The data path runs from an SRGUrlFactory to a Retrofit
 * PerformanceReportService, then to a PerformanceReporter. That reporter, with the Akamai token
 * provider and the remote media composition source, builds the SRGLetterboxMediaFetcher, which the
 * OfflineFirstDataProvider wraps. Methods marked @LetterboxScope give one instance per scoped
 * component. The IlServiceMetaDataProvider and PerformanceReportService methods run again on each
 * request. Context, SRGUrlFactory, the token provider and the remote source come from outside this
 * module.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import android.content.Context;

import ch.srg.dataProvider.integrationlayer.SRGUrlFactory;
import ch.srg.dataProvider.integrationlayer.data.source.remote.IlMediaCompositionRemoteDataSource;
import ch.srg.dataProvider.integrationlayer.model.AkamaiTokenDataProvider;
import ch.srg.srgmediaplayer.fragment.OfflineFirstDataProvider;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxControllerRepository;
import ch.srg.srgmediaplayer.fragment.dependencies.scope.LetterboxScope;
import ch.srg.srgmediaplayer.fragment.utils.IlServiceMetaDataProvider;
import ch.srg.srgmediaplayer.fragment.utils.LetterBoxUrlDecorator;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxMediaFetcher;
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReportService;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;

import dagger.Provides;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class LetterBoxModule {

    /**
     * The module's only state. It goes unchanged into the fetcher built by
     * provideSRGLetterboxMediaFetcher, so one module instance gives every fetcher it builds the
     * same configuration.
     */
    private SRGLetterboxMediaFetcher.Configuration mediaFetcherConfiguration;

    public LetterBoxModule(final SRGLetterboxMediaFetcher.Configuration mediaFetcherConfiguration) {
        this.mediaFetcherConfiguration = mediaFetcherConfiguration;
    }

    @Provides
    @LetterboxScope
    LetterBoxUrlDecorator provideUrlDecorator(Context context) {
        return new LetterBoxUrlDecorator(context);
    }

    @Provides
    @LetterboxScope
    OfflineFirstDataProvider provideOfflineFirstDataProvider(SRGLetterboxMediaFetcher srgLetterboxMediaFetcher) {
        // Takes the scoped fetcher, so this data provider and any other consumer of
        // SRGLetterboxMediaFetcher in the same scope share one fetcher instance.
        return new OfflineFirstDataProvider(srgLetterboxMediaFetcher, null);
    }

    /**
     * Not scoped, so each injection point gets a new IlServiceMetaDataProvider. The
     * LetterBoxUrlDecorator it wraps is the scoped one, shared within the component.
     */
    @Provides
    IlServiceMetaDataProvider provideIlServiceMetaDataProvider(Context context, LetterBoxUrlDecorator urlDecorator) {
        return new IlServiceMetaDataProvider(context, urlDecorator);
    }

    @Provides
    @LetterboxScope
    SRGLetterboxMediaFetcher provideSRGLetterboxMediaFetcher(AkamaiTokenDataProvider akamaiTokenRepository,
                                                             PerformanceReporter performanceReporter, IlMediaCompositionRemoteDataSource mediaCompositionRemoteDataSource) {
        return new SRGLetterboxMediaFetcher(mediaCompositionRemoteDataSource,
                akamaiTokenRepository, mediaFetcherConfiguration, performanceReporter);
    }

    /**
     * Each call builds a separate Retrofit client rooted at the URL factory's performance URL,
     * with Gson decoding JSON. In this module it is called through the scoped PerformanceReporter,
     * so in practice it runs once per scope.
     */
    @Provides
    PerformanceReportService providePerformanceService(SRGUrlFactory srgUrlFactory) {
        Retrofit retrofitAnalytics = new Retrofit.Builder()
                .baseUrl(srgUrlFactory.getPerformanceUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofitAnalytics.create(PerformanceReportService.class);
    }

    @Provides
    @LetterboxScope
    PerformanceReporter providePerformanceReporter(PerformanceReportService performanceReportService, Context context) {
        // The module method takes the service first but hands the context first to the
        // constructor, so the two must not be swapped when this signature changes.
        return new PerformanceReporter(context, performanceReportService);
    }

    @Provides
    @LetterboxScope
    SRGLetterboxControllerRepository provideSRGLetterboxControllerRepository() {
        return new SRGLetterboxControllerRepository();
    }


    @Provides
    @LetterboxScope
    LetterboxUserInteractionManager provideLetterboxUserInteractionManager(Context context) {
        return new LetterboxUserInteractionManager(context);
    }
}

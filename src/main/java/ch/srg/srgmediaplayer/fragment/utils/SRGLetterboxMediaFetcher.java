/*
 * Requests a media composition by URN through the integration-layer remote data source and passes
 * the outcome to a Callback. When the Configuration allows, each request is timed for the
 * performance reporter. tokenizeUrl passes a stream URL to the token provider and blocks. The
 * Configuration object is read on each report, so changing reportPerformance affects later
 * requests.
 */
package ch.srg.srgmediaplayer.fragment.utils;

import android.net.Uri;
import android.os.SystemClock;

import ch.srg.dataProvider.integrationlayer.data.source.remote.IlMediaCompositionRemoteDataSource;
import ch.srg.dataProvider.integrationlayer.model.AkamaiTokenDataProvider;
import ch.srg.dataProvider.integrationlayer.retromodel.MediaComposition;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads media compositions from the integration layer and tokenizes protected stream URLs.
 */
public class SRGLetterboxMediaFetcher {

    /**
     * Mutable holder shared by reference with the fetcher that receives it.
     */
    public static class Configuration {
        /** Whether each media composition request is reported to the performance service. */
        public boolean reportPerformance = true;
    }

    /**
     * Each fetch ends in one of the two methods, with the URN that was requested, so several
     * fetches can share one callback.
     */
    public interface Callback {
        void onMediaCompositionLoaded(String urn, MediaComposition mediaComposition);

        void onMediaCompositionFailed(String urn, Throwable error);
    }

    private final IlMediaCompositionRemoteDataSource mediaCompositionRemoteDataSource;
    private final AkamaiTokenDataProvider akamaiTokenDataProvider;
    private final Configuration configuration;
    private final PerformanceReporter performanceReporter;

    public SRGLetterboxMediaFetcher(IlMediaCompositionRemoteDataSource mediaCompositionRemoteDataSource,
                                    AkamaiTokenDataProvider akamaiTokenDataProvider,
                                    Configuration configuration, PerformanceReporter performanceReporter) {
        this.mediaCompositionRemoteDataSource = mediaCompositionRemoteDataSource;
        this.akamaiTokenDataProvider = akamaiTokenDataProvider;
        this.configuration = configuration;
        this.performanceReporter = performanceReporter;
    }

    public void fetchMediaComposition(final String urn, final Callback callback) {
        // elapsedRealtime is monotonic, so wall-clock changes do not skew the measured duration.
        final long start = SystemClock.elapsedRealtime();
        mediaCompositionRemoteDataSource.getMediaComposition(urn, new retrofit2.Callback<MediaComposition>() {
            @Override
            public void onResponse(Call<MediaComposition> call, Response<MediaComposition> response) {
                // The request is reported before the callback runs. Its success follows the HTTP
                // status only, even if the body turns out null.
                report(urn, start, response.code(), response.isSuccessful());
                // A successful response with a null body still counts as a failure for the
                // callback, with an IOException naming the status, e.g. HTTP 204 and the URN.
                if (response.isSuccessful() && response.body() != null) {
                    callback.onMediaCompositionLoaded(urn, response.body());
                } else {
                    callback.onMediaCompositionFailed(urn, new IOException("HTTP " + response.code() + " for " + urn));
                }
            }

            @Override
            public void onFailure(Call<MediaComposition> call, Throwable t) {
                // Network or conversion failures have no HTTP status, so 0 is reported as the
                // code.
                report(urn, start, 0, false);
                callback.onMediaCompositionFailed(urn, t);
            }
        });
    }

    /**
     * Blocking: call off the main thread.
     */
    public Uri tokenizeUrl(Uri url) throws IOException {
        return akamaiTokenDataProvider.tokenizeUrl(url);
    }

    private void report(String urn, long start, int httpStatusCode, boolean success) {
        // With reportPerformance false, nothing reaches the reporter.
        if (configuration.reportPerformance) {
            performanceReporter.reportMediaCompositionRequest(urn, SystemClock.elapsedRealtime() - start, httpStatusCode, success);
        }
    }
}

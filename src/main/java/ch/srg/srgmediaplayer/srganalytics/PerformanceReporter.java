/*
 * Builds one report map per media composition request and sends it asynchronously through the
 * report service, logging it first in debug mode. Failures to send are only logged, and there is
 * no retry.
 */
package ch.srg.srgmediaplayer.srganalytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends how long the media composition requests took to the performance report service.
 */
public class PerformanceReporter {
    private static final String TAG = "PerformanceReporter";

    private final Context context;
    private final PerformanceReportService performanceReportService;
    /**
     * Off by default; SRGLetterboxDependencies.setDebugMode sets it.
     */
    private boolean debugMode;

    public PerformanceReporter(Context context, PerformanceReportService performanceReportService) {
        this.context = context;
        this.performanceReportService = performanceReportService;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void reportMediaCompositionRequest(String urn, long durationMs, int httpStatusCode, boolean success) {
        // The keys are fixed. application holds the package name and duration holds milliseconds.
        // httpStatusCode is 0 when the fetcher got no response.
        Map<String, Object> report = new HashMap<>();
        report.put("application", context.getPackageName());
        report.put("urn", urn);
        report.put("duration", durationMs);
        report.put("httpStatusCode", httpStatusCode);
        report.put("success", success);
        if (debugMode) {
            Log.d(TAG, "report " + report);
        }
        // enqueue makes this method return at once. Any response, whatever its status, is ignored;
        // only transport failures are logged.
        performanceReportService.sendReport(report).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.w(TAG, "Performance report not sent", t);
            }
        });
    }
}

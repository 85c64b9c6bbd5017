/*
 * Retrofit service that POSTs a report map as the request body to the letterbox path, relative to
 * the client's base URL.
 */
package ch.srg.srgmediaplayer.srganalytics;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PerformanceReportService {
    @POST("letterbox")
    Call<Void> sendReport(@Body Map<String, Object> report);
}

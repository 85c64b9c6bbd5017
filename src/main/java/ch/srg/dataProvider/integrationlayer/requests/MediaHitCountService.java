package ch.srg.dataProvider.integrationlayer.requests;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Built on the Retrofit whose base URL carries the business unit.
 */
public interface MediaHitCountService {
    @POST("mediaStatistic/{mediaType}/{mediaId}/clicked.json")
    Call<Void> clicked(@Path("mediaType") String mediaType, @Path("mediaId") String mediaId);
}

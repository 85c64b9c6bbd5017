/*
 * Retrofit interface fetching a channel's now-and-next data as a raw Gson JsonObject, keyed by its
 * URN.
 */
package ch.srg.dataProvider.integrationlayer.requests;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface NowAndNextService {
    @GET("channel/{channelUrn}/nowAndNext.json")
    Call<JsonObject> getNowAndNext(@Path("channelUrn") String channelUrn);
}

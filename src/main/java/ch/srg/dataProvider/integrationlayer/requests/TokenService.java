package ch.srg.dataProvider.integrationlayer.requests;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TokenService {
    /**
     * The answer holds the query parameters to append to the stream URL under "authparams".
     */
    @GET("token")
    Call<JsonObject> getToken(@Query("acl") String acl);
}

/*
 * Turns a stream URI into a tokenized one: derives a wildcard ACL from its directory, fetches a
 * token synchronously, and appends the returned authparams to the query; a failed call or a
 * missing token raises IOException.
 */
package ch.srg.dataProvider.integrationlayer.model;

import android.net.Uri;

import ch.srg.dataProvider.integrationlayer.requests.TokenService;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Response;

/**
 * Appends the token parameters of the token service to protected stream URLs.
 */
public class AkamaiTokenDataProvider {
    private final TokenService tokenService;

    public AkamaiTokenDataProvider(TokenService tokenService) {
        this.tokenService = tokenService;
    }

    /**
     * Blocking: call off the main thread. The token covers the URL's directory.
     */
    public Uri tokenizeUrl(Uri url) throws IOException {
        String path = url.getPath() != null ? url.getPath() : "/";
        String acl = path.substring(0, path.lastIndexOf('/') + 1) + "*";
        Response<JsonObject> response = tokenService.getToken(acl).execute();
        JsonObject body = response.body();
        JsonElement authParams = body != null ? body.get("authparams") : null;
        if (!response.isSuccessful() || authParams == null) {
            throw new IOException("No token for " + url + " (HTTP " + response.code() + ")");
        }
        String query = url.getEncodedQuery();
        String params = authParams.getAsString();
        // Query x=1 with params t=2 gives x=1&t=2; with no query, the params stand alone.
        return url.buildUpon().encodedQuery(query == null ? params : query + "&" + params).build();
    }
}

/*
 * Retrofit interface fetching a URN's media composition; the URN fills the path, resolved against
 * the Retrofit base URL.
 */
package ch.srg.dataProvider.integrationlayer.requests;

import ch.srg.dataProvider.integrationlayer.retromodel.MediaComposition;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IlMediaCompositionService {
    @GET("mediaComposition/byUrn/{urn}.json")
    Call<MediaComposition> getMediaCompositionByUrn(@Path("urn") String urn);
}

/*
 * Starts an asynchronous Retrofit call for a media composition by urn. enqueue returns at once,
 * and the callback later gets either the response or the failure.
 */
package ch.srg.dataProvider.integrationlayer.data.source.remote;

import ch.srg.dataProvider.integrationlayer.requests.IlMediaCompositionService;
import ch.srg.dataProvider.integrationlayer.retromodel.MediaComposition;

import retrofit2.Callback;

public class IlMediaCompositionRemoteDataSource {
    private final IlMediaCompositionService service;

    public IlMediaCompositionRemoteDataSource(IlMediaCompositionService service) {
        this.service = service;
    }

    public void getMediaComposition(String urn, Callback<MediaComposition> callback) {
        service.getMediaCompositionByUrn(urn).enqueue(callback);
    }
}

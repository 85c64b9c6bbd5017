/*
 * Enqueues an asynchronous now-and-next request for a channel urn. The callback receives the
 * response body as an unparsed JSON object. Each call sends a new request, and this class stores
 * nothing.
 */
package ch.srg.dataProvider.integrationlayer.data.source.remote;

import ch.srg.dataProvider.integrationlayer.requests.NowAndNextService;

import com.google.gson.JsonObject;

import retrofit2.Callback;

public class IlNowAndNextRemoteDataSource {
    private final NowAndNextService service;

    public IlNowAndNextRemoteDataSource(NowAndNextService service) {
        this.service = service;
    }

    public void getNowAndNext(String channelUrn, Callback<JsonObject> callback) {
        service.getNowAndNext(channelUrn).enqueue(callback);
    }
}

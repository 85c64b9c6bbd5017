package ch.srg.dataProvider.integrationlayer.data.source;

import ch.srg.dataProvider.integrationlayer.data.source.remote.IlNowAndNextRemoteDataSource;

import com.google.gson.JsonObject;

import retrofit2.Callback;

/**
 * Now and next programme of a live channel, read from the remote data source.
 */
public class IlNowAndNextRepository {
    private final IlNowAndNextRemoteDataSource remoteDataSource;

    public IlNowAndNextRepository(IlNowAndNextRemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    public void getNowAndNext(String channelUrn, Callback<JsonObject> callback) {
        remoteDataSource.getNowAndNext(channelUrn, callback);
    }
}

// Stand-in for ExoPlayer 2.10's CacheDataSourceFactory (gone in 2.19.1): hands on to CacheDataSource.Factory.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSourceFactory implements DataSource.Factory {
    private final CacheDataSource.Factory factory;

    public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory) {
        factory = new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstreamFactory);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}

// Stand-in for ExoPlayer 2.10's DefaultHttpDataSourceFactory (gone in 2.19.1): hands on to DefaultHttpDataSource.Factory.
package com.google.android.exoplayer2.upstream;

import androidx.annotation.Nullable;

/**
 * Only a DataSource.Factory, unlike ExoPlayer 2.10's HttpDataSource.Factory, so default request
 * properties can't be set through it.
 */
public final class DefaultHttpDataSourceFactory implements DataSource.Factory {
    private final DefaultHttpDataSource.Factory factory;

    public DefaultHttpDataSourceFactory(String userAgent, @Nullable TransferListener listener, int connectTimeoutMillis,
                                        int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
        factory = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setTransferListener(listener)
                .setConnectTimeoutMs(connectTimeoutMillis)
                .setReadTimeoutMs(readTimeoutMillis)
                .setAllowCrossProtocolRedirects(allowCrossProtocolRedirects);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}

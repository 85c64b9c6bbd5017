package ch.rts.rtsevents.module.commons.utils

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/**
 * Unique video cache. This cache is reused for all video and is created lazily on first use.
 */
private lateinit var sharedCache: SimpleCache

/**
 * The first call's context picks the folder; later calls reuse the instance and ignore their
 * context.
 */
fun getCache(context: Context): SimpleCache {
    if (!::sharedCache.isInitialized) {

        val eventsVideFolder = File(context.cacheDir, "events_video")

        // Max cache of 50MB
        val leastRecentlyUsedCacheEvictor = LeastRecentlyUsedCacheEvictor(50L * 1024 * 1024)

        val exoDatabaseProvider = ExoDatabaseProvider(context)

        // SimpleCache locks its folder, so one instance must be shared rather than created per
        // player.
        sharedCache = SimpleCache(
            eventsVideFolder,
            leastRecentlyUsedCacheEvictor,
            exoDatabaseProvider
        )
    }
    return sharedCache
}

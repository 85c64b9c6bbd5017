/*
 * Binding adapters that play a video URL either in the platform VideoView or in an ExoPlayer
 * attached to a PlayerView, and that change that ExoPlayer's volume. The ExoPlayer path builds a
 * new looping player on each bind, reads the media over HTTP through a cache, and passes
 * buffering, ready and error states to an optional MediaHandler. It releases the player the view
 * already held before attaching the new one, and bindExoPlayerVolume only acts on a player already
 * attached this way.
 */
package ch.rts.rtsevents.module.challenge.bindingadapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.MediaController;
import android.widget.VideoView;

import ch.rts.rtsevents.module.challenge.view.challenge.MediaHandler;
import ch.rts.rtsevents.module.commons.utils.ExoPlayerUtilsKt;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

public final class VideoBindingAdapters {
  private static final String TAG = "VideoBindingAdapters";

  private VideoBindingAdapters() {
  }

  /**
   * Bind a video url to the SDK's {@link VideoView} component.
   */
  public static void bindVideoView(final VideoView videoView,
                                   final String videoUrl,
                                   final Runnable onPreparedListenerRunnable,
                                   final MediaController mediaController) {
    // Without a URL or a controller nothing is bound, because the controller is attached here and
    // shown once the video is prepared.
    if (TextUtils.isEmpty(videoUrl) || mediaController == null) {
      return;
    }

    videoView.setMediaController(mediaController);
    mediaController.setAnchorView(videoView);

    videoView.setVideoPath(videoUrl);
    videoView
        .setOnPreparedListener(mediaPlayer -> {
          if (onPreparedListenerRunnable != null) {
            onPreparedListenerRunnable.run();
          }

          videoView.start();
          mediaController.show();
        });
  }

  public static void bindExoVideoPlayer(final PlayerView playerView,
                                        final String videoUrl,
                                        final MediaHandler mediaHandler,
                                        final Boolean isMuted) {
    // Only a null URL is rejected here; any other string is parsed and handed to the player.
    if (videoUrl == null) {
      return;
    }

    final Context context = playerView.getContext();

    // A new player is built on every bind; the one it replaces is released further down.
    final SimpleExoPlayer exoPlayer = ExoPlayerFactory.newSimpleInstance(
        context,
        new DefaultRenderersFactory(context),
        new DefaultTrackSelector(context),
        new DefaultLoadControl()
    );

    // Connect and read timeouts are 3000 ms each, and redirects between http and https are
    // followed.
    final DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(
        Util.getUserAgent(context, "RTS Challenge ExoPlayer"), // userAgent
        null, // listener
        3000,
        3000,
        true
    );

    // Reads go through the cache from getCache before the HTTP source, so data already cached can
    // be served without a new download.
    final CacheDataSourceFactory cacheDataSourceFactory = new CacheDataSourceFactory(
        ExoPlayerUtilsKt.getCache(context),
        dataSourceFactory
    );

    final ProgressiveMediaSource mediaSource = new ProgressiveMediaSource
        .Factory(cacheDataSourceFactory)
        .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)));

    // Loops the single video indefinitely.
    exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
    exoPlayer.addListener(new Player.Listener() {
      @Override
      public final void onPlayerError(PlaybackException e) {
        Log.e(TAG, String.format("An error occurred while setting up ExoPlayer with url <%s>: \n%s", videoUrl, e.getMessage()));
        Log.e(TAG, Log.getStackTraceString(e));

        // The handler is optional; errors are logged whether or not one is set.
        if (mediaHandler != null) {
          mediaHandler.onError();
        }
      }

      @Override
      public final void onPlayerStateChanged(boolean playWhenReady,
                                             final int playbackState) {
        if (mediaHandler == null) {
          return;
        }

        // Only buffering and ready are forwarded; idle and ended states reach the handler as
        // nothing.
        switch (playbackState) {
          case Player.STATE_BUFFERING: {
            mediaHandler.onBuffering();
            break;
          }
          case Player.STATE_READY: {
            mediaHandler.onPlaying();
            break;
          }
        }
      }
    });

    exoPlayer.prepare(mediaSource);

    // A null flag plays with sound; muting sets the volume to 0, which bindExoPlayerVolume can
    // later raise.
    if (isMuted != null && isMuted) {
      exoPlayer.setVolume(0f);
    }

    exoPlayer.setPlayWhenReady(true);

    // The view's previous player is released before being replaced, so rebinding does not leave an
    // old player running or holding its resources.
    if (playerView.getPlayer() != null) {
      playerView.getPlayer().release();
    }

    playerView.setPlayer(exoPlayer);
  }

  /**
   * A null volume is ignored; ExoPlayer volume runs from 0 (silent) to 1 (full).
   */
  public static void bindExoPlayerVolume(final PlayerView playerView,
                                         final Float volume) {
    if (volume == null) {
      return;
    }

    // With no player yet, or a player of another type, the call has no effect.
    if (playerView.getPlayer() instanceof SimpleExoPlayer) {
      ((SimpleExoPlayer) playerView.getPlayer()).setVolume(volume);
    }
  }
}

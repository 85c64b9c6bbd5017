package ch.srg.mediaplayer;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * Playback state of one media player, and the events it reports to the letterbox listeners. The
 * state follows the ExoPlayer it drives.
 */
public class SRGMediaPlayerController {

    public enum State {
        IDLE, PREPARING, BUFFERING, READY, RELEASED
    }

    /** What happened to the player, with its state, position (ms) and playing flag at that time. */
    public static class Event {
        public enum Type {
            STATE_CHANGE, PLAYING_STATE_CHANGE, MEDIA_READY_TO_PLAY, WILL_SEEK, DID_SEEK, MEDIA_COMPLETED, MEDIA_STOPPED, FATAL_ERROR
        }

        public final Type type;
        public final State state;
        public final long mediaPosition;
        public final boolean mediaPlaying;

        public Event(Type type, State state, long mediaPosition, boolean mediaPlaying) {
            this.type = type;
            this.state = state;
            this.mediaPosition = mediaPosition;
            this.mediaPlaying = mediaPlaying;
        }
    }

    /** Told of each event of the player, on the main thread. */
    public interface Listener {
        void onMediaPlayerEvent(SRGMediaPlayerController mediaPlayerController, Event event);
    }

    private State state = State.IDLE;
    private boolean playWhenReady;
    private boolean live;
    private long mediaPosition = -1;
    private long mediaDuration = -1;
    private boolean readyToPlay;

    private final ExoPlayer exoPlayer;
    private Listener listener;

    public SRGMediaPlayerController(Context context) {
        exoPlayer = new ExoPlayer.Builder(context).build();
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                State oldState = state;
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        state = State.BUFFERING;
                        break;
                    case Player.STATE_READY:
                        state = State.READY;
                        break;
                    case Player.STATE_ENDED:
                        state = State.READY;
                        playWhenReady = false;
                        exoPlayer.setPlayWhenReady(false);
                        post(Event.Type.MEDIA_COMPLETED);
                        break;
                    default:
                        break;
                }
                if (oldState != state) {
                    post(Event.Type.STATE_CHANGE);
                    if (state == State.READY && !readyToPlay) {
                        readyToPlay = true;
                        post(Event.Type.MEDIA_READY_TO_PLAY);
                    }
                }
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                SRGMediaPlayerController.this.playWhenReady = playWhenReady;
                post(Event.Type.PLAYING_STATE_CHANGE);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                post(Event.Type.FATAL_ERROR);
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** The ExoPlayer that renders the media, for a player view. */
    public ExoPlayer getPlayer() {
        return exoPlayer;
    }

    /**
     * Prepares the stream and plays it from the position (ms; null for the default position, the
     * live edge of a live stream).
     */
    public void play(Uri uri, Long startPosition, boolean live) {
        this.live = live;
        readyToPlay = false;
        state = State.PREPARING;
        post(Event.Type.STATE_CHANGE);
        exoPlayer.setMediaItem(MediaItem.fromUri(uri));
        if (startPosition != null) {
            exoPlayer.seekTo(startPosition);
        }
        exoPlayer.setPlayWhenReady(true);
        playWhenReady = true;
        exoPlayer.prepare();
    }

    public void start() {
        exoPlayer.setPlayWhenReady(true);
    }

    public void pause() {
        exoPlayer.setPlayWhenReady(false);
    }

    /** C.TIME_UNSET (Long.MIN_VALUE + 1) seeks to the default position, the live edge. */
    public void seekTo(long positionMs) {
        post(Event.Type.WILL_SEEK);
        if (positionMs == C.TIME_UNSET) {
            exoPlayer.seekToDefaultPosition();
        } else {
            exoPlayer.seekTo(positionMs);
        }
        post(Event.Type.DID_SEEK);
    }

    public void setMuted(boolean muted) {
        exoPlayer.setVolume(muted ? 0f : 1f);
    }

    /** Stops and frees the player; it cannot play again. */
    public void release() {
        if (state != State.RELEASED) {
            mediaPosition = getMediaPosition();
            mediaDuration = getMediaDuration();
            exoPlayer.stop();
            post(Event.Type.MEDIA_STOPPED);
            exoPlayer.release();
            state = State.RELEASED;
            playWhenReady = false;
            post(Event.Type.STATE_CHANGE);
        }
    }

    public State getState() {
        return state;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isPlaying() {
        return state == State.READY && playWhenReady;
    }

    /** Position in the stream (ms), in the DVR window for a live stream. */
    public long getMediaPosition() {
        return state == State.RELEASED ? mediaPosition : exoPlayer.getCurrentPosition();
    }

    /** Duration (ms), the DVR window for a live stream; -1 while unknown. */
    public long getMediaDuration() {
        if (state == State.RELEASED) {
            return mediaDuration;
        }
        long duration = exoPlayer.getDuration();
        return duration == C.TIME_UNSET ? -1 : duration;
    }

    public int getBufferPercentage() {
        return state == State.RELEASED ? 0 : exoPlayer.getBufferedPercentage();
    }

    private void post(Event.Type type) {
        if (listener != null) {
            listener.onMediaPlayerEvent(this, new Event(type, state, getMediaPosition(), isPlaying()));
        }
    }
}

package ch.srg.mediaplayer;

/**
 * Playback state of one media player, and the events it reports to the letterbox listeners.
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

    private State state = State.IDLE;
    private boolean playWhenReady;
    private boolean live;
    private long mediaPosition = -1;
    private long mediaDuration = -1;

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

    public long getMediaPosition() {
        return mediaPosition;
    }

    public long getMediaDuration() {
        return mediaDuration;
    }
}

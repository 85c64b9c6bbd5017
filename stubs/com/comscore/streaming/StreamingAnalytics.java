// Stand-in for comScore streaming analytics (not served): records and logs each call, tells listeners of play/pause/end.
package com.comscore.streaming;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class StreamingAnalytics {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_BUFFERING = 3;

    private final List<StreamingListener> listeners = new ArrayList<>();
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private ContentMetadata metadata;

    public void addListener(StreamingListener listener) {
        listeners.add(listener);
    }

    public void createPlaybackSession() {
        record("create playback session", -1);
    }

    public void setMetadata(ContentMetadata metadata) {
        this.metadata = metadata;
        record("metadata " + metadata, -1);
    }

    public void setMediaPlayerName(String name) {
        record("player name " + name, -1);
    }

    public void setMediaPlayerVersion(String version) {
        record("player version " + version, -1);
    }

    public void startFromPosition(long position) {
        record("position " + position, -1);
    }

    public void setDvrWindowLength(long length) {
        record("dvr window length " + length, -1);
    }

    public void startFromDvrWindowOffset(long offset) {
        record("dvr window offset " + offset, -1);
    }

    public void notifyPlay() {
        record("play", STATE_PLAYING);
    }

    public void notifyPause() {
        record("pause", STATE_PAUSED);
    }

    public void notifyEnd() {
        record("end", STATE_IDLE);
    }

    public void notifyBufferStart() {
        record("buffer start", STATE_BUFFERING);
    }

    public void notifyBufferStop() {
        record("buffer stop", STATE_PLAYING);
    }

    public void notifySeekStart() {
        record("seek start", STATE_PAUSED);
    }

    public List<String> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /**
     * Listeners hear of each play, pause, end, buffer or seek call at once, always with media type
     * 0 and empty labels rather than the session's own.
     */
    private void record(String event, int newState) {
        events.add(event);
        Log.i("comScoreStreaming", event);
        if (newState >= 0) {
            for (StreamingListener listener : listeners) {
                listener.onStateChanged(newState, 0, new HashMap<>());
            }
        }
    }
}

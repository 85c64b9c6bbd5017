package ch.srg.analytics;

import android.content.Context;
import android.media.AudioManager;

/**
 * Reads the device's media volume, reported with the streaming hits.
 */
class VolumeManager {
    private final AudioManager audioManager;

    VolumeManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Media volume in percent of its maximum, 0 when muted or unknown. */
    int getVolumePercent() {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (max <= 0) {
            return 0;
        }
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
    }
}

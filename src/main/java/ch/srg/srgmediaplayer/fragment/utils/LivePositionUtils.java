package ch.srg.srgmediaplayer.fragment.utils;

import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;

/**
 * Where the player head stands in a live stream.
 */
public final class LivePositionUtils {
    /** Within this distance (ms) of the end of the DVR window, the player counts as live. */
    public static final long LIVE_TOLERANCE_MS = 45000;

    private LivePositionUtils() {
    }

    public static boolean isPlayerHeadAtLivePosition(SRGLetterboxController controller) {
        if (controller == null || !controller.isLive()) {
            return false;
        }
        Long position = controller.getMediaPosition();
        long duration = controller.getMediaDuration();
        return position == null || duration <= 0 || duration - position < LIVE_TOLERANCE_MS;
    }
}

package ch.srg.srgmediaplayer.fragment;

import ch.srg.dataProvider.integrationlayer.retromodel.Resource;
import ch.srg.srgmediaplayer.fragment.utils.LivePositionUtils;

/**
 * What the user may do with a controller's media now, and the seek steps. A letterbox plays one
 * media, so it has no previous or next one to skip to.
 */
public class LetterboxActions {
    private static final long FORWARD_STEP_MS = 30000;
    private static final long BACKWARD_STEP_MS = 10000;

    private final SRGLetterboxController controller;

    public LetterboxActions(SRGLetterboxController controller) {
        this.controller = controller;
    }

    public boolean canPlay() {
        return !controller.isReleased() && controller.getUrn() != null;
    }

    /** A live stream without DVR window can only be stopped. */
    public boolean canPause() {
        Resource resource = controller.getCurrentlyPlayingResource();
        return resource != null && (!resource.live || resource.dvr);
    }

    public boolean canRewind() {
        return canPause() && controller.getMediaDuration() > 0;
    }

    public boolean canForward() {
        Long position = controller.getMediaPosition();
        return canRewind() && position != null && position + FORWARD_STEP_MS < controller.getMediaDuration();
    }

    public boolean canGoBackToLive() {
        Resource resource = controller.getCurrentlyPlayingResource();
        return resource != null && resource.dvr && !LivePositionUtils.isPlayerHeadAtLivePosition(controller);
    }

    public boolean canSkipPrevious() {
        return false;
    }

    public boolean canSkipNext() {
        return false;
    }

    public void goForward() {
        Long position = controller.getMediaPosition();
        if (position != null) {
            controller.seekTo(Math.min(position + FORWARD_STEP_MS, controller.getMediaDuration()));
        }
    }

    public void goBackward() {
        Long position = controller.getMediaPosition();
        if (position != null) {
            controller.seekTo(Math.max(position - BACKWARD_STEP_MS, 0));
        }
    }

    public void skipNext() {
    }

    public void skipPrevious() {
    }
}

/*
 * Wraps the bottom sheet that holds the map and registers itself as that sheet's callback, so each
 * state change and slide is forwarded to the listener passed in at construction. The peek height
 * switches between the sheet's initial peek height and a smaller dimension used when the camera
 * layout is shown. lastPeekHeight stores whatever collapseMap set, so
 * collapseMapFromLastPeekHeight can restore it later. hideMap makes the sheet hideable before
 * hiding it, and reaching the collapsed state turns that flag off again in onStateChanged.
 */
package ch.rts.rtsevents.module.challenge.view.challenge.active;

import android.view.View;

import androidx.annotation.NonNull;

import ch.rts.rtsevents.module.challenge.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

final class ActiveChallengeMapController extends BottomSheetBehavior.BottomSheetCallback {

    private final BottomSheetBehavior mapContent;
    private final ChallengeActiveMapControllerEventsListener challengeActiveMapControllerEventsListener;
    /**
     * Read from the sheet at construction, before any call in this class changes the peek height.
     */
    private final int normalPeekHeight;
    private final int smallPeekHeight;
    /**
     * Starts equal to normalPeekHeight, so calling collapseMapFromLastPeekHeight before any
     * collapseMap restores the normal height.
     */
    private int lastPeekHeight;

    interface ChallengeActiveMapControllerEventsListener {
        void onBottomSheetStateChanged(int newState);

        void onMapSlide(float slideOffset);
    }

    ActiveChallengeMapController(View activeChallengeBottomSheetLayout,
                                 ChallengeActiveMapControllerEventsListener challengeActiveMapControllerEventsListener) {

        this.challengeActiveMapControllerEventsListener = challengeActiveMapControllerEventsListener;

        mapContent = BottomSheetBehavior.from(activeChallengeBottomSheetLayout);
        mapContent.addBottomSheetCallback(this);

        normalPeekHeight = mapContent.getPeekHeight();

        smallPeekHeight = activeChallengeBottomSheetLayout.getResources().getDimensionPixelSize(
                R.dimen.challenge_type_photo_bottom_map_camera_open_peek_height);

        lastPeekHeight = normalPeekHeight;
    }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            // While expanded, the peek height equals the full sheet height, so a later plain
            // collapse leaves the sheet at full height until one of the collapse methods resets
            // the peek.
            mapContent.setPeekHeight(bottomSheet.getHeight());
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // Undoes the setHideable(true) from hideMap, so once the sheet is collapsed it cannot
            // be dragged to hidden.
            mapContent.setHideable(false);
        }
        challengeActiveMapControllerEventsListener.onBottomSheetStateChanged(newState);
    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
        challengeActiveMapControllerEventsListener.onMapSlide(slideOffset);
    }

    final void hideMap() {
        // The sheet must be hideable before STATE_HIDDEN is requested, so this order matters.
        mapContent.setHideable(true);
        mapContent.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    final void collapseMap(boolean asToShowCameraLayout) {
        if (asToShowCameraLayout) {
            // The true argument animates the change of peek height.
            mapContent.setPeekHeight(smallPeekHeight, true);
        } else {
            mapContent.setPeekHeight(normalPeekHeight, true);
        }

        // The value is read back from the sheet rather than from the chosen field.
        lastPeekHeight = mapContent.getPeekHeight();

        // If the sheet is already collapsed, the animated peek change alone moves it, so the state
        // is only set when needed.
        if (mapContent.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            mapContent.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    final void collapseMapFromLastPeekHeight() {
        mapContent.setPeekHeight(lastPeekHeight, true);

        if (mapContent.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            mapContent.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    final void expandMap() {
        mapContent.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    final int getNormalPeekHeight() {
        return normalPeekHeight;
    }
}

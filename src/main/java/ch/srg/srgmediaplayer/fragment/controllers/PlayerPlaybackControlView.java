/*
 * Lays out and drives a row of playback buttons for an SRGLetterboxController: play, pause or stop
 * in the center, with backward, forward and back to live around it. attachToController stores the
 * controller, builds a LetterboxActions from it and refreshes the view. update, also run by
 * updatePeriodic and setInteractive, reads the controller's duration, its loading and playing
 * state and its current resource, then picks the center icon and shows or hides each button. Click
 * handlers act through the controller or the LetterboxActions. onLayout sizes the buttons from
 * dimension resources and shrinks those that don't fit to zero size, so a button is drawn only
 * when update makes it visible and onLayout gives it room.
 */
package ch.srg.srgmediaplayer.fragment.controllers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.srg.dataProvider.integrationlayer.retromodel.Resource;
import ch.srg.srgmediaplayer.fragment.LetterboxActions;
import ch.srg.srgmediaplayer.fragment.R;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.utils.TextViewUtils;

public class PlayerPlaybackControlView extends ViewGroup implements LetterboxControlSubView {

    @BindView(R.id.player_control_button_center)
    ImageButton playerControlButtonCenter;

    @BindView(R.id.player_control_button_backward)
    ImageButton playerControlButtonBackward;

    @BindView(R.id.player_control_button_forward)
    ImageButton playerControlButtonForward;

    @BindView(R.id.player_control_button_back_to_live)
    ImageButton playerControlButtonBackToLive;

    private SRGLetterboxController letterboxController;
    private LetterboxActions actions;
    /**
     * Starts false; until setInteractive(true) is called, update hides every button.
     */
    private boolean interactive;
    /**
     * Hides the center button the same way a loading state does; setting it does not refresh, so
     * it takes effect on the next update, updatePeriodic or setInteractive call.
     */
    private boolean forceLoading = false;

    /**
     * Pixel thresholds read once at construction; onLayout switches to the larger button and
     * spacing dimensions only when the available area reaches both.
     */
    private int largeAreaWidthThreshold;
    private int largeAreaHeightThreshold;

    public PlayerPlaybackControlView(Context context) {
        this(context, null);
    }

    public PlayerPlaybackControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerPlaybackControlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflated with attach set to true so the buttons become children of this view, where
        // ButterKnife.bind can find them.
        LayoutInflater inflater = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.player_playback_view, this, true);

        ButterKnife.bind(this);

        largeAreaWidthThreshold = getResources().getDimensionPixelOffset(R.dimen.dimen_playback_control_width_large_device);
        largeAreaHeightThreshold = getResources().getDimensionPixelOffset(R.dimen.dimen_playback_control_height_large_device);
    }

    /**
     * actions is created only here, and onForwardClick and onBackwardClick call it directly.
     */
    public void attachToController(SRGLetterboxController letterboxController) {
        this.letterboxController = letterboxController;
        this.actions = new LetterboxActions(letterboxController);

        update();
    }

    public void setForceLoading(boolean forceLoading) {
        this.forceLoading = forceLoading;
    }

    /**
     * Update the state of the view, and its children
     */
    @Override
    public void update() {
        // Without a controller nothing is touched, so the buttons keep whatever visibility they
        // already had.
        if (letterboxController != null) {
            long duration = letterboxController.getMediaDuration();

            // A duration of -1 is handled like the non-interactive case: every button is hidden.
            if (interactive && duration != -1) {
                boolean canClickCenter = !letterboxController.isLoading() && !forceLoading;
                // Loading counts as playing, so media that is still loading gets the pause or stop
                // icon, while canClickCenter hides the button until loading ends.
                boolean isPlaying = letterboxController.isPlaying() || letterboxController.isLoading();
                Resource resource = letterboxController.getCurrentlyPlayingResource();
                boolean isDvr = resource != null && resource.dvr;
                // A DVR stream is never treated as live here, so it gets pause; only a live stream
                // without DVR gets stop.
                boolean isLive = resource != null && resource.live && !isDvr;

                int imageResource;
                int resId;
                if (isPlaying) {
                    if (isLive) {
                        resId = R.string.ACCESSIBILITY_BUTTON_STOP;
                        imageResource = R.drawable.ic_player_control_stop;
                    } else {
                        resId = R.string.ACCESSIBILITY_BUTTON_PAUSE;
                        imageResource = R.drawable.ic_player_control_pause;
                    }
                } else {
                    resId = R.string.ACCESSIBILITY_BUTTON_PLAY;
                    imageResource = R.drawable.ic_player_control_play;
                }
                TextViewUtils.setContentDescriptionIfNotEqual(playerControlButtonCenter, resId);
                // The center button needs both that the actions allow play and that nothing is
                // loading or forced to look loading.
                playerControlButtonCenter.setVisibility(actions.canPlay() && canClickCenter ? VISIBLE : GONE);
                playerControlButtonCenter.setImageResource(imageResource);

                playerControlButtonForward.setVisibility(actions.canForward() ? VISIBLE : GONE);

                playerControlButtonBackward.setVisibility(actions.canRewind() ? VISIBLE : GONE);

                playerControlButtonBackToLive.setVisibility(actions.canGoBackToLive() ? VISIBLE : GONE);
            } else {
                playerControlButtonCenter.setVisibility(GONE);
                playerControlButtonForward.setVisibility(GONE);
                playerControlButtonBackward.setVisibility(GONE);
                playerControlButtonBackToLive.setVisibility(GONE);
            }
        }
    }

    @Override
    public void updatePeriodic() {
        update();
    }

    @OnClick(R.id.player_control_button_center)
    public void onCenterClick() {
        SRGLetterboxController controller = letterboxController;
        if (controller != null) {
            // Uses the same split as update: play when neither playing nor loading, otherwise stop
            // a live stream without DVR and pause anything else; with no current resource, a click
            // during playback does nothing.
            if (!controller.isPlaying() && !controller.isLoading()) {
                controller.play();
            } else {
                Resource resource = controller.getCurrentlyPlayingResource();
                if (resource != null) {
                    boolean isLive = resource.live && !resource.dvr;
                    if (isLive) {
                        controller.stopMedia();
                    } else {
                        controller.pause();
                    }
                }
            }
        }
    }

    @OnClick(R.id.player_control_button_forward)
    public void onForwardClick() {
        actions.goForward();
    }

    @OnClick(R.id.player_control_button_backward)
    public void onBackwardClick() {
        actions.goBackward();
    }

    @OnClick(R.id.player_control_button_back_to_live)
    public void onBackToLiveClick() {
        SRGLetterboxController controller = letterboxController;
        if (controller != null) {
            controller.goBackToLive();
        }
    }

    /**
     * Refreshes at once, so toggling interactivity shows or hides the buttons without waiting for
     * a periodic update.
     */
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;

        update();
    }

    /**
     * Centers the row vertically and puts the center button in the horizontal middle, backward to
     * its left, and forward and then back to live to its right, all squares of side buttonSide
     * separated by buttonSpacing.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int offset;
        int paddingLeft = getPaddingLeft();
        int paddingRight = r - l - getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = b - t - getPaddingBottom();
        int availableHeight = paddingBottom - paddingTop;
        int availableWidth = paddingRight - paddingLeft;
        int h = availableWidth / 2;

        int buttonSide;
        int buttonSpacing;
        // The width check is inclusive but the height check is strict, so an area exactly as tall
        // as largeAreaHeightThreshold still gets the small dimensions.
        if (availableWidth >= largeAreaWidthThreshold && availableHeight > largeAreaHeightThreshold) {
            buttonSide = getResources().getDimensionPixelSize(R.dimen.dimen_other_buttons_max);
            buttonSpacing = getResources().getDimensionPixelSize(R.dimen.dimen_play_pause_margin_max);
        } else {
            buttonSide = getResources().getDimensionPixelSize(R.dimen.dimen_other_buttons);
            buttonSpacing = getResources().getDimensionPixelSize(R.dimen.dimen_play_pause_margin);
        }

        offset = buttonSide / 2;
        int vCenter = availableHeight / 2;
        int top = vCenter - offset;
        int bottom = vCenter + offset;
        int square = buttonSide + buttonSpacing;

        // Counts the button slots that fit across the width, but only when the height reaches
        // square plus three spacings. Example with side 40 and spacing 20: the height must be at
        // least 120; a width of 300 gives 260 / 60 + 1 = 5.33 slots, and a width of 150 gives 110
        // / 60 + 1 = 2.83, so only the center button is placed.
        float maxButtonsNticks;
        // display no buttons if there's not enough height
        if (availableHeight < square + buttonSpacing * 3) {
            maxButtonsNticks = 0;
        } else {
            maxButtonsNticks = ((availableWidth - buttonSide) / (float) (buttonSpacing + buttonSide) + 1);
        }

        // The thresholds 1, 3 and 5 follow a symmetric row: the center alone, then backward and
        // forward added as a pair, then back to live in the outer right slot, with the outer left
        // slot left empty.
        if (maxButtonsNticks >= 1) {
            // center button
            playerControlButtonCenter.layout(h - offset, top, h + offset, bottom);
        } else {
            // An empty rectangle gives the button zero size, so it is not drawn even when update
            // left it VISIBLE.
            playerControlButtonCenter.layout(0, 0, 0, 0);
        }

        if (maxButtonsNticks >= 3) {
            // forward button
            playerControlButtonForward.layout(h + offset + buttonSpacing, top,
                    h + offset + buttonSpacing + buttonSide, bottom);

            // backward button
            playerControlButtonBackward.layout(h - offset - buttonSpacing - buttonSide, top,
                    h - offset - buttonSpacing, bottom);
        } else {
            playerControlButtonForward.layout(0, 0, 0, 0);
            playerControlButtonBackward.layout(0, 0, 0, 0);
        }

        if (maxButtonsNticks >= 5) {
            // back to live button
            playerControlButtonBackToLive.layout(h + offset + buttonSpacing * 2 + buttonSide, top,
                    h + offset + buttonSpacing * 2 + buttonSide * 2, bottom);
        } else {
            playerControlButtonBackToLive.layout(0, 0, 0, 0);
        }
    }
}

/*
 * Shows playback progress on a SeekBar, with a time hint bubble and tail above the thumb and, for
 * on-demand media, a duration label, and turns user drags into seeks on an attached
 * SRGLetterboxController. update, also run by updatePeriodic, attachToController and setSlimMode,
 * reads duration and position from the controller and takes one of two paths. The DVR path shows a
 * hint based on live time and no duration label; the on-demand path shows elapsed time, duration
 * and buffering. During a drag update does nothing, while onProgressChanged moves the hint and
 * records the target, and onStopTrackingTouch seeks and plays before it notifies the Listener.
 * Slim mode hides the hint.
 */
package ch.srg.srgmediaplayer.fragment.controllers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import ch.srg.srgmediaplayer.fragment.R;
import ch.srg.dataProvider.integrationlayer.retromodel.Resource;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.utils.DateFormatter;
import ch.srg.srgmediaplayer.fragment.utils.LivePositionUtils;
import ch.srg.srgmediaplayer.fragment.utils.TextViewUtils;

import java.util.Locale;

public class PlayerSeekBarView extends RelativeLayout implements
        SeekBar.OnSeekBarChangeListener, LetterboxControlSubView {

    private static final String TAG = "PlayerSeekBarView";

    @BindView(R.id.player_control_seekbar)
    SeekBar playerControlSeekBar;

    @BindView(R.id.hour_hint)
    TextView hourHint;

    @BindView(R.id.hour_hint_tail)
    ImageView hourHintTail;

    @BindView(R.id.duration)
    TextView durationView;

    /**
     * Tints the hint bubble and tail only while the player head is at the live position;
     * onDemandBackgroundColor covers every other case.
     */
    @BindColor(R.color.material_slider_thumb_color)
    int liveBackgroundColor;

    @BindColor(ch.srg.srgmediaplayer.fragment.R.color.mr_dynamic_dialog_header_text_color_dark)
    int onDemandBackgroundColor;

    private SRGLetterboxController controller;
    private final DateFormatter timeFormatter;
    private final DateFormatter accessibilityTimeFormatter;
    private final DateFormatter accessibilityDurationFormatter;
    private Listener listener;
    private boolean interactive;
    /**
     * True from touch start to touch stop; update returns early in that time, so periodic
     * refreshes don't move the thumb back under the user's finger.
     */
    private boolean userIsSeeking = false;
    /**
     * Last progress the user picked, in milliseconds, or -1 when none is pending;
     * onStopTrackingTouch seeks only when it is 0 or more, then resets it.
     */
    private long seekBarSeekToMs = -1;
    private boolean slimMode;

    public PlayerSeekBarView(Context context) {
        this(context, null);
    }

    public PlayerSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerSeekBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(ch.srg.srgmediaplayer.fragment.R.layout.player_seekbar_view, this, true);

        ButterKnife.bind(this);

        this.timeFormatter = new DateFormatter(context, 9);
        this.accessibilityTimeFormatter = new DateFormatter(context, 16);
        this.accessibilityDurationFormatter = new DateFormatter(context, 14);

        playerControlSeekBar.setOnSeekBarChangeListener(this);

        // controller is still null at this point, so this call leaves the views as inflated.
        update();
    }

    /**
     * Receives drag progress in milliseconds and the start and end of each touch gesture;
     * onUserSeekEnd arrives after the seek has been issued.
     */
    public interface Listener {
        void onUserIsSeeking(int progress);

        void onUserSeekStart();

        void onUserSeekEnd();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void attachToController(SRGLetterboxController controller) {
        this.controller = controller;

        update();
    }

    /**
     * Notification that the progress level has changed. Clients can use the fromUser parameter
     * to distinguish user-initiated changes from those that occurred programmatically.
     *
     * @param seekBar  The SeekBar whose progress has changed
     * @param progress The current progress level. This will be in the range 0..max where max
     *                 was set by {@link SeekBar#setMax(int)}. (The default value for max is 100.)
     * @param fromUser True if the progress change was initiated by the user.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Progress is in milliseconds because update sets the bar's max to the media duration.
            seekBarSeekToMs = progress;

            // Update hint position and time
            if (!slimMode) {
                // Without an attached controller the hint falls back to the on-demand display.
                if (controller != null && isLiveDvr()) {
                    // For DVR media the hint shows a time derived from the controller's live time
                    // rather than the elapsed position.
                    updateLiveHint(progress, controller.getMediaDuration());
                } else {
                    updateOnDemandHint(progress);
                }
            }

            if (listener != null) {
                listener.onUserIsSeeking(progress);
            }
        }
    }

    /**
     * Notification that the user has started a touch gesture. Clients may want to use this
     * to disable advancing the seekbar.
     *
     * @param seekBar The SeekBar in which the touch gesture began
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        userIsSeeking = true;

        if (listener != null) {
            listener.onUserSeekStart();
        }
    }

    /**
     * Notification that the user has finished a touch gesture. Clients may want to use this
     * to re-enable advancing the seekbar.
     *
     * @param seekBar The SeekBar in which the touch gesture began
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        userIsSeeking = false;

        if (controller != null) {
            try {
                if (isLiveDvr()) {
                    if (seekBarSeekToMs >= 0) {
                        // Example: with a max of 3600000, any target above 3555000 jumps to the
                        // live position instead of the exact point.
                        if (seekBarSeekToMs > seekBar.getMax() - 45000) { // 45 seconds
                            Log.v(TAG, "Seeking to time live");
                            // live position
                            controller.seekTo(-9223372036854775807L);
                        } else {
                            // A target of 0 is sent as 1.
                            controller.seekTo(Math.max(1, seekBarSeekToMs));
                        }

                        controller.play();
                    }
                } else if (seekBarSeekToMs >= 0) {
                    controller.seekTo(seekBarSeekToMs);
                    controller.play();
                }
            } catch (IllegalStateException e) {
                // do nothing
            }
        }

        // Also reached when seekTo or play threw IllegalStateException, so the listener still gets
        // an end to match onUserSeekStart and the pending target is cleared.
        if (listener != null) {
            listener.onUserSeekEnd();
        }

        // Cleared so that a later touch which never moves the thumb does not repeat this seek.
        seekBarSeekToMs = -1;
    }

    /**
     * Update the state of the view, and its children
     */
    @Override
    public void update() {
        SRGLetterboxController controller = this.controller;
        if (controller != null && !userIsSeeking) {
            // A duration of -1 becomes 0 and a null position becomes 0, so the bar shows empty
            // rather than a negative range.
            long duration = controller.getMediaDuration() == -1 ? 0 : controller.getMediaDuration();
            long position = 0;
            if (controller.getMediaPosition() != null) {
                position = controller.getMediaPosition();
            }

            boolean showHint = !slimMode;

            hourHint.setVisibility(showHint ? VISIBLE : GONE);
            hourHintTail.setVisibility(showHint ? VISIBLE : GONE);

            // Only the resource's dvr flag chooses the path, so a live stream without DVR goes
            // through the on-demand display.
            if (isLiveDvr()) {
                updateLiveTimes(position, duration);
                if (showHint) {
                    updateLiveHint(position, duration);
                }
            } else {
                updateTimes(position, duration);
                if (showHint) {
                    updateOnDemandHint(position);
                }
            }
        }
    }

    @Override
    public void updatePeriodic() {
        update();
    }

    private void updateBuffering(int percent, long duration) {
        if (percent > 0) {
            // Secondary progress is the buffered share of the duration in milliseconds: 25 percent
            // of 3600000 gives 900000.
            playerControlSeekBar.setSecondaryProgress((int) (duration * percent / 100.));
        } else {
            playerControlSeekBar.setSecondaryProgress(0);
        }
    }

    /**
     * Sets the elapsed time as text and in its spoken form, restores the on-demand style, tint and
     * empty icon, then moves the bubble and tail over the thumb.
     */
    private void updateOnDemandHint(long time) {
        TextViewUtils.setTextIfNotEqual(hourHint, stringForTimeInMs(time));
        TextViewUtils.setContentDescriptionIfNotEqual(hourHint, this.accessibilityDurationFormatter.format(time));

        hourHint.setTextAppearance(getContext(), ch.srg.srgmediaplayer.fragment.R.style.TextAppearance_hint_OnDemand);

        hourHint.getBackground().setColorFilter(onDemandBackgroundColor, PorterDuff.Mode.SRC_ATOP);
        hourHintTail.setColorFilter(onDemandBackgroundColor);
        hourHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        adjustHintViewPositionAndVisibility(hourHint);
        adjustHintViewPositionAndVisibility(hourHintTail);
    }

    private void updateLiveHint(long currentPosition, long duration) {
        long liveTimeWhenPlayerIsAtHead = controller != null ? controller.getLiveTime() : 0;
        // Example: a duration of 3600000 and a position of 3000000 give -600000, so the hint shows
        // 600000 before the controller's live time.
        long timeImTheFuture = currentPosition - duration; // determines the time difference between head player and current position
        long liveTime = liveTimeWhenPlayerIsAtHead + timeImTheFuture;
        int colorFilter;
        // During a drag the live indicator is never shown, even with the thumb at the head, so the
        // user sees a time.
        boolean atLive = !userIsSeeking && LivePositionUtils.isPlayerHeadAtLivePosition(controller);

        int compoundDrawable;
        if (atLive) {
            hourHint.setTextAppearance(getContext(), ch.srg.srgmediaplayer.fragment.R.style.TextAppearance_hint_live);
            TextViewUtils.setTextIfNotEqual(hourHint, ch.srg.srgmediaplayer.fragment.R.string.LIVE_PLAYER_INDICATOR);
            TextViewUtils.setContentDescriptionIfNotEqual(hourHint,
                    ch.srg.srgmediaplayer.fragment.R.string.ACCESSIBILITY_LIVE_PLAYER_INDICATOR);

            colorFilter = liveBackgroundColor;
            compoundDrawable = 0;
        } else {
            TextViewUtils.setTextIfNotEqual(hourHint, timeFormatter.format(liveTime));
            TextViewUtils.setContentDescriptionIfNotEqual(hourHint, this.accessibilityTimeFormatter.format(liveTime));

            hourHint.setTextAppearance(getContext(), ch.srg.srgmediaplayer.fragment.R.style.TextAppearance_hint_OnDemand);

            compoundDrawable = ch.srg.srgmediaplayer.fragment.R.drawable.ic_horloge;
            colorFilter = onDemandBackgroundColor;
        }

        hourHintTail.setColorFilter(colorFilter);
        hourHint.getBackground().setColorFilter(colorFilter, PorterDuff.Mode.SRC_ATOP);

        // Drawable vector are not properly imported before API 21
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && compoundDrawable != 0) {
            Drawable drawable = AppCompatResources.getDrawable(getContext(), compoundDrawable);
            hourHint.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            // Resource id 0 clears the clock icon, which is how the at-live state removes it on
            // every API level.
            hourHint.setCompoundDrawablesWithIntrinsicBounds(compoundDrawable, 0, 0, 0);
        }

        adjustHintViewPositionAndVisibility(hourHint);
        adjustHintViewPositionAndVisibility(hourHintTail);
    }

    private void updateLiveTimes(long currentPosition, long duration) {
        // A negative duration or a position of exactly 0 yields a bar of 0 out of 1 instead of a
        // scaled one.
        if (duration < 0 || currentPosition == 0) {
            setMax(1);
            setProgress(0);
        } else {
            setMax((int) duration);
            setProgress((int) currentPosition);
        }

        // DVR streams show no duration label.
        durationView.setVisibility(GONE);
    }

    private void updateTimes(long currentPosition, long duration) {
        setMax((int) duration);
        setProgress((int) currentPosition);

        TextViewUtils.setTextIfNotEqual(durationView, stringForTimeInMs(duration));
        TextViewUtils.setContentDescriptionIfNotEqual(durationView, this.accessibilityDurationFormatter.format(duration));
        durationView.setVisibility(VISIBLE);

        // Buffering is updated only when the percentage is positive; a zero percentage leaves the
        // previous secondary progress as it was.
        int bufferPercentage = controller != null ? controller.getBufferPercentage() : 0;
        if (bufferPercentage > 0) {
            updateBuffering(bufferPercentage, duration);
        }
    }

    /**
     * Centers the view on the thumb's x and clamps it inside the bar. With a 400 wide bar and a 60
     * wide view, base 20 gives 20 - 30 = -10, raised to 0, and base 390 gives 360, capped at 340.
     * A zero view or bar width, as before layout, makes the view INVISIBLE instead.
     */
    private void adjustHintViewPositionAndVisibility(View view) {
        float hourHintBaseX = getHourHintBaseX();
        float hintTestViewWidth = view.getWidth() / 2.f;

        int seekBarWidth = playerControlSeekBar.getWidth();

        boolean visible = !(hintTestViewWidth == 0 || seekBarWidth == 0);
        if (visible) {
            float boundedX = Math.max(0, hourHintBaseX - hintTestViewWidth);
            view.setX(Math.min(seekBarWidth - view.getWidth(), boundedX));
        }
        view.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * Maps progress to an x inside the padded track: width 500, padding 10 on each side and
     * progress 250 of 1000 give 250 * 480 / 1000 + 10 = 130.
     */
    private float getHourHintBaseX() {
        int seekBarMarginLeft = playerControlSeekBar.getPaddingLeft();
        int seekBarMarginRight = playerControlSeekBar.getPaddingRight();

        float seekBarActualWidth = playerControlSeekBar.getWidth() - seekBarMarginLeft - seekBarMarginRight;
        float seekBarProgress = playerControlSeekBar.getProgress();
        float seekBarMax = playerControlSeekBar.getMax();
        return seekBarProgress * seekBarActualWidth / seekBarMax + seekBarMarginLeft;
    }

    /**
     * Negative times show a placeholder; otherwise hours appear only when nonzero, so 3725000
     * gives 1:02:05 and 65000 gives 01:05.
     */
    private String stringForTimeInMs(long time) {
        String str;
        if (time < 0) {
            str = "--:--";
        } else {
            int totalSeconds = (int) time / 1000;

            int seconds = totalSeconds % 60;
            int minutes = (totalSeconds / 60) % 60;
            int hours = totalSeconds / 3600;

            // Only display hours if required
            if (hours > 0) {
                str = String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
            } else {
                str = String.format(Locale.US, "%02d:%02d", minutes, seconds);
            }
        }
        return str;
    }

    private boolean isLiveDvr() {
        Resource resource = controller.getCurrentlyPlayingResource();
        return resource != null && resource.dvr;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /**
     * Refreshes at once, so the hint is hidden or shown without waiting for the next periodic
     * update.
     */
    public void setSlimMode(boolean slimMode) {
        this.slimMode = slimMode;
        update();
    }

    /**
     * Writes only when the value changes, so periodic refreshes don't repeat identical SeekBar
     * updates.
     */
    private void setMax(int max) {
        if (playerControlSeekBar.getMax() != max) {
            playerControlSeekBar.setMax(max);
        }
    }

    /**
     * Uses the same change guard as setMax; progress set from code reaches onProgressChanged with
     * fromUser false, so it neither moves the hint there nor records a seek target.
     */
    private void setProgress(int progress) {
        if (playerControlSeekBar.getProgress() != progress) {
            playerControlSeekBar.setProgress(progress);
        }
    }
}

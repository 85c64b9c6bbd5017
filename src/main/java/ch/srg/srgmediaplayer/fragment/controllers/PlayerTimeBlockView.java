/*
 * Shows whether the attached controller's main chapter can be played yet: a countdown while its
 * start lies in the future, an "expired" label after its end, or a "starting soon" label when it
 * is blocked by its start date. updateCountDown runs three steps in a fixed order.
 * updateCountDownState turns the current time and the chapter's validity window into flags and
 * texts. updateCountDownVisibility then picks which of the three child views to show from those
 * flags and two size flags. updateViews pushes the remaining time and the text. The size flags are
 * recomputed from measured content sizes in onLayout, onSizeChanged and attachToController.
 */
package ch.srg.srgmediaplayer.fragment.controllers;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import ch.srg.dataProvider.integrationlayer.model.BlockingReason;
import ch.srg.dataProvider.integrationlayer.retromodel.Chapter;
import ch.srg.srgmediaplayer.fragment.R;
import ch.srg.srgmediaplayer.fragment.R2;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.utils.ColorPaddingSpan;
import ch.srg.srgmediaplayer.fragment.utils.DateFormatter;
import ch.srg.srgmediaplayer.fragment.views.CountDownView;
import ch.srg.srgmediaplayer.service.utils.AppUtils;

public class PlayerTimeBlockView extends ConstraintLayout implements LetterboxControlSubView {

    /**
     * Formats the remaining time for the visible label; accessibilityDateFormatter formats the
     * same duration for the spoken content description.
     */
    private DateFormatter dateFormatter;

    private DateFormatter accessibilityDateFormatter;

    @BindView(R2.id.countDownSimpleView)
    AppCompatTextView countDownSimpleView;

    @BindView(R2.id.countDownView)
    CountDownView countDownView;

    @BindString(R2.string.MEDIA_EXPIRED)
    String expiredText;

    @BindView(R2.id.live_state)
    TextView liveStateView;

    @BindString(R2.string.MEDIA_STARTING_SOON)
    String playbackStartSoonText;

    private SRGLetterboxController letterboxController;
    /**
     * Milliseconds until the chapter's validFrom. Only the future-start branch assigns it, so in
     * every other state it keeps its last value.
     */
    private long timeToLive;

    /**
     * The four state flags are all reset at the start of each updateCountDownState call, so at
     * most one branch's flags are ever set at once.
     */
    private boolean isExpired;
    private boolean isPlaybackStartingSoon;
    private boolean isStartingInSomeDays;
    private boolean isCountDown;

    private String liveStateText;

    private String liveStateTextAccessibility;

    private ColorPaddingSpan textBackgroundColorSpan;
    /**
     * Both size flags start true, so the full views may show before the first measurement has
     * happened.
     */
    private boolean sizeAllowsCountDownView = true;
    private boolean sizeAllowsTextView = true;

    public PlayerTimeBlockView(Context context) {
        this(context, null);
    }

    public PlayerTimeBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerTimeBlockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout must be inflated into this view before ButterKnife.bind, or the bound child
        // views would not exist yet.
        LayoutInflater.from(context).inflate(R.layout.player_time_block_view, this, true);

        setFocusable(true);
        ButterKnife.bind(this);
        liveStateView.setSpannableFactory(new Spannable.Factory());
        dateFormatter = new DateFormatter(context, 13);
        accessibilityDateFormatter = new DateFormatter(context, 14);
        // Converts 8dp into pixels for the span padding; at a display density of 2.0 this gives
        // 16px.
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getContext().getResources().getDisplayMetrics());
        // One span instance is reused for whichever text view receives text.
        textBackgroundColorSpan = new ColorPaddingSpan(Color.BLACK, Color.WHITE, padding);
    }

    @Override
    public void update() {
        updateCountDown();
    }

    @Override
    public void updatePeriodic() {
        update();
    }

    /**
     * The branches are tested in order, so a future validFrom wins over an expired validTo or a
     * blocking reason.
     */
    private void updateCountDownState() {
        isExpired = false;
        isPlaybackStartingSoon = false;
        isCountDown = false;
        isStartingInSomeDays = false;

        // With no controller or no media composition, all flags stay false and both texts become
        // empty, which hides every child view.
        if (letterboxController == null || letterboxController.getMediaComposition() == null) {
            liveStateText = "";
            liveStateTextAccessibility = "";
            return;
        }

        long currentTimeInMillis = System.currentTimeMillis();
        Chapter chapter = letterboxController.getMediaComposition().findMainChapter();
        Long validFrom = chapter.getParsedValidFromTime();
        Long validTo = chapter.getParsedValidToTime();
        String blockingReason = chapter.getBlockReason();

        // For example, a validFrom three days ahead gives timeToLive = 259,200,000 ms, which is 3
        // days, so this is a countdown; at 150 days it counts as starting in some days.
        if (validFrom != null && currentTimeInMillis < validFrom) {
            timeToLive = validFrom - currentTimeInMillis;
            liveStateText = dateFormatter.format(timeToLive);
            liveStateTextAccessibility = getResources().getString(R.string.ACCESSIBILITY_AVAILABLE_IN, accessibilityDateFormatter.format(timeToLive));
            // Integer division drops the fractional part, so 99.9 days becomes 99 and still shows
            // the countdown.
            if ((int) (timeToLive / DateUtils.DAY_IN_MILLIS) >= 100) {
                isStartingInSomeDays = true;
            } else {
                isCountDown = true;
            }

        } else if (validTo != null && currentTimeInMillis > validTo || BlockingReason.isEndDate(blockingReason)) {
            isExpired = true;
            liveStateText = expiredText;
            liveStateTextAccessibility = liveStateText;
        } else if (BlockingReason.isStartDate(blockingReason) && validFrom != null && currentTimeInMillis > validFrom) {
            isCountDown = true;
            isPlaybackStartingSoon = true;
            liveStateText = playbackStartSoonText;
            liveStateTextAccessibility = liveStateText;
        } else {
            liveStateText = "";
            liveStateTextAccessibility = "";
        }
    }


    /**
     * Maps the flags to what is wanted: a countdown shows the countdown view, plus text only when
     * starting soon; expired and starting-in-some-days show text only.
     */
    private void updateCountDownVisibility() {
        boolean showCountDore = false;
        boolean showText = false;

        if (isCountDown) {
            showCountDore = true;
            showText = isPlaybackStartingSoon;

        } else if (isExpired) {
            showText = true;
        } else if (isPlaybackStartingSoon) {
            showText = true;
            showCountDore = true;
        } else if (isStartingInSomeDays) {
            showText = true;
        }

        // When the full countdown does not fit, the simple text view takes over for both the
        // countdown and the label.
        boolean simpleCountDownView = !sizeAllowsCountDownView;
        if (sizeAllowsCountDownView) {
            countDownView.setVisibility(showCountDore ? VISIBLE : GONE);
        } else {
            countDownView.setVisibility(GONE);
        }
        // The text-size flag gates both text views; when it is false, no text is shown at all.
        if (sizeAllowsTextView) {
            countDownSimpleView.setVisibility(simpleCountDownView && (showText || showCountDore) ? VISIBLE : GONE);
            liveStateView.setVisibility(simpleCountDownView || !showText ? GONE : VISIBLE);
        } else {
            countDownSimpleView.setVisibility(GONE);
            liveStateView.setVisibility(GONE);
        }
    }

    /**
     * The remaining time is pushed even while the countdown is hidden. The text only reaches a
     * visible view, so visibility has to be updated first, as updateCountDown does.
     */
    private void updateViews() {
        countDownView.setRemainingTime(timeToLive);
        setLiveStateViewText(liveStateText);
        setContentDescription(liveStateTextAccessibility);
    }

    private void updateCountDown() {
        updateCountDownState();
        updateCountDownVisibility();
        updateViews();
    }

    /**
     * Acts only when the controller actually changes. If the view is already measured, the size
     * flags are refreshed before updating. Otherwise it updates with the old flags and requests a
     * layout so that onLayout can recompute them.
     */
    public void attachToController(SRGLetterboxController letterboxController) {
        if (this.letterboxController != letterboxController) {
            this.letterboxController = letterboxController;
            if(getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
                updateCountDownViewAllowing(getMeasuredWidth(), getMeasuredHeight());
                updateCountDown();
            } else {
                updateCountDown();
                requestLayout();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only recomputes the size flags; visibility is applied on the next update() or
        // updatePeriodic() call.
        updateCountDownViewAllowing(right - left, bottom - top);
    }

    /**
     * Refreshes the state first because the size checks measure the current liveStateText. The
     * countdown fits only if its content is strictly smaller than the bounds. The label must then
     * fit below it: with content 200x80, a text size of 40 and a height of 100, 80+40=120 is not
     * less than 100, so no text is shown.
     */
    private void updateCountDownViewAllowing(int width, int height) {
        updateCountDownState();
        float countDownViewWith = countDownView.getContentWidth();
        float countDownViewHeight = countDownView.getContentHeight();
        sizeAllowsCountDownView = countDownViewWith < width && countDownViewHeight < height;
        if (sizeAllowsCountDownView) {
            float liveViewWith = liveStateView.getPaint().measureText(liveStateText);
            float liveViewHeight = liveStateView.getTextSize();
            sizeAllowsTextView = liveViewWith < width && countDownViewHeight + liveViewHeight < height;
        } else {
            // When the simple view is used, 4dp of extra width is added to the measured text
            // before comparing.
            float liveViewWith = countDownSimpleView.getPaint().measureText(liveStateText) + AppUtils.convertDpToPixel(getContext(), 4.0F);
            float liveViewHeight = countDownSimpleView.getTextSize();
            sizeAllowsTextView = liveViewWith < width && liveViewHeight < height;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputes the size flags and pushes the texts, but leaves visibility as it was until
        // the next update.
        updateCountDownViewAllowing(w, h);
        updateViews();
    }

    /**
     * Set text view content and add text background spans.
     *
     * @param textView view to fill
     * @param text text to display
     */
    private void setText(TextView textView, CharSequence text) {
        // Skips the work when the displayed text already matches, so the spannable is only rebuilt
        // when the text changes. The span always covers the whole text.
        if (!TextUtils.equals(textView.getText(), text)) {
            Spannable spannableText = Spannable.Factory.getInstance().newSpannable(text);
            spannableText.setSpan(textBackgroundColorSpan,
                    0,
                    text.length(),
                    0);
            textView.setText(spannableText, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * The simple view takes priority. If neither text view is visible, the text is not written
     * anywhere.
     */
    private void setLiveStateViewText(String text) {
        if(countDownSimpleView.getVisibility() == VISIBLE) {
            setText(countDownSimpleView, text);
        } else if(liveStateView.getVisibility() == VISIBLE) {
            setText(liveStateView, text);
        }
    }

    public void setInteractive(boolean isInteractive) {
    }
}

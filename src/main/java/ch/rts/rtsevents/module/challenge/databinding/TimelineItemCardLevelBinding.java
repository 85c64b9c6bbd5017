/*
 * Declares the binding for the timeline_item_card_level layout, with a public final field for each
 * view and three bindable variables (card, colors, handler) whose setters a subclass must
 * implement. The static inflate and bind overloads without a component delegate to the variants
 * that take DataBindingUtil.getDefaultComponent(). Those variants call inflateInternal or bind
 * with R.layout.timeline_item_card_level and return the result typed as this class.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.service.aws.model.Card;
import ch.rts.rtsevents.module.challenge.view.timeline.CardHandler;

@SuppressWarnings("deprecation")
public abstract class TimelineItemCardLevelBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonCheckOutGifts;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideContentEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideContentStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageLevelReward;
    @NonNull
    public final android.widget.TextView labelCardSubtitle;
    @NonNull
    public final android.widget.TextView labelCardTitle;
    @NonNull
    public final android.widget.TextView labelGiftsUnlocked;
    /**
     * These backing fields are read by the getters below and written by the subclass setters. Each
     * starts null, so its getter returns null until the matching setter runs.
     */
    @Bindable
    protected Card mCard;
    @Bindable
    protected Colors mColors;
    @Bindable
    protected CardHandler mHandler;

    /**
     * _localFieldCount tells the superclass how many observable fields to track. The view
     * arguments must follow this order because each is stored in the field of the same name.
     */
    protected TimelineItemCardLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonCheckOutGifts
        , com.google.android.material.card.MaterialCardView cardContainer
        , androidx.constraintlayout.widget.Guideline guideContentEnd
        , androidx.constraintlayout.widget.Guideline guideContentStart
        , androidx.appcompat.widget.AppCompatImageView imageLevelReward
        , android.widget.TextView labelCardSubtitle
        , android.widget.TextView labelCardTitle
        , android.widget.TextView labelGiftsUnlocked
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCheckOutGifts = buttonCheckOutGifts;
        this.cardContainer = cardContainer;
        this.guideContentEnd = guideContentEnd;
        this.guideContentStart = guideContentStart;
        this.imageLevelReward = imageLevelReward;
        this.labelCardSubtitle = labelCardSubtitle;
        this.labelCardTitle = labelCardTitle;
        this.labelGiftsUnlocked = labelGiftsUnlocked;
    }

    public abstract void setCard(@Nullable Card card);
    @Nullable
    public Card getCard() {
        return mCard;
    }
    public abstract void setColors(@Nullable Colors colors);
    @Nullable
    public Colors getColors() {
        return mColors;
    }
    public abstract void setHandler(@Nullable CardHandler handler);
    @Nullable
    public CardHandler getHandler() {
        return mHandler;
    }

    /**
     * root and attachToRoot are passed through unchanged, so the usual LayoutInflater rules apply:
     * with attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static TimelineItemCardLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @MainThread
    @NonNull
    @Deprecated
    public static TimelineItemCardLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TimelineItemCardLevelBinding>inflateInternal(inflater, R.layout.timeline_item_card_level, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy.
     */
    @NonNull
    public static TimelineItemCardLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimelineItemCardLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TimelineItemCardLevelBinding>inflateInternal(inflater, R.layout.timeline_item_card_level, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from timeline_item_card_level, using the default
     * binding component.
     */
    public static TimelineItemCardLevelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimelineItemCardLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind is keyed by the layout id, and its result is cast to this type.
        return (TimelineItemCardLevelBinding)bind(component, view, R.layout.timeline_item_card_level);
    }
}

/*
 * Binds the place card: header underline, time label, title, event count badge and the root
 * background. It reads the featured item, colors, constants, time text and item count set through
 * the setters. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings clears the bits and computes only the values whose inputs changed, and it adds
 * bits for branches (past or not past, count above 1 or not) inside the same pass. Nothing is
 * observed, so onFieldChange always returns false and only setter calls or invalidateAll cause a
 * new pass.
 */
package ch.rts.rtsevents.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import ch.rts.rtsevents.module.BR;
import ch.rts.rtsevents.module.R;

public class LayoutMapPlaceBindingImpl extends LayoutMapPlaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views have no ids that need mapping; all five are found by position.
        sViewsWithIds = null;
    }
    @NonNull
    private final ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedLinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    public LayoutMapPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMapPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means that no observable fields are tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.headerUnderliner.setTag(null);
        this.labelHeaderDateTime.setTag(null);
        this.mboundView0 = (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so this one bit forces every
                // view to update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.featuredItem == variableId) {
            setFeaturedItem((ch.rts.rtsevents.module.map.service.aws.model.MapTabItem) variable);
        }
        else if (BR.colors == variableId) {
            setColors((ch.rts.rtsevents.module.map.model.Colors) variable);
        }
        else if (BR.constants == variableId) {
            setConstants((ch.rts.rtsevents.module.map.service.aws.model.MapTabItemConstant) variable);
        }
        else if (BR.timeText == variableId) {
            setTimeText((java.lang.CharSequence) variable);
        }
        else if (BR.itemsCount == variableId) {
            // The cast to Integer is unboxed by setItemsCount(int), so a null here fails instead
            // of resetting the count.
            setItemsCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeaturedItem(@Nullable ch.rts.rtsevents.module.map.service.aws.model.MapTabItem FeaturedItem) {
        this.mFeaturedItem = FeaturedItem;
        synchronized(this) {
            // Each setter owns one bit (featuredItem 0x1, colors 0x2, constants 0x4, timeText 0x8,
            // itemsCount 0x10); the masks below combine these bits with 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.featuredItem);
        super.requestRebind();
    }
    @Override
    public void setColors(@Nullable ch.rts.rtsevents.module.map.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }
    @Override
    public void setConstants(@Nullable ch.rts.rtsevents.module.map.service.aws.model.MapTabItemConstant Constants) {
        this.mConstants = Constants;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.constants);
        super.requestRebind();
    }
    @Override
    public void setTimeText(@Nullable java.lang.CharSequence TimeText) {
        this.mTimeText = TimeText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.timeText);
        super.requestRebind();
    }
    @Override
    public void setItemsCount(int ItemsCount) {
        this.mItemsCount = ItemsCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemsCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no field change can ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ch.rts.rtsevents.module.map.service.aws.model.MapTabItemConstant constants = mConstants;
        java.lang.String featuredItemGetTitle = null;
        int colorsForegroundCardColor = 0;
        boolean featuredItemGetStatusEqualsConstantsGetPast = false;
        java.lang.String constantsGetPast = null;
        java.lang.String featuredItemGetStatus = null;
        int colorsCardColor = 0;
        int itemsCountInt1View03 = 0;
        int itemsCount_1View0View8 = 0;
        int cardColorAlpha = 0;
        int statusPastColorAlpha = 0;
        java.lang.String quantityStringLayoutMapPlaceLayoutEventCountItemsCountInt1View = null;
        ch.rts.rtsevents.module.map.model.Colors colors = mColors;
        java.lang.CharSequence timeText = mTimeText;
        int colorsForegroundActionColor = 0;
        int itemsCount = mItemsCount;
        int colorsActionColor = 0;
        ch.rts.rtsevents.module.map.service.aws.model.MapTabItem featuredItem = mFeaturedItem;
        int statusPastActionColor = 0;

        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit again and schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x27 covers featuredItem, colors, constants and invalidate-all, which are all the
        // inputs of the status badge color.
        if ((dirtyFlags & 0x27L) != 0) {


            if (constants != null) {
                // read constants.past
                constantsGetPast = constants.getPast();
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {



                if (featuredItem != null) {
                    // read featuredItem.title
                    featuredItemGetTitle = featuredItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x27L) != 0) {



                if (featuredItem != null) {
                    // read featuredItem.status
                    featuredItemGetStatus = featuredItem.getStatus();
                }


                // A null item, status or constants leaves the flag false, so the badge falls back
                // to the action color; status.equals(null) is also false.
                if (featuredItemGetStatus != null) {
                    // read featuredItem.status.equals(constants.past)
                    featuredItemGetStatusEqualsConstantsGetPast = featuredItemGetStatus.equals(constantsGetPast);
                }
            if((dirtyFlags & 0x27L) != 0) {
                // Sets bit 0x80 or 0x40 in the local copy only, so a later block can tell which
                // branch applies in this same pass.
                if(featuredItemGetStatusEqualsConstantsGetPast) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs only when colors changes or on a full refresh. With a null colors all four values
        // stay 0, and cardColorAlpha is then computed from 0.
        if ((dirtyFlags & 0x22L) != 0) {



                if (colors != null) {
                    // read colors.cardColor
                    colorsCardColor = colors.getCardColor();
                    // read colors.actionColor
                    colorsActionColor = colors.getActionColor();
                    // read colors.foregroundActionColor
                    colorsForegroundActionColor = colors.getForegroundActionColor();
                    // read colors.foregroundCardColor
                    colorsForegroundCardColor = colors.getForegroundCardColor();
                }


                // read ColorUtilsKt.applyAlphaToColor(colors.cardColor, 0.9F)
                cardColorAlpha = ch.rts.rtsevents.module.commons.utils.ColorUtilsKt.applyAlphaToColor(colorsCardColor, 0.9f);
        }
        // Bit 0x10 (itemsCount) or 0x20 drives the badge visibility and its text.
        if ((dirtyFlags & 0x30L) != 0) {





            // read itemsCount > 1
            boolean itemsCount_1 = (itemsCount) > (1);
            if((dirtyFlags & 0x30L) != 0) {
                if(itemsCount_1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read itemsCount - 1
                itemsCountInt1View03 = (itemsCount) - (1);


                // read itemsCount > 1 ? View.VISIBLE : View.GONE
                itemsCount_1View0View8 = ((itemsCount_1) ? (View.VISIBLE) : (View.GONE));


                // read mboundView4.getResources().getQuantityString(R.plurals.map_place_layout_event_count, itemsCount - 1, itemsCount - 1)
                mboundView4.getResources().getQuantityString(R.plurals.map_place_layout_event_count, itemsCountInt1View03, itemsCountInt1View03);
                quantityStringLayoutMapPlaceLayoutEventCountItemsCountInt1View = mboundView4.getResources().getQuantityString(R.plurals.map_place_layout_event_count, itemsCountInt1View03, itemsCountInt1View03);
        }
        // When only featuredItem or constants changed, the 0x22 block is skipped and
        // colorsActionColor would still be 0; in the not-past branch this reads it again so the
        // badge gets the real action color.
        if ((dirtyFlags & 0x40L) != 0) {



                if (colors != null) {
                    // read colors.actionColor
                    colorsActionColor = colors.getActionColor();
                }
        }
        if ((dirtyFlags & 0x27L) != 0) {



            // read featuredItem.status.equals(constants.past) ? Color.parseColor("#717171") : colors.getActionColor()
            statusPastActionColor = ((featuredItemGetStatusEqualsConstantsGetPast) ? (android.graphics.Color.parseColor("#717171")) : (colorsActionColor));


                // read ColorUtilsKt.applyAlphaToColor(featuredItem.status.equals(constants.past) ? Color.parseColor("#717171") : colors.getActionColor(), 0.75F)
                statusPastColorAlpha = ch.rts.rtsevents.module.commons.utils.ColorUtilsKt.applyAlphaToColor(statusPastActionColor, 0.75f);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The underline uses the action color, the root uses the card color after
            // applyAlphaToColor with 0.9, the label and title use the foreground card color, and
            // the badge text uses the foreground action color.
            ViewBindingAdapter.setBackground(this.headerUnderliner, Converters.convertColorToDrawable(colorsActionColor));
            this.labelHeaderDateTime.setTextColor(colorsForegroundCardColor);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(cardColorAlpha));
            this.mboundView3.setTextColor(colorsForegroundCardColor);
            this.mboundView4.setTextColor(colorsForegroundActionColor);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelHeaderDateTime, timeText);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, featuredItemGetTitle);
        }
        // Visibility and text change together, so a hidden badge still holds the text for its last
        // count.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView4.setVisibility(itemsCount_1View0View8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, quantityStringLayoutMapPlaceLayoutEventCountItemsCountInt1View);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // The badge background follows 0x27 and not 0x30, so changing only the count leaves
            // the badge color as it was.
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(statusPastColorAlpha));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featuredItem
        flag 1 (0x2L): colors
        flag 2 (0x4L): constants
        flag 3 (0x8L): timeText
        flag 4 (0x10L): itemsCount
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): featuredItem.status is not constants.past
        flag 7 (0x80L): featuredItem.status equals constants.past
        flag 8 (0x100L): itemsCount <= 1
        flag 9 (0x200L): itemsCount > 1
    flag mapping end*/
}

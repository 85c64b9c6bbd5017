/*
 * Concrete binding for the virtual level card. It turns the level, its locked state, the virtual
 * gift and colors into texts, colors, image alpha, a title start margin and an icon's visibility.
 * Each setter stores its value, sets its own bit in mDirtyFlags, notifies observers and schedules
 * a rebind. executeBindings takes and clears that mask under the lock, computes the values whose
 * inputs are marked, then applies them view group by view group. The locked flag also chooses
 * between two description texts, recorded through two derived bits that live only inside one pass.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;

public class GiftsboardVirtualLevelItemBindingImpl extends GiftsboardVirtualLevelItemBinding {

    /**
     * No included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guidelines have IDs but no expressions and take slots 7 and 8 of the bindings array.
        sViewsWithIds.put(R.id.guide_content_start, 7);
        sViewsWithIds.put(R.id.guide_content_end, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The card has no public field; its background and stroke follow colors.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    /**
     * Icon that is visible only while the level is locked and is tinted with the accent color.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;

    public GiftsboardVirtualLevelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 to 6 for views that carry expressions, and 7 and 8 for the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GiftsboardVirtualLevelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent parameters: 8 and 7 are the end and start guidelines, 5
        // is the gift image, and 4, 3 and 2 are the description, score and title labels.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.imageVirtualGift.setTag(null);
        this.labelLevelDescription.setTag(null);
        this.labelLevelScore.setTag(null);
        this.labelLevelTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag stores this binding on the root so a later bind on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.colors == variableId) {
            setColors((ch.rts.rtsevents.module.challenge.model.Colors) variable);
        }
        else if (BR.isLevelLocked == variableId) {
            setIsLevelLocked((boolean) variable);
        }
        else if (BR.virtualGift == variableId) {
            setVirtualGift((ch.rts.rtsevents.module.challenge.service.aws.model.Gift) variable);
        }
        else if (BR.level == variableId) {
            setLevel((ch.rts.rtsevents.module.challenge.service.aws.model.Level) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks colors; the lock keeps the OR from racing with executeBindings clearing the
     * mask.
     */
    public void setColors(@Nullable ch.rts.rtsevents.module.challenge.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks the locked flag; it drives alpha, margin and icon visibility as well as the
     * description.
     */
    public void setIsLevelLocked(boolean IsLevelLocked) {
        this.mIsLevelLocked = IsLevelLocked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLevelLocked);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks the virtual gift, which affects only the image URL.
     */
    public void setVirtualGift(@Nullable ch.rts.rtsevents.module.challenge.service.aws.model.Gift VirtualGift) {
        this.mVirtualGift = VirtualGift;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.virtualGift);
        super.requestRebind();
    }
    /**
     * Bit 0x8 marks level, which feeds the score, the title and the unlocked description.
     */
    public void setLevel(@Nullable ch.rts.rtsevents.module.challenge.service.aws.model.Level Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a setter running meanwhile sets bits for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once into locals gives the pass one snapshot.
        ch.rts.rtsevents.module.challenge.model.Colors colors = mColors;
        boolean isLevelLocked = mIsLevelLocked;
        ch.rts.rtsevents.module.challenge.service.aws.model.Gift virtualGift = mVirtualGift;
        ch.rts.rtsevents.module.challenge.service.aws.model.Level level = mLevel;
        java.lang.String virtualGiftImageURL = null;
        android.content.res.Resources labelLevelScoreResources = null;
        int colorsTextTitleColor = 0;
        float floatLevelLockedF0Float1 = 0;
        java.lang.Object levelScore = null;
        int colorsTextSubtitleColor = 0;
        float isLevelLockedF0Float10Float = 0;
        java.lang.String levelSuccessMessage = null;
        int colorsAccentColor = 0;
        int isLevelLockedViewVISIBLEViewGONE = 0;
        android.content.res.Resources labelLevelDescriptionResources = null;
        java.lang.String levelDescriptionText = null;
        java.lang.String levelTitle = null;
        int colorsCardBackgroundColor = 0;

        // 0x11 is colors plus full rebind; a null colors leaves all four colors at 0.
        if ((dirtyFlags & 0x11L) != 0) {



                if (colors != null) {
                    // read colors.accentColor
                    colorsAccentColor = colors.accentColor;
                    // read colors.textSubtitleColor
                    colorsTextSubtitleColor = colors.textSubtitleColor;
                    // read colors.textTitleColor
                    colorsTextTitleColor = colors.textTitleColor;
                    // read colors.cardBackgroundColor
                    colorsCardBackgroundColor = colors.cardBackgroundColor;
                }
        }
        // 0x1a is locked 0x2 plus level 0x8 plus full 0x10, since the description depends on both.
        // The derived bits 0x40 and 0x20 are ORed into the local copy and never reach mDirtyFlags,
        // so they last one pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            // the success message is only needed when the level is unlocked
            if(isLevelLocked) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(isLevelLocked) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                if ((dirtyFlags & 0x12L) != 0) {
                    if(isLevelLocked) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Example: locked true gives a start margin of 15, visibility VISIBLE and alpha
                // 0.3; false gives 0, GONE and 1.
                if ((dirtyFlags & 0x12L) != 0) {
                    // read isLevelLocked ? 15f : 0f
                    floatLevelLockedF0Float1 = ((isLevelLocked) ? (15f) : (0f));

                if ((dirtyFlags & 0x12L) != 0) {
                    // read isLevelLocked ? View.VISIBLE : View.GONE
                    isLevelLockedViewVISIBLEViewGONE = ((isLevelLocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // read isLevelLocked ? 0.3f : 1f
                isLevelLockedF0Float10Float = ((isLevelLocked) ? (0.3f) : (1f));
                }
        }
        // 0x14 is virtual gift plus full rebind; a null gift leaves the URL null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (virtualGift != null) {
                    // read virtualGift.imageURL
                    virtualGiftImageURL = virtualGift.getImageURL();
                }
        }
        // 0x18 is level plus full rebind; with a null level the score stays null and is still
        // passed as the format argument.
        if ((dirtyFlags & 0x18L) != 0) {



                if (level != null) {
                    // read level.score
                    levelScore = level.getScore();
                    // read level.title
                    levelTitle = level.getTitle();
                }


                // The string comes from the score label's own resources, so it follows that view's
                // configuration.
                labelLevelScoreResources = labelLevelScore.getResources();
                levelScore = labelLevelScoreResources.getString(R.string.giftsboard_level_item_level_score, levelScore);
        }
        // 0x20 is the derived unlocked bit; a null level leaves the message null, which empties
        // the description.
        if ((dirtyFlags & 0x20L) != 0) {



                if (level != null) {
                    // read level.successMessage
                    levelSuccessMessage = level.getSuccessMessage();
                }
        }
        // Resources are fetched only when locked, and the ternary reads them only then, so the
        // null local is never used. Locked gives the locked string resource; unlocked gives the
        // level's success message.
        if ((dirtyFlags & 0x1aL) != 0) {



            if(isLevelLocked) {

                    labelLevelDescriptionResources = labelLevelDescription.getResources();
            }
            levelDescriptionText = ((isLevelLocked) ? (labelLevelDescriptionResources.getString(R.string.giftsboard_level_type_virtual_locked)) : (levelSuccessMessage));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Only the URL is bound; every optional adapter argument is null.
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageVirtualGift, virtualGiftImageURL, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // getBuildSdkInt reports the running SDK level; View.setAlpha exists from API 11, so
            // older devices keep the image fully opaque.
            if (getBuildSdkInt() >= 11) {

                this.imageVirtualGift.setAlpha(isLevelLockedF0Float10Float);
            }
            // The margin value is 15 when locked and 0 otherwise, and the icon visibility set next
            // follows the same flag.
            ch.rts.rtsevents.module.challenge.bindingadapter.LayoutBindingAdapters.bindStartMargin(this.labelLevelTitle, floatLevelLockedF0Float1);
            this.mboundView6.setVisibility(isLevelLockedViewVISIBLEViewGONE);
        }
        // The description and title use the accent color and the score uses the subtitle color;
        // the card takes its background, and its stroke is derived from the title color.
        if ((dirtyFlags & 0x11L) != 0) {

            this.labelLevelDescription.setTextColor(colorsAccentColor);
            this.labelLevelScore.setTextColor(colorsTextSubtitleColor);
            this.labelLevelTitle.setTextColor(colorsAccentColor);
            this.mboundView1.setCardBackgroundColor(colorsCardBackgroundColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialCardViewStroke(this.mboundView1, colorsTextTitleColor, 0.1f, 1f);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.mboundView6, colorsAccentColor, (java.lang.String) null);
        }
        // Runs whenever the locked flag, level or full rebind is marked, because the text depends
        // on both inputs.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelLevelDescription, levelDescriptionText);
        }
        // levelScore was replaced by the formatted string in the 0x18 block, so the String cast
        // holds.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelLevelScore, (java.lang.String) levelScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelLevelTitle, levelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): isLevelLocked
        flag 2 (0x4L): virtualGift
        flag 3 (0x8L): level
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): isLevelLocked is false
        flag 6 (0x40L): isLevelLocked is true
    flag mapping end*/
}

/*
 * Drives one giftsboard level row from a Level and a Colors palette. Each setter records which
 * input changed as a bit in mDirtyFlags (0x1 for colors, 0x2 for level, 0x4 for everything) and
 * asks for a rebind. executeBindings later takes and clears those bits under the instance lock and
 * updates only the views tied to the changed inputs. Colors set the text colours, the card
 * background and stroke, the list edge effect and an image tint. Level sets the score text and the
 * title, and its locked state sets the image visibility and the title's start margin.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;

public class GiftsboardDefaultLevelItemBindingImpl extends GiftsboardDefaultLevelItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 and 7 of the eight-slot array that mapBindings fills are given to the two
        // guidelines, which are found by id only. Slots 0 to 5 hold the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_content_start, 6);
        sViewsWithIds.put(R.id.guide_content_end, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    public GiftsboardDefaultLevelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views in the slot order that the
        // private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GiftsboardDefaultLevelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable field is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are mapped. setRootTag then stores this binding on the
        // root view, so the library can find the binding from that view.
        this.gifts.setTag(null);
        this.labelLevelScore.setTag(null);
        this.labelLevelTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs a full first pass, so colours and level data, even null ones, reach every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 colour mask and the 0x6 level mask in
                // executeBindings, so the next pass runs every branch. It replaces any pending
                // bits, including the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false without changing any state. A known id given an object of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.colors == variableId) {
            setColors((ch.rts.rtsevents.module.challenge.model.Colors) variable);
        }
        else if (BR.level == variableId) {
            setLevel((ch.rts.rtsevents.module.challenge.service.aws.model.Level) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColors(@Nullable ch.rts.rtsevents.module.challenge.model.Colors Colors) {
        this.mColors = Colors;
        // Only the flag update is locked, because executeBindings reads and zeroes mDirtyFlags
        // under the same lock. The mColors write itself happens outside the lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }
    /**
     * Follows the same steps as setColors, with bit 0x2 and the BR.level notification.
     */
    public void setLevel(@Nullable ch.rts.rtsevents.module.challenge.service.aws.model.Level Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read once into locals, so the whole pass uses one pair even if a setter
        // replaces a field meanwhile.
        ch.rts.rtsevents.module.challenge.model.Colors colors = mColors;
        ch.rts.rtsevents.module.challenge.service.aws.model.Level level = mLevel;

        int colorsActionColor = 0;
        int colorsAccentColor = 0;
        int colorsTextTitleColor = 0;
        int colorsCardBackgroundColor = 0;
        java.lang.Integer levelScore = null;
        java.lang.String levelScoreText = null;
        float levelLockedStartMargin = 0f;
        java.lang.Boolean levelLocked = null;
        java.lang.String levelTitle = null;
        int levelLockedVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null palette every colour stays 0, and those zeros are still applied
                // below rather than skipped.
                if (colors != null) {
                    // read colors.actionColor
                    colorsActionColor = colors.actionColor;
                    // read colors.accentColor
                    colorsAccentColor = colors.accentColor;
                    // read colors.textTitleColor
                    colorsTextTitleColor = colors.textTitleColor;
                    // read colors.cardBackgroundColor
                    colorsCardBackgroundColor = colors.cardBackgroundColor;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null Level leaves score, title and locked as null. The score, null or not, is
                // then formatted into the giftsboard_level_item_level_score string from
                // labelLevelScore's resources.
                if (level != null) {
                    // read level.score
                    levelScore = level.getScore();
                    // read level.locked
                    levelLocked = level.getLocked();
                    // read level.title
                    levelTitle = level.getTitle();
                }
            // read @string/giftsboard_level_item_level_score
            levelScoreText = labelLevelScore.getResources().getString(R.string.giftsboard_level_item_level_score, levelScore);

            // A missing locked value counts as locked. For example, a Level whose getLocked
            // returns null ends with the slot-5 image VISIBLE and a 15f title start margin, while
            // false gives 0f and View.GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(levelLocked == null) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read level.locked == null ? true : level.locked
            levelLocked = levelLocked == null ? true : levelLocked;

            if((dirtyFlags & 0x6L) != 0) {
                if(levelLocked) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read level.locked ? 15f : 0f
                levelLockedStartMargin = levelLocked ? 15f : 0f;
                // read level.locked ? View.VISIBLE : View.GONE
                levelLockedVisibility = levelLocked ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs when bit 0x1 or 0x4 is set. The card stroke reuses textTitleColor with the fixed
        // arguments 0.1f and 1.0f, and the slot-5 image is tinted with accentColor, the same
        // colour as the title text.
        if ((dirtyFlags & 0x5L) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindEdgeEffectColor(this.gifts, colorsActionColor);
            this.labelLevelScore.setTextColor(colorsTextTitleColor);
            this.labelLevelTitle.setTextColor(colorsAccentColor);
            this.mboundView1.setCardBackgroundColor(colorsCardBackgroundColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialCardViewStroke(this.mboundView1, colorsTextTitleColor, 0.1f, 1.0f);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.mboundView5, colorsAccentColor, (java.lang.String) null);
        }
        // Runs when bit 0x2 or 0x4 is set. The title margin and the image visibility come from the
        // locked value resolved above.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelLevelScore, levelScoreText);
            ch.rts.rtsevents.module.challenge.bindingadapter.LayoutBindingAdapters.bindStartMargin(this.labelLevelTitle, levelLockedStartMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelLevelTitle, levelTitle);
            this.mboundView5.setVisibility(levelLockedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

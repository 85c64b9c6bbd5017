/*
 * Draws one tag chip. It shows "#" plus the tag name in one label and the number of available
 * challenge IDs in another, colours both from the palette, and sets an indicator view's alpha from
 * isActive. Each setter raises its own bit (tag 0x1, colors 0x2, isActive 0x4) and requests a
 * rebind. executeBindings then takes the bits, recomputes only the groups whose bit or the
 * invalidate bit 0x8 is set, and updates only those views. Bits 0x10 to 0x80 are raised only on
 * the local copy, to record which branch of a conditional was taken.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt;

public class TagsTagItemBindingImpl extends TagsTagItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; all four slots come from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public TagsTagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root at 0, the indicator view at 1, the name label at 2 and the
        // count label at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TagsTagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count label (slot 3) comes before the name label (slot 2) to match the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.labelAvailableChallengesNb.setTag(null);
        this.labelTagName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This plain View is bound only through its background and alpha.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask used below (0x9, 0xa and 0xc), so the next pass
                // recomputes every group.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.tag == variableId) {
            // A value that is not a Tag throws ClassCastException.
            setTag((ch.rts.rtsevents.module.challenge.service.aws.model.Tag) variable);
        }
        else if (BR.colors == variableId) {
            setColors((ch.rts.rtsevents.module.challenge.model.Colors) variable);
        }
        else if (BR.isActive == variableId) {
            // The cast unboxes the value, so a null variable throws NullPointerException.
            setIsActive((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises only bit 0x1, so the next pass recomputes the name and count texts but leaves the
     * colours and alpha alone.
     */
    public void setTag(@Nullable ch.rts.rtsevents.module.challenge.service.aws.model.Tag Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }
    public void setColors(@Nullable ch.rts.rtsevents.module.challenge.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }
    /**
     * Raises bit 0x4, which is covered only by the alpha group's mask 0xc.
     */
    public void setIsActive(boolean IsActive) {
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isActive);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step so that setters running during the
        // pass queue a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read into a local once, so every view in this pass sees the same values.
        ch.rts.rtsevents.module.challenge.service.aws.model.Tag tag = mTag;
        java.lang.String tagAvailableChallengesIDsIsNullString0TagAvailableChallengesIDsSize = null;
        java.lang.String tagAvailableChallengesIDsSize = null;
        int colorsTextActionColor = 0;
        int colorsActionColor = 0;
        boolean tagAvailableChallengesIDsIsNull = false;
        java.lang.String stringValueOf = null;
        ch.rts.rtsevents.module.challenge.model.Colors colors = mColors;
        float isActiveViewAlpha040isActiveViewAlpha10 = 0f;
        java.lang.String tagName = null;
        boolean isActive = mIsActive;
        java.util.List tagAvailableChallengesIDs = null;

        // 0x9 is the tag bit or the invalidate bit.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null tag leaves both the name and the ID list null.
                if (tag != null) {
                    // read tag.name
                    tagName = tag.getName();
                    // read tag.availableChallengesIDs
                    tagAvailableChallengesIDs = tag.getAvailableChallengesIDs();
                }


                // read "#" + tag.name
                stringValueOf = ("#") + (tagName);


                // read tag.availableChallengesIDs == null
                tagAvailableChallengesIDsIsNull = (tagAvailableChallengesIDs) == (null);
            // This records the branch on the local copy: 0x80 when the list is null, 0x40 when it
            // is not. Only 0x40 is tested later, to decide whether to compute the size text.
            if((dirtyFlags & 0x9L) != 0) {
                if(tagAvailableChallengesIDsIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0xa is the colors bit or the invalidate bit; a null palette leaves both colours at 0.
        if ((dirtyFlags & 0xaL) != 0) {



                if (colors != null) {
                    // read colors.textActionColor
                    colorsTextActionColor = colors.textActionColor;
                    // read colors.actionColor
                    colorsActionColor = colors.actionColor;
                }
        }
        // 0xc is the isActive bit or the invalidate bit. The alpha is 1.0 when active and 0.4
        // otherwise.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(isActive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                    // read isActive ? 1.0 : 0.4
                    isActiveViewAlpha040isActiveViewAlpha10 = ((isActive) ? ((float) 1.0) : ((float) 0.4));
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

                // read String.valueOf(tag.availableChallengesIDs.size)
                tagAvailableChallengesIDsSize = "" + (((tagAvailableChallengesIDs) != null) ? tagAvailableChallengesIDs.size() : 0);
        }
        // A null list gives "0"; otherwise the size string from the 0x40 block is used, so a list
        // of 3 IDs gives "3".
        if ((dirtyFlags & 0x9L) != 0) {

                // read tag.availableChallengesIDs == null ? "0" : String.valueOf(tag.availableChallengesIDs.size)
                tagAvailableChallengesIDsIsNullString0TagAvailableChallengesIDsSize = tagAvailableChallengesIDsIsNull ? "0" : tagAvailableChallengesIDsSize;
        }
        // Both labels use textActionColor; the root ripple and the indicator background both use
        // actionColor.
        if ((dirtyFlags & 0xaL) != 0) {

            this.labelAvailableChallengesNb.setTextColor(colorsTextActionColor);
            this.labelTagName.setTextColor(colorsTextActionColor);
            ColorsBindingAdaptersKt.bindRippleColor(this.mboundView0, colorsActionColor, false, false, (Float) null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsActionColor));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // View.setAlpha exists only from API level 11, which this check guards.
            if(getBuildSdkInt() >= 11) {

                this.mboundView1.setAlpha(isActiveViewAlpha040isActiveViewAlpha10);
            }
        }
        // The texts are written only when the tag changed or all views were invalidated.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelAvailableChallengesNb, tagAvailableChallengesIDsIsNullString0TagAvailableChallengesIDsSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTagName, stringValueOf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): colors
        flag 2 (0x4L): isActive
        flag 3 (0x8L): null
        flag 4 (0x10L): isActive ? 1.0 : 0.4
        flag 5 (0x20L): isActive ? 1.0 : 0.4
        flag 6 (0x40L): tag.availableChallengesIDs == null ? "0" : String.valueOf(tag.availableChallengesIDs.size)
        flag 7 (0x80L): tag.availableChallengesIDs == null ? "0" : String.valueOf(tag.availableChallengesIDs.size)
    flag mapping end*/
}

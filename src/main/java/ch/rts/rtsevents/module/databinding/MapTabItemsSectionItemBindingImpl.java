/*
 * Binds a section header's icon URL, title and Colors palette onto a row that holds an icon and a
 * text view. The palette's background color fills both the row and the text view, the foreground
 * color paints the text, and two accent colors tint the icon and color its shape. The icon is
 * loaded from the URL and the title is set as text. Each setter marks its own dirty bit and
 * requests a rebind; executeBindings takes and clears the bits under the lock and redoes only the
 * matching groups, with 0x8 standing for a full rebind.
 */
package ch.rts.rtsevents.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.BR;

public class MapTabItemsSectionItemBindingImpl extends MapTabItemsSectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    /**
     * Bit map: 0x1 icon URL, 0x2 title, 0x4 colors, 0x8 full rebind; the constructor's
     * invalidateAll replaces this starting value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public MapTabItemsSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views, all kept in this class: index 0 the row, 1 the icon, 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MapTabItemsSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the base class, and it receives a count of 0 observable local fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind so every group runs once before display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown ids return false and leave the binding unchanged; a value of the wrong type
            // fails the cast.
            if (BR.iconUrl == variableId) {
                setIconUrl((String) variable);
            }
            else if (BR.title == variableId) {
                setTitle((String) variable);
            }
            else if (BR.colors == variableId) {
                setColors((ch.rts.rtsevents.module.map.model.Colors) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setIconUrl(@Nullable String IconUrl) {
        this.mIconUrl = IconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is stored before the flag is raised and the rebind requested, so the pending
        // executeBindings reads the new value.
        notifyPropertyChanged(BR.iconUrl);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setColors(@Nullable ch.rts.rtsevents.module.map.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter racing with this bind either
            // lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconUrl = mIconUrl;
        java.lang.String title = mTitle;
        ch.rts.rtsevents.module.map.model.Colors colors = mColors;
        int colorsForegroundAccentColor = 0;
        int colorsForegroundColor = 0;
        int colorsAccentColor = 0;
        int colorsBackgroundColor = 0;

        // Mask 0xc is colors or full rebind. When colors is null all four reads are skipped and
        // each color stays 0, yet the block below still runs and applies those zeros.
        if ((dirtyFlags & 0xcL) != 0 && colors != null) {
            // read colors.foregroundAccentColor
            colorsForegroundAccentColor = colors.getForegroundAccentColor();
            // read colors.foregroundColor
            colorsForegroundColor = colors.getForegroundColor();
            // read colors.accentColor
            colorsAccentColor = colors.getAccentColor();
            // read colors.backgroundColor
            colorsBackgroundColor = colors.getBackgroundColor();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsBackgroundColor));
            // The icon takes two palette entries: foregroundAccentColor as its color filter and
            // accentColor as its shape color.
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.mboundView1, colorsForegroundAccentColor, (java.lang.String)null);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindShapeColor(this.mboundView1, colorsAccentColor, (java.lang.Float)null);
            this.mboundView2.setTextColor(colorsForegroundColor);
            // The text view gets the same background color as the row.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsBackgroundColor));
        }
        // Mask 0x9 is icon URL or full rebind. Calling setColors and then setIconUrl before a bind
        // gives flags 0x5, so the color block (0x5&0xc=4) and this image block (0x5&0x9=1) run,
        // and the title block is skipped because 0x5&0xa is 0.
        if ((dirtyFlags & 0x9L) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.mboundView1, iconUrl, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Boolean)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Runnable)null, (java.lang.Runnable)null, (java.lang.Runnable)null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.mboundView2, title, (java.lang.Integer)null, (java.lang.Integer)null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable local fields exist, so field changes never mark this
        // binding dirty.
        return false;
    }
}

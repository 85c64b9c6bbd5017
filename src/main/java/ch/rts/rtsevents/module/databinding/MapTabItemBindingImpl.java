/*
 * Binds one map tab label: a single MaterialTextView shows the tab's origin title, an image loaded
 * from the tab's url, a text color from Colors, and a bold or regular font. The three setters
 * store their value, set a dirty bit and request a rebind. executeBindings takes a snapshot of the
 * bits, clears them, and re-reads only the inputs those bits touch. Whether only one tab is shown
 * selects both the font and the palette color. mDirtyFlags is guarded by the instance lock and is
 * what the setters and the pass share.
 */
package ch.rts.rtsevents.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.BR;
import ch.rts.rtsevents.module.R;
import ch.rts.rtsevents.module.map.model.Colors;

public class MapTabItemBindingImpl extends MapTabItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView tabText;

    public MapTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the text view, which is taken from bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MapTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.tabText = (com.google.android.material.textview.MaterialTextView) bindings[0];
        this.tabText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-invalidate bit; 0x1 marks mapTab, 0x2 the single-tab flag and 0x4
            // colors. Zero means no binding is pending.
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
        if (BR.mapTab == variableId) {
            setMapTab((ch.rts.rtsevents.module.map.model.DisplayableMapTab) variable);
        }
        else if (BR.isDisplayingOnlyOneTab == variableId) {
            // Expects a Boolean; a null value throws NullPointerException when it is unboxed.
            setIsDisplayingOnlyOneTab((boolean) variable);
        }
        else if (BR.colors == variableId) {
            setColors((Colors) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMapTab(@Nullable ch.rts.rtsevents.module.map.model.DisplayableMapTab MapTab) {
        this.mMapTab = MapTab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mapTab);
        super.requestRebind();
    }
    @Override
    public void setIsDisplayingOnlyOneTab(boolean IsDisplayingOnlyOneTab) {
        this.mIsDisplayingOnlyOneTab = IsDisplayingOnlyOneTab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDisplayingOnlyOneTab);
        super.requestRebind();
    }
    @Override
    public void setColors(@Nullable Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.colors);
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
            // Copying and clearing under the lock keeps any bit set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.module.map.model.DisplayableMapTab mapTab = mMapTab;
        boolean isDisplayingOnlyOneTab = mIsDisplayingOnlyOneTab;
        Colors colors = mColors;

        java.lang.String mapTabOriginTitle = null;
        ch.rts.rtsevents.module.map.service.aws.model.MapTab mapTabOrigin = null;
        java.lang.String mapTabUrl = null;
        int boolIsDisplayingOnlyOneTabNumBold = 0;
        int colorsForegroundActionColor = 0;
        int colorsForegroundColor = 0;
        int boolIsDisplayingOnlyOneTabColorsForegroundActionColorColorsForegroundColor = 0;

        // 0xb (mapTab, single-tab flag or full invalidate) covers the title, which is read through
        // origin, and a null mapTab or origin leaves it null; the url needs only 0x9, because the
        // flag does not affect it.
        if ((dirtyFlags & 0xbL) != 0) {



                if (mapTab != null) {
                    // read mapTab.origin
                    mapTabOrigin = mapTab.getOrigin();
                }


                if (mapTabOrigin != null) {
                    // read mapTab.origin.title
                    mapTabOriginTitle = mapTabOrigin.getTitle();
                }

            if ((dirtyFlags & 0x9L) != 0) {
                if (mapTab != null) {
                    // read mapTab.url()
                    mapTabUrl = mapTab.url();
                }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // There are two separate choices: the font (0x20 for one tab, 0x10 otherwise) and the
            // color (0x80 for one tab, 0x40 otherwise); the color bits decide which palette getter
            // runs below, and a null colors leaves the color at 0.
            if((dirtyFlags & 0xbL) != 0) {
                if(isDisplayingOnlyOneTab) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(isDisplayingOnlyOneTab) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            if ((dirtyFlags & 0x40L) != 0) {
                if (colors != null) {
                    // read colors.foregroundColor
                    colorsForegroundColor = colors.getForegroundColor();
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (colors != null) {
                    // read colors.foregroundActionColor
                    colorsForegroundActionColor = colors.getForegroundActionColor();
                }
            }
        }
        // One tab shown gives R.font.bold, otherwise R.font.regular.
        if ((dirtyFlags & 0xbL) != 0) {
                // read isDisplayingOnlyOneTab ? @font/bold : @font/regular
                boolIsDisplayingOnlyOneTabNumBold = ((isDisplayingOnlyOneTab) ? (R.font.bold) : (R.font.regular));
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // read isDisplayingOnlyOneTab ? colors.foregroundActionColor : colors.foregroundColor
                boolIsDisplayingOnlyOneTabColorsForegroundActionColorColorsForegroundColor = ((isDisplayingOnlyOneTab) ? (colorsForegroundActionColor) : (colorsForegroundColor));
        }

        if ((dirtyFlags & 0xeL) != 0) {
            this.tabText.setTextColor(boolIsDisplayingOnlyOneTabColorsForegroundActionColorColorsForegroundColor);
        }
        // Example: setting only isDisplayingOnlyOneTab to true sets 0x2, so 0xb and 0xe match; the
        // title is rebound with R.font.bold and the text color becomes foregroundActionColor,
        // while this image call (0x9) is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindTextViewDrawableUrl(this.tabText, mapTabUrl, android.view.Gravity.TOP, (java.lang.Integer) null, 44f);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.tabText, mapTabOriginTitle, (java.lang.Integer) null, boolIsDisplayingOnlyOneTabNumBold);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one calendar day cell: a frame container, a background view and a text view are styled
 * from a MapCalendarDay and a Colors palette. setDay and setColors store their value, set a dirty
 * bit and request a rebind. executeBindings later takes a snapshot of the bits, clears them, reads
 * only the values those bits need, and pushes shape, background color, text color and text to the
 * views. Selection chooses between the action colors and the foreground colors, and an unselected
 * non-weekday day gets foregroundCardColor passed through applyAlphaToColor. mDirtyFlags is the
 * state the setters and the binding pass share, and every read or write of it is under the
 * instance lock.
 */
package ch.rts.rtsevents.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.BR;
import ch.rts.rtsevents.module.commons.utils.ColorUtilsKt;

public class MapCalendarDayItemBindingImpl extends MapCalendarDayItemBinding {

    /**
     * Both lookup tables are null, so mapBindings receives no included-layout data and no id
     * lookup data.
     */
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
    private final android.widget.FrameLayout dayContainer;
    @NonNull
    private final android.view.View dayBackground;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView dayText;

    /**
     * mapBindings collects the three bound views into an array; the private constructor takes
     * index 0 as the container, 1 as the background and 2 as the text.
     */
    public MapCalendarDayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MapCalendarDayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked observable fields, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
        );
        this.dayContainer = (android.widget.FrameLayout) bindings[0];
        this.dayContainer.setTag(null);
        this.dayBackground = (android.view.View) bindings[1];
        this.dayBackground.setTag(null);
        this.dayText = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.dayText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view even before day or colors is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means rebind everything, 0x1 marks day and 0x2 marks colors, so 0x7 in
            // executeBindings tests any of the three; this also replaces the all-ones starting
            // value of mDirtyFlags.
            mDirtyFlags = 0x4L;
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
        if (BR.day == variableId) {
            setDay((ch.rts.rtsevents.module.map.model.MapCalendarDay) variable);
        }
        else if (BR.colors == variableId) {
            setColors((ch.rts.rtsevents.module.commons.model.Colors) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDay(@Nullable ch.rts.rtsevents.module.map.model.MapCalendarDay Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }
    @Override
    public void setColors(@Nullable ch.rts.rtsevents.module.commons.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.module.map.model.MapCalendarDay day = mDay;
        ch.rts.rtsevents.module.commons.model.Colors colors = mColors;

        boolean dayIsSelected = false;
        java.lang.String dayToString = null;
        boolean dayIsWeekDay = false;
        int colorsActionColor = 0;
        int colorsForegroundCardColor = 0;
        int colorsForegroundActionColor = 0;
        int daySelectedColorsActionColorColorsForegroundCardColor = 0;
        int daySelectedColorsActionColor = 0;
        int daySelectedColorsForegroundActionColorColorsForegroundCardColor = 0;
        int applyAlphaToColorColorsForegroundCardColor = 0;
        int dayWeekDayColorsForegroundCardColorApplyAlphaToColor = 0;
        int daySelectedColorsActionColorDayBackgroundColor = 0;

        // A change to day, to colors or a full invalidate makes the selection state relevant; a
        // null day counts as not selected and gives null text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (day != null) {
                    // read day.isSelected()
                    dayIsSelected = day.isSelected();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // These branch bits record which palette colors the chosen path needs: selected
                // adds 0x10, 0x40, 0x100 and 0x400, unselected adds 0x8, 0x20, 0x80 and 0x200, so
                // only the colors actually used get read below.
                if(dayIsSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (day != null) {
                    // read day.toString()
                    dayToString = day.toString();
                }
            }
        }
        // Weekday state matters only on the unselected path (0x200); a weekday sets 0x1000, and
        // any other day sets 0x800 to request the faded color.
        if ((dirtyFlags & 0x200L) != 0) {
                if (day != null) {
                    // read day.isWeekDay()
                    dayIsWeekDay = day.isWeekDay();
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(dayIsWeekDay) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x5d8 is the union of the six branch bits that need a palette color: 0x450 (selected)
        // reads actionColor, 0x88 (unselected) reads foregroundCardColor and 0x100 (selected)
        // reads foregroundActionColor; with a null colors each value stays 0.
        if ((dirtyFlags & 0x5d8L) != 0) {
            if ((dirtyFlags & 0x450L) != 0) {
                if (colors != null) {
                    // read colors.actionColor
                    colorsActionColor = colors.getActionColor();
                }
            }
            if ((dirtyFlags & 0x88L) != 0) {
                if (colors != null) {
                    // read colors.foregroundCardColor
                    colorsForegroundCardColor = colors.getForegroundCardColor();
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (colors != null) {
                    // read colors.foregroundActionColor
                    colorsForegroundActionColor = colors.getForegroundActionColor();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // read day.isSelected() ? colors.actionColor : colors.foregroundCardColor
                daySelectedColorsActionColorColorsForegroundCardColor = ((dayIsSelected) ? (colorsActionColor) : (colorsForegroundCardColor));
                // read day.isSelected() ? colors.actionColor : 0
                daySelectedColorsActionColor = ((dayIsSelected) ? (colorsActionColor) : (0));
                // read day.isSelected() ? colors.foregroundActionColor : colors.foregroundCardColor
                daySelectedColorsForegroundActionColorColorsForegroundCardColor = ((dayIsSelected) ? (colorsForegroundActionColor) : (colorsForegroundCardColor));
        }
        // The unselected path reads foregroundCardColor again for the background; only the
        // non-weekday case (0x800) computes applyAlphaToColor with 0.5f.
        if ((dirtyFlags & 0x1800L) != 0) {
                if (colors != null) {
                    // read colors.foregroundCardColor
                    colorsForegroundCardColor = colors.getForegroundCardColor();
                }
            if ((dirtyFlags & 0x800L) != 0) {
                // read applyAlphaToColor(colors.foregroundCardColor, 0.5f)
                applyAlphaToColorColorsForegroundCardColor = ColorUtilsKt.applyAlphaToColor(colorsForegroundCardColor, 0.5f);
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // read day.isWeekDay() ? colors.foregroundCardColor : applyAlphaToColor(colors.foregroundCardColor, 0.5f)
                dayWeekDayColorsForegroundCardColorApplyAlphaToColor = ((dayIsWeekDay) ? (colorsForegroundCardColor) : (applyAlphaToColorColorsForegroundCardColor));
        }
        // Example of the background: a selected day gives actionColor, an unselected weekday gives
        // foregroundCardColor, and an unselected non-weekday gives foregroundCardColor after
        // applyAlphaToColor with 0.5f.
        if ((dirtyFlags & 0x7L) != 0) {
                // read day.isSelected() ? colors.actionColor : (day.isWeekDay() ? colors.foregroundCardColor : applyAlphaToColor(colors.foregroundCardColor, 0.5f))
                daySelectedColorsActionColorDayBackgroundColor = ((dayIsSelected) ? (colorsActionColor) : (dayWeekDayColorsForegroundCardColorApplyAlphaToColor));
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The container shape gets actionColor twice when selected, and 0 with
            // foregroundCardColor when not, plus the fixed arguments 2 and 0; the text color is
            // foregroundActionColor when selected and foregroundCardColor otherwise.
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindViewShape(this.dayContainer, daySelectedColorsActionColor, daySelectedColorsActionColorColorsForegroundCardColor, 2, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dayBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(daySelectedColorsActionColorDayBackgroundColor));
            this.dayText.setTextColor(daySelectedColorsForegroundActionColorColorsForegroundCardColor);
        }
        // The text depends only on day, so a colors-only change (0x2) leaves it untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, dayToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

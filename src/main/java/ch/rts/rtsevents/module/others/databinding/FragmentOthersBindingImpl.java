/*
 * Keeps the fragment_others views in step with an OthersViewModel. The root FrameLayout takes its
 * background from the colors LiveData, and its loading spinner is driven by isLoadingAbout and the
 * foreground action color. Setters and LiveData callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits, re-registers both LiveData
 * observers, reads their values and applies only the parts whose bits call for it. Every read or
 * write of mDirtyFlags is guarded by synchronized(this).
 */
package ch.rts.rtsevents.module.others.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import ch.rts.rtsevents.module.commons.bindingadapters.LoadingBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.model.Colors;
import ch.rts.rtsevents.module.others.BR;
import ch.rts.rtsevents.module.others.R;
import ch.rts.rtsevents.module.others.viewmodel.OthersViewModel;

public class FragmentOthersBindingImpl extends FragmentOthersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Index 1 in the bindings array filled by mapBindings is the about RecyclerView; index 0 is
    // the root frame.
    sViewsWithIds.put(R.id.about, 1);
  }
  @NonNull
  private final FrameLayout mboundView0;

  // 0x1L: viewModel.isLoadingAbout, 0x2L: viewModel.colors, 0x4L: viewModel, 0x8L: invalidate all
  private long mDirtyFlags = -1L;

  public FragmentOthersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the size of the bindings array, holding the root and the about list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentOthersBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
    // Two local fields: slot 0 observes isLoadingAbout and slot 1 observes colors, matching the
    // ids used in onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 2
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the layout tag on the root frame, after which setRootTag ties the root view to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial all-bits-set value with the invalidate-all bit and schedules the first
    // bind.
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
        // True while any bit is set, including the invalidate-all bit left by the constructor
        // until the first executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.viewModel is recognised; any other id returns false and changes nothing. A value
      // of the wrong type fails the cast with ClassCastException.
      if (BR.viewModel == variableId) {
        setViewModel((OthersViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OthersViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Setting bit 0x4 makes the next executeBindings reread both LiveData and reapply both the
        // background and the spinner.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoadingAbout((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelColors((LiveData<Colors>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoadingAbout(LiveData<Boolean> ViewModelIsLoadingAbout, int fieldId) {
    // LiveData reports its changes under BR._all; any other id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelColors(LiveData<Colors> ViewModelColors, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under one lock means a change arriving mid-bind sets a fresh
      // bit and is handled in the next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean viewModelIsLoadingAboutGetValue = null;
    LiveData<Boolean> viewModelIsLoadingAbout = null;
    OthersViewModel viewModel = mViewModel;
    Colors viewModelColorsGetValue = null;
    int colorsBackgroundColor = 0;
    int viewModelColorsForegroundActionColor = 0;
    LiveData<Colors> viewModelColors = null;

    if ((dirtyFlags & 0xfL) != 0) {



        if (viewModel != null) {
          // read viewModel.isLoadingAbout
          viewModelIsLoadingAbout = viewModel.isLoadingAbout();
          // read viewModel.colors
          viewModelColors = viewModel.getColors();
        }
        // With a null view model both arguments are null, which drops any observers registered for
        // an earlier view model.
        updateLiveDataRegistration(0, viewModelIsLoadingAbout);
        updateLiveDataRegistration(1, viewModelColors);


        if (viewModelIsLoadingAbout != null) {
          // read viewModel.isLoadingAbout.getValue()
          viewModelIsLoadingAboutGetValue = viewModelIsLoadingAbout.getValue();
        }
        if (viewModelColors != null) {
          // read viewModel.colors.getValue()
          viewModelColorsGetValue = viewModelColors.getValue();
        }


        // The background color is read only when colors, the view model or invalidate-all is
        // dirty; a null colors value leaves it at 0.
        if (((dirtyFlags & 0xeL) != 0)) {

                if (viewModelColorsGetValue != null) {
                  // read viewModel.colors.getValue().getBackgroundColor()
                  colorsBackgroundColor = viewModelColorsGetValue.getBackgroundColor();
                }
        }
        if (viewModelColorsGetValue != null) {
          // read viewModel.colors.getValue().getForegroundActionColor()
          viewModelColorsForegroundActionColor = viewModelColorsGetValue.getForegroundActionColor();
        }
    }
    // Worked case: when only isLoadingAbout changed the flags are 0x1, and 0x1 & 0xe is 0, so the
    // background is skipped while the spinner below is still rebound.
    if ((dirtyFlags & 0xeL) != 0) {

      // With no colors, 0 becomes a fully transparent ColorDrawable.
      ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(colorsBackgroundColor));
    }
    if ((dirtyFlags & 0xfL) != 0) {

      // Receives a Boolean that may be null and a color of 0 when colors are missing; any dirty
      // bit causes it to be reapplied.
      LoadingBindingAdaptersKt.bindLoadingSpinner(this.mboundView0, viewModelIsLoadingAboutGetValue, viewModelColorsForegroundActionColor);
    }
  }

}

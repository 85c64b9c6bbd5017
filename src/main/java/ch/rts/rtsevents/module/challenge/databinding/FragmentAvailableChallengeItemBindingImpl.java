/*
 * Binds a Challenge, a Colors palette, two texts and a click handler onto the available-challenge
 * item views. Each setter stores its value, sets one bit in mDirtyFlags under the instance lock
 * and calls requestRebind. executeBindings later takes and clears the whole mask at once, then
 * updates only the view groups whose bits are set, so several setter calls before a rebind
 * collapse into one pass. invalidateAll sets the 0x80 bit, which every variable mask tested in
 * executeBindings includes, and that is how the constructor forces the first complete bind.
 * setMediaHandler and setViewModel only store their value.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.service.aws.model.Challenge;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel;
import ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt;

public class FragmentAvailableChallengeItemBindingImpl extends FragmentAvailableChallengeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.placeholder_background_media, 10);
    sViewsWithIds.put(R.id.layout_indicator_challenge_background_media_loading, 11);
    sViewsWithIds.put(R.id.guide_content_start, 12);
    sViewsWithIds.put(R.id.guide_content_end, 13);
    sViewsWithIds.put(R.id.mask_top, 14);
    sViewsWithIds.put(R.id.layout_challenges_list_pager_indices, 15);
    sViewsWithIds.put(R.id.mask_bottom, 16);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // variables
  private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
  // access for synchronized
  // bits: 0x1 challenge, 0x2 colors, 0x4 startButtonText, 0x8 handler, 0x10 timeLimitText, 0x80 all
  private long mDirtyFlags = -1L;

  public FragmentAvailableChallengeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills an array of 17 views, one per slot, before the
    // private constructor assigns them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentAvailableChallengeItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Array slots are matched to the superclass fields by position, so each cast and its place
    // must follow the slot numbers. The 0 tells ViewDataBinding that no observable fields are
    // tracked.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (com.wang.avi.AVLoadingIndicatorView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.flexbox.FlexboxLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.FrameLayout) bindings[11]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[14]
        , (android.widget.FrameLayout) bindings[10]
        );
    // Tags on the bound views are cleared once mapBindings has used them to fill the array.
    this.buttonStartChallenge.setTag(null);
    this.imageButtonClose.setTag(null);
    this.indicatorChallengeBackgroundMediaLoading.setTag(null);
    this.labelChallengeFindPlace.setTag(null);
    this.labelChallengeTimeLimit.setTag(null);
    this.labelChallengeTitle.setTag(null);
    this.labelPointsToGain.setTag(null);
    this.labelPointsToGainDescription.setTag(null);
    this.layoutChallengeTags.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass sets every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 alone is enough, because each variable mask in executeBindings includes it.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True between any setter or invalidateAll and the next executeBindings, which clears the
        // mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches on the BR id. An id this layout does not use leaves variableSet false, telling
    // the caller the variable was not applied. A value of the wrong type fails its cast with
    // ClassCastException.
    boolean variableSet = true;
    if (BR.challenge == variableId) {
      setChallenge((ch.rts.rtsevents.module.challenge.service.aws.model.Challenge) variable);
    }
    else if (BR.colors == variableId) {
      setColors((ch.rts.rtsevents.module.challenge.model.Colors) variable);
    }
    else if (BR.startButtonText == variableId) {
      setStartButtonText((java.lang.String) variable);
    }
    else if (BR.handler == variableId) {
      setHandler((android.view.View.OnClickListener) variable);
    }
    else if (BR.timeLimitText == variableId) {
      setTimeLimitText((java.lang.String) variable);
    }
    else if (BR.mediaHandler == variableId) {
      setMediaHandler((java.lang.Runnable) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChallenge(@Nullable Challenge Challenge) {
    this.mChallenge = Challenge;
    // The bit is set under the same lock executeBindings uses to read and clear the mask.
    // Listeners are notified before the rebind is requested.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.challenge);
    super.requestRebind();
  }

  @Override
  public void setColors(@Nullable Colors Colors) {
    this.mColors = Colors;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.colors);
    super.requestRebind();
  }

  @Override
  public void setStartButtonText(@Nullable String startButtonText) {
    this.mStartButtonText = startButtonText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.startButtonText);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable View.OnClickListener Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setTimeLimitText(@Nullable String timeLimitText) {
    this.mTimeLimitText = timeLimitText;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.timeLimitText);
    super.requestRebind();
  }

  @Override
  public void setMediaHandler(@Nullable Runnable mediaHandler) {
    // Only stored: no dirty bit is set and executeBindings never reads it, so changing it updates
    // no view.
    this.mMediaHandler = mediaHandler;
  }

  @Override
  public void setViewModel(@Nullable ChallengesViewModel ViewModel) {
    // Same as setMediaHandler: stored for getViewModel only, with no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock. A setter running during this pass then sets a fresh bit
    // and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Variables are copied to locals once so the whole pass works on one consistent set of values.
    ch.rts.rtsevents.module.challenge.service.aws.model.Challenge challenge = mChallenge;
    ch.rts.rtsevents.module.challenge.model.Colors colors = mColors;
    java.lang.String startButtonText = mStartButtonText;
    android.view.View.OnClickListener handler = mHandler;
    java.lang.String timeLimitText = mTimeLimitText;

    java.lang.String challengeTitle = null;
    java.util.List<ch.rts.rtsevents.module.challenge.service.aws.model.GeoPoint> challengeGeofencies = null;
    java.lang.Integer challengeMaxTime = null;
    java.lang.Integer challengePoints = null;
    boolean challengeGeofenciesNull = false;
    boolean challengeGeofenciesGetEmpty = false;
    boolean challengeMaxTimeNull = false;
    boolean challengePointsNull = false;
    int challengeGeofenciesEmptyViewINVISIBLEViewVISIBLE = 0;
    int ColorsDefaultColor = 0;
    int ColorsActionColor = 0;
    int ColorsTextActionColor = 0;
    int ColorsAccentColor = 0;
    java.lang.String resourcesGetStringLabelPointsToGainPointsToGainInt = null;
    int challengeMaxTimeNullViewGONEViewVISIBLE = 0;
    int challengeTagLayout = 0;
    int labelChallengeFindPlaceIcon = 0;
    int labelChallengeTimeLimitIcon = 0;
    OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;
    java.util.List challengeTags = null;

    // Challenge, colors or all changed. The tag views depend on both, so both are read in this
    // block.
    if ((dirtyFlags & 0x83L) != 0) {

        challengeTagLayout = R.layout.available_challenges_list_item_challenge_tag;
      if ((dirtyFlags & 0x81L) != 0) {

          // With a null challenge every field stays null, which the checks below turn into hidden
          // labels and 0 points.
          if (challenge != null) {
            // read challenge.title
            challengeTitle = challenge.getTitle();
            // read challenge.geofencies
            challengeGeofencies = challenge.getGeofencies();
            // read challenge.maxTime
            challengeMaxTime = challenge.getMaxTime();
            // read challenge.points
            challengePoints = challenge.getPoints();
          }

        // read challenge.geofencies == null
        challengeGeofenciesNull = (challengeGeofencies) == (null);
        // read challenge.maxTime == null
        challengeMaxTimeNull = (challengeMaxTime) == (null);
        // read challenge.points == null
        challengePointsNull = (challengePoints) == (null);
        // Bits above 0x80 exist only in this local copy and record which branch applied. 0x1000,
        // meaning geofencies is present, gates the isEmpty read further down.
        if(challengeGeofenciesNull) {
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x1000L;
        }
        // Example: a null maxTime sets 0x8000 and makes the time-limit label GONE; any value, even
        // 0, keeps it VISIBLE.
        if(challengeMaxTimeNull) {
            dirtyFlags |= 0x8000L;
        }
        else {
            dirtyFlags |= 0x4000L;
        }
        if(challengePointsNull) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
        // read challenge.maxTime == null ? View.GONE : View.VISIBLE
        challengeMaxTimeNullViewGONEViewVISIBLE = ((challengeMaxTimeNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
        // read challenge.tags
        if (challenge != null) {
            // Tags are read whenever challenge or colors is dirty, because bindChallengeTags is
            // called again with the list and defaultColor in both cases.
            challengeTags = challenge.getTags();
        }
        // defaultColor is read under the wider 0x83 mask because both the label colors and the tag
        // views use it.
        if(colors != null) {
            // read colors.defaultColor
            ColorsDefaultColor = colors.defaultColor;
        }
      // The other three colors feed only the color setters below, so they are read only when
      // colors or all is dirty.
      if ((dirtyFlags & 0x82L) != 0) {
        if(colors != null) {
            // read colors.textActionColor
            ColorsTextActionColor = colors.textActionColor;
            // read colors.accentColor
            ColorsAccentColor = colors.accentColor;
            // read colors.actionColor
            ColorsActionColor = colors.actionColor;
        }
      }
    }
    if ((dirtyFlags & 0x82L) != 0) {
        // The icon ids never change, but they are applied with the colors because
        // bindTextViewVectorDrawables tints them with defaultColor.
        labelChallengeTimeLimitIcon = R.drawable.ic_time_limit;
        labelChallengeFindPlaceIcon = R.drawable.ic_location;
    }
    if ((dirtyFlags & 0x88L) != 0) {
        // A null handler leaves the local wrapper null, so the start button ends up with no click
        // listener.
        if (handler != null) {
            // wrap handler::onClick, reusing the cached listener
            if (mHandlerOnClickAndroidViewViewOnClickListener == null) {
                mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // One OnClickListenerImpl is reused across rebinds. setValue swaps its target and
            // returns the wrapper, or null for a null handler.
            handlerOnClickAndroidViewViewOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
        }
    }

    // Example: points 50 formats challenges_list_label_points_to_gain with 50. A null challenge or
    // null points formats it with 0, so intValue is never called on null.
    if ((dirtyFlags & 0x81L) != 0) {

        // read resources.getString(R.string.challenges_list_label_points_to_gain, challenge.points == null ? 0 : challenge.points)
        resourcesGetStringLabelPointsToGainPointsToGainInt = labelPointsToGain.getResources().getString(R.string.challenges_list_label_points_to_gain, (challengePointsNull) ? (0) : (challengePoints.intValue()));
    }
    // This bit was set in this pass only when geofencies was non-null, so isEmpty is reached only
    // for an existing list. The inner check repeats that condition.
    if ((dirtyFlags & 0x1000L) != 0) {
        if(challengeGeofencies != null) {
          // read challenge.geofencies.empty
          challengeGeofenciesGetEmpty = challengeGeofencies.isEmpty();
        }
    }
    // The find-place label is INVISIBLE, keeping its space, when the list is null or empty, and
    // VISIBLE otherwise. Example: an empty list makes challengeGeofenciesGetEmpty true, so the
    // label is INVISIBLE.
    if ((dirtyFlags & 0x81L) != 0) {

        // read challenge.geofencies == null || challenge.geofencies.empty
        boolean challengeGeofenciesNullOrEmpty = ((challengeGeofenciesNull) ? (true) : (challengeGeofenciesGetEmpty));
        if(challengeGeofenciesNullOrEmpty) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
        challengeGeofenciesEmptyViewINVISIBLEViewVISIBLE = ((challengeGeofenciesNullOrEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }

    if ((dirtyFlags & 0x82L) != 0) {

        // With colors null every color argument here is 0. The close button takes the action color
        // as its shape fill, with the 0.5f argument, and the text-action color as its image
        // filter.
        this.buttonStartChallenge.setTextColor(ColorsTextActionColor);
        MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonStartChallenge, ColorsActionColor, null);
        ColorsBindingAdaptersKt.bindShapeColor(this.imageButtonClose, ColorsActionColor, 0.5f);
        ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageButtonClose, ColorsTextActionColor, null);
        this.indicatorChallengeBackgroundMediaLoading.setIndicatorColor(ColorsAccentColor);
        this.labelChallengeFindPlace.setTextColor(ColorsDefaultColor);
        TextViewBindingAdaptersKt.bindTextViewVectorDrawables(this.labelChallengeFindPlace, null, labelChallengeFindPlaceIcon, null, null, ColorsDefaultColor);
        this.labelChallengeTimeLimit.setTextColor(ColorsDefaultColor);
        TextViewBindingAdaptersKt.bindTextViewVectorDrawables(this.labelChallengeTimeLimit, null, labelChallengeTimeLimitIcon, null, null, ColorsDefaultColor);
        this.labelChallengeTitle.setTextColor(ColorsDefaultColor);
        this.labelPointsToGain.setTextColor(ColorsAccentColor);
        this.labelPointsToGainDescription.setTextColor(ColorsDefaultColor);
    }
    if ((dirtyFlags & 0x88L) != 0) {

        // The start button gets the wrapper and the close button the handler itself, so both
        // clicks reach the same handler.
        this.buttonStartChallenge.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        this.imageButtonClose.setOnClickListener(handler);
    }
    if ((dirtyFlags & 0x84L) != 0) {

        // bindAsyncText sets the button text, the title and the time limit, each called with null
        // for its last two arguments.
        ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.buttonStartChallenge, startButtonText, null, null);
    }
    if ((dirtyFlags & 0x81L) != 0) {

        this.labelChallengeFindPlace.setVisibility(challengeGeofenciesEmptyViewINVISIBLEViewVISIBLE);
        this.labelChallengeTimeLimit.setVisibility(challengeMaxTimeNullViewGONEViewVISIBLE);
        ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.labelChallengeTitle, challengeTitle, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelPointsToGain, resourcesGetStringLabelPointsToGainPointsToGainInt);
    }
    // timeLimitText is its own variable, so changing it rebinds only this label's text. The
    // label's visibility follows challenge.maxTime.
    if ((dirtyFlags & 0x90L) != 0) {

        ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.labelChallengeTimeLimit, timeLimitText, null, null);
    }
    if ((dirtyFlags & 0x83L) != 0) {

        // Rebuilds the tag views from challengeTags with the tag item layout and defaultColor. A
        // null challenge passes a null list.
        ch.rts.rtsevents.module.challenge.view.challenge.available.AvailableChallengesListBindingAdapters.bindChallengeTags(this.layoutChallengeTags, challengeTags, challengeTagLayout, ColorsDefaultColor);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      /**
       * Current target of the wrapper, replaced on each handler rebind.
       */
      private android.view.View.OnClickListener value;
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      // Returning null for a null value lets the caller clear the listener instead of installing a
      // wrapper around null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click and its view to the current handler.
      this.value.onClick(arg0); 
    }
  }
}

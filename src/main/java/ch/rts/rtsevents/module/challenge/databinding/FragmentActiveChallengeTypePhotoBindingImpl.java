/*
 * Binds the views of the photo-challenge screen to a Challenge, to LiveData exposed by a
 * ChallengesViewModel, to click, marker and media handlers, to a playback volume and to a
 * sending-mode flag. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind, and each LiveData change reaches onFieldChange, which sets the bit for its slot.
 * executeBindings takes and clears those bits under the lock and recomputes only the groups of
 * values whose masks match. It then pushes colors, visibilities, texts, map data, loading state
 * and media into the views through binding adapters. Image-loading callbacks come back through
 * _internalCallbackRun to the current MediaHandler, and marker clicks pass through a reused
 * OnMarkerClickListenerImpl wrapper.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.bindingadapter.GoogleMapBindingAdapter;
import ch.rts.rtsevents.module.challenge.bindingadapter.LottieBindingAdaptersKt;
import ch.rts.rtsevents.module.challenge.bindingadapter.VideoBindingAdapters;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData;
import ch.rts.rtsevents.module.challenge.service.aws.model.Challenge;
import ch.rts.rtsevents.module.challenge.service.aws.model.GeoPoint;
import ch.rts.rtsevents.module.challenge.service.aws.model.Media;
import ch.rts.rtsevents.module.challenge.service.aws.model.Task;
import ch.rts.rtsevents.module.challenge.service.aws.model.TaskConfig;
import ch.rts.rtsevents.module.challenge.service.aws.model.TaskConfigInput;
import ch.rts.rtsevents.module.challenge.view.challenge.MediaHandler;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel;
import ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.LoadingBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Bit layout of mDirtyFlags as used below: 0x1 to 0x40 are the seven LiveData slots (checking
 * position, radius, colors, user location, target location, loading, target title), 0x80 to 0x2000
 * the setters in declaration order, 0x4000 a full invalidate. Bits from 0x8000 upward are set only
 * inside executeBindings to record which side of a condition was taken.
 */
public class FragmentActiveChallengeTypePhotoBindingImpl extends FragmentActiveChallengeTypePhotoBinding implements ch.rts.rtsevents.module.challenge.generated.callback.Runnable.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Together with the 45-slot array in the constructor, this lets mapBindings place views found
     * by resource id in slots 26 to 44, after the tagged views in slots 0 to 25.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts take part in binding, so there is nothing to map for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view listed here has an id but receives no bound value in executeBindings; it is
        // only handed to the superclass as a field.
        sViewsWithIds.put(R.id.layout_media_background, 26);
        sViewsWithIds.put(R.id.layout_indicator_challenge_background_media_loading, 27);
        sViewsWithIds.put(R.id.video_challenge_background_mask, 28);
        sViewsWithIds.put(R.id.view_camera, 29);
        sViewsWithIds.put(R.id.image_user_taken_picture, 30);
        sViewsWithIds.put(R.id.guide_content_start, 31);
        sViewsWithIds.put(R.id.guide_content_end, 32);
        sViewsWithIds.put(R.id.layout_photo_upload, 33);
        sViewsWithIds.put(R.id.mask_photo_upload, 34);
        sViewsWithIds.put(R.id.guide_image_upload, 35);
        sViewsWithIds.put(R.id.guide_image_upload_for_text, 36);
        sViewsWithIds.put(R.id.guide_image_upload_start, 37);
        sViewsWithIds.put(R.id.guide_image_upload_end, 38);
        sViewsWithIds.put(R.id.mask_top, 39);
        sViewsWithIds.put(R.id.progress_bar_challenge_starter, 40);
        sViewsWithIds.put(R.id.label_challenge_starter_time, 41);
        sViewsWithIds.put(R.id.map_header, 42);
        sViewsWithIds.put(R.id.container_map, 43);
        sViewsWithIds.put(R.id.map_screenshot, 44);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Wrapper with id 3, which _internalCallbackRun routes to MediaHandler.onPlaying; passed to
     * bindImageUrl as its third callback.
     */
    @Nullable
    private final java.lang.Runnable mCallback13;
    // listeners
    private OnMarkerClickListenerImpl mMarkerHandlerOnMarkerClickComGoogleAndroidGmsMapsGoogleMapOnMarkerClickListener;

    // runnables
    @Nullable
    private final java.lang.Runnable mCallback11;
    /**
     * Wrapper with id 2, which _internalCallbackRun routes to MediaHandler.onError.
     */
    @Nullable
    private final java.lang.Runnable mCallback12;

    // all bits set: everything is dirty until the first invalidateAll()
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the inflated view tree and fills a 45-element array
     * (indexes 0 to 44) that the private constructor unpacks.
     */
    public FragmentActiveChallengeTypePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped views, clears their tags, creates the three media callbacks and schedules
     * the first full bind.
     */
    private FragmentActiveChallengeTypePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots this binding can observe, matching the
        // localFieldId cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (com.flaviofaria.kenburnsview.KenBurnsView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.google.android.gms.maps.MapView) bindings[24]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[39]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.ProgressBar) bindings[17]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (android.view.View) bindings[28]
            , (com.otaliastudios.cameraview.CameraView) bindings[29]
            );
        // mapBindings has already used the layout tags to fill the array; each tagged view that
        // gets bound is reset to a null tag here.
        this.buttonOpenCamera.setTag(null);
        this.buttonRetakePicture.setTag(null);
        this.buttonSendPicture.setTag(null);
        this.imageAnimatedBackgroundChallenge.setTag(null);
        this.imageButtonClose.setTag(null);
        this.imageCameraFlash.setTag(null);
        this.imageCameraOff.setTag(null);
        this.imageCameraSight.setTag(null);
        this.imageMapChevron.setTag(null);
        this.imageSwitchCamera.setTag(null);
        this.imageTakePicture.setTag(null);
        this.indicatorChallengeBackgroundMediaLoading.setTag(null);
        this.labelChallengeInstruction.setTag(null);
        this.labelChallengeTimeRemaining.setTag(null);
        this.labelPhotoUploadInProgress.setTag(null);
        this.labelShowOrHideMap.setTag(null);
        this.labelWrongPhotoUploadedMessage.setTag(null);
        this.labelWrongPhotoUploadedTitle.setTag(null);
        this.layoutBottomSheetMapContent.setTag(null);
        this.layoutChallengeStarter.setTag(null);
        this.lottieImageUploadAnimation.setTag(null);
        this.map.setTag(null);
        this.mapMask.setTag(null);
        // The root CoordinatorLayout is kept here because executeBindings attaches the loading
        // spinner to it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressChallengeTimeRemaining.setTag(null);
        this.videoBackgroundChallenge.setTag(null);
        // Marks the root view so this binding can be found from it later.
        setRootTag(root);
        // listeners
        mCallback13 = new ch.rts.rtsevents.module.challenge.generated.callback.Runnable(this, 3);
        // Id 1 maps to MediaHandler.onBuffering in _internalCallbackRun.
        mCallback11 = new ch.rts.rtsevents.module.challenge.generated.callback.Runnable(this, 1);
        mCallback12 = new ch.rts.rtsevents.module.challenge.generated.callback.Runnable(this, 2);
        // Called last so the first pass sees all fields set; it only schedules the pass, which
        // later gives the three callbacks to bindImageUrl.
        invalidateAll();
    }

    /**
     * Schedules a rebind of every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it replaces the all-ones starting value with
                // 0x4000 alone. Each mask in executeBindings that tests setter or LiveData bits
                // includes 0x4000, so this single bit makes every group recompute. Branch bits are
                // then set fresh by that pass.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags, and again after any
     * setter or observed LiveData change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a BR variable id to its typed setter and returns false for ids this layout does
     * not declare. isInSendingMode and volume are unboxed from the Object argument, so a null for
     * either fails with a NullPointerException before the setter runs.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cameraHandler == variableId) {
            setCameraHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.activeChallenge == variableId) {
            setActiveChallenge((ch.rts.rtsevents.module.challenge.service.aws.model.Challenge) variable);
        }
        else if (BR.mediaHandler == variableId) {
            setMediaHandler((ch.rts.rtsevents.module.challenge.view.challenge.MediaHandler) variable);
        }
        else if (BR.isInSendingMode == variableId) {
            setIsInSendingMode((boolean) variable);
        }
        else if (BR.markerHandler == variableId) {
            setMarkerHandler((com.google.android.gms.maps.GoogleMap.OnMarkerClickListener) variable);
        }
        else if (BR.volume == variableId) {
            setVolume((float) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * One listener serves all seven camera controls (see the 0x4080 block), so the handler has to
     * tell them apart by the clicked view. Passing null clears their click listeners on the next
     * pass.
     */
    @Override
    public void setCameraHandler(@Nullable android.view.View.OnClickListener CameraHandler) {
        // The field is written before the bit is set under the lock, so the pass that consumes the
        // bit reads this value.
        this.mCameraHandler = CameraHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.cameraHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives the instruction text, the background image or video, the map sheet
     * visibility and, with 0x200, the video player.
     */
    @Override
    public void setActiveChallenge(@Nullable ch.rts.rtsevents.module.challenge.service.aws.model.Challenge ActiveChallenge) {
        this.mActiveChallenge = ActiveChallenge;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.activeChallenge);
        super.requestRebind();
    }
    /**
     * Bit 0x200 only rebinds the video player (mask 0x4300); the image callbacks read
     * mMediaHandler when they fire, so they need no rebind.
     */
    @Override
    public void setMediaHandler(@Nullable ch.rts.rtsevents.module.challenge.view.challenge.MediaHandler MediaHandler) {
        this.mMediaHandler = MediaHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.mediaHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x400 matches the 0x6404 mask, which recolors the time-remaining label with either the
     * title or the default color.
     */
    @Override
    public void setIsInSendingMode(boolean IsInSendingMode) {
        this.mIsInSendingMode = IsInSendingMode;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isInSendingMode);
        super.requestRebind();
    }
    /**
     * Bit 0x800 falls in the 0x685a mask, so a new marker handler rebinds the whole map, not just
     * the listener.
     */
    @Override
    public void setMarkerHandler(@Nullable com.google.android.gms.maps.GoogleMap.OnMarkerClickListener MarkerHandler) {
        this.mMarkerHandler = MarkerHandler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.markerHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 matches only the 0x5000 mask, so a volume change touches nothing but the player
     * volume.
     */
    @Override
    public void setVolume(float Volume) {
        this.mVolume = Volume;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.volume);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 appears in each view-model-dependent mask, so a new view model re-reads and
     * re-registers all of its LiveData.
     */
    @Override
    public void setViewModel(@Nullable ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot index given to updateLiveDataRegistration in executeBindings; for
     * example, slot 2 is the colors LiveData. Returning true tells the base class the binding is
     * dirty and needs another pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCheckingUserPosition((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMapTargetRadius((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewModelColors((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors>) object, fieldId);
            case 3 :
                return onChangeViewModelUserLocation((androidx.lifecycle.LiveData<com.google.android.gms.maps.model.LatLng>) object, fieldId);
            case 4 :
                return onChangeViewModelMapTargetLocation((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<com.google.android.gms.maps.model.LatLng>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMapTargetTitle((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckingUserPosition(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> ViewModelIsCheckingUserPosition, int fieldId) {
        // Only a whole-value change (BR._all) counts; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapTargetRadius(androidx.lifecycle.LiveData<java.lang.Double> ViewModelMapTargetRadius, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColors(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> ViewModelColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserLocation(androidx.lifecycle.LiveData<com.google.android.gms.maps.model.LatLng> ViewModelUserLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapTargetLocation(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<com.google.android.gms.maps.model.LatLng> ViewModelMapTargetLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapTargetTitle(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.String> ViewModelMapTargetTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes and applies values in three stages. It first derives values group by group from
     * the snapshot of dirty bits, then resolves the branch bits added on the way, and last writes
     * to the views only in blocks whose masks match.
     */
    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in one locked step, so a change made while this pass runs
        // sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so the whole pass works on one consistent set of inputs even if a
        // setter runs on another thread meanwhile.
        View.OnClickListener cameraHandler = mCameraHandler;
        Challenge activeChallenge = mActiveChallenge;
        MediaHandler mediaHandler = mMediaHandler;
        boolean isInSendingMode = mIsInSendingMode;
        GoogleMap.OnMarkerClickListener markerHandler = mMarkerHandler;
        float volume = mVolume;
        ChallengesViewModel viewModel = mViewModel;
        // Defaults stay in place when a group is skipped; views are only written in blocks whose
        // mask also gated the computation of their values.
        int challengeTimeLimitIcon = 0;
        boolean activeChallengeGeofenciesNotNull = false;
        List<GeoPoint> activeChallengeGeofencies = null;
        String instruction = null;
        String mediaUrl = null;
        int imageBackgroundVisibility = 0;
        int videoBackgroundVisibility = 0;
        OnMarkerClickListenerImpl markerClickListener = null;
        Double mapTargetRadiusValue = null;
        LatLng userLocationValue = null;
        LatLng mapTargetLocationValue = null;
        String mapTargetTitleValue = null;
        NeverNullMutableLiveData<Colors> viewModelColors = null;
        Colors colorsValue = null;
        int accentColor = 0;
        int actionColor = 0;
        int textActionColor = 0;
        int textTitleColor = 0;
        int defaultColor = 0;
        boolean isLoadingValue = false;
        boolean isCheckingUserPositionValue = false;
        boolean geofenciesNotEmpty = false;
        boolean showLoading = false;
        int timeRemainingColor = 0;
        int mapContentVisibility = 0;

        // 0x6404 is full invalidate, view model, sending mode or colors. The branch bit chosen
        // here decides which color the 0x60000 block must fetch later.
        if ((dirtyFlags & 0x6404L) != 0) {
            challengeTimeLimitIcon = R.drawable.ic_time_limit;
            if (isInSendingMode) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
        }
        // 0x4300 is full invalidate, challenge or media handler. The media URL is needed for both,
        // because the video player is rebound when either changes.
        if ((dirtyFlags & 0x4300L) != 0) {
            // The 0x4100 subset (challenge or full invalidate) covers the values that depend only
            // on the challenge.
            if ((dirtyFlags & 0x4100L) != 0) {
                List<Task> activeChallengeTasks = null;
                if (activeChallenge != null) {
                    activeChallengeTasks = activeChallenge.getTasks();
                    activeChallengeGeofencies = activeChallenge.getGeofencies();
                }
                Task firstTask = null;
                // Only the first task's instruction is shown; a null challenge, a null or empty
                // task list, or any null link in task, config, input leaves the instruction null
                // and the label is set to null text.
                if (activeChallengeTasks != null && !activeChallengeTasks.isEmpty()) {
                    firstTask = activeChallengeTasks.get(0);
                }
                // A null challenge also ends up here with a null list, choosing 0x80000; only the
                // 0x100000 branch computes emptiness below.
                activeChallengeGeofenciesNotNull = activeChallengeGeofencies != null;
                if (activeChallengeGeofenciesNotNull) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
                TaskConfig taskConfig = null;
                if (firstTask != null) {
                    taskConfig = firstTask.getConfig();
                }
                TaskConfigInput configInput = null;
                if (taskConfig != null) {
                    configInput = taskConfig.getInput();
                }
                if (configInput != null) {
                    instruction = configInput.getInstruction();
                }
            }
            Media activeChallengeBackgroundMedia = null;
            if (activeChallenge != null) {
                activeChallengeBackgroundMedia = activeChallenge.getBackgroundMedia();
            }
            if (activeChallengeBackgroundMedia != null) {
                mediaUrl = activeChallengeBackgroundMedia.getMediaUrl();
            }
            if ((dirtyFlags & 0x4100L) != 0) {
                String type = null;
                if (activeChallengeBackgroundMedia != null) {
                    type = activeChallengeBackgroundMedia.getType();
                }
                // The comparison ignores case, so "IMG" counts as an image too. A null or unknown
                // type makes both flags false, hiding both the image and the video background.
                boolean isImage = type != null ? type.equalsIgnoreCase("img") : false;
                boolean isVideo = type != null ? type.equalsIgnoreCase("video") : false;
                dirtyFlags |= isImage ? 0x400000L : 0x200000L;
                dirtyFlags |= isVideo ? 0x4000000L : 0x2000000L;
                imageBackgroundVisibility = isImage ? View.VISIBLE : View.GONE;
                videoBackgroundVisibility = isVideo ? View.VISIBLE : View.GONE;
            }
        }
        // 0x685a is full invalidate, view model, marker handler, target title, target location,
        // user location or radius. The wrapper is created once and reused. With no handler,
        // markerClickListener stays null and the map gets no click listener.
        if ((dirtyFlags & 0x685aL) != 0 && markerHandler != null) {
            if (mMarkerHandlerOnMarkerClickComGoogleAndroidGmsMapsGoogleMapOnMarkerClickListener == null) {
                mMarkerHandlerOnMarkerClickComGoogleAndroidGmsMapsGoogleMapOnMarkerClickListener = new OnMarkerClickListenerImpl();
            }
            markerClickListener = mMarkerHandlerOnMarkerClickComGoogleAndroidGmsMapsGoogleMapOnMarkerClickListener.setValue(markerHandler);
        }
        // 0x687f is the union of the map group (0x685a) and the colors and loading group (0x6025).
        if ((dirtyFlags & 0x687fL) != 0) {
            if ((dirtyFlags & 0x685aL) != 0) {
                LiveData<Double> viewModelMapTargetRadius = null;
                LiveData<LatLng> viewModelUserLocation = null;
                NeverNullMutableLiveData<LatLng> viewModelMapTargetLocation = null;
                NeverNullMutableLiveData<String> viewModelMapTargetTitle = null;
                if (viewModel != null) {
                    viewModelMapTargetRadius = viewModel.getMapTargetRadius();
                    viewModelUserLocation = viewModel.getUserLocation();
                    viewModelMapTargetLocation = viewModel.mapTargetLocation;
                    viewModelMapTargetTitle = viewModel.mapTargetTitle;
                }
                // Re-points slots 1, 3, 4 and 6 at the current view model's LiveData, so their
                // later changes come back through onFieldChange with these ids.
                updateLiveDataRegistration(1, viewModelMapTargetRadius);
                updateLiveDataRegistration(3, viewModelUserLocation);
                updateLiveDataRegistration(4, viewModelMapTargetLocation);
                updateLiveDataRegistration(6, viewModelMapTargetTitle);
                if (viewModelMapTargetRadius != null) {
                    mapTargetRadiusValue = viewModelMapTargetRadius.getValue();
                }
                if (viewModelUserLocation != null) {
                    userLocationValue = viewModelUserLocation.getValue();
                }
                if (viewModelMapTargetLocation != null) {
                    mapTargetLocationValue = viewModelMapTargetLocation.getValue();
                }
                if (viewModelMapTargetTitle != null) {
                    mapTargetTitleValue = viewModelMapTargetTitle.getValue();
                }
            }
            // 0x6025 is full invalidate, view model, loading, colors or checking position.
            // Checking position is included because it feeds showLoading, which has to be
            // recomputed with the loading flag.
            if ((dirtyFlags & 0x6025L) != 0) {
                NeverNullMutableLiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelColors = viewModel.colors;
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateLiveDataRegistration(2, viewModelColors);
                updateLiveDataRegistration(5, viewModelIsLoading);
                if (viewModelColors != null) {
                    colorsValue = viewModelColors.getValue();
                }
                Boolean viewModelIsLoadingValue = viewModelIsLoading != null ? viewModelIsLoading.getValue() : null;
                if (colorsValue != null) {
                    accentColor = colorsValue.accentColor;
                }
                // A missing LiveData or a null value unboxes to false.
                isLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
                // The loading branch bit lets the 0x860000 block skip reading the position-check
                // flag when loading is already true.
                if (isLoadingValue) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
                // Text and action colors are read only when colors, view model or a full
                // invalidate is pending. A loading-only change leaves them at 0, and the 0x6004
                // block below is skipped as well, so those zeros never reach the views.
                if ((dirtyFlags & 0x6004L) != 0 && colorsValue != null) {
                    defaultColor = colorsValue.defaultColor;
                    textActionColor = colorsValue.textActionColor;
                    actionColor = colorsValue.actionColor;
                    textTitleColor = colorsValue.textTitleColor;
                }
            }
        }
        // 0x100000 is set only in this pass and only when the geofence list is non-null. Example:
        // an empty list gives isEmpty() true, so geofenciesNotEmpty is false.
        if ((dirtyFlags & 0x100000L) != 0) {
            geofenciesNotEmpty = !(activeChallengeGeofencies != null ? activeChallengeGeofencies.isEmpty() : false);
        }
        if ((dirtyFlags & 0x860000L) != 0) {
            // Reached only when not loading. Example: loading false and checking true gives
            // showLoading true at the later step; while loading is true this read and its
            // registration are skipped because the result is already true.
            if ((dirtyFlags & 0x800000L) != 0) {
                NeverNullMutableLiveData<Boolean> viewModelIsCheckingUserPosition = null;
                if (viewModel != null) {
                    viewModelIsCheckingUserPosition = viewModel.isCheckingUserPosition;
                }
                updateLiveDataRegistration(0, viewModelIsCheckingUserPosition);
                isCheckingUserPositionValue = ViewDataBinding.safeUnbox(viewModelIsCheckingUserPosition != null
                        ? viewModelIsCheckingUserPosition.getValue() : null);
            }
            // Covers a sending-mode-only change. setIsInSendingMode(true) sets 0x400, which
            // matches 0x6404 and adds 0x40000, but it misses 0x6025, so colors have not been read
            // yet. This block then fetches textTitleColor (or defaultColor for 0x20000) for
            // timeRemainingColor.
            if ((dirtyFlags & 0x60000L) != 0) {
                if (viewModel != null) {
                    viewModelColors = viewModel.colors;
                }
                updateLiveDataRegistration(2, viewModelColors);
                if (viewModelColors != null) {
                    colorsValue = viewModelColors.getValue();
                }
                if ((dirtyFlags & 0x20000L) != 0 && colorsValue != null) {
                    defaultColor = colorsValue.defaultColor;
                }
                if ((dirtyFlags & 0x40000L) != 0 && colorsValue != null) {
                    textTitleColor = colorsValue.textTitleColor;
                }
            }
        }
        if ((dirtyFlags & 0x6404L) != 0) {
            // With no Colors value both candidates stay 0, so the label gets color 0.
            timeRemainingColor = isInSendingMode ? textTitleColor : defaultColor;
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            // the map is only shown when the challenge has at least one geofence
            if (!activeChallengeGeofenciesNotNull) {
                geofenciesNotEmpty = false;
            }
            dirtyFlags |= geofenciesNotEmpty ? 0x10000L : 0x8000L;
            mapContentVisibility = geofenciesNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6025L) != 0) {
            // Equivalent to isLoadingValue || isCheckingUserPositionValue.
            showLoading = isLoadingValue ? true : isCheckingUserPositionValue;
        }
        // Applies the palette to buttons, icons, labels, backgrounds, the upload animation and the
        // progress bar. It runs only when colors, view model or a full invalidate is pending,
        // which is exactly when all five color locals were read.
        if ((dirtyFlags & 0x6004L) != 0) {
            this.buttonOpenCamera.setTextColor(textActionColor);
            MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonOpenCamera, actionColor, (Integer) null);
            this.buttonRetakePicture.setTextColor(textActionColor);
            MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonRetakePicture, actionColor, (Integer) null);
            this.buttonSendPicture.setTextColor(textActionColor);
            MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonSendPicture, actionColor, (Integer) null);
            ColorsBindingAdaptersKt.bindShapeColor(this.imageButtonClose, actionColor, 0.5F);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageButtonClose, textActionColor, (String) null);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageCameraFlash, actionColor, (String) null);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageCameraOff, actionColor, (String) null);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageCameraSight, defaultColor, (String) null);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageMapChevron, textActionColor, (String) null);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageSwitchCamera, actionColor, (String) null);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageTakePicture, actionColor, (String) null);
            this.indicatorChallengeBackgroundMediaLoading.setIndicatorColor(accentColor);
            this.labelChallengeInstruction.setTextColor(defaultColor);
            this.labelPhotoUploadInProgress.setTextColor(textTitleColor);
            this.labelShowOrHideMap.setTextColor(textActionColor);
            this.labelWrongPhotoUploadedMessage.setTextColor(textTitleColor);
            this.labelWrongPhotoUploadedTitle.setTextColor(textTitleColor);
            ViewBindingAdapter.setBackground(this.layoutBottomSheetMapContent, Converters.convertColorToDrawable(actionColor));
            ViewBindingAdapter.setBackground(this.layoutChallengeStarter, Converters.convertColorToDrawable(accentColor));
            LottieBindingAdaptersKt.bindLottieAnimationColorFilter(this.lottieImageUploadAnimation, textTitleColor);
            ViewBindingAdapter.setBackground(this.mapMask, Converters.convertColorToDrawable(actionColor));
            // The progress bar's background track uses "#80FFFFFF", white with an 0x80 alpha,
            // against the accent-colored foreground.
            ColorsBindingAdaptersKt.bindProgressForeAndBackgroundBarColors(this.progressChallengeTimeRemaining, accentColor, Color.parseColor("#80FFFFFF"));
        }
        // 0x4080 is full invalidate or camera handler; all seven camera controls share the same
        // listener.
        if ((dirtyFlags & 0x4080L) != 0) {
            this.buttonOpenCamera.setOnClickListener(cameraHandler);
            this.buttonRetakePicture.setOnClickListener(cameraHandler);
            this.buttonSendPicture.setOnClickListener(cameraHandler);
            this.imageCameraFlash.setOnClickListener(cameraHandler);
            this.imageCameraOff.setOnClickListener(cameraHandler);
            this.imageSwitchCamera.setOnClickListener(cameraHandler);
            this.imageTakePicture.setOnClickListener(cameraHandler);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            this.imageAnimatedBackgroundChallenge.setVisibility(imageBackgroundVisibility);
            // The image loader gets all three media callbacks; visibility set just above decides
            // whether the image is seen, since the same mediaUrl is also passed to the video
            // player.
            ImageBindingAdaptersKt.bindImageUrl(this.imageAnimatedBackgroundChallenge, mediaUrl, (Integer) null, (Float) null, (Boolean) null, (Float) null, (Float) null, (Integer) null, mCallback11, mCallback12, mCallback13);
            TextViewBindingAdapter.setText(this.labelChallengeInstruction, instruction);
            this.layoutBottomSheetMapContent.setVisibility(mapContentVisibility);
            this.videoBackgroundChallenge.setVisibility(videoBackgroundVisibility);
        }
        // Runs with the 0x6404 group so the time-limit icon is tinted with the same color as the
        // label text.
        if ((dirtyFlags & 0x6404L) != 0) {
            this.labelChallengeTimeRemaining.setTextColor(timeRemainingColor);
            TextViewBindingAdaptersKt.bindTextViewVectorDrawables(this.labelChallengeTimeRemaining, (Integer) null, challengeTimeLimitIcon, (Integer) null, (Integer) null, timeRemainingColor);
        }
        if ((dirtyFlags & 0x685aL) != 0) {
            // The marker snippet text is read from resources on every map rebind; all map values
            // may be null when there is no view model.
            GoogleMapBindingAdapter.bindGoogleMap(this.map, 1, mapTargetLocationValue, mapTargetRadiusValue, mapTargetTitleValue,
                    this.map.getResources().getString(R.string.challenge_type_any_map_marker_snippet_initiate_itinerary),
                    markerClickListener, userLocationValue);
        }
        // The spinner on the root view uses the accent color, which is 0 when no Colors value is
        // present.
        if ((dirtyFlags & 0x6025L) != 0) {
            LoadingBindingAdaptersKt.bindLoadingSpinner(this.mboundView0, showLoading, accentColor);
        }
        // 0x5000 is full invalidate or volume; this is the only place the volume reaches the
        // player.
        if ((dirtyFlags & 0x5000L) != 0) {
            VideoBindingAdapters.bindExoPlayerVolume(this.videoBackgroundChallenge, volume);
        }
        // Rebinds the player whenever the challenge or the media handler changes, so a new handler
        // is attached to the current media URL.
        if ((dirtyFlags & 0x4300L) != 0) {
            VideoBindingAdapters.bindExoVideoPlayer(this.videoBackgroundChallenge, mediaUrl, mediaHandler, true);
        }
    }

    /**
     * Called by the three Runnable wrappers with the id they were created with (1, 2 or 3). A null
     * handler or an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        ch.rts.rtsevents.module.challenge.view.challenge.MediaHandler mediaHandler = mMediaHandler;
        switch(sourceId) {
            case 1: {
                if (mediaHandler != null) {
                    mediaHandler.onBuffering();
                }
                break;
            }
            case 2: {
                if (mediaHandler != null) {
                    mediaHandler.onError();
                }
                break;
            }
            case 3: {
                if (mediaHandler != null) {
                    mediaHandler.onPlaying();
                }
                break;
            }
        }
    }

    /**
     * One reusable forwarding listener. setValue swaps the target and returns null for a null
     * target, so the caller hands the map either this wrapper or no listener at all.
     */
    public static class OnMarkerClickListenerImpl implements com.google.android.gms.maps.GoogleMap.OnMarkerClickListener{
        private com.google.android.gms.maps.GoogleMap.OnMarkerClickListener value;
        public OnMarkerClickListenerImpl setValue(com.google.android.gms.maps.GoogleMap.OnMarkerClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onMarkerClick(com.google.android.gms.maps.model.Marker arg0) {

            // Returns the target's own result, which Google Maps reads to decide whether the
            // marker click was consumed.
            return this.value.onMarkerClick(arg0);

        }
    }
}

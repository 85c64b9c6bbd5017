/*
 * Binds a quiz challenge screen layout to six variables (an active challenge, a media handler, an
 * answer click listener, a map marker listener, a volume and a view model) and to seven LiveData
 * fields of that view model. Each setter stores its value and ORs one bit into mDirtyFlags, and
 * each LiveData change arrives through onFieldChange and ORs its own bit. A rebind is then
 * requested. executeBindings takes and clears those bits under the lock, recomputes only the
 * values whose input bits are set, and pushes them into the views through binding adapters. Media
 * playback events come back through three callback objects that dispatch by id to the current
 * media handler, and map marker clicks pass through one reusable wrapper listener.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;

/**
 * Implements the callback Runnable listener so the three media callback objects created in the
 * constructor can report back into _internalCallbackRun, each with its own id.
 */
public class FragmentActiveChallengeTypeQuizBindingImpl extends FragmentActiveChallengeTypeQuizBinding implements ch.rts.rtsevents.module.challenge.generated.callback.Runnable.Listener {

    /**
     * No included layouts are declared, so this stays null and mapBindings has no include sections
     * to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry an id but no binding expression to fixed slots 18 to 29
     * of the bindings array. The views with expressions take slots 0 to 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once for the class in this static block. mapBindings uses it to put each id-only
        // view into its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor. For example, slot 28
        // is read back there as the rounded map container and slot 27 as the map header view.
        sViewsWithIds.put(R.id.layout_media_background, 18);
        sViewsWithIds.put(R.id.layout_indicator_challenge_background_media_loading, 19);
        sViewsWithIds.put(R.id.video_challenge_background_mask, 20);
        sViewsWithIds.put(R.id.guide_content_start, 21);
        sViewsWithIds.put(R.id.guide_content_end, 22);
        sViewsWithIds.put(R.id.mask_top, 23);
        sViewsWithIds.put(R.id.mask_bottom, 24);
        sViewsWithIds.put(R.id.progress_bar_challenge_starter, 25);
        sViewsWithIds.put(R.id.label_challenge_starter_time, 26);
        sViewsWithIds.put(R.id.map_header, 27);
        sViewsWithIds.put(R.id.container_map, 28);
        sViewsWithIds.put(R.id.map_screenshot, 29);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Created lazily on the first pass that has a non-null marker handler and reused afterwards.
     * The map adapter therefore keeps receiving the same wrapper object while only the listener
     * inside it changes.
     */
    private ch.rts.rtsevents.module.challenge.databinding.FragmentActiveChallengeTypeQuizBindingImpl.OnMarkerClickListenerImpl markerClickListenerImpl;
    // runnables
    private final ch.rts.rtsevents.module.challenge.generated.callback.Runnable mCallback5;
    /**
     * Callback ids: mCallback3 has id 1 (buffering), mCallback4 has id 2 (error) and mCallback5
     * has id 3 (playing). _internalCallbackRun switches on exactly these ids.
     */
    private final ch.rts.rtsevents.module.challenge.generated.callback.Runnable mCallback4;
    /**
     * All three are created in the constructor after the views exist and are handed together to
     * the image URL adapter in executeBindings.
     */
    private final ch.rts.rtsevents.module.challenge.generated.callback.Runnable mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 30-slot array with views
     * found either by their binding tags or by the ids in sViewsWithIds.
     */
    public FragmentActiveChallengeTypeQuizBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 30 is the highest slot index, 29, plus one. Adding a view to the
        // layout shifts this count and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands each slot, cast to its view type, to the superclass
     * fields. The leading 7 is the number of LiveData observer slots, ids 0 to 6, that
     * onFieldChange handles.
     */
    private FragmentActiveChallengeTypeQuizBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (com.flaviofaria.kenburnsview.KenBurnsView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (com.google.android.gms.maps.MapView) bindings[16]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (android.view.View) bindings[20]
            );
        // Clears the layout tags used to locate the bound views (slots 0 to 17) once they are held
        // in fields.
        this.buttonAnswerA.setTag(null);
        this.buttonAnswerB.setTag(null);
        this.buttonAnswerC.setTag(null);
        this.buttonAnswerD.setTag(null);
        this.imageAnimatedBackgroundChallenge.setTag(null);
        this.imageButtonClose.setTag(null);
        this.imageMapChevron.setTag(null);
        this.indicatorChallengeBackgroundMediaLoading.setTag(null);
        this.labelChallengeInstruction.setTag(null);
        this.labelChallengeTimeRemaining.setTag(null);
        this.labelShowOrHideMap.setTag(null);
        this.layoutBottomSheetMapContent.setTag(null);
        this.layoutChallengeStarter.setTag(null);
        this.map.setTag(null);
        this.mapMask.setTag(null);
        // The root coordinator layout is kept in this class rather than in the superclass. The
        // loading spinner adapter is bound on it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressChallengeTimeRemaining.setTag(null);
        this.videoBackgroundChallenge.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new ch.rts.rtsevents.module.challenge.generated.callback.Runnable(this, 3);
        mCallback4 = new ch.rts.rtsevents.module.challenge.generated.callback.Runnable(this, 2);
        // Each Runnable keeps a reference to this binding and to its id. When triggered, it calls
        // _internalCallbackRun with that id.
        mCallback3 = new ch.rts.rtsevents.module.challenge.generated.callback.Runnable(this, 1);
        // Schedules the first full pass. Until it runs, no view shows challenge, color, media or
        // map data.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2000, which every input mask tested in executeBindings includes, so the next
     * pass recomputes and rebinds everything. Overwriting earlier bits loses nothing, because the
     * branch bits above 0x2000 only ever live in the local copy inside executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules the pass instead of running it at once, so several changes in a
        // row fold into a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from an input or from invalidateAll, means a pass is still
            // owed. This layout has no included child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter. An unknown id returns false so the
     * caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activeChallenge == variableId) {
            setActiveChallenge((ch.rts.rtsevents.module.challenge.service.aws.model.Challenge) variable);
        }
        else if (BR.mediaHandler == variableId) {
            setMediaHandler((ch.rts.rtsevents.module.challenge.view.challenge.MediaHandler) variable);
        }
        else if (BR.answerHandler == variableId) {
            setAnswerHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.markerHandler == variableId) {
            setMarkerHandler((com.google.android.gms.maps.GoogleMap.OnMarkerClickListener) variable);
        }
        else if (BR.volume == variableId) {
            // The Object is cast to a primitive float, so the value supplied for volume must be a
            // Float.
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
     * Every setter follows the same three steps: store the value, OR its bit into mDirtyFlags
     * under the lock, then notify observers and request a rebind. Bit 0x80 drives the question,
     * third-button visibility, background media and map-sheet blocks in executeBindings.
     */
    public void setActiveChallenge(@Nullable ch.rts.rtsevents.module.challenge.service.aws.model.Challenge ActiveChallenge) {
        this.mActiveChallenge = ActiveChallenge;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that the variable changed. This is separate from the
        // view update that the rebind on the next line performs.
        notifyPropertyChanged(BR.activeChallenge);
        super.requestRebind();
    }
    /**
     * Bit 0x100 only reaches the 0x2180 block, which rebinds the video player with the current
     * media URL. The playback callbacks read mMediaHandler directly, so they see a new handler
     * even before that rebind.
     */
    public void setMediaHandler(@Nullable ch.rts.rtsevents.module.challenge.view.challenge.MediaHandler MediaHandler) {
        this.mMediaHandler = MediaHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.mediaHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x200 reapplies this listener to all four answer buttons. Passing null clears their
     * click listeners.
     */
    public void setAnswerHandler(@Nullable android.view.View.OnClickListener AnswerHandler) {
        this.mAnswerHandler = AnswerHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.answerHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x400 belongs to mask 0x345a, so a new marker handler also re-reads all four map
     * LiveData values and rebinds the whole map.
     */
    public void setMarkerHandler(@Nullable com.google.android.gms.maps.GoogleMap.OnMarkerClickListener MarkerHandler) {
        this.mMarkerHandler = MarkerHandler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.markerHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x800 triggers only the player volume adapter. It does not reload the video.
     */
    public void setVolume(float Volume) {
        this.mVolume = Volume;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.volume);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is in every view-model mask. A new view model therefore makes executeBindings
     * re-read all of its LiveData fields and move the observer slots to them.
     */
    public void setViewModel(@Nullable ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a LiveData change by local slot id, the same ids passed to
     * updateLiveDataRegistration. Returning true tells the base class the change matters and a
     * rebind should follow. An unknown slot returns false.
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
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Any other field id is ignored and
     * reported as not handled.
     */
    private boolean onChangeViewModelIsCheckingUserPosition(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> ViewModelIsCheckingUserPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1. Bit 0x2 wakes the map block so the target radius is re-read.
     */
    private boolean onChangeViewModelMapTargetRadius(androidx.lifecycle.LiveData<java.lang.Double> ViewModelMapTargetRadius, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 wakes both color masks: 0x3004 for buttons, labels and backgrounds, and 0x3025 for
     * the accent color given to the loading spinner.
     */
    private boolean onChangeViewModelColors(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> ViewModelColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 rebinds the map with the new user location.
     */
    private boolean onChangeViewModelUserLocation(androidx.lifecycle.LiveData<com.google.android.gms.maps.model.LatLng> ViewModelUserLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rebinds the map with the new target location.
     */
    private boolean onChangeViewModelMapTargetLocation(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<com.google.android.gms.maps.model.LatLng> ViewModelMapTargetLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 recomputes the combined loading flag and may switch which branch reads
     * isCheckingUserPosition.
     */
    private boolean onChangeViewModelIsLoading(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rebinds the map with the new target title.
     */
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
     * Runs one binding pass in two phases. First it computes each derived value whose input bits
     * are set, adding branch bits (0x4000 and above) to the local copy only. Then it writes those
     * values into views, with each group guarded by the mask of the inputs it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here, under the lock, means a setter or LiveData change that lands while
            // the pass runs sets fresh bits and gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every block in this pass works from one set of
        // values.
        ch.rts.rtsevents.module.challenge.service.aws.model.Challenge activeChallenge = mActiveChallenge;
        ch.rts.rtsevents.module.challenge.view.challenge.MediaHandler mediaHandler = mMediaHandler;
        android.view.View.OnClickListener answerHandler = mAnswerHandler;
        com.google.android.gms.maps.GoogleMap.OnMarkerClickListener markerHandler = mMarkerHandler;
        float volume = mVolume;
        ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel viewModel = mViewModel;
        // All derived values start at null, 0 or false, and a block that does not run leaves them
        // there. This is why each view write below sits behind the same mask as the block that
        // computes its value, or a narrower one.
        java.util.List<ch.rts.rtsevents.module.challenge.service.aws.model.Task> challengeTasks = null;
        java.util.List<ch.rts.rtsevents.module.challenge.service.aws.model.GeoPoint> challengeGeofencies = null;
        ch.rts.rtsevents.module.challenge.service.aws.model.Task challengeTasksGet0 = null;
        ch.rts.rtsevents.module.challenge.service.aws.model.TaskConfig challengeTasksGetConfig = null;
        ch.rts.rtsevents.module.challenge.service.aws.model.TaskConfigInput taskTaskConfigInput = null;
        java.util.List<ch.rts.rtsevents.module.challenge.service.aws.model.TaskConfigInputOptionsItem> taskConfigInputGetOptions = null;
        java.lang.String challengeTasksGetConfigGetInputInstruction = null;
        int taskConfigInputOptionsSize = 0;
        boolean taskConfigInputOptionsSize4 = false;
        int taskConfigInputOptionsSize4ViewVisible = 0;
        boolean challengeGeofenciesNotNull = false;
        boolean challengeGeofenciesIsEmpty = false;
        boolean challengeGeofenciesIsEmptyNot = false;
        boolean challengeGeofenciesNotNullIsEmptyNot = false;
        int challengeGeofenciesNotNullIsEmptyNotViewVisible = 0;
        ch.rts.rtsevents.module.challenge.service.aws.model.Media activeChallengeGetBackgroundMedia = null;
        java.lang.String activeChallengeGetBackgroundMediaGetMediaUrl = null;
        java.lang.String mediaType = null;
        boolean mediaTypeEqualsImg = false;
        boolean mediaTypeEqualsVideo = false;
        int mediaTypeEqualsImgViewVisible = 0;
        int mediaTypeEqualsVideoViewVisible = 0;
        ch.rts.rtsevents.module.challenge.databinding.FragmentActiveChallengeTypeQuizBindingImpl.OnMarkerClickListenerImpl markerHandlerOnMarkerClick = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelMapTargetRadius = null;
        androidx.lifecycle.LiveData<com.google.android.gms.maps.model.LatLng> viewModelUserLocation = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<com.google.android.gms.maps.model.LatLng> viewModelMapTargetLocation = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.String> viewModelMapTargetTitle = null;
        java.lang.Double viewModelMapTargetRadiusGetValue = null;
        com.google.android.gms.maps.model.LatLng viewModelUserLocationGetValue = null;
        com.google.android.gms.maps.model.LatLng viewModelMapTargetLocationGetValue = null;
        java.lang.String viewModelMapTargetTitleGetValue = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> viewModelColors = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        ch.rts.rtsevents.module.challenge.model.Colors viewModelColorsGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValueUnboxViewModelIsLoading = false;
        int viewModelColorsAccentColor = 0;
        int viewModelColorsDefaultColor = 0;
        int viewModelColorsActionColor = 0;
        int viewModelColorsTextActionColor = 0;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> viewModelIsCheckingUserPosition = null;
        java.lang.Boolean viewModelIsCheckingUserPositionGetValue = null;
        boolean viewModelIsCheckingUserPositionGetValueUnboxViewModelIsCheckingUserPosition = false;
        boolean viewModelIsLoadingOrIsCheckingUserPosition = false;

        // Entered when activeChallenge (0x80), mediaHandler (0x100) or a full invalidate (0x2000)
        // is pending. The nested 0x2080 parts need the challenge itself, while the media URL read
        // below is also needed when only the handler changed.
        if ((dirtyFlags & 0x2180L) != 0) {


            if ((dirtyFlags & 0x2080L) != 0) {

                // A null challenge leaves tasks and geofencies null. The later steps turn that
                // into a blank instruction, a hidden third answer button and a hidden map sheet.
                if (activeChallenge != null) {
                    // read activeChallenge.tasks
                    challengeTasks = activeChallenge.getTasks();
                    // read activeChallenge.geofencies
                    challengeGeofencies = activeChallenge.getGeofencies();
                }


                // Only the first task is used. Its config, input, options and instruction are read
                // link by link, and each null link leaves the rest at their defaults.
                if (challengeTasks != null) {
                    // read activeChallenge.tasks.get(0)
                    challengeTasksGet0 = challengeTasks.get(0);
                }
                // read activeChallenge.geofencies != null
                challengeGeofenciesNotNull = (challengeGeofencies) != (null);
                // Records which branch the geofencies null test took: 0x80000 when the list
                // exists, 0x40000 when it is null. Only 0x80000 unlocks the isEmpty call further
                // down.
                if ((dirtyFlags & 0x2080L) != 0) {
                    if (challengeGeofenciesNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // A missing config on the first task stops the chain here, so input, options and
                // instruction all stay null.
                if (challengeTasksGet0 != null) {
                    // read activeChallenge.tasks.get(0).config
                    challengeTasksGetConfig = challengeTasksGet0.getConfig();
                }


                if (challengeTasksGetConfig != null) {
                    // read activeChallenge.tasks.get(0).config.input
                    taskTaskConfigInput = challengeTasksGetConfig.getInput();
                }


                // Options and instruction come from the same input object. A null input leaves the
                // instruction null and the option count at 0.
                if (taskTaskConfigInput != null) {
                    // read activeChallenge.tasks.get(0).config.input.options
                    taskConfigInputGetOptions = taskTaskConfigInput.getOptions();
                    // read activeChallenge.tasks.get(0).config.input.instruction
                    challengeTasksGetConfigGetInputInstruction = taskTaskConfigInput.getInstruction();
                }


                // Null options count as size 0, so the size test below fails. Four options make
                // the third answer button VISIBLE; three options or none make it GONE.
                if (taskConfigInputGetOptions != null) {
                    // read activeChallenge.tasks.get(0).config.input.options.size()
                    taskConfigInputOptionsSize = taskConfigInputGetOptions.size();
                }


                // read activeChallenge.tasks.get(0).config.input.options.size() == 4
                taskConfigInputOptionsSize4 = (taskConfigInputOptionsSize) == (4);
                // Records the branch taken: 0x20000 for exactly four options, 0x10000 for any
                // other count.
                if ((dirtyFlags & 0x2080L) != 0) {
                    if (taskConfigInputOptionsSize4) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read activeChallenge.tasks.get(0).config.input.options.size() == 4 ? View.VISIBLE : View.GONE
                taskConfigInputOptionsSize4ViewVisible = ((taskConfigInputOptionsSize4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Read outside the 0x2080 guard because the media URL also feeds the video player,
            // which rebinds when only mediaHandler (0x100) changed.
            if (activeChallenge != null) {
                // read activeChallenge.backgroundMedia
                activeChallengeGetBackgroundMedia = activeChallenge.getBackgroundMedia();
            }


            // A missing background media leaves the URL null. That null goes to both the image
            // loader and the video player.
            if (activeChallengeGetBackgroundMedia != null) {
                // read activeChallenge.backgroundMedia.mediaUrl
                activeChallengeGetBackgroundMediaGetMediaUrl = activeChallengeGetBackgroundMedia.getMediaUrl();
            }

            // The media type decides which background view shows, and it is only re-evaluated when
            // the challenge itself changed or on a full invalidate.
            if ((dirtyFlags & 0x2080L) != 0) {

                if (activeChallengeGetBackgroundMedia != null) {
                    // read activeChallenge.backgroundMedia.type
                    mediaType = activeChallengeGetBackgroundMedia.getType();
                }


                // The comparison ignores case, so "IMG" and "img" both match. A type of "video"
                // shows the video view and hides the image view. A null or other type matches
                // neither and hides both.
                if (mediaType != null) {
                    // read activeChallenge.backgroundMedia.type.equalsIgnoreCase("img")
                    mediaTypeEqualsImg = mediaType.equalsIgnoreCase("img");
                    // read activeChallenge.backgroundMedia.type.equalsIgnoreCase("video")
                    mediaTypeEqualsVideo = mediaType.equalsIgnoreCase("video");
                }
                // Branch bits 0x200000 or 0x100000 record the image test, and 0x2000000 or
                // 0x1000000 record the video test, as the flag mapping lists.
                if ((dirtyFlags & 0x2080L) != 0) {
                    if (mediaTypeEqualsImg) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x2080L) != 0) {
                    if (mediaTypeEqualsVideo) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read activeChallenge.backgroundMedia.type.equalsIgnoreCase("img") ? View.VISIBLE : View.GONE
                mediaTypeEqualsImgViewVisible = ((mediaTypeEqualsImg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read activeChallenge.backgroundMedia.type.equalsIgnoreCase("video") ? View.VISIBLE : View.GONE
                mediaTypeEqualsVideoViewVisible = ((mediaTypeEqualsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The marker wrapper is refreshed along with the map inputs (0x345a): markerHandler, the
        // view model, the four map LiveData slots, or a full invalidate.
        if ((dirtyFlags & 0x345aL) != 0) {

            // With a null handler the wrapper is not touched and the local stays null, so the map
            // receives no marker listener. Otherwise the single wrapper is created on first use
            // and given the current handler.
            if (markerHandler != null) {
                // read markerHandler::onMarkerClick
                markerHandlerOnMarkerClick = (((markerClickListenerImpl == null) ? (markerClickListenerImpl = new ch.rts.rtsevents.module.challenge.databinding.FragmentActiveChallengeTypeQuizBindingImpl.OnMarkerClickListenerImpl()) : markerClickListenerImpl).setValue(markerHandler));
            }
        }

        // 0x347f is the union of the two view-model groups below: 0x345a for map data and 0x3025
        // for colors and loading. Nothing here runs when only challenge, media, answer or volume
        // inputs changed.
        if ((dirtyFlags & 0x347fL) != 0) {


            if ((dirtyFlags & 0x345aL) != 0) {


                // mapTargetRadius and userLocation come through getters, while mapTargetLocation
                // and mapTargetTitle come as fields. A null view model leaves all four LiveData
                // references null.
                if (viewModel != null) {
                    // read viewModel.mapTargetRadius
                    viewModelMapTargetRadius = viewModel.getMapTargetRadius();
                    // read viewModel.userLocation
                    viewModelUserLocation = viewModel.getUserLocation();
                    // read viewModel.mapTargetLocation
                    viewModelMapTargetLocation = viewModel.mapTargetLocation;
                    // read viewModel.mapTargetTitle
                    viewModelMapTargetTitle = viewModel.mapTargetTitle;
                }


                    // Each call points observer slot 1, 3, 4 or 6 at the current LiveData and
                    // replaces what that slot watched before. Passing null, as with a null view
                    // model, stops watching that slot. Later changes come back through
                    // onFieldChange with the same slot id.
                    ch.rts.rtsevents.module.challenge.databinding.FragmentActiveChallengeTypeQuizBindingImpl.this.updateLiveDataRegistration(1, viewModelMapTargetRadius);
                    ch.rts.rtsevents.module.challenge.databinding.FragmentActiveChallengeTypeQuizBindingImpl.this.updateLiveDataRegistration(3, viewModelUserLocation);
                    ch.rts.rtsevents.module.challenge.databinding.FragmentActiveChallengeTypeQuizBindingImpl.this.updateLiveDataRegistration(4, viewModelMapTargetLocation);
                    ch.rts.rtsevents.module.challenge.databinding.FragmentActiveChallengeTypeQuizBindingImpl.this.updateLiveDataRegistration(6, viewModelMapTargetTitle);


                // Values are read from the LiveData right now. An unset value stays null and is
                // passed on as null to the map adapter.
                if (viewModelMapTargetRadius != null) {
                    // read viewModel.mapTargetRadius.getValue()
                    viewModelMapTargetRadiusGetValue = viewModelMapTargetRadius.getValue();
                }
                if (viewModelUserLocation != null) {
                    // read viewModel.userLocation.getValue()
                    viewModelUserLocationGetValue = viewModelUserLocation.getValue();
                }
                if (viewModelMapTargetLocation != null) {
                    // read viewModel.mapTargetLocation.getValue()
                    viewModelMapTargetLocationGetValue = viewModelMapTargetLocation.getValue();
                }
                if (viewModelMapTargetTitle != null) {
                    // read viewModel.mapTargetTitle.getValue()
                    viewModelMapTargetTitleGetValue = viewModelMapTargetTitle.getValue();
                }
            }

            // Colors and loading state are recomputed when colors (0x4), isLoading (0x20),
            // isCheckingUserPosition (0x1), the view model or a full invalidate is pending.
            if ((dirtyFlags & 0x3025L) != 0) {


                if (viewModel != null) {
                    // read viewModel.colors
                    viewModelColors = viewModel.colors;
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }


                    // Slots 2 and 5 are re-pointed here. Slot 0 for isCheckingUserPosition is only
                    // re-pointed further down, when isLoading turns out to be false.
                    ch.rts.rtsevents.module.challenge.databinding.FragmentActiveChallengeTypeQuizBindingImpl.this.updateLiveDataRegistration(2, viewModelColors);
                    ch.rts.rtsevents.module.challenge.databinding.FragmentActiveChallengeTypeQuizBindingImpl.this.updateLiveDataRegistration(5, viewModelIsLoading);


                if (viewModelColors != null) {
                    // read viewModel.colors.getValue()
                    viewModelColorsGetValue = viewModelColors.getValue();
                }
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // The accent color is read in this wider block because the loading spinner also
                // uses it. A null Colors value leaves every color at 0.
                if (viewModelColorsGetValue != null) {
                    // read viewModel.colors.getValue().accentColor
                    viewModelColorsAccentColor = viewModelColorsGetValue.accentColor;
                }


                // read viewModel.isLoading.getValue().unbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValueUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // safeUnbox turns a null isLoading into false. The branch bit set here drives the
                // short-circuit below: 0x800000 when loading, so isCheckingUserPosition is not
                // read at all, and 0x400000 when not loading, so it is read next.
                if ((dirtyFlags & 0x3025L) != 0) {
                    if (viewModelIsLoadingGetValueUnboxViewModelIsLoading) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // The other three colors are only needed by the color block (0x3004). They are
                // skipped when only isLoading or isCheckingUserPosition changed.
                if ((dirtyFlags & 0x3004L) != 0) {

                        if (viewModelColorsGetValue != null) {
                            // read viewModel.colors.getValue().defaultColor
                            viewModelColorsDefaultColor = viewModelColorsGetValue.defaultColor;
                            // read viewModel.colors.getValue().textActionColor
                            viewModelColorsTextActionColor = viewModelColorsGetValue.textActionColor;
                            // read viewModel.colors.getValue().actionColor
                            viewModelColorsActionColor = viewModelColorsGetValue.actionColor;
                        }
                }
            }
        }

        // Runs only in the not-loading branch. For example, isLoading false with
        // isCheckingUserPosition true gives true below. isLoading true skips this block, and the
        // combined flag is true regardless.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCheckingUserPosition
                    viewModelIsCheckingUserPosition = viewModel.isCheckingUserPosition;
                }


                    // Slot 0 is re-pointed only on this branch. While isLoading is true, the slot
                    // keeps whatever registration an earlier pass gave it.
                    ch.rts.rtsevents.module.challenge.databinding.FragmentActiveChallengeTypeQuizBindingImpl.this.updateLiveDataRegistration(0, viewModelIsCheckingUserPosition);


                // A null value here unboxes to false through safeUnbox on the next step.
                if (viewModelIsCheckingUserPosition != null) {
                    // read viewModel.isCheckingUserPosition.getValue()
                    viewModelIsCheckingUserPositionGetValue = viewModelIsCheckingUserPosition.getValue();
                }


                // read viewModel.isCheckingUserPosition.getValue().unbox(viewModel.isCheckingUserPosition.getValue())
                viewModelIsCheckingUserPositionGetValueUnboxViewModelIsCheckingUserPosition = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckingUserPositionGetValue);
        }

        // Runs only when the geofence list exists (branch bit 0x80000), so isEmpty is never called
        // on a null list.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (challengeGeofencies != null) {
                    // read activeChallenge.geofencies.isEmpty()
                    challengeGeofenciesIsEmpty = challengeGeofencies.isEmpty();
                }


                // read !activeChallenge.geofencies.isEmpty()
                challengeGeofenciesIsEmptyNot = !challengeGeofenciesIsEmpty;
        }

        // Two geofence points give true and a VISIBLE map sheet. An empty list gives false, and a
        // null list skips the isEmpty step and also gives false; both hide the sheet with GONE.
        if ((dirtyFlags & 0x2080L) != 0) {

                // read activeChallenge.geofencies != null ? !activeChallenge.geofencies.isEmpty() : false
                challengeGeofenciesNotNullIsEmptyNot = ((challengeGeofenciesNotNull) ? (challengeGeofenciesIsEmptyNot) : (false));
                // Branch bit 0x8000 marks a shown sheet, and 0x4000 marks a hidden one.
                if ((dirtyFlags & 0x2080L) != 0) {
                    if (challengeGeofenciesNotNullIsEmptyNot) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read activeChallenge.geofencies != null && !activeChallenge.geofencies.isEmpty() ? View.VISIBLE : View.GONE
                challengeGeofenciesNotNullIsEmptyNotViewVisible = ((challengeGeofenciesNotNullIsEmptyNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Combines the two flags as isLoading || isCheckingUserPosition. When the loading branch
        // skipped it, the second operand stays at its default of false and is not consulted.
        if ((dirtyFlags & 0x3025L) != 0) {

                // read viewModel.isLoading.getValue() || viewModel.isCheckingUserPosition.getValue()
                viewModelIsLoadingOrIsCheckingUserPosition = ((viewModelIsLoadingGetValueUnboxViewModelIsLoading) ? (true) : (viewModelIsCheckingUserPositionGetValueUnboxViewModelIsCheckingUserPosition));
        }
        // Only a full invalidate applies these fixed factors: -1.2 for buttons A and C, 1.2 for B
        // and D. No variable feeds them, so they are set after construction and after each
        // invalidateAll.
        if ((dirtyFlags & 0x2000L) != 0) {

            ch.rts.rtsevents.module.challenge.bindingadapter.LayoutBindingAdapters.bindTranslationXFromWidthWithFactor(this.buttonAnswerA, -1.2f);
            ch.rts.rtsevents.module.challenge.bindingadapter.LayoutBindingAdapters.bindTranslationXFromWidthWithFactor(this.buttonAnswerB, 1.2f);
            ch.rts.rtsevents.module.challenge.bindingadapter.LayoutBindingAdapters.bindTranslationXFromWidthWithFactor(this.buttonAnswerC, -1.2f);
            ch.rts.rtsevents.module.challenge.bindingadapter.LayoutBindingAdapters.bindTranslationXFromWidthWithFactor(this.buttonAnswerD, 1.2f);
        }
        // The same listener goes to all four buttons, so only the View passed to its onClick tells
        // the answers apart.
        if ((dirtyFlags & 0x2200L) != 0) {

            this.buttonAnswerA.setOnClickListener(answerHandler);
            this.buttonAnswerB.setOnClickListener(answerHandler);
            this.buttonAnswerC.setOnClickListener(answerHandler);
            this.buttonAnswerD.setOnClickListener(answerHandler);
        }
        // Applies the theme colors. Ripple uses defaultColor, stroke and background tint use
        // actionColor, and button text uses textActionColor. The instruction and time labels use
        // defaultColor, and the loading indicator, starter layout and progress bar use
        // accentColor.
        if ((dirtyFlags & 0x3004L) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonRippleColor(this.buttonAnswerA, viewModelColorsDefaultColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonStroke(this.buttonAnswerA, viewModelColorsActionColor, (java.lang.Integer) null, (java.lang.Float) null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonAnswerA, viewModelColorsActionColor, (java.lang.Integer) null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonTextColors(this.buttonAnswerA, viewModelColorsTextActionColor, (java.lang.Integer) null);
            // Buttons B to D set their text color directly, while button A goes through the
            // Material text color adapter.
            this.buttonAnswerB.setTextColor(viewModelColorsTextActionColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonRippleColor(this.buttonAnswerB, viewModelColorsDefaultColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonStroke(this.buttonAnswerB, viewModelColorsActionColor, (java.lang.Integer) null, (java.lang.Float) null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonAnswerB, viewModelColorsActionColor, (java.lang.Integer) null);
            this.buttonAnswerC.setTextColor(viewModelColorsTextActionColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonRippleColor(this.buttonAnswerC, viewModelColorsDefaultColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonStroke(this.buttonAnswerC, viewModelColorsActionColor, (java.lang.Integer) null, (java.lang.Float) null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonAnswerC, viewModelColorsActionColor, (java.lang.Integer) null);
            this.buttonAnswerD.setTextColor(viewModelColorsTextActionColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonRippleColor(this.buttonAnswerD, viewModelColorsDefaultColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonStroke(this.buttonAnswerD, viewModelColorsActionColor, (java.lang.Integer) null, (java.lang.Float) null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonAnswerD, viewModelColorsActionColor, (java.lang.Integer) null);
            // The close button shape takes actionColor with a 0.5 argument. Its icon and the map
            // chevron are tinted with textActionColor.
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindShapeColor(this.imageButtonClose, viewModelColorsActionColor, 0.5f);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageButtonClose, viewModelColorsTextActionColor, (java.lang.String) null);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageMapChevron, viewModelColorsTextActionColor, (java.lang.String) null);
            this.indicatorChallengeBackgroundMediaLoading.setIndicatorColor(viewModelColorsAccentColor);
            this.labelChallengeInstruction.setTextColor(viewModelColorsDefaultColor);
            this.labelChallengeTimeRemaining.setTextColor(viewModelColorsDefaultColor);
            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindTextViewVectorDrawables(this.labelChallengeTimeRemaining, (java.lang.Integer) null, R.drawable.ic_time_limit, (java.lang.Integer) null, (java.lang.Integer) null, viewModelColorsDefaultColor);
            this.labelShowOrHideMap.setTextColor(viewModelColorsTextActionColor);
            // Plain color ints become drawables through convertColorToDrawable before being set as
            // backgrounds, here and for the starter layout and map mask.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutBottomSheetMapContent, androidx.databinding.adapters.Converters.convertColorToDrawable((int) viewModelColorsActionColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutChallengeStarter, androidx.databinding.adapters.Converters.convertColorToDrawable((int) viewModelColorsAccentColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mapMask, androidx.databinding.adapters.Converters.convertColorToDrawable((int) viewModelColorsActionColor));
            // The progress bar gets accentColor first and a fixed color parsed from a string
            // second. The string is parsed again on every pass through this block.
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindProgressForeAndBackgroundBarColors(this.progressChallengeTimeRemaining, viewModelColorsAccentColor, android.graphics.Color.parseColor("#80FFFFFF"));
        }
        // Challenge-driven writes: third answer button visibility, image and video background
        // visibility, the image URL load, the instruction text and the map sheet visibility.
        if ((dirtyFlags & 0x2080L) != 0) {

            // Only the third button's visibility depends on the option count. The other buttons
            // are not hidden here.
            this.buttonAnswerC.setVisibility(taskConfigInputOptionsSize4ViewVisible);
            this.imageAnimatedBackgroundChallenge.setVisibility(mediaTypeEqualsImgViewVisible);
            // The three callbacks are passed in id order 1, 2, 3, so whatever the adapter triggers
            // on each reaches onBuffering, onError or onPlaying, in that order, through
            // _internalCallbackRun.
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageAnimatedBackgroundChallenge, activeChallengeGetBackgroundMediaGetMediaUrl, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, mCallback3, mCallback4, mCallback5);
            // A null instruction clears the label text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelChallengeInstruction, challengeTasksGetConfigGetInputInstruction);
            this.layoutBottomSheetMapContent.setVisibility(challengeGeofenciesNotNullIsEmptyNotViewVisible);
            this.videoBackgroundChallenge.setVisibility(mediaTypeEqualsVideoViewVisible);
        }
        if ((dirtyFlags & 0x345aL) != 0) {

            // Passes the target location, radius and title, a marker snippet string from
            // resources, the wrapped marker listener and the user location. Any of these may be
            // null when the view model or its values are missing.
            ch.rts.rtsevents.module.challenge.bindingadapter.GoogleMapBindingAdapter.bindGoogleMap(this.map, 1, viewModelMapTargetLocationGetValue, viewModelMapTargetRadiusGetValue, viewModelMapTargetTitleGetValue, this.map.getResources().getString(R.string.challenge_type_any_map_marker_snippet_initiate_itinerary), markerHandlerOnMarkerClick, viewModelUserLocationGetValue);
        }
        if ((dirtyFlags & 0x3025L) != 0) {

            // The loading spinner is bound on the root layout with the combined loading flag and
            // the accent color.
            ch.rts.rtsevents.module.commons.bindingadapters.LoadingBindingAdaptersKt.bindLoadingSpinner(this.mboundView0, viewModelIsLoadingOrIsCheckingUserPosition, viewModelColorsAccentColor);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            // A volume change alone (0x800) reaches only this adapter, not the player setup below.
            ch.rts.rtsevents.module.challenge.bindingadapter.VideoBindingAdapters.bindExoPlayerVolume(this.videoBackgroundChallenge, volume);
        }
        if ((dirtyFlags & 0x2180L) != 0) {

            // Called when the challenge or the media handler changes. The URL may be null when no
            // background media is set.
            ch.rts.rtsevents.module.challenge.bindingadapter.VideoBindingAdapters.bindExoVideoPlayer(this.videoBackgroundChallenge, activeChallengeGetBackgroundMediaGetMediaUrl, mediaHandler, true);
        }
    }

    // callbacks
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        // mediaHandler
        ch.rts.rtsevents.module.challenge.view.challenge.MediaHandler mediaHandler = mMediaHandler;
        // mediaHandler != null
        boolean mediaHandlerJavaLangObjectNull = false;



        // The handler is read at call time, not bind time, so callbacks always use the newest
        // handler, and with none set each event is dropped. Ids 1, 2 and 3 match the constructor's
        // mCallback3, mCallback4 and mCallback5.
        switch(sourceId) {
            case 3: {
                // mediaHandler.onPlaying()
                mediaHandlerJavaLangObjectNull = (mediaHandler) != (null);
                if (mediaHandlerJavaLangObjectNull) {


                    mediaHandler.onPlaying();
                }
                break;
            }
            case 2: {
                // mediaHandler.onError()
                mediaHandlerJavaLangObjectNull = (mediaHandler) != (null);
                if (mediaHandlerJavaLangObjectNull) {


                    mediaHandler.onError();
                }
                break;
            }
            case 1: {
                // mediaHandler.onBuffering()
                mediaHandlerJavaLangObjectNull = (mediaHandler) != (null);
                if (mediaHandlerJavaLangObjectNull) {


                    mediaHandler.onBuffering();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnMarkerClickListenerImpl implements com.google.android.gms.maps.GoogleMap.OnMarkerClickListener{
        /**
         * Holds the real listener. The wrapper forwards every marker click to it.
         */
        private com.google.android.gms.maps.GoogleMap.OnMarkerClickListener value;
        /**
         * Returns null for a null listener so the caller passes no listener at all instead of an
         * empty wrapper. Otherwise it returns this same reused instance.
         */
        public ch.rts.rtsevents.module.challenge.databinding.FragmentActiveChallengeTypeQuizBindingImpl.OnMarkerClickListenerImpl setValue(com.google.android.gms.maps.GoogleMap.OnMarkerClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onMarkerClick(com.google.android.gms.maps.model.Marker arg0) {
            // Delegates the click and returns the delegate's result, which tells the map whether
            // the click was consumed.
            return this.value.onMarkerClick(arg0); }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isCheckingUserPosition
        flag 1 (0x2L): viewModel.mapTargetRadius
        flag 2 (0x4L): viewModel.colors
        flag 3 (0x8L): viewModel.userLocation
        flag 4 (0x10L): viewModel.mapTargetLocation
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel.mapTargetTitle
        flag 7 (0x80L): activeChallenge
        flag 8 (0x100L): mediaHandler
        flag 9 (0x200L): answerHandler
        flag 10 (0x400L): markerHandler
        flag 11 (0x800L): volume
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): activeChallenge.geofencies != null && !activeChallenge.geofencies.isEmpty() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): activeChallenge.geofencies != null && !activeChallenge.geofencies.isEmpty() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): activeChallenge.tasks.get(0).config.input.options.size() == 4 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): activeChallenge.tasks.get(0).config.input.options.size() == 4 ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): activeChallenge.geofencies != null ? !activeChallenge.geofencies.isEmpty() : false
        flag 19 (0x80000L): activeChallenge.geofencies != null ? !activeChallenge.geofencies.isEmpty() : false
        flag 20 (0x100000L): activeChallenge.backgroundMedia.type.equalsIgnoreCase("img") ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): activeChallenge.backgroundMedia.type.equalsIgnoreCase("img") ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.isLoading.getValue() ? true : viewModel.isCheckingUserPosition.getValue()
        flag 23 (0x800000L): viewModel.isLoading.getValue() ? true : viewModel.isCheckingUserPosition.getValue()
        flag 24 (0x1000000L): activeChallenge.backgroundMedia.type.equalsIgnoreCase("video") ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): activeChallenge.backgroundMedia.type.equalsIgnoreCase("video") ? View.VISIBLE : View.GONE
    flag mapping end*/
}

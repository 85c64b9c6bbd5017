/*
 * Drives the challenge screens of an event: it keeps one active challenge, times it, checks the
 * user's answer, photo or position, and sends the result. Each user timeline load arrives in
 * handleUserTimeline, which refreshes the available challenges (narrowed to tag ids when some are
 * set) and runs one deferred request that was waiting for that timeline. An active challenge goes
 * through setActiveChallenge, then onActiveChallengeStarted, which stamps start and end times,
 * then onActiveChallengeCompleted and postChallengeResult. A successful post reloads the timeline,
 * and the posted notice fires only once that reload arrives. Start and end times can be saved to a
 * Bundle or through the client and restored later, and location checks are one-shot and removed
 * when the model is cleared.
 */
package ch.rts.rtsevents.module.challenge.viewmodel.challenge;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData;
import ch.rts.rtsevents.module.challenge.service.aws.model.Challenge;
import ch.rts.rtsevents.module.challenge.service.aws.model.GeoPoint;
import ch.rts.rtsevents.module.challenge.service.aws.model.Message;
import ch.rts.rtsevents.module.challenge.service.aws.model.Task;
import ch.rts.rtsevents.module.challenge.service.aws.model.TaskConfigInputOptionsItem;
import ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline;
import ch.rts.rtsevents.module.challenge.utils.AsyncUtils;
import ch.rts.rtsevents.module.challenge.viewmodel.RtsChallengeBaseViewModel;
import ch.rts.rtsevents.module.commons.livedata.SingleLiveEvent;
import ch.rts.rtsevents.module.commons.livedata.ViewModelEvent;
import ch.rts.rtsevents.module.crash.extensions.CrashReportingUtilsKt;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.model.LatLng;
import com.otaliastudios.cameraview.CameraUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Plain fields carry the active challenge's timing and deferred work between calls, while the
 * public LiveData fields carry what the screens observe.
 */
@SuppressWarnings({"TryFinallyCanBeTryWithResources", "ResultOfMethodCallIgnored", "SpellCheckingInspection",
        "WeakerAccess"})
public final class ChallengesViewModel extends RtsChallengeBaseViewModel {
    private static final String TAG = "ChallengesViewModel";
    private static final String DEBUG_TAG = "DEBUG";

    // Error codes handed to notifyError; the second one is 343, one above the decode code.
    public static final int        ERROR_CODE_PHOTO_DECODE = 342;
    public static final int        ERROR_CODE_PHOTO_OOM    = ERROR_CODE_PHOTO_DECODE + 1;

    // Set by onActiveChallengeCompleted and reset by setActiveChallenge; once true, saving through
    // the client and resuming both refuse to act, and the Bundle save records the challenge as not
    // incomplete.
    private              boolean   isChallengeOver;
    // Whole seconds from start to completion, null until onActiveChallengeCompleted runs; it is
    // sent as-is with the posted result.
    private              Integer   timeTakenToComplete;

    // Work waiting for a user timeline, set by both restore paths when none is loaded yet, then
    // run and cleared by handleUserTimeline. A second deferral before the timeline arrives
    // replaces the first.
    private Runnable restoreActiveChallengePendingRequest;
    // Set by handlePostResult so that onActiveChallengeResultPosted fires after the reloaded
    // timeline arrives. handleUserTimeline runs it only when no restore request is pending, so
    // with both set it waits for a later timeline.
    private Runnable notifyPostResultPendingRequest;

    // period of interactivity.
    private Long activeChallengeStartDate;
    // Epoch milliseconds; both are null until the challenge is started or restored, and
    // isChallengeActive needs both.
    private Long activeChallengeEndDate;

    // Saved state for active challenge.
    private static final String BASE_SAVED_STATE_KEY = "";

    // The five keys below are written together by onSaveActiveChallenge(Bundle), and
    // restoreActiveChallengeIfAnyFromSavedState throws unless all five are present.
    private static final String SAVED_STATE_KEY_ACTIVE_CHALLENGE_ID             =
            BASE_SAVED_STATE_KEY + "key_active_challenge_id";
    private static final String SAVED_STATE_KEY_ACTIVE_CHALLENGE_EVENT_SHORTNAME =
            BASE_SAVED_STATE_KEY + "key_active_challenge_event_shortname";
    private static final String SAVED_STATE_KEY_ACTIVE_CHALLENGE_START_DATE      =
            BASE_SAVED_STATE_KEY + "key_active_challenge_start_date";
    private static final String SAVED_STATE_KEY_ACTIVE_CHALLENGE_END_DATE        =
            BASE_SAVED_STATE_KEY + "key_active_challenge_end_date";
    private static final String SAVED_STATE_KEY_ACTIVE_CHALLENGE_INCOMPLETE      =
            BASE_SAVED_STATE_KEY + "key_active_challenge_incomplete";

    // ViewModel data. @{
    public final NeverNullMutableLiveData<Challenge> activeChallenge                           =
            new NeverNullMutableLiveData<>(this);
    // Fired by both restore paths with the restored challenge; onResumeActiveChallengeIfAny uses
    // the separate resumed event below.
    public final SingleLiveEvent<ViewModelEvent<Challenge>>
                                                     onActiveAndIncompleteChallengeRestored    = new SingleLiveEvent<>();
    public final SingleLiveEvent<ViewModelEvent<Challenge>>
                                                     onActiveAndIncompleteChallengeResumed     = new SingleLiveEvent<>();

    // Carries whether the option picked in processUserAnswerChoice matched the expected id.
    public final NeverNullMutableLiveData<ViewModelEvent<Boolean>> onUserAnswerChoiceValidationPerformed = new NeverNullMutableLiveData<>(
            this);
    // Receives the decoded and rotated photo from processTakenPictureData, posted from a
    // background task.
    public final SingleLiveEvent<Bitmap>                           onTakenPictureProcessed               = new SingleLiveEvent<>();
    // Carries the server's success flag for a posted photo.
    public final NeverNullMutableLiveData<ViewModelEvent<Boolean>> onPictureValidationPerformed          = new NeverNullMutableLiveData<>(
            this);

    // Fired with no value after a result post succeeds and the timeline has reloaded.
    public final SingleLiveEvent<Void>              onActiveChallengeResultPosted       = new SingleLiveEvent<>();

    public final NeverNullMutableLiveData<LatLng> mapTargetLocation = new NeverNullMutableLiveData<>(this);

    public final NeverNullMutableLiveData<String> mapTargetTitle = new NeverNullMutableLiveData<>(this);

    // Null unless the active challenge passes isActiveChallengeGeolocked, in which case it holds
    // the first geofence's radius.
    public final MutableLiveData<Double> mapTargetRadius = new MutableLiveData<>(null);

    public final NeverNullMutableLiveData<Bitmap> activeChallengeFragmentViewBlurredScreenshot = new NeverNullMutableLiveData<>(
            this);
    // True from the start of a geolocked radius check until the first usable location fix is
    // handled.
    public final NeverNullMutableLiveData<Boolean>                 isCheckingUserPosition
                                                                                               = new NeverNullMutableLiveData<>(
            this, false);
    // Last fix seen by checkIfUserIsInRadius; it is reset to null whenever a new active challenge
    // is set.
    private final MutableLiveData<LatLng> userLocation = new MutableLiveData<>(null);

    // Replaced on each radius check; the callback it holds is removed on the next check, after its
    // first usable fix, or in onCleared.
    private FusedLocationProviderClient locationClient;
    private LocationCallback            pendingLocationCallback;

    // The timeline's available challenges, narrowed to activeTagChallengeIds when that array is
    // non-empty.
    public final NeverNullMutableLiveData<List<Challenge>> availableChallenges        = new NeverNullMutableLiveData<>(this);

    // }@

    private String[]  activeTagChallengeIds;

    public ChallengesViewModel(Application app) {
        super(app);
    }

    // Stores the ids and, if a loaded timeline already has available challenges, refilters at once
    // with setValue, so this must run on the main thread. The list is copied first so filtering
    // never removes anything from the timeline's own list. Passing null or an empty array shows
    // every available challenge.
    public final void setActiveTagChallengeIdsIfAnyAndUpdateAvailableChallenges(
            String[] tagChallengeIds) {
        activeTagChallengeIds = tagChallengeIds;

        UserTimeline currentTimeline = currentUserTimeline.getValue();
        if (currentTimeline != null &&
                currentTimeline.getAvailableChallenges() != null) {
            List<Challenge> challenges = new ArrayList<>(
                    currentTimeline.getAvailableChallenges());

            if (tagChallengeIds != null && tagChallengeIds.length > 0) {
                processAvailableChallenges(challenges, tagChallengeIds);
            }

            availableChallenges.setValue(challenges);
        }
    }

    @Override
    protected final void handleUserTimeline(UserTimeline currentTimeline) {
        super.handleUserTimeline(currentTimeline);

        // Each deferred request is cleared after it runs so it fires once; the restore branch wins
        // when both are set.
        if (restoreActiveChallengePendingRequest != null) {
            restoreActiveChallengePendingRequest.run();
            restoreActiveChallengePendingRequest = null;
        }
        else if (notifyPostResultPendingRequest != null) {
            notifyPostResultPendingRequest.run();
            notifyPostResultPendingRequest = null;
        }

        // A missing list is posted as empty, so observers get an empty list rather than null from
        // here.
        if (currentTimeline.getAvailableChallenges() == null) {
            availableChallenges.postValueAsCreator(this, Collections.<Challenge>emptyList());
        }
        else {
            List<Challenge> challenges = new ArrayList<>(
                    currentTimeline.getAvailableChallenges());

            // Reads the field once and filters with a clone of that array, so the loop is
            // unaffected if the setter swaps the field or the caller changes the array it passed.
            String[] tagChallengeIds = activeTagChallengeIds;
            if (tagChallengeIds != null && tagChallengeIds.length > 0) {
                processAvailableChallenges(challenges, tagChallengeIds.clone());
            }

            availableChallenges.postValueAsCreator(this, challenges);
        }

        // Loading ends here whether or not the timeline had a list.
        isLoading.postValueAsCreator(this, false);
    }

    // Removes in place, keeping order, each challenge whose id matches none of the tag ids.
    // Example: challenges a, b, c with tags {"c", "a"} leave a, c. Duplicate tag ids change
    // nothing, and a tag id that matches no challenge is ignored.
    private void processAvailableChallenges(List<Challenge> availableChallenges,
            String[] tagChallengeIds) {
        for (Iterator<Challenge> iterator =
             availableChallenges.iterator(); iterator.hasNext(); ) {
            boolean isValidChallenge = false;
            Challenge challenge = iterator.next();
            for (String expectedChallengeId : tagChallengeIds) {
                if (expectedChallengeId.equals(challenge.getChallengeID())) {
                    isValidChallenge = true;
                    break;
                }
            }

            if (!isValidChallenge) {
                iterator.remove();
            }
        }
    }

    // Defers the notice so that onActiveChallengeResultPosted fires only from handleUserTimeline,
    // once loadUserTimeline(false) has delivered a timeline.
    private void handlePostResult() {
        notifyPostResultPendingRequest = onActiveChallengeResultPosted::postCall;

        loadUserTimeline(false);
    }

    // Resets every per-challenge timing field, so restore code must assign the dates after calling
    // this. The radius comes from the first geofence only when isActiveChallengeGeolocked passes.
    // The map location and title come from the first geofence whenever one exists, and otherwise
    // keep their previous values.
    public final void setActiveChallenge(Challenge challenge) {
        Log.i(TAG, "[setActiveChallenge]: requested to set active challenge with id: "
                + challenge.getChallengeID());

        activeChallenge.setValue(challenge);

        isChallengeOver = false;
        timeTakenToComplete = null;
        activeChallengeStartDate = null;
        activeChallengeEndDate = null;

        userLocation.setValue(null);

        if (isActiveChallengeGeolocked(challenge)) {
            mapTargetRadius.setValue(challenge.getGeofencies().get(0).getRadius().doubleValue());
        }
        else {
            mapTargetRadius.setValue(null);
        }

        if (challenge.getGeofencies() != null && !challenge.getGeofencies().isEmpty()) {
            mapTargetLocation.setValue(new LatLng(challenge.getGeofencies().get(0).getLat().doubleValue(),
                    challenge.getGeofencies().get(0).getLng().doubleValue()));

            mapTargetTitle.setValue(
                    challenge.getGeofencies().get(0).getTitle());
        }
    }

    // True only after onActiveChallengeStarted or a restore has set both dates, and before
    // onActiveChallengeCompleted.
    public final boolean isChallengeActive() {
        return !isChallengeOver && (activeChallengeStartDate != null && activeChallengeEndDate != null);
    }

    public final void setActiveChallengeFragmentViewBlurredScreenshot(Bitmap screenshot) {
        activeChallengeFragmentViewBlurredScreenshot.setValue(screenshot);
    }

    // Throws IllegalStateException when there is no active challenge. When the challenge has no
    // max time, it is filled in as the seconds left until the challenge's end date and written
    // back into the Challenge. Example: an end date of 5,600 s and a start at 5,000,000 ms give
    // 600 s, and the end date becomes the start plus 600,000 ms.
    public final void  onActiveChallengeStarted() {
        Log.i(TAG,
                "[onActiveChallengeStarted]: timestamping active challenge start and end dates.");

        final Challenge challenge = activeChallenge.getValue();
        if (challenge == null) {
            Log.i(TAG,
                    "[onActiveChallengeStarted]: cannot start a non existing active challenge.");
            throw new IllegalStateException("No active challenge !");
        }

        activeChallengeStartDate = System.currentTimeMillis();

        if (challenge.getMaxTime() == null) {
            int maxTime = (int) (challenge.getEndDate().longValueExact() -
                    TimeUnit.MILLISECONDS.toSeconds(activeChallengeStartDate));

            challenge.setMaxTime(maxTime);
        }

        activeChallengeEndDate =
                activeChallengeStartDate +
                        TimeUnit.SECONDS.toMillis(challenge.getMaxTime());
    }

    // Requires a start date from onActiveChallengeStarted or a restore. The elapsed time is
    // truncated to whole seconds, so 95,800 ms gives 95, and the client's saved copy is dropped
    // afterwards.
    public final void onActiveChallengeCompleted() {
        Log.i(TAG, "[onActiveChallengeCompleted]");

        final Challenge challenge = activeChallenge.getValue();
        if (challenge == null) {
            Log.e(TAG,
                    "[onActiveChallengeCompleted]: cannot complete a non existing challenge");
            throw new IllegalStateException("No active challenge !");
        }

        isChallengeOver = true;
        timeTakenToComplete = (int)
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() -
                        activeChallengeStartDate);

        rtsChallengeClient.unSaveCurrentChallenge();
    }

    // Hands the challenge and its current dates to the client for later restoration. It returns
    // quietly when the challenge is over or missing, but throws IllegalStateException when no
    // current event is known. The dates are passed as they are, even if they are still null.
    public final void onSaveActiveChallenge() {
        Log.i(TAG, "[onSaveActiveChallenge]");

        if (isChallengeOver) {
            Log.e(TAG, "[onSaveActiveChallenge]: cannot save active challenge that is over!");
            return;
        }

        final Challenge challenge = activeChallenge.getValue();
        if (challenge == null) {
            Log.e(TAG, "[onSaveActiveChallenge]: cannot save a non existing challenge!");
            return;
        }

        if (currentEvent.getValue() == null) {
            Log.e(TAG,
                    "[onSaveActiveChallenge]: cannot save an active challenge without knowing current event!");
            throw new IllegalStateException("No current event!");
        }

        rtsChallengeClient.saveActiveChallengeForRestoration(currentEvent.getValue(),
                challenge, activeChallengeStartDate, activeChallengeEndDate);
    }

    // Writes nothing when the challenge or either date is missing and only logs which one is
    // absent; otherwise it writes all five keys, with the incomplete flag set to the inverse of
    // isChallengeOver.
    public final void onSaveActiveChallenge(Bundle outState) {
        Log.i(TAG,"[onSaveActiveChallenge]: requested to save active challenge.");

        Challenge challenge = activeChallenge.getValue();
        if (challenge == null ||
                activeChallengeStartDate == null || activeChallengeEndDate == null) {
            Log.e(TAG,
                    "[onSaveActiveChallenge]: attempting to save active challenge with missing data:");
            Log.e(TAG,
                    "[onSaveActiveChallenge]: no activeChallenge ? " +
                            (challenge == null));
            Log.e(TAG,
                    "[onSaveActiveChallenge]: no activeChallengeStartDate ? " +
                            (activeChallengeStartDate == null));
            Log.e(TAG,
                    "[onSaveActiveChallenge]: no activeChallengeEndDate ? " + (activeChallengeEndDate == null));
            return;
        }

        outState.putString(SAVED_STATE_KEY_ACTIVE_CHALLENGE_ID, challenge.getChallengeID());
        outState.putString(SAVED_STATE_KEY_ACTIVE_CHALLENGE_EVENT_SHORTNAME,
                rtsChallengeClient.getEventShortName());
        outState.putLong(SAVED_STATE_KEY_ACTIVE_CHALLENGE_START_DATE,
                activeChallengeStartDate);
        outState.putLong(SAVED_STATE_KEY_ACTIVE_CHALLENGE_END_DATE, activeChallengeEndDate);
        outState.putBoolean(SAVED_STATE_KEY_ACTIVE_CHALLENGE_INCOMPLETE, !isChallengeOver);

        Log.i(TAG, "[onSaveActiveChallenge]: saved active challenge id : " +
                challenge.getChallengeID());
    }

    // Throws IllegalStateException when any of the five keys is missing, when the saved event
    // short name differs from the loaded event's, when that event has no challenges, or when no
    // challenge has the saved id. With no timeline loaded it defers itself, keeping the Bundle,
    // and the retry from handleUserTimeline can throw the same exceptions.
    public final void restoreActiveChallengeIfAnyFromSavedState(final Bundle savedState) {
        Log.i(TAG,
                "[restoreActiveChallengeIfAnyFromSavedState]: requested to restore active challenge, if any, from saved instance state");

        if (!savedState.containsKey(SAVED_STATE_KEY_ACTIVE_CHALLENGE_ID) ||
                !savedState.containsKey(SAVED_STATE_KEY_ACTIVE_CHALLENGE_EVENT_SHORTNAME) ||
                !savedState.containsKey(SAVED_STATE_KEY_ACTIVE_CHALLENGE_START_DATE) ||
                !savedState.containsKey(SAVED_STATE_KEY_ACTIVE_CHALLENGE_END_DATE) ||
                !savedState.containsKey(SAVED_STATE_KEY_ACTIVE_CHALLENGE_INCOMPLETE)) {
            Log.e(TAG,
                    "[restoreActiveChallengeIfAnyFromSavedState]: cannot restore. Data is missing:");
            Log.e(TAG,
                    "[restoreActiveChallengeIfAnyFromSavedState]: is there a SAVED_STATE_KEY_ACTIVE_CHALLENGE_ID ? " +
                            savedState.containsKey(SAVED_STATE_KEY_ACTIVE_CHALLENGE_ID));
            Log.e(TAG,
                    "[restoreActiveChallengeIfAnyFromSavedState]: is there a SAVED_STATE_KEY_ACTIVE_CHALLENGE_EVENT_SHORTNAME ? " +
                            savedState.containsKey(SAVED_STATE_KEY_ACTIVE_CHALLENGE_EVENT_SHORTNAME));
            Log.e(TAG,
                    "[restoreActiveChallengeIfAnyFromSavedState]: is there a SAVED_STATE_KEY_ACTIVE_CHALLENGE_START_DATE ? " +
                            savedState.containsKey(SAVED_STATE_KEY_ACTIVE_CHALLENGE_START_DATE));
            Log.e(TAG,
                    "[restoreActiveChallengeIfAnyFromSavedState]: is there a SAVED_STATE_KEY_ACTIVE_CHALLENGE_END_DATE ? " +
                            savedState.containsKey(SAVED_STATE_KEY_ACTIVE_CHALLENGE_END_DATE));
            Log.e(TAG,
                    "[restoreActiveChallengeIfAnyFromSavedState]: is there a SAVED_STATE_KEY_ACTIVE_CHALLENGE_INCOMPLETE ? " +
                            savedState.containsKey(SAVED_STATE_KEY_ACTIVE_CHALLENGE_INCOMPLETE));

            throw new IllegalStateException("Missing data !");
        }

        final UserTimeline currentTimeline = currentUserTimeline.getValue();
        if (currentTimeline == null) {
            Log.i(TAG,
                    "[restoreActiveChallengeIfAnyFromSavedState]: user timeline required. Scheduling callback for when user timeline is available.");
            restoreActiveChallengePendingRequest = () -> restoreActiveChallengeIfAnyFromSavedState(
                    savedState);
            return;
        }

        if (!currentTimeline.getEvent().getShortname().equals(
                savedState.getString(SAVED_STATE_KEY_ACTIVE_CHALLENGE_EVENT_SHORTNAME))) {
            Log.e(TAG,
                    "[restoreActiveChallengeIfAnyFromSavedState]: cannot restore as challenge belongs to another challenge");
            throw new IllegalStateException("Challenge belongs to another event !");
        }

        if (currentTimeline.getEvent().getChallenges() == null) {
            Log.e(TAG,
                    "[restoreActiveChallengeIfAnyFromSavedState]: cannot restore as there are no available challenges.");
            throw new IllegalStateException("No available challenges !");
        }

        // Searches the event's full challenge list, not the filtered available list, so a tag
        // filter cannot hide the saved challenge.
        String challengeId = savedState.getString(SAVED_STATE_KEY_ACTIVE_CHALLENGE_ID);
        for (Challenge challenge : currentTimeline.getEvent().getChallenges()) {
            if (challenge.getChallengeID().equals(challengeId)) {
                setActiveChallenge(challenge);
                // Assigned after setActiveChallenge, which nulls both dates.
                activeChallengeStartDate = savedState.getLong(SAVED_STATE_KEY_ACTIVE_CHALLENGE_START_DATE);
                activeChallengeEndDate = savedState.getLong(SAVED_STATE_KEY_ACTIVE_CHALLENGE_END_DATE);

                // A completed challenge gets its selection and dates back but fires no event.
                if (savedState.getBoolean(SAVED_STATE_KEY_ACTIVE_CHALLENGE_INCOMPLETE)) {
                    Log.i(TAG,
                            "[restoreActiveChallengeIfAnyFromSavedState]: successfully restored challenge id: " +
                                    challenge.getChallengeID());

                    onActiveAndIncompleteChallengeRestored.postValue(
                            new ViewModelEvent<>(challenge));
                }
                return;
            }
        }

        Log.e(TAG,
                "[restoreActiveChallengeIfAnyFromSavedState]: failed to find challenge to be restored.");

        throw new IllegalStateException("Failed to find challenge to be restored !");
    }

    // Defers itself in the same way as the Bundle restore, but takes the dates directly. It always
    // fires the restored event when the id matches, and silently does nothing when no challenge
    // matches.
    public final void processIfPossibleRequestForResumingActiveChallenge(final String challengeId,
            final Long challengeStartDate, final Long challengeEndDate) {
        Log.i(TAG, "[processIfPossibleRequestForResumingActiveChallenge]");

        final UserTimeline currentTimeline = currentUserTimeline.getValue();
        if (currentTimeline == null) {
            Log.i(TAG,
                    "[processIfPossibleRequestForResumingActiveChallenge]: need to wait for usertimeline to be available.");

            restoreActiveChallengePendingRequest = () -> processIfPossibleRequestForResumingActiveChallenge(
                    challengeId, challengeStartDate, challengeEndDate);
            return;
        }
        for (Challenge challenge : currentTimeline.getEvent().getChallenges()) {
            if (challenge.getChallengeID().equals(challengeId)) {
                setActiveChallenge(challenge);

                // Must come after setActiveChallenge, which nulls these.
                activeChallengeStartDate = challengeStartDate;
                activeChallengeEndDate = challengeEndDate;

                onActiveAndIncompleteChallengeRestored.postValue(
                        new ViewModelEvent<>(challenge));

                Log.i(TAG,
                        "[processIfPossibleRequestForResumingActiveChallenge]: will resume challenge id: " +
                                challengeId);
                return;
            }

        }
    }

    // Fires the resumed event only when the challenge is not over, a timeline is loaded, both
    // dates are set and a challenge is active; each failed check only logs and returns.
    public final void onResumeActiveChallengeIfAny() {
        Log.i(TAG, "[onResumeActiveChallengeIfAny]");

        if (isChallengeOver) {
            Log.e(TAG,
                    "[onResumeActiveChallengeIfAny]: cannot resume active challenge that was completed.");
            return;
        }

        if (currentUserTimeline.getValue() == null) {
            Log.e(TAG,
                    "[onResumeActiveChallengeIfAny]: cannot resume active challenge before loading user timeline.");
            return;
        }

        if (activeChallengeStartDate == null || activeChallengeEndDate == null) {
            Log.e(TAG,
                    "[onResumeActiveChallengeIfAny]: cannot resume active challenge without start and end date.");
            Log.e(TAG,
                    "[onResumeActiveChallengeIfAny]: no activeChallengeStartDate ? " +
                            (activeChallengeStartDate == null));
            Log.e(TAG,
                    "[onResumeActiveChallengeIfAny]: no activeChallengeEndDate ? " +
                            (activeChallengeEndDate == null));
            return;
        }

        final Challenge challenge = activeChallenge.getValue();
        if (challenge == null) {
            Log.e(TAG,
                    "[onResumeActiveChallengeIfAny]: cannot resume a non existing active challenge");
            return;
        }

        Log.i(TAG,
                "[onResumeActiveChallengeIfAny]: successfully resumed challenged id: " +
                        challenge.getChallengeID());

        onActiveAndIncompleteChallengeResumed.postValue(new ViewModelEvent<>(challenge));
    }

    // True only when the geolocked flag is true and the first geofence has a latitude, longitude
    // and radius; later geofences are never looked at. A geolocked challenge with no geofence
    // counts as not geolocked, so checkIfUserIsInRadius lets it pass.
    public final boolean isActiveChallengeGeolocked(Challenge challenge) {
        if (challenge.getGeolocked() != null && challenge.getGeolocked()) {
            if (challenge.getGeofencies() == null || challenge.getGeofencies().isEmpty()) {
                Log.e(TAG,
                        "[isActiveChallengeGeolocked]: ERROR, geolocked active challenge does not have any geopoint for validation!");
                return false;
            }
            GeoPoint currentGeoPoint = challenge.getGeofencies().get(0);

            return currentGeoPoint != null &&
                    currentGeoPoint.getLat() != null &&
                    currentGeoPoint.getLng() != null &&
                    currentGeoPoint.getRadius() != null;
        }

        return false;
    }


    // Returns a fresh event for each call and throws IllegalStateException when there is no active
    // challenge. A non-geolocked challenge gets true set synchronously. Otherwise it asks for
    // high-accuracy updates and answers from the first fix: true when the straight-line distance
    // to the first geofence is within its radius, edge included. Example: 48.7 m with a radius of
    // 50 gives true, and 52.1 m gives false.
    public final SingleLiveEvent<ViewModelEvent<Boolean>> checkIfUserIsInRadius(
            final Activity activity) {
        final Challenge activeChallenge = this.activeChallenge.getValue();
        if (activeChallenge == null) {
            throw new IllegalStateException(
                    "[checkIfUserIsInRadius]: cannot check user location if there is no active challenge !");
        }

        final SingleLiveEvent<ViewModelEvent<Boolean>> onUserSuccessfullyLocated = new SingleLiveEvent<>();
        if (!isActiveChallengeGeolocked(activeChallenge)) {
            Log.w(TAG, "[checkIfUserIsInRadius]: requested to validate user location on a non-geolocked challenge! Assuming requested validated.");

            onUserSuccessfullyLocated.setValue(
                    new ViewModelEvent<>(true));
            return onUserSuccessfullyLocated;
        }

        Log.i(TAG, "[checkIfUserIsInRadius]: now attempting to get user location ASAP.");

        isCheckingUserPosition.setValue(true);

        final GeoPoint expectedGeopoint = activeChallenge.getGeofencies().get(0);

        // Init location request.
        final LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Updates arrive about every 2 s, or as often as every 500 ms when other requests produce
        // fixes sooner; only the first usable fix counts.
        locationRequest.setInterval(2000L);
        locationRequest.setFastestInterval(500L);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();

        SettingsClient settingsClient = LocationServices.getSettingsClient(activity);
        settingsClient.checkLocationSettings(locationSettingsRequest);

        LocationCallback locationCallback = new LocationCallback() {
            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                super.onLocationAvailability(locationAvailability);
            }

            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                // An empty result is skipped and the check waits for the next update.
                if (locationResult.getLastLocation() == null) {
                    return;
                }
                Location lastLocation = locationResult.getLastLocation();

                // The callback runs on the looper of the thread that called checkIfUserIsInRadius,
                // so setValue here needs that thread to be the main thread.
                userLocation.setValue(
                        new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));

                // distanceBetween writes the distance in metres into results[0].
                float[] results = new float[1];
                Location.distanceBetween(lastLocation.getLatitude(),
                        lastLocation.getLongitude(),
                        expectedGeopoint.getLat().doubleValue(),
                        expectedGeopoint.getLng().doubleValue(),
                        results);

                isCheckingUserPosition.setValue(false);

                Log.i(TAG,
                        String.format(
                                "[checkIfUserIsInRadius]: user location distance from required location is %.2f meter(s) while the allowed radius is %.2f. meter(s).",
                                results[0],
                                expectedGeopoint.getRadius().floatValue()
                        )
                );

                if (results[0] <= expectedGeopoint.getRadius().floatValue()) {
                    Log.i(TAG, "[checkIfUserIsInRadius]: user is within the allowed radius.");

                    onUserSuccessfullyLocated.postValue(
                            new ViewModelEvent<>(true));
                }
                else {
                    Log.i(TAG,
                            "[checkIfUserIsInRadius]: user is too far from the allowed radius, by " +
                                    (results[0] - expectedGeopoint.getRadius().floatValue()) +
                                    " meter(s).");

                    onUserSuccessfullyLocated.postValue(
                            new ViewModelEvent<>(false));
                }

                // One-shot: updates stop after the first usable fix, and the pending field is
                // cleared only if no newer check has replaced this callback.
                locationClient.removeLocationUpdates(this);
                if (pendingLocationCallback == this) {
                    pendingLocationCallback = null;
                }
            }
        };

        // Removes the earlier check's callback through the earlier client before the client is
        // replaced, so only one check listens at a time; the earlier check's event then never
        // fires.
        if (pendingLocationCallback != null) {
            locationClient.removeLocationUpdates(pendingLocationCallback);
        }
        locationClient = LocationServices.getFusedLocationProviderClient(activity.getApplicationContext());
        pendingLocationCallback = locationCallback;
        locationClient.requestLocationUpdates(locationRequest,
                locationCallback, Looper.myLooper());

        return onUserSuccessfullyLocated;
    }

    public final Long getActiveChallengeStartDate() {
        return activeChallengeStartDate;
    }

    public final Long getActiveChallengeEndDate() {
        return activeChallengeEndDate;
    }

    // Throws IllegalStateException when there is no active challenge or no loaded timeline.
    // Success goes to handlePostResult. Failure hides loading and reports the error code with a
    // retry that repeats this call with the same arguments. timeTakenToComplete is null unless
    // completion was recorded.
    public final void postChallengeResult(final boolean withSuccess, final boolean showLoading) {
        Log.i(TAG, "[postChallengeResult]: requested to POST challenge result.");

        final Challenge challenge = activeChallenge.getValue();
        if (challenge == null) {
            Log.e(TAG,
                    "[postChallengeResult]: cannot POST challenge result of a non existing challenge.");
            throw new IllegalStateException("No active challenge !");
        }

        if (currentUserTimeline.getValue() == null) {
            Log.e(TAG,
                    "[postChallengeResult]: cannot POST challenge result without knowing current user timeline!");
            throw new IllegalStateException("No current timeline!");
        }

        // Show loading.
        if (showLoading) {
            isLoading.postValueAsCreator(this, true);
        }

        Log.i(TAG, "[postChallengeResult]: posting result of challenge id: " +
                challenge.getChallengeID());

        rtsChallengeClient.asyncPostCurrentChallengeResult(
                this::handlePostResult,
                (errorDetail, errorCode) -> {
                    isLoading.postValueAsCreator(this, false);
                    notifyError(Pair.create(
                            (Runnable) () -> postChallengeResult(withSuccess, showLoading),
                            errorCode));
                },
                currentUserTimeline.getValue(),
                challenge,
                withSuccess,
                timeTakenToComplete
        );
    }

    public final void processUserAnswerChoice(int clickedOptionIndex) {
        Challenge challenge = activeChallenge.getValue();
        int correctOptionId = deObfuscateCorrectAnswerIdFromActiveChallenge();
        TaskConfigInputOptionsItem option = challenge.getTasks()
                .get(0).getConfig().getInput()
                .getOptions().get(clickedOptionIndex);

        onUserAnswerChoiceValidationPerformed.postValueAsCreator(this,
                new ViewModelEvent<>(option.getOptionID() == correctOptionId));
    }

    private static final int CORRECT_ANSWER_OBFUSCATION_CODE = 43;

    // Ids below 10 are returned unchanged. Larger ones have the character code of the title's
    // first character subtracted and are then integer-divided by 43. Example: id 7 gives 7, and id
    // 194 with a title starting with 'A' (65) gives 129 / 43 = 3.
    public final int deObfuscateCorrectAnswerIdFromActiveChallenge() {
        Challenge challenge = activeChallenge.getValue();
        int correctId = challenge.getTasks().get(0).getConfig().getValidation().getCorrectOptionID();

        return correctId < 10 ? correctId :
                (correctId - challenge.getTitle().charAt(0)) / CORRECT_ANSWER_OBFUSCATION_CODE;
    }

    // Decodes the raw bytes through the camera library's callback. A null bitmap reports
    // ERROR_CODE_PHOTO_DECODE with a retry that does nothing and sends a crash report. Otherwise
    // scaling and rotation run on a background task and the result is posted to
    // onTakenPictureProcessed.
    public final void processTakenPictureData(final byte[] takenPictureRawData,
            final int rotationAngle) {

        CameraUtils.decodeBitmap(takenPictureRawData,
                -1, -1,
                bitmap -> {
                    // Couldn't handle bitmap.
                    if (bitmap == null) {
                        notifyError(
                                Pair.create((Runnable) () -> {
                                }, ERROR_CODE_PHOTO_DECODE));

                        Log.e(TAG,
                                "[processTakenPictureData]: an error occurred while processing picture data and could not be handled.");
                        CrashReportingUtilsKt.reportThrowable(new Exception("Failed to process picture data!"));
                        return;
                    }

                    // Perform costly operations asynchronously.
                    AsyncUtils.executeAsync(() -> {
                        Matrix matrix = new Matrix();
                        // Rotates opposite to the given angle, so 90 becomes -90 and 0 stays 0.
                        matrix.postRotate(rotationAngle != 0 ? -rotationAngle : 0);

                        // Scaling to the bitmap's own width and height yields a same-size copy.
                        Bitmap canvasSizeScaledBitmap =
                                Bitmap.createScaledBitmap(bitmap,
                                        bitmap.getWidth(),
                                        bitmap.getHeight(),
                                        true);

                        Bitmap rotatedBitmap =
                                Bitmap.createBitmap(
                                        canvasSizeScaledBitmap,
                                        0,
                                        0,
                                        canvasSizeScaledBitmap.getWidth(),
                                        canvasSizeScaledBitmap.getHeight(),
                                        matrix,
                                        true);

                        // Post taken bitmap to be displayed.
                        onTakenPictureProcessed.postValue(rotatedBitmap);
                    });
                });
    }

    // Throws IllegalStateException when there is no active challenge. On failure it reports the
    // error code with a retry that posts the same bitmap again.
    public final void validatePicture(Bitmap taken) {
        Log.i(TAG,
                "[validatePicture]: requested to validate user taken picture of photo challenge.");

        Challenge challenge = activeChallenge.getValue();
        if (challenge == null) {
            Log.e(TAG,
                    "[validatePicture]: cannot validate user taken picture of non existing photo challenge.");
            throw new IllegalStateException("No active challenge !");
        }
        Log.i(TAG,
                "[validatePicture]: now validating user taken picture of active photo challenge id : " +
                        challenge.getChallengeID());

        rtsChallengeClient.asyncPostChallengeUserTakenPicture(
                this::handleOnUserTakenPicturePostResult,
                (errorDetail, errorCode) -> notifyError(
                        Pair.create((Runnable) () -> validatePicture(taken), errorCode)),
                challenge, taken);
    }

    // Publishes the server's success flag for the posted photo to onPictureValidationPerformed.
    private void handleOnUserTakenPicturePostResult(
            @NonNull Message validationResult) {
        validationResult.getDbg();

        onPictureValidationPerformed.postValueAsCreator(this, new ViewModelEvent<>(
                validationResult.getSuccess()));
    }

    public final LiveData<LatLng> getUserLocation() {
        return userLocation;
    }

    public LiveData<Double> getMapTargetRadius() {
        return mapTargetRadius;
    }

    // Stops any location check still waiting, so its callback does not outlive this model.
    @Override
    protected void onCleared() {
        super.onCleared();
        if (pendingLocationCallback != null) {
            locationClient.removeLocationUpdates(pendingLocationCallback);
            pendingLocationCallback = null;
        }
    }
}

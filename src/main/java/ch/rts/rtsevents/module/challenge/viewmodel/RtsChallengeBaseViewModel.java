/*
 * Holds the LiveData state shared by the challenge screens and loads the event and the user
 * timeline through the RtsChallengeClient instance. The constructor reuses the client's last
 * loaded event and timeline when present, and otherwise starts loadEvent; a timeline is requested
 * only once an event exists and the user is signed up for it. On success, handleEvent and
 * handleUserTimeline clear their loading flag and publish the result, and subclasses override them
 * to derive more state after calling super. A failure clears the flag and emits onLoadError with a
 * retry Runnable and the error code; a 404 on the timeline emits
 * onUserTimelineUnexpectedlyDisappeared instead.
 */
package ch.rts.rtsevents.module.challenge.viewmodel;

import android.app.Application;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData;
import ch.rts.rtsevents.module.challenge.service.aws.RtsChallengeClient;
import ch.rts.rtsevents.module.challenge.service.aws.model.Event;
import ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline;
import ch.rts.rtsevents.module.commons.livedata.SingleLiveEvent;

public abstract class RtsChallengeBaseViewModel extends AndroidViewModel {

    private static final String TAG = "RtsChallengeBaseVM";

    /* Livedatas */

    /**
     * isLoading = means either some network call was made or is being made that the user should wait
     */
    public final NeverNullMutableLiveData<Boolean> isLoading;

    /**
     * Set true only when loadUserTimeline is called with showExplicitLoading, and set false on
     * both success and failure.
     */
    public final NeverNullMutableLiveData<Boolean> isTimelineLoading;

    /**
     * Starts from the current Colors instance and is posted again by handleEvent once the event's
     * setting has been applied.
     */
    public final NeverNullMutableLiveData<Colors> colors;

    /**
     * To notify the upper app something failed.
     */
    public final SingleLiveEvent<Pair<Runnable, Integer>> onLoadError;

    /**
     * To notify the upper app the user timeline we requested to load unexpectedly dissapeared.
     */
    public final SingleLiveEvent<Void> onUserTimelineUnexpectedlyDisappeared;

    /**
     * All is not null. Never.
     */
    public final NeverNullMutableLiveData<Event> currentEvent;

    /**
     * All is not null. Never.
     */
    public final NeverNullMutableLiveData<UserTimeline> currentUserTimeline;

    /* Not LiveData values */

    protected final RtsChallengeClient rtsChallengeClient;

    public RtsChallengeBaseViewModel(@NonNull Application application) {
        super(application);

        Log.d(TAG, "Initializing...");

        // The event and timeline this client last loaded are read back below, so a new view model
        // can skip the network.
        rtsChallengeClient = RtsChallengeClient.getInstance();

        // All LiveData must exist before the load calls below, because their callbacks post to
        // these fields.
        isLoading = new NeverNullMutableLiveData<>(this);
        isTimelineLoading = new NeverNullMutableLiveData<>(this);
        colors = new NeverNullMutableLiveData<>(this, Colors.getCurrentInstance());
        onLoadError = new SingleLiveEvent<>();
        onUserTimelineUnexpectedlyDisappeared = new SingleLiveEvent<>();

        currentEvent = new NeverNullMutableLiveData<>(this);
        currentUserTimeline = new NeverNullMutableLiveData<>(this);

        final Event event = rtsChallengeClient.getLastLoadedEventIfAny();
        if (event == null) {
            Log.d(TAG, "Event is null. Will load it !");
            loadEvent();
        } else {
            Log.d(TAG, "Found event not null !");
            currentEvent.setValue(event);

            // A cached timeline wins and no request is made; otherwise only a signed-up user
            // fetches one, with the loading indicator shown.
            if (rtsChallengeClient.getLastLoadedTimelineIfAny() != null) {
                currentUserTimeline.setValue(rtsChallengeClient.getLastLoadedTimelineIfAny());
            } else if(isUserSignedUp(event)) {
                Log.d(TAG, "User is signed up. Loading profile !");
                loadUserTimeline(true);
            }
        }
    }

    protected final void loadEvent() {
        Log.i(TAG, "[loadEvent]: requested to get EVENT with short name.");
        // Cleared again by handleEvent on success or by the failure callback below.
        isLoading.postValueAsCreator(this, true);

        rtsChallengeClient.asyncGetEventFromShortName(this::handleEvent, (msg, code) -> {
            Log.i(TAG, String.format("[loadEvent]: request failed with error message <%s> and error code <%d>", msg, code));

            isLoading.postValueAsCreator(this, false);

            // The retry Runnable is loadEvent itself, so running it repeats the whole request,
            // loading flag included.
            notifyError(Pair.create(this::loadEvent, code));
        });
    }

    public final void loadUserTimeline(boolean showExplicitLoading) {
        Log.i(TAG, "[loadUserTimeline]: requested to get USER TIMELINE.");

        // Precondition: currentEvent must already hold an event, as the sign-up check below needs
        // it.
        assert (currentEvent.getValue() != null);

        // Returns without touching the loading flag or raising an error.
        if (!isUserSignedUp(currentEvent.getValue())) {
            Log.e(TAG, "[loadUserTimeline]: user is not registered. Dismissing request!");
            return;
        }

        if (showExplicitLoading) {
            isTimelineLoading.postValueAsCreator(this, true);
        }

        rtsChallengeClient.asyncGetUserTimeLine(this::handleUserTimeline, (msg, code) -> {
            Log.i(TAG, String.format("[loadUserTimeline]: request failed with error message <%s> and error code <%d>", msg, code));

            isTimelineLoading.postValueAsCreator(this, false);

            // A 404 means the timeline is gone, so no retry is offered for it.
            if (code == 404) {
                Log.i(TAG, "[loadUserTimeline]: we have to assumed the requested user timeline disappeared.");
                onUserTimelineUnexpectedlyDisappeared.postCall();
            } else {
                // Here, we allow to try again nevertheless the error is.
                notifyError(Pair.create(() -> loadUserTimeline(true), code));
            }
        });
    }

    protected void handleEvent(@NonNull final Event event) {
        Log.i(TAG, String.format("[handleEvent]: received EVENT with: shortname <%s> ; version <%d> ; status <%s>.", event.getShortname(), event.getVersion(), event.getStatus()));

        isLoading.postValueAsCreator(this, false);

        // Colors.initWithSetting must run before getCurrentInstance so that colors gets this
        // event's values.
        currentEvent.postValueAsCreator(this, event);

        // Make sure to initialize colors.
        Colors.initWithSetting(event.getSetting());
        colors.postValueAsCreator(this, Colors.getCurrentInstance());
    }

    protected void handleUserTimeline(@NonNull final UserTimeline userTimeline) {
        Log.i(TAG, "[handleUserTimeline]: received USER TIMELINE.");

        isTimelineLoading.postValueAsCreator(this, false);

        currentUserTimeline.postValueAsCreator(this, userTimeline);
    }

    /**
     * Observers receive the Runnable that repeats the failed call and the error code to show.
     */
    protected final void notifyError(Pair<Runnable, Integer> retryRunnableErrorPair) {
        onLoadError.postValue(retryRunnableErrorPair);
    }

    public final boolean isUserSignedUp(@NonNull final Event event) {
        return rtsChallengeClient.isUserSignedUp(event);
    }

}

/*
 * Wraps the generated API Gateway proxy for the challenge game behind a process-wide singleton,
 * and initClient must run before getInstance, which otherwise throws. Each async method captures
 * the current short name and proxy on the caller's thread, then hands a task to request, which
 * runs it through AsyncUtils.executeAsync and turns exceptions into OnError calls. Event and
 * timeline answers are cached in volatile fields only if isStillCurrent shows that the short name
 * and stage are unchanged, and changing either one clears the cache. SharedPreferences hold one
 * user timeline id per event short name and a single saved interrupted challenge.
 */
package ch.rts.rtsevents.module.challenge.service.aws;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.service.aws.model.Challenge;
import ch.rts.rtsevents.module.challenge.service.aws.model.CheckRecoInput;
import ch.rts.rtsevents.module.challenge.service.aws.model.Event;
import ch.rts.rtsevents.module.challenge.service.aws.model.GiftEmailInput;
import ch.rts.rtsevents.module.challenge.service.aws.model.Message;
import ch.rts.rtsevents.module.challenge.service.aws.model.PickupGiftInputModel;
import ch.rts.rtsevents.module.challenge.service.aws.model.ResultInput;
import ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline;
import ch.rts.rtsevents.module.challenge.service.aws.model.UserTimelineInput;
import ch.rts.rtsevents.module.challenge.utils.AsyncUtils;

import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;

import java.io.ByteArrayOutputStream;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The challenge game's access to its API: the event, the user's timeline and its actions. Requests
 * run off the main thread and answer through the given callbacks on that thread. The user's
 * timeline id per event and an interrupted challenge are kept in SharedPreferences.
 */
public final class RtsChallengeClient {
    private static final String TAG = "RtsChallengeClient";


    /**
     * Receives the answer of a request.
     */
    public interface OnSuccess<T> {
        /**
         * This is called from inside the task that request hands to AsyncUtils, so it runs on
         * whatever thread that task runs on; a RuntimeException thrown from here is caught by
         * request and reported to the OnError as well.
         */
        void onSuccess(@NonNull T result);
    }

    /**
     * Receives a failed request: the error message and the HTTP status code (-1 without answer).
     */
    public interface OnError {
        /**
         * statusCode is STATUS_NONE when the failure carried no HTTP status, such as a
         * RuntimeException other than ApiClientException, including one thrown by a success
         * callback.
         */
        void onError(String errorMessage, int statusCode);
    }

    private static final String PREFS_NAME = "rts_challenge_client";
    /**
     * The event short name is appended to this prefix, so each event keeps its own user id;
     * debugResetData clears all of them at once.
     */
    private static final String PREFS_KEY_USER_ID_PREFIX = "user_timeline_id_";
    /**
     * These four keys form a single slot rather than one per event, so saving a challenge for one
     * event overwrites a challenge saved for another.
     */
    private static final String PREFS_KEY_SAVED_CHALLENGE_EVENT = "saved_challenge_event_shortname";
    private static final String PREFS_KEY_SAVED_CHALLENGE_ID = "saved_challenge_id";
    private static final String PREFS_KEY_SAVED_CHALLENGE_START = "saved_challenge_start_date";
    private static final String PREFS_KEY_SAVED_CHALLENGE_END = "saved_challenge_end_date";

    /**
     * This status is checked only in asyncGetUserTimeLine, and it is the only status that makes
     * the client forget a stored sign-up.
     */
    private static final int STATUS_NOT_FOUND = 404;
    private static final int STATUS_NONE = -1;

    /**
     * Each initClient call replaces it; the class lock guards only the reading and replacing of
     * this reference.
     */
    private static RtsChallengeClient instance;

    /**
     * Taken from the application context, so the singleton holds no Activity.
     */
    private final SharedPreferences preferences;
    /**
     * This field and proxyClient change without any lock; each request reads them once when it
     * starts and compares them later through isStillCurrent.
     */
    private String eventShortName;
    private boolean drawUnderStatusBar;
    /**
     * updateApiStage rebuilds it, and isStillCurrent compares it by reference to detect a stage
     * change.
     */
    private RTSChallengeProxyClient proxyClient;

    /**
     * These are volatile because request threads write them while callers read them through the
     * getters.
     */
    private volatile Event lastLoadedEvent;
    private volatile UserTimeline lastLoadedTimeline;

    /**
     * Fake date (ms) sent as the API's timestamp, and the real time at which it was set: the fake
     * clock runs on from there. Null when not debugging.
     */
    private Long debugFakeDateMillis;
    /**
     * This is the wall-clock time when the fake date was set, and it is used only while
     * debugFakeDateMillis is non-null.
     */
    private long debugFakeDateSetAtMillis;

    private RtsChallengeClient(Context context, String eventShortName, boolean drawUnderStatusBar, String apiStage) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.eventShortName = eventShortName;
        this.drawUnderStatusBar = drawUnderStatusBar;
        this.proxyClient = buildProxyClient(apiStage);
    }

    /**
     * Each call builds a fresh client, so the previous instance's cached event, timeline and fake
     * clock are dropped, while sign-ups persist in SharedPreferences.
     */
    public static synchronized void initClient(Context context, String eventShortName, boolean drawUnderStatusBar, String apiStage) {
        instance = new RtsChallengeClient(context, eventShortName, drawUnderStatusBar, apiStage);
        Log.i(TAG, "Challenge client initialised for " + eventShortName + " on stage " + apiStage);
    }

    /**
     * Throws IllegalStateException until initClient has run, because this method never creates an
     * instance itself.
     */
    public static synchronized RtsChallengeClient getInstance() {
        if (instance == null) {
            throw new IllegalStateException("RtsChallengeClient.initClient must be called first!");
        }
        return instance;
    }

    /**
     * The stage is the last path segment of the proxy's endpoint.
     */
    private static RTSChallengeProxyClient buildProxyClient(String apiStage) {
        final String endpoint = RTSChallengeProxyClient.class.getAnnotation(Service.class).endpoint();
        // Keeps everything up to and including the last slash and appends the stage, so an
        // endpoint ending in /prod with stage dev ends in /dev instead.
        final String url = endpoint.substring(0, endpoint.lastIndexOf('/') + 1) + apiStage;
        return new ApiClientFactory().endpoint(url).build(RTSChallengeProxyClient.class);
    }

    // Configuration

    public boolean isDrawUnderStatusBar() {
        return drawUnderStatusBar;
    }

    public String getEventShortName() {
        return eventShortName;
    }

    /**
     * The cached data belonged to the old event; requests still running for the old name then fail
     * isStillCurrent and leave the cache alone.
     */
    public void updateEventShortName(String eventShortName) {
        this.eventShortName = eventShortName;
        clearLoadedData();
    }

    /**
     * Unlike the other setters, this one leaves the cached event and timeline in place.
     */
    public void updateFlagDrawUnderStatus(boolean drawUnderStatusBar) {
        this.drawUnderStatusBar = drawUnderStatusBar;
    }

    /**
     * A new proxy object makes every request started on the old one fail isStillCurrent, so their
     * answers still reach the callbacks but never the cache.
     */
    public void updateApiStage(String apiStage) {
        this.proxyClient = buildProxyClient(apiStage);
        clearLoadedData();
    }

    /**
     * Forgets the loaded data, the sign-ups and the interrupted challenge.
     */
    public void debugResetData() {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so a following isUserSignedUp already returns false.
        clearLoadedData();
        preferences.edit().clear().apply();
    }

    /**
     * Nothing here sets the fake date back to null; only a new client created by initClient drops
     * the fake clock.
     */
    public void setDebugFakeDateAndTimestampStartingTime(long fakeDateMillis) {
        this.debugFakeDateMillis = fakeDateMillis;
        this.debugFakeDateSetAtMillis = System.currentTimeMillis();
    }

    private void clearLoadedData() {
        lastLoadedEvent = null;
        lastLoadedTimeline = null;
    }

    /**
     * False once the event short name or the API stage has changed since a request began, so that
     * its answer is not cached over the cleared data.
     */
    private boolean isStillCurrent(String shortName, RTSChallengeProxyClient client) {
        // Comparing the proxy by reference is enough because every stage change builds a new one,
        // and Objects.equals tolerates a null short name.
        return Objects.equals(shortName, eventShortName) && client == proxyClient;
    }

    /**
     * The timestamp (seconds) the API takes as "now"; null sends none, and the API uses its own clock.
     */
    @Nullable
    private String timestamp() {
        if (debugFakeDateMillis == null) {
            return null;
        }
        // The fake clock advances with real time: a fake date of 1,000,000 ms set 5,000 ms ago
        // gives 1,005,000 ms, which is sent as "1005" because toSeconds truncates.
        final long now = debugFakeDateMillis + System.currentTimeMillis() - debugFakeDateSetAtMillis;
        return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(now));
    }

    // Loaded data

    @Nullable
    public Event getLastLoadedEventIfAny() {
        // Null before the first successful load, after a short name or stage change, or when the
        // answer arrived for a configuration that was no longer current.
        return lastLoadedEvent;
    }

    @Nullable
    public UserTimeline getLastLoadedTimelineIfAny() {
        // Null in the same cases as the event, and also after a 404 on the timeline request.
        return lastLoadedTimeline;
    }

    /**
     * Reads only local preferences and makes no request, so a timeline removed on the server still
     * counts until asyncGetUserTimeLine receives a 404.
     */
    public boolean isUserSignedUp(@NonNull Event event) {
        return getUserId(event.getShortname()) != null;
    }

    @Nullable
    private String getUserId(String shortName) {
        // Null when the user never signed up for that short name, or after debugResetData or a 404
        // has removed the id.
        return preferences.getString(PREFS_KEY_USER_ID_PREFIX + shortName, null);
    }

    // Requests

    public void asyncGetEventFromShortName(@NonNull OnSuccess<Event> onSuccess, @NonNull OnError onError) {
        // These values are captured before the async hop, so both the request and the later
        // isStillCurrent check use the configuration that was current at call time.
        final String shortName = eventShortName;
        final RTSChallengeProxyClient client = proxyClient;
        request(onError, () -> {
            // timestamp() runs on the request thread, so the fake clock is read when the call is
            // sent.
            final Event event = client.eventsShortnameGet(shortName, timestamp(), null);
            if (isStillCurrent(shortName, client)) {
                lastLoadedEvent = event;
            }
            // The callback receives the event even when it was too late to be cached.
            onSuccess.onSuccess(event);
        });
    }

    /**
     * A 404 means the user's timeline is gone: the sign-up is forgotten before the error is passed on.
     */
    public void asyncGetUserTimeLine(@NonNull OnSuccess<UserTimeline> onSuccess, @NonNull OnError onError) {
        final String shortName = eventShortName;
        // Null if the user never signed up, and it is passed to usertimelineIdGet unchanged.
        final String userId = getUserId(shortName);
        final RTSChallengeProxyClient client = proxyClient;
        request((errorMessage, statusCode) -> {
            // The key is removed using the short name captured at call time, so a 404 for an old
            // event never deletes the current event's sign-up; lastLoadedTimeline is cleared
            // without any isStillCurrent check.
            if (statusCode == STATUS_NOT_FOUND) {
                preferences.edit().remove(PREFS_KEY_USER_ID_PREFIX + shortName).apply();
                lastLoadedTimeline = null;
            }
            onError.onError(errorMessage, statusCode);
        }, () -> {
            final UserTimeline userTimeline = client.usertimelineIdGet(userId, timestamp());
            if (isStillCurrent(shortName, client)) {
                lastLoadedTimeline = userTimeline;
            }
            onSuccess.onSuccess(userTimeline);
        });
    }

    /**
     * Creates the user's timeline for the event under a new id, kept once the API has accepted it.
     */
    public void asyncSignUserUp(@NonNull Runnable onSuccess, @NonNull OnError onError, @NonNull Event event,
            String nickname, String avatarId) {
        // A fresh UUID is made on the client for each call, so a second sign-up posts a different
        // id and, once accepted, overwrites the stored one.
        final String userId = UUID.randomUUID().toString();
        final UserTimelineInput input = new UserTimelineInput();
        input.setShortname(event.getShortname());
        input.setNickname(nickname);
        input.setAvatarID(avatarId);
        request(onError, () -> {
            proxyClient.usertimelineIdPost(userId, input, timestamp());
            // The id is stored only after usertimelineIdPost returns without throwing, so after a
            // failure the user is still not signed up locally.
            preferences.edit().putString(PREFS_KEY_USER_ID_PREFIX + event.getShortname(), userId).apply();
            onSuccess.run();
        });
    }

    public void asyncPostCurrentChallengeResult(@NonNull Runnable onSuccess, @NonNull OnError onError,
            @NonNull UserTimeline userTimeline, @NonNull Challenge challenge, boolean withSuccess, Integer timeTakenToComplete) {
        // The id is looked up by the timeline's event short name rather than the client's current
        // one, and it is null if that event has no stored sign-up.
        final String userId = getUserId(userTimeline.getEvent().getShortname());
        final ResultInput input = new ResultInput();
        input.setChallengeID(challenge.getChallengeID());
        input.setSuccess(withSuccess);
        input.setTime(timeTakenToComplete);
        request(onError, () -> {
            proxyClient.usertimelineIdChallengeresultPost(userId, input, timestamp());
            onSuccess.run();
        });
    }

    /**
     * Sends the picture as base64 JPEG for the challenge's picture check.
     */
    public void asyncPostChallengeUserTakenPicture(@NonNull OnSuccess<Message> onSuccess, @NonNull OnError onError,
            @NonNull Challenge challenge, @NonNull Bitmap picture) {
        request(onError, () -> {
            final ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // Compresses at quality 80 on a 0-100 scale; NO_WRAP keeps the base64 text on one line
            // so no newline characters appear in the JSON string.
            picture.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
            final CheckRecoInput input = new CheckRecoInput();
            input.setChallengeID(challenge.getChallengeID());
            input.setImage(Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP));
            // Unlike the timeline calls, this call sends no timestamp.
            onSuccess.onSuccess(proxyClient.actionsCheckrecoPost(input));
        });
    }

    public void asyncPatchUserEmailForLottery(@NonNull Runnable onSuccess, @NonNull OnError onError,
            @NonNull UserTimeline userTimeline, String email, String giftId) {
        final String userId = getUserId(userTimeline.getEvent().getShortname());
        final GiftEmailInput input = new GiftEmailInput();
        input.setGiftID(giftId);
        input.setEmail(email);
        request(onError, () -> {
            // This call also takes no timestamp argument.
            proxyClient.usertimelineIdAddgiftemailPatch(userId, input);
            onSuccess.run();
        });
    }

    public void asyncPostUserPickedUpReward(@NonNull Runnable onSuccess, @NonNull OnError onError,
            @NonNull UserTimeline userTimeline, String giftId) {
        final String userId = getUserId(userTimeline.getEvent().getShortname());
        final PickupGiftInputModel input = new PickupGiftInputModel();
        input.setGiftID(giftId);
        request(onError, () -> {
            proxyClient.usertimelineIdPickupgiftclaimPost(userId, input);
            onSuccess.run();
        });
    }

    /**
     * Only RuntimeException is caught, so Errors escape the task; because the success callbacks
     * run inside the try, a callback that throws leads to onError after onSuccess has already run.
     */
    private void request(@NonNull OnError onError, @NonNull Runnable call) {
        AsyncUtils.executeAsync(() -> {
            try {
                call.run();
            } catch (ApiClientException e) {
                // ApiClientException carries the gateway's error message and HTTP status.
                onError.onError(e.getErrorMessage(), e.getStatusCode());
            } catch (RuntimeException e) {
                onError.onError(e.getMessage(), STATUS_NONE);
            }
        });
    }

    // Interrupted challenge

    public void saveActiveChallengeForRestoration(@NonNull Event event, @NonNull Challenge challenge,
            Long startDate, Long endDate) {
        // putLong unboxes startDate and endDate, so a null date throws NullPointerException before
        // anything is saved.
        preferences.edit()
                .putString(PREFS_KEY_SAVED_CHALLENGE_EVENT, event.getShortname())
                .putString(PREFS_KEY_SAVED_CHALLENGE_ID, challenge.getChallengeID())
                .putLong(PREFS_KEY_SAVED_CHALLENGE_START, startDate)
                .putLong(PREFS_KEY_SAVED_CHALLENGE_END, endDate)
                .apply();
    }

    /**
     * Removes only the four saved-challenge keys and leaves every sign-up in place.
     */
    public void unSaveCurrentChallenge() {
        preferences.edit()
                .remove(PREFS_KEY_SAVED_CHALLENGE_EVENT)
                .remove(PREFS_KEY_SAVED_CHALLENGE_ID)
                .remove(PREFS_KEY_SAVED_CHALLENGE_START)
                .remove(PREFS_KEY_SAVED_CHALLENGE_END)
                .apply();
    }

    /**
     * The challenge saved for this event with its start and end dates (ms), or null if none.
     *
     * @throws IllegalStateException if the saved challenge is not among the event's challenges; it
     *                               is forgotten then
     */
    @Nullable
    public Pair<Challenge, Pair<Long, Long>> findChallengeToRestoreIfAny(@NonNull Event event) {
        final String challengeId = preferences.getString(PREFS_KEY_SAVED_CHALLENGE_ID, null);
        // Returns null when nothing is saved or when the saved challenge belongs to another event,
        // and in that case the other event's save is kept.
        if (challengeId == null || !event.getShortname().equals(preferences.getString(PREFS_KEY_SAVED_CHALLENGE_EVENT, null))) {
            return null;
        }
        // A null challenge list counts as not finding the challenge and leads to the exception
        // below.
        if (event.getChallenges() != null) {
            for (Challenge challenge : event.getChallenges()) {
                if (challengeId.equals(challenge.getChallengeID())) {
                    // The 0 defaults apply only if the date keys are missing while the id is
                    // present.
                    return Pair.create(challenge, Pair.create(preferences.getLong(PREFS_KEY_SAVED_CHALLENGE_START, 0L),
                            preferences.getLong(PREFS_KEY_SAVED_CHALLENGE_END, 0L)));
                }
            }
        }
        // The save is cleared before throwing, so the next call returns null instead of throwing
        // again.
        unSaveCurrentChallenge();
        throw new IllegalStateException("Saved challenge " + challengeId + " is not in event " + event.getShortname());
    }
}

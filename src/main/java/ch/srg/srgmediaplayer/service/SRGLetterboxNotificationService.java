/*
 * Runs a foreground service that shows a media-style playback notification for one letterbox
 * controller and rebuilds it whenever that controller reports a player event. Notification buttons
 * send package-restricted broadcasts, which the inner receiver turns back into calls on the
 * controller or on the LetterboxActions helper. The flag notificationStarted is shared state: the
 * receiver is registered once when it becomes true, rebuilds happen only while it is true, and
 * stopNotification clears it before stopping the service. The builder, the action list it was
 * built with, and the last downloaded artwork are cached across rebuilds, so most updates only
 * reapply the style, timing and text.
 */
package ch.srg.srgmediaplayer.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import ch.srg.dataProvider.integrationlayer.retromodel.Chapter;
import ch.srg.dataProvider.integrationlayer.retromodel.MediaComposition;
import ch.srg.dataProvider.integrationlayer.retromodel.Show;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.srgmediaplayer.fragment.LetterboxActions;
import ch.srg.srgmediaplayer.fragment.R;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Service in charge of monitoring medias and displaying audio medias notifications.
 * <p>
 * This service is directly driven by a LetterboxUserInteractionManager.
 * <p>
 * The list of controls in the notification is read from LetterboxUserInteractionManager#enabledNotificationControls.
 */
public class SRGLetterboxNotificationService extends Service implements SRGLetterboxController.Listener {

    /**
     * Single id passed to startForeground, notify and cancel, so every rebuild replaces the same
     * notification rather than adding a new one.
     */
    private static final int PLAYBACK_NOTIFICATION_ID = 99;

    /**
     * Channel created in onCreate on Android O and later; both the playback and the idle builders
     * post to it.
     */
    private static final String PLAYBACK_NOTIFICATION_CHANNEL_ID =
            "ch.srg.mediaplayer.PLAYBACK_NOTIFICATION_CHANNEL_ID";

    /**
     * Each action string is a broadcast intent action, a key in playbackActions and an action in
     * intentFilter, and the receiver switches on it, so a new action has to be added in all four
     * places.
     */
    public static final String ACTION_PLAY = "ch.srg.srgmediaplayer.play";
    public static final String ACTION_PAUSE = "ch.srg.srgmediaplayer.pause";
    public static final String ACTION_STOP = "ch.srg.srgmediaplayer.stop";
    public static final String ACTION_PREVIOUS = "ch.srg.srgmediaplayer.prev";
    public static final String ACTION_REWIND = "ch.srg.srgmediaplayer.rewind";
    public static final String ACTION_FAST_FORWARD = "ch.srg.srgmediaplayer.ffwd";
    public static final String ACTION_NEXT = "ch.srg.srgmediaplayer.next";
    public static final String ACTION_BACK_TO_LIVE = "ch.srg.srgmediaplayer.live";
    /**
     * Kept private because it is used for the notification's own cancel button, its delete intent
     * and the optional dismiss action, not as a public control.
     */
    private static final String ACTION_DISMISS = "ch.srg.srgmediaplayer.dismiss";

    /**
     * Bits tested against manager.enabledNotificationControls in createActionList; -1 has every
     * bit set, so each flag test passes.
     */
    static final int FLAG_ALL_CONTROLS = -1;
    static final int FLAG_PLAYLIST_NEXT_CONTROL = 0x1;
    static final int FLAG_PLAYLIST_PREVIOUS_CONTROL = 0x1 << 1;
    static final int FLAG_SEEK_FORWARD_CONTROL = 0x1 << 2;
    static final int FLAG_SEEK_BACKWARD_CONTROL = 0x1 << 3;
    static final int FLAG_PLAY_PAUSE_STOP_CONTROL = 0x1 << 4;
    static final int FLAG_BACK_TO_LIVE = 0x1 << 5;

    /**
     * Upper bound on how many entries of compactActionIndices are kept for the collapsed media
     * view.
     */
    public static final int MAX_COMPACT_COUNT = 3;

    private static final String WAKE_TAG = "ch.srg.mediaplayer:WAKE_LOCK";
    private static final String WIFI_LOCK_TAG = "ch.srg.mediaplayer:WIFI_LOCK";
    private static final String TAG = "NotificationService";

    /**
     * Filled in onCreate with every key of playbackActions and used each time the receiver is
     * registered.
     */
    private IntentFilter intentFilter;
    private NotificationManagerCompat notificationManager;
    private Handler mainHandler;
    private WifiManager.WifiLock wifiLock;
    private PowerManager.WakeLock wakeLock;

    /**
     * Builds one action per key, each wrapping a broadcast PendingIntent for that key. The
     * returned map is the shared pool that createActionList picks from.
     */
    private static Map<String, NotificationCompat.Action> createPlaybackActions(Context context) {
        Map<String, NotificationCompat.Action> instance = new HashMap<>();
        instance.put(
                ACTION_PLAY,
                new NotificationCompat.Action(
                        R.drawable.ic_notification_icon_play,
                        context.getString(com.google.android.exoplayer2.ui.R.string.exo_controls_play_description),
                        createBroadcastIntent(ACTION_PLAY, context)));
        instance.put(
                ACTION_PAUSE,
                new NotificationCompat.Action(
                        R.drawable.ic_notification_icon_pause,
                        context.getString(com.google.android.exoplayer2.ui.R.string.exo_controls_pause_description),
                        createBroadcastIntent(ACTION_PAUSE, context)));
        instance.put(
                ACTION_STOP,
                new NotificationCompat.Action(
                        R.drawable.ic_notification_icon_stop,
                        context.getString(com.google.android.exoplayer2.ui.R.string.exo_controls_stop_description),
                        createBroadcastIntent(ACTION_STOP, context)));
        instance.put(
                ACTION_REWIND,
                new NotificationCompat.Action(
                        R.drawable.ic_notification_icon_rewind,
                        context.getString(com.google.android.exoplayer2.ui.R.string.exo_controls_rewind_description),
                        createBroadcastIntent(ACTION_REWIND, context)));
        instance.put(
                ACTION_FAST_FORWARD,
                new NotificationCompat.Action(
                        R.drawable.ic_notification_icon_fastfoward,
                        context.getString(com.google.android.exoplayer2.ui.R.string.exo_controls_fastforward_description),
                        createBroadcastIntent(ACTION_FAST_FORWARD, context)));
        instance.put(
                ACTION_PREVIOUS,
                new NotificationCompat.Action(
                        R.drawable.ic_notification_icon_previous,
                        context.getString(com.google.android.exoplayer2.ui.R.string.exo_controls_previous_description),
                        createBroadcastIntent(ACTION_PREVIOUS, context)));
        instance.put(
                ACTION_NEXT,
                new NotificationCompat.Action(
                        R.drawable.ic_notification_icon_next,
                        context.getString(com.google.android.exoplayer2.ui.R.string.exo_controls_next_description),
                        createBroadcastIntent(ACTION_NEXT, context)));
        instance.put(
                ACTION_BACK_TO_LIVE,
                new NotificationCompat.Action(
                        R.drawable.ic_notification_icon_next,
                        context.getString(com.google.android.exoplayer2.ui.R.string.exo_controls_next_description),
                        createBroadcastIntent(ACTION_BACK_TO_LIVE, context)));
        instance.put(
                ACTION_DISMISS,
                new NotificationCompat.Action(
                        R.drawable.ic_notification_icon_close,
                        context.getString(android.R.string.cancel),
                        createBroadcastIntent(ACTION_DISMISS, context)));
        return instance;
    }

    /**
     * All intents use request code 0 but carry different action strings, so each yields its own
     * PendingIntent; setPackage limits delivery to this app, and FLAG_UPDATE_CURRENT refreshes an
     * existing match.
     */
    private static PendingIntent createBroadcastIntent(String action, Context context) {
        return PendingIntent.getBroadcast(
                context, 0, new Intent(action).setPackage(context.getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Reused across rebuilds while builderActions still equals the freshly computed action list,
     * because a builder can only gain actions, not lose them.
     */
    private NotificationCompat.Builder builder;
    private List<NotificationCompat.Action> builderActions;
    /**
     * Pairs the image URL with the bitmap downloaded for it; starts as (null, null) and is
     * replaced only when a download finishes.
     */
    private Pair<String, Bitmap> builderImage = new Pair<>(null, null);

    private NotificationBroadcastReceiver notificationBroadcastReceiver;
    /**
     * True from the first posted notification until stopNotification; it guards receiver
     * registration so registerReceiver and unregisterReceiver stay paired.
     */
    private boolean notificationStarted;

    /**
     * Field injection is not relied on here, since onCreate assigns this field from the dependency
     * component before any use.
     */
    @Inject
    LetterboxUserInteractionManager manager;

    private SRGLetterboxController controller;
    private Map<String, NotificationCompat.Action> playbackActions;
    private LetterboxActions letterboxActions;

    // Not sure how to manage multiple ids if required
    private int notificationId = PLAYBACK_NOTIFICATION_ID;
    /**
     * Written by createActionList and read right after it in createNotification; it keeps its last
     * value when no actions can be computed.
     */
    private int[] compactActionIndices = new int[]{};

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate " + this);

        // Low importance with badge, vibration and lights off keeps frequent playback updates from
        // alerting the user.
        if (Util.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(PLAYBACK_NOTIFICATION_CHANNEL_ID, getString(R.string.CHANNEL_NOTIFICATION_NAME), NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setShowBadge(false);
            notificationChannel.enableVibration(false);
            notificationChannel.enableLights(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        this.manager = SRGLetterboxDependencies.getInstance().getLetterboxComponent().getLetterboxUserInteractionManager();

        // Runs before notificationManager and playbackActions exist; this works only because
        // invalidateNotification returns at once while notificationStarted is still false.
        setController(manager.controller);

        // Remove the legacy notification channel if it still exists
        migrateChannelId();

        Context context = getApplicationContext();
        this.notificationManager = NotificationManagerCompat.from(this);
        this.notificationBroadcastReceiver = new NotificationBroadcastReceiver();
        this.intentFilter = new IntentFilter();

        // Registering every map key lets one receiver handle all buttons, including dismiss.
        this.playbackActions = createPlaybackActions(this);
        for (String action : playbackActions.keySet()) {
            intentFilter.addAction(action);
        }

        // Bound to the thread that runs onCreate, which for a service is the main thread; the
        // image callback posts rebuilds through it.
        mainHandler = new Handler();

        // Locks are created here and stay null when the system service is unavailable; the release
        // paths check isHeld before releasing.
        PowerManager powerManager = ContextCompat.getSystemService(context, PowerManager.class);
        if (powerManager != null) {
            this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKE_TAG);
        }
        WifiManager wifiManager = ContextCompat.getSystemService(context, WifiManager.class);
        if (wifiManager != null) {
            this.wifiLock = wifiManager.createWifiLock(WIFI_LOCK_TAG);
        }

        // Hands this instance to the manager so the manager can drive the service.
        manager.setNotificationService(this);
    }

    /**
     * Every start builds the current notification and promotes the service to the foreground with
     * it, registering the receiver only on the first start. It also registers this service as a
     * controller listener and returns START_STICKY.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand flags=" + flags + " startId=" + startId + " intent = " + intent + " " + this);

        // New builder at every service start.
        this.builder = createNotification(this.builder);
        Notification notification = this.builder.build();
        startForeground(notificationId, notification);
        if (!notificationStarted) {
            notificationStarted = true;
            registerReceiver(notificationBroadcastReceiver, intentFilter);
            onNotificationStarted(notification);
        }
        onNotificationPosted(notification);


        if (controller != null) {
            controller.registerListener(this);
        }

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // stopNotification acts only while the notification is started, so it does nothing when
        // the service was already stopped through it. The later setController(null) then
        // unregisters the listener without reposting anything, because notificationStarted is
        // false by then.
        super.onDestroy();
        Log.d(TAG, "onDestroy " + this);
        stopNotification(false);
        notificationStarted = false;
        manager.setNotificationService(null);
        setController(null);
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    /* package */ void setController(SRGLetterboxController controller) {
        if (this.controller != null) {
            this.controller.unregisterListener(this);
            this.letterboxActions = null;
        }

        this.controller = controller;

        if (this.controller != null) {
            this.controller.registerListener(this);
            this.letterboxActions = createLetterboxActions(this.controller);
        }
        invalidateNotification();
    }

    /**
     * Overridable hook so a subclass can supply its own LetterboxActions for the controller.
     */
    protected LetterboxActions createLetterboxActions(SRGLetterboxController controller) {
        return new LetterboxActions(controller);
    }

    /**
     * Same build-and-start sequence as onStartCommand, but posts through the notification manager
     * instead of startForeground. It returns the notification so invalidateNotification can also
     * promote it to the foreground.
     */
    private Notification startOrUpdateNotification() {
        // Create and notify the foreground notification.
        Notification notification;
        this.builder = createNotification(this.builder);
        notification = this.builder.build();
        notificationManager.notify(notificationId, notification);
        if (!notificationStarted) {
            notificationStarted = true;
            registerReceiver(notificationBroadcastReceiver, intentFilter);
            onNotificationStarted(notification);
        }
        onNotificationPosted(notification);
        return notification;
    }

    /* package */ void stopNotification(boolean dismissedByUser) {
        if (notificationStarted) {
            notificationStarted = false;
            notificationManager.cancel(notificationId);
            unregisterReceiver(notificationBroadcastReceiver);
            onNotificationCancelled(notificationId, dismissedByUser);

            stopBackground();
            stopSelf();
        }
    }

    /**
     * Falls back to the idle builder while the controller has no media composition or no chapter
     * matching its URN.
     */
    protected NotificationCompat.Builder createNotification(NotificationCompat.Builder builder) {
        // Create the notification.
        MediaComposition mediaComposition = this.controller != null ? this.controller.getMediaComposition() : null;
        Chapter mediaMetadata = mediaComposition != null ? mediaComposition.findChapter(this.controller.getUrn()) : null;
        if (mediaMetadata == null) {
            return idleNotificationBuilder();
        }

        // Must run before the media style is set up, because it also recomputes
        // compactActionIndices.
        List<NotificationCompat.Action> actions = createActionList();

        // Create a new builder with all actions if there is none or the actions changed.
        if (builder == null || !actions.equals(builderActions)) {
            builder = new NotificationCompat.Builder(this, PLAYBACK_NOTIFICATION_CHANNEL_ID);
            builderActions = actions;
            for (int i = 0; i < actions.size(); i++) {
                builder.addAction(actions.get(i));
            }
        }

        // Create a media style everytime.
        androidx.media.app.NotificationCompat.MediaStyle mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle();
        // Attaching the session token lets the system tie the notification to the controller's
        // media session.
        MediaSessionCompat mediaSession = this.controller.getMediaSession();
        if (mediaSession != null) {
            mediaStyle.setMediaSession(mediaSession.getSessionToken());
        }
        mediaStyle.setShowActionsInCompactView(compactActionIndices);
        // The cancel button appears only when the notification is not ongoing, since ongoing
        // notifications cannot be dismissed.
        mediaStyle.setShowCancelButton(!manager.ongoingNotification);
        // Using the dismiss intent for both the cancel button and the delete intent sends a tap on
        // the button and a swipe-away through the same ACTION_DISMISS handling in the receiver.
        PendingIntent dismissPending = this.playbackActions.get(ACTION_DISMISS).actionIntent;
        mediaStyle.setCancelButtonIntent(dismissPending);
        builder.setStyle(mediaStyle);
        builder.setDeleteIntent(dismissPending);

        builder
                .setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
                .setOngoing(manager.ongoingNotification)
                .setColorized(true)
                .setSmallIcon(com.google.android.exoplayer2.ui.R.drawable.exo_notification_small_icon)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setDefaults(0);

        if (Build.VERSION.SDK_INT >= 21) {
            builder.setColor(0x000000);
        }

        // The chronometer starts from now minus the media position, so it shows elapsed playback.
        // For example, position 90000 ms gives a 'when' 90 seconds in the past, and the
        // notification shows 1:30 and keeps counting. It is hidden for live media, an unknown
        // position, paused playback or when useChronometer is off.
        if (Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && manager.useChronometer && this.controller.isPlaying()) {
            Long position = this.controller.getMediaPosition();
            if (this.controller.isLive() || position == null) {
                builder.setShowWhen(false).setUsesChronometer(false);
            } else {
                long milliseconds = position;
                builder.setWhen(System.currentTimeMillis() - milliseconds).setShowWhen(true).setUsesChronometer(true);
            }
        } else {
            builder.setShowWhen(false).setUsesChronometer(false);
        }

        // Title comes from the chapter and the text line from the show, left empty when the
        // composition has no show.
        Show show = mediaComposition.getShow();
        builder.setContentTitle(mediaMetadata.title);
        builder.setContentText(show != null ? show.title : null);

        // A new image URL starts a download and clears the icon for now; when the bitmap arrives,
        // the rebuild finds matching URLs and uses the cached bitmap. An empty URL never
        // downloads, so the icon stays cleared.
        if (!TextUtils.equals(builderImage.first, mediaMetadata.imageUrl)) {
            loadLargeIcon(mediaMetadata.imageUrl);
            builder.setLargeIcon(null);
        } else {
            builder.setLargeIcon(builderImage.second);
        }

        builder.setContentIntent(
                SRGLetterboxDependencies.getInstance().getServiceDataProvider().getDefaultNotificationPendingIntent());
        return builder;
    }

    /**
     * Loads the URL as decorated by the service data provider. On success it caches the pair and
     * posts a rebuild to the main handler, skipped if the notification was stopped in the
     * meantime; clearing the load leaves the cached bitmap in place.
     */
    private void loadLargeIcon(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this).asBitmap().load(SRGLetterboxDependencies.getInstance().getServiceDataProvider().decorateUrlWithCloudinary(imageUrl)).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    builderImage = new Pair<>(imageUrl, bitmap);
                    mainHandler.post(() -> {
                        if (notificationStarted) {
                            startOrUpdateNotification();
                        }
                    });
                }

                @Override
                public void onLoadCleared(Drawable drawable) {

                }
            });
        }
    }

    /**
     * Adds actions in a fixed order: previous, rewind, play/pause/stop, forward, next or
     * back-to-live, dismiss. Each one except previous records its list position as a compact
     * candidate. For example, with all flags enabled and every option available while playing, the
     * list is [previous, rewind, pause, forward, next, dismiss], compacts is [1,2,3,4,5] and the
     * first three, [1,2,3], are kept. The compacts array is sized to the map, which is larger than
     * the six actions that can be added.
     */
    private List<NotificationCompat.Action> createActionList() {
        List<NotificationCompat.Action> actions = new ArrayList<>();
        if (letterboxActions != null && controller != null) {
            int[] compacts = new int[this.playbackActions.size()];
            int index = 0;
            if ((manager.enabledNotificationControls & FLAG_PLAYLIST_PREVIOUS_CONTROL) != 0 && letterboxActions.canSkipPrevious()) {
                actions.add(playbackActions.get(ACTION_PREVIOUS));
            }
            if ((manager.enabledNotificationControls & FLAG_SEEK_BACKWARD_CONTROL) != 0 && letterboxActions.canRewind() && this.controller.getPlayWhenReady()) {
                compacts[index++] = actions.size();
                actions.add(playbackActions.get(ACTION_REWIND));
            }
            // When playback should run, pause is offered if allowed, otherwise stop; when it
            // should not, play is added only if allowed. The compact slot is recorded only if one
            // of them was actually added.
            if ((this.manager.enabledNotificationControls & FLAG_PLAY_PAUSE_STOP_CONTROL) != 0) {
                int playPauseIndex = actions.size();
                if (this.controller.getPlayWhenReady()) {
                    if (this.letterboxActions.canPause()) {
                        actions.add(playbackActions.get(ACTION_PAUSE));
                    } else {
                        actions.add(playbackActions.get(ACTION_STOP));
                    }
                } else {
                    if (this.letterboxActions.canPlay()) {
                        actions.add(playbackActions.get(ACTION_PLAY));
                    }
                }
                if (actions.size() > playPauseIndex) {
                    compacts[index++] = playPauseIndex;
                }
            }
            if ((manager.enabledNotificationControls & FLAG_SEEK_FORWARD_CONTROL) != 0 && letterboxActions.canForward() && this.controller.getPlayWhenReady()) {
                compacts[index++] = actions.size();
                actions.add(playbackActions.get(ACTION_FAST_FORWARD));
            }
            // Next takes precedence, so back-to-live appears only when skipping next is disabled
            // or not possible.
            if ((manager.enabledNotificationControls & FLAG_PLAYLIST_NEXT_CONTROL) != 0 && letterboxActions.canSkipNext()) {
                compacts[index++] = actions.size();
                actions.add(playbackActions.get(ACTION_NEXT));
            } else if ((manager.enabledNotificationControls & FLAG_BACK_TO_LIVE) != 0 && letterboxActions.canGoBackToLive()) {
                compacts[index++] = actions.size();
                actions.add(playbackActions.get(ACTION_BACK_TO_LIVE));
            }
            if (manager.dismissableNotification) {
                compacts[index++] = actions.size();
                actions.add(playbackActions.get(ACTION_DISMISS));
            }
            // Truncates to the recorded count, capped at MAX_COMPACT_COUNT, dropping the unused
            // zero slots.
            this.compactActionIndices = Arrays.copyOf(compacts, Math.min(index, MAX_COMPACT_COUNT));
        }
        return actions;
    }

    // Letterbox controller listener

    @Override
    public void onMediaPlayerEvent(SRGLetterboxController controller, SRGMediaPlayerController mediaPlayerController, SRGMediaPlayerController.Event event, String urn, MediaComposition resource) {
        // Every player event triggers a full rebuild, whatever the event type.
        invalidateNotification();
    }

    /**
     * Does nothing until the notification has been started. With
     * hideNotificationWhenPlaybackStops, it stops when there is no controller, or when the player
     * is released, not loading and has no pending start; && binds tighter than || in that test.
     * With dismissableNotificationOnPause, the service stays in the foreground only while playback
     * should run; otherwise it leaves the foreground but keeps the notification, so the user can
     * swipe it away.
     */
    private void invalidateNotification() {
        if (this.notificationStarted) {
            if (this.manager.hideNotificationWhenPlaybackStops) {
                if (this.controller == null || !this.controller.isLoading() && this.controller.getPlayerState() == SRGMediaPlayerController.State.RELEASED && !this.controller.isStartHandlerPending()) {
                    stopNotification(false);
                    return;
                }
            }
            if (this.manager.dismissableNotificationOnPause) {
                if (this.controller != null && this.controller.getPlayWhenReady() && !this.controller.isReleased()) {
                    this.startForeground(PLAYBACK_NOTIFICATION_ID, this.startOrUpdateNotification());
                } else {
                    stopForeground(false);
                    startOrUpdateNotification();
                }
            } else {
                startOrUpdateNotification();
            }
        }
    }

    /**
     * Each bind returns a new LocalBinder that gives clients direct access to this service
     * instance.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    // Notification factory

    protected NotificationCompat.Builder idleNotificationBuilder() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, PLAYBACK_NOTIFICATION_CHANNEL_ID);
        builder.setProgress(100, 0, true);
        builder.setSmallIcon(com.google.android.exoplayer2.ui.R.drawable.exo_notification_small_icon);
        if (Build.VERSION.SDK_INT >= 21) {
            builder.setColor(0x000000);
        }
        builder.setContentText(this.getString(R.string.NOTIFICATION_IDLE_STATE_TITLE));
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setChannelId(PLAYBACK_NOTIFICATION_CHANNEL_ID);
        builder.setContentIntent(SRGLetterboxDependencies.getInstance().getServiceDataProvider().getDefaultNotificationPendingIntent());
        if (manager.dismissableNotification) {
            builder.addAction(this.playbackActions.get(ACTION_DISMISS));
        }
        return builder;
    }

    /**
     * Removes the notification along with the foreground state, then releases whichever locks are
     * currently held.
     */
    private void stopBackground() {
        stopForeground(true);
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    /**
     * Deletes the channel with the fixed legacy id on Android O and later, so only the current
     * channel stays visible in the system settings.
     */
    private void migrateChannelId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null && notificationManager.getNotificationChannel("SRGLetterboxPlaybackService") != null) {
                notificationManager.deleteNotificationChannel("SRGLetterboxPlaybackService");
            }
        }
    }
    // Task Removed

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        if(this.manager.hideNotificationWhenTaskRemoved) {
            stopNotification(true);
        }
        if(this.manager.stopMediaWhenTaskRemoved && this.controller != null) {
            this.controller.stopMedia();
        }
    }

    // Notification lifecycle callbacks

    private void onNotificationStarted(Notification notification) {
    }

    /**
     * Empty hook called after every posted notification, both from onStartCommand and from
     * startOrUpdateNotification.
     */
    private void onNotificationPosted(Notification notification) {
    }

    /**
     * Empty hook called from stopNotification; dismissedByUser is true for the dismiss broadcast
     * and for task removal.
     */
    private void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
    }

    // Inner classes

    public class LocalBinder extends Binder {
        /**
         * Clients bound through onBind use this to reach package methods such as setController and
         * stopNotification.
         */
        public SRGLetterboxNotificationService getService() {
            // Return this instance of the service so clients can call public methods.
            return SRGLetterboxNotificationService.this;
        }
    }

    /**
     * Ignores every broadcast while no controller or LetterboxActions is set. A null action is
     * mapped to the empty string because switching on a null String throws, and an unknown action
     * matches no case.
     */
    private class NotificationBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (controller != null && letterboxActions != null) {
                switch (intent.getAction() != null ? intent.getAction() : "") {
                    case ACTION_PLAY: {
                        controller.play();
                        break;
                    }
                    case ACTION_PAUSE: {
                        controller.pause();
                        break;
                    }
                    case ACTION_NEXT: {
                        letterboxActions.skipNext();
                        break;
                    }
                    case ACTION_PREVIOUS: {
                        letterboxActions.skipPrevious();
                        break;
                    }
                    case ACTION_REWIND: {
                        letterboxActions.goBackward();
                        break;
                    }
                    case ACTION_FAST_FORWARD: {
                        letterboxActions.goForward();
                        break;
                    }
                    case ACTION_STOP: {
                        controller.stopMedia();
                        break;
                    }
                    case ACTION_DISMISS: {
                        // The notification is stopped before the optional stopMedia call, so the
                        // player events that follow find notificationStarted false and do not
                        // repost it.
                        stopNotification(true);
                        if (manager.stopMediaWhenNotificationDismissed) {
                            controller.stopMedia();
                        }
                        break;
                    }
                    case ACTION_BACK_TO_LIVE: {
                        controller.goBackToLive();
                        break;
                    }
                }
            }
        }
    }
}

package ch.rts.rtsevents.module.challenge.view

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.databinding.DataBindingUtil

import ch.rts.rtsevents.module.challenge.R
import ch.rts.rtsevents.module.challenge.analytics.RtsChallengeAnalyticsClient
import ch.rts.rtsevents.module.challenge.databinding.ActivityRtsChallengeVideoPlayerBinding
import ch.rts.rtsevents.module.challenge.model.Colors
import ch.rts.rtsevents.module.challenge.utils.JsonUtils
import ch.rts.rtsevents.module.commons.utils.getCache
import ch.srg.mediaplayer.helper.SystemUiHelper
import ch.srg.srgmediaplayer.fragment.SRGLetterbox
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import java.util.Locale

/**
 * Activity to display a selected video, it may support different type of video providers.
 *
 * The activity supports the orientation change from portrait to landscape (full-screen).
 */
class RtsChallengeVideoPlayerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRtsChallengeVideoPlayerBinding
    private lateinit var letterboxContainer: FrameLayout
    private lateinit var playerView: PlayerView
    private lateinit var youTubePlayerView: YouTubePlayerView
    private lateinit var uiHelper: SystemUiHelper

    private lateinit var videoData: String

    // Letterbox player for RTS play video playback.
    private lateinit var srgLetterbox: SRGLetterbox

    // ExoPlayer for MPEG-4 video playback.
    private lateinit var exoPlayer: ExoPlayer

    // YouTube player for YouTube video playback.
    private lateinit var youTubePlayer: YouTubePlayer

    // Keeps track of the player's progress in the youtube video, so it can be restored
    // after the activity is recreated.
    private var youTubeProgress: Float? = null

    // Set when the activity is recreated from a saved state, so the letterbox playback is not
    // started again on the next resume.
    private var wasRestored: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three extras are required. Returning before setContentView keeps later code from
        // touching uninitialized lateinit fields.
        if (!intent.hasExtra(EXTRA_VIDEO_DATA) || !intent.hasExtra(EXTRA_VIDEO_TYPE) || !intent.hasExtra(EXTRA_COLORS)) {
            Log.e(TAG, "Missing arguments!")
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_rts_challenge_video_player)
        binding.lifecycleOwner = this

        // On first launch the current colors are used. After recreation they come from the JSON
        // extra instead. If parsing yields null, binding.colors is left unset.
        if (savedInstanceState != null) {
            val colors = JsonUtils.fromJson(intent.getStringExtra(EXTRA_COLORS), Colors::class.java)
            colors?.let { binding.colors = it }
        } else {
            binding.colors = Colors.getCurrentInstance()
        }

        binding.showControls = true
        binding.root.setOnClickListener {
            binding.showControls = !binding.showControls
        }

        // Read in onResume to decide whether letterbox playback must be started.
        wasRestored = savedInstanceState != null

        letterboxContainer = findViewById(R.id.letterbox_container)!!
        playerView = findViewById(R.id.video_mp4)!!
        youTubePlayerView = findViewById(R.id.youtube)!!

        // Presence was checked by hasExtra above.
        videoData = intent.getStringExtra(EXTRA_VIDEO_DATA)!!

        uiHelper = SystemUiHelper(this, 3, 2)
        uiHelper.hide()

        val videoType = intent.getStringExtra(EXTRA_VIDEO_TYPE)!!
        // The type extra is upper-cased before matching, so "youtube" selects the YouTube player.
        // An unknown type sets up no player, but the activity stays open.
        when (videoType.toUpperCase(Locale.ROOT)) {
            VIDEO_TYPE_PLAY_RTS -> setupLetterbox(savedInstanceState)
            VIDEO_TYPE_VIDEO -> setupExoPlayer(savedInstanceState)
            VIDEO_TYPE_PLAY_YT -> setupYouTube(savedInstanceState)
        }

        binding.imageClose.setOnClickListener {
            finish()
        }

        binding.imageShare.setOnClickListener {
            val videoUri: String? = when(videoType.toUpperCase(Locale.ROOT)) {
                // Takes the text after the last colon, ignoring trailing colons: "a:b:c:" gives
                // "c". With no colon at all, the whole string is used.
                VIDEO_TYPE_PLAY_RTS -> "https://www.rts.ch/play/tv/redirect/detail/${videoData.split(":".toRegex()).dropLastWhile { it.isEmpty() }.last()}"
                VIDEO_TYPE_VIDEO -> videoData
                VIDEO_TYPE_PLAY_YT -> "http://www.youtube.com/watch?v=$videoData"
                else -> null
            }

            videoUri?.let {
                ShareCompat.IntentBuilder.from(this)
                        .setChooserTitle(getString(R.string.share))
                        .setType("text/plain")
                        .setText(it)
                        .startChooser()
            }
        }

        // statusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) window.statusBarColor = Colors.getCurrentInstance().actionColor

        // Tracked on every onCreate, including recreation after rotation.
        RtsChallengeAnalyticsClient.getInstance().trackPageView("Player", videoData)
    }

    /**
     * Prepare the letterbox player.
     * The letterbox player is used if the video content is provided from the RTS platform.
     */
    private fun setupLetterbox(savedInstanceState: Bundle?) {
        letterboxContainer.visibility = View.VISIBLE
        // After recreation, the fragment comes back through putFragment in onSaveInstanceState. On
        // first launch, it is looked up by tag. Either cast throws if the fragment is absent.
        srgLetterbox = savedInstanceState?.let {
            supportFragmentManager.getFragment(it, getString(R.string.srg_letterbox_tag)) as SRGLetterbox
        } ?: supportFragmentManager.findFragmentByTag(getString(R.string.srg_letterbox_tag)) as SRGLetterbox

        srgLetterbox.setUserInterface(true, true)
        srgLetterbox.setSegmentsEnabled(false)
        srgLetterbox.setListener(object : SRGLetterbox.Listener {

            override fun onFullScreenClick(letterbox: SRGLetterbox, fullscreen: Boolean) {
                super.onFullScreenClick(letterbox, fullscreen)

                // SENSOR_LANDSCAPE allows either landscape direction. Leaving full screen locks
                // portrait rather than unspecified.
                requestedOrientation = if (fullscreen) {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }

            override fun onControlVisibilityChanged(controlType: Int) {
                // A control type of 0 hides the overlay. Any other value shows it.
                binding.showControls = controlType != 0
            }
        })
    }

    /**
     * Prepare the exo-player.
     * The exo-player is used if the video content is provided as a url link to a file, for example,
     * a mp4 file.
     */
    private fun setupExoPlayer(savedInstanceState: Bundle?) {
        playerView.visibility = View.VISIBLE
        // Same overlay toggle as the root, for taps on the video.
        playerView.setOnClickListener {
            binding.showControls = !binding.showControls
        }
        exoPlayer = ExoPlayerFactory.newSimpleInstance(this, DefaultRenderersFactory(this), DefaultTrackSelector(this), DefaultLoadControl())
        // Connect and read timeouts are 3000 ms each. The final true allows redirects between http
        // and https.
        val dataSourceFactory = DefaultHttpDataSourceFactory(Util.getUserAgent(this, "RTS Events ExoPlayer"), null, 3000, 3000, true)
        // Downloads go through the cache returned by getCache before reaching the HTTP source.
        val mediaSourceFactory = ProgressiveMediaSource.Factory(CacheDataSourceFactory(getCache(this), dataSourceFactory))
        val videoSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(videoData)))

        exoPlayer.apply {
            repeatMode = Player.REPEAT_MODE_OFF
            addListener(object : Player.Listener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    // Restore the saved position once, the first time the player is ready
                    takeIf { playbackState == Player.STATE_READY && savedInstanceState?.containsKey(SAVED_STATE_VIDEO_PLAYER_POSITION) == true }
                            ?.let {
                                exoPlayer.seekTo(savedInstanceState!!.get(SAVED_STATE_VIDEO_PLAYER_POSITION) as Long)
                                exoPlayer.removeListener(it)
                            }
                }
            })
            // Set before prepare, so playback starts as soon as the player becomes ready.
            playWhenReady = true
            prepare(videoSource)
        }
        playerView.player = exoPlayer
    }

    /**
     * Setup the YouTube player.
     * The YouTube player is used if the video content is provided via YouTube.
     *
     * **NOTE**
     *
     * The YouTube player only support devices with Android SDK 17 (Android 4.2) and higher!
     * On other devices, an error is logged and the activity is closed.
     */
    private fun setupYouTube(savedInstanceState: Bundle?) {

        // Finishing here leaves the YouTube view hidden and youTubePlayer uninitialized.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Log.e(TAG, "YouTube is only supported from SDK 17 (Android 4.2)!")
            finish()
            return
        }

        youTubePlayerView.visibility = View.VISIBLE
        // Lets the view receive this activity's lifecycle events. onDestroy therefore releases
        // only the letterbox and ExoPlayer.
        lifecycle.addObserver(youTubePlayerView)
        youTubePlayerView.enableAutomaticInitialization = true
        youTubePlayerView.addFullscreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }

            override fun onYouTubePlayerExitFullScreen() {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        })
        youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                // Kept for play and pause in onResume and onPause.
                this@RtsChallengeVideoPlayerActivity.youTubePlayer = youTubePlayer
                if (savedInstanceState != null) {
                    // The same saved-state key holds a Float here and a Long for ExoPlayer. Only
                    // one player is set up per activity, so the two never meet. A missing key
                    // restarts at 0 seconds.
                    val restoredProgress = savedInstanceState.getFloat(SAVED_STATE_VIDEO_PLAYER_POSITION, 0f)
                    youTubePlayer.loadVideo(videoData, restoredProgress)
                } else {
                    youTubePlayer.loadVideo(videoData, 0f)
                }
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                super.onCurrentSecond(youTubePlayer, second)
                youTubeProgress = second
            }
        })
    }

    // Leaves full-screen first before closing the activity.
    override fun onBackPressed() {
        // The full-screen handlers lock landscape, so back first returns to portrait. Only a
        // portrait or unspecified orientation closes the activity.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            super.onBackPressed()
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    // Starts or resumes the playback of the video stream.
    override fun onResume() {
        super.onResume()

        if (this::srgLetterbox.isInitialized) {
            // A restored letterbox fragment keeps its own playback state, so play is only started
            // on a fresh launch when it is not already playing.
            if (!srgLetterbox.isPlaying && wasRestored.not()) {
                val playbackSettings = SRGLetterboxController.PlaybackSettings().apply {
                    standAlone = true
                }
                srgLetterbox.play(videoData, null, playbackSettings)
            }
        }

        if (this::exoPlayer.isInitialized) {
            if (!exoPlayer.playWhenReady) {
                exoPlayer.playWhenReady = true
            }
        }

        // youTubeProgress is only set once onCurrentSecond has fired, so play and pause are
        // skipped until the video has actually loaded.
        if (this::youTubePlayer.isInitialized && youTubeProgress != null) {
            youTubePlayer.play()
        }
        // Cleared after the first resume, so later resumes restart the letterbox when it is not
        // playing.
        if (wasRestored) wasRestored = false

        // Repeated on every resume, not only at creation.
        uiHelper.hide()
    }

    // Pauses the playback of the video stream.
    override fun onPause() {
        super.onPause()

        if (this::srgLetterbox.isInitialized) {
            if (srgLetterbox.isPlaying) {
                srgLetterbox.pause()
            }
        }

        if (this::exoPlayer.isInitialized) {
            if (exoPlayer.playWhenReady) {
                exoPlayer.playWhenReady = false
            }
        }

        if (this::youTubePlayer.isInitialized && youTubeProgress != null) {
            youTubePlayer.pause()
        }
    }

    // Frees the player resources.
    override fun onDestroy() {
        super.onDestroy()
        if (this::srgLetterbox.isInitialized) srgLetterbox.release()
        if (this::exoPlayer.isInitialized) exoPlayer.release()
    }

    // Stores the letterbox fragment and the current playback position.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        if (this::srgLetterbox.isInitialized) {
            supportFragmentManager.putFragment(outState, getString(R.string.srg_letterbox_tag), srgLetterbox)
        }

        if (this::exoPlayer.isInitialized) {
            // Position in milliseconds, read back as a Long in the ready listener.
            outState.putLong(SAVED_STATE_VIDEO_PLAYER_POSITION, exoPlayer.currentPosition)
        }

        youTubeProgress?.let { progress ->
            outState.putFloat(SAVED_STATE_VIDEO_PLAYER_POSITION, progress)
        }
    }

    /**
     * Hides the controls in landscape and shows them in portrait.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape is the full-screen mode, so the close and share overlay is hidden there.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) binding.showControls =
            false
        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) binding.showControls =
            true
    }

    companion object {

        private const val TAG = "VideoPlayerActivity"

        /**
         * Defines the extra to pass the video data to this activity.
         * @see [EXTRA_VIDEO_TYPE]
         */
        const val EXTRA_VIDEO_DATA = "extra_video_data"

        /**
         * Defines the extra to pass the video type to this activity to map it to the correct video player.
         *
         * Supported video types:
         * * [VIDEO_TYPE_PLAY_RTS]
         * * [VIDEO_TYPE_VIDEO]
         * * [VIDEO_TYPE_PLAY_YT]
         */
        const val EXTRA_VIDEO_TYPE = "extra_video_type"

        /**
         * Defines the extra to pass the colors to this activity to create the player window in the
         * correct color style.
         */
        const val EXTRA_COLORS = "extra_colors"

        /**
         * Defines the key in the saved instance state to remember the player position.
         */
        const val SAVED_STATE_VIDEO_PLAYER_POSITION = "key_video_player_position"

        const val VIDEO_TYPE_PLAY_RTS = "PLAYRTS"
        const val VIDEO_TYPE_VIDEO = "VIDEO"
        const val VIDEO_TYPE_PLAY_YT = "YOUTUBE"
    }
}

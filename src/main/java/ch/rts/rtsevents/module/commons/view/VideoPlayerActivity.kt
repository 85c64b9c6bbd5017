/*
 * Plays one video full screen, using one of three players picked by the type extra: an
 * SRGLetterbox fragment, an ExoPlayer reading a progressive stream through a cache, or a YouTube
 * player view. onCreate checks both extras, binds the layout, and hands the matching setup method
 * to setupPlayerAsync, which first inflates that player's layout into the placeholder. Only the
 * fields of the chosen player are set, and the others stay null, so the lifecycle callbacks act on
 * whichever one is non-null. onSaveInstanceState stores the letterbox fragment or the playback
 * position under one shared key, and the setup methods read it back when the activity is
 * recreated. Full-screen callbacks and the back key switch the requested orientation between
 * sensor landscape and portrait.
 */
package ch.rts.rtsevents.module.commons.view

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import ch.rts.rtsevents.module.analytics.RtsEventsAnalyticsClient
import ch.rts.rtsevents.module.commons.R
import ch.rts.rtsevents.module.commons.databinding.ActivityVideoPlayerBinding
import ch.rts.rtsevents.module.commons.model.Colors
import ch.rts.rtsevents.module.commons.model.Constants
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
import kotlinx.coroutines.launch

class VideoPlayerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVideoPlayerBinding
    /**
     * Holds a colon-separated identifier for the letterbox player, a video id for YouTube, or a
     * stream URL for ExoPlayer, as the share branches and the setup methods read it.
     */
    private lateinit var videoData: String
    private lateinit var uiHelper: SystemUiHelper
    private var wasRestored = false

    private var exoPlayer: ExoPlayer? = null
    private var playerView: PlayerView? = null
    private var srgLetterbox: SRGLetterbox? = null
    private var youTubePlayerView: YouTubePlayerView? = null
    private var youTubePlayer: YouTubePlayer? = null
    /**
     * Stays null until the first onCurrentSecond callback, so onResume and onPause only send play
     * or pause once YouTube playback has reported progress; it is also the position saved for
     * YouTube.
     */
    private var youTubeProgress: Float? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are required; returning here leaves binding, videoData and uiHelper
        // uninitialised.
        if (!intent.hasExtra(EXTRA_VIDEO_DATA) || !intent.hasExtra(EXTRA_VIDEO_TYPE)) {
            Log.e(TAG, "Missing arguments!")
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player)
        binding.lifecycleOwner = this
        binding.colors = Colors.getInstance()
        binding.showControls = true
        // Tapping the root flips the overlay controls; the ExoPlayer view installs the same toggle
        // because it receives its own taps.
        binding.root.setOnClickListener { binding.showControls = !binding.showControls }

        wasRestored = (savedInstanceState != null)

        videoData = intent.getStringExtra(EXTRA_VIDEO_DATA)!!
        uiHelper = SystemUiHelper(this, 3, 2)
        uiHelper.hide()

        val constants = Constants.getInstance().constantMediaType
        val videoType = intent.getStringExtra(EXTRA_VIDEO_TYPE)!!

        // A type matching no branch inflates no player, but close and share are still wired, and
        // share then does nothing because its string is null.
        when (videoType) {
            constants.playRTS ->
                setupPlayerAsync(R.layout.layout_video_player_letterbox, savedInstanceState) {
                    setupLetterbox(savedInstanceState)
                }

            constants.video ->
                setupPlayerAsync(R.layout.layout_video_player_exo, savedInstanceState) {
                    setupExoPlayer(savedInstanceState)
                }

            constants.youtube ->
                setupPlayerAsync(R.layout.layout_video_player_youtube, savedInstanceState) {
                    setupYouTube(savedInstanceState)
                }
        }

        binding.imageClose.setOnClickListener { finish() }

        binding.imageShare.setOnClickListener {
            val shareString =
                when (videoType) {
                    // Takes the last non-empty colon segment, so "a:b:123:" splits into "a", "b",
                    // "123", "", the trailing empty piece is dropped, and "123" is appended.
                    constants.playRTS -> "https://www.northwind.example/play/tv/redirect/detail/" + videoData.split(":".toRegex()).dropLastWhile { it.isEmpty() }.last()
                    constants.youtube -> "http://www.youtube.com/watch?v=$videoData"
                    constants.video -> videoData
                    else -> null
                }
            if (shareString != null)
                ShareCompat.IntentBuilder.from(this)
                    .setChooserTitle(getString(R.string.share))
                    .setType("text/plain")
                    .setText(shareString)
                    .startChooser()
        }

        RtsEventsAnalyticsClient.getInstance().trackPageView("Player", videoData)
    }

    /**
     * The setup function needs the views inflated here, so it must run after inflate; attaching to
     * the placeholder puts the player inside the binding's layout.
     */
    private fun setupPlayerAsync(@LayoutRes playerLayoutRes: Int, savedInstanceState: Bundle?, setupPlayerFunction: (Bundle?) -> Unit) {
        lifecycleScope.launch {
            LayoutInflater.from(this@VideoPlayerActivity).inflate(playerLayoutRes, binding.layoutPlayerPlaceholder, true)
            setupPlayerFunction(savedInstanceState)
        }
    }

    private fun setupLetterbox(savedInstanceState: Bundle?) {

        val tag = getString(R.string.srg_letterbox_tag)
        // On recreation the fragment comes from the bundle entry written by putFragment in
        // onSaveInstanceState; on first start it is looked up by the same tag, which the letterbox
        // layout must declare.
        srgLetterbox = if (savedInstanceState != null) {
            supportFragmentManager.getFragment(savedInstanceState, tag) as SRGLetterbox
        } else {
            supportFragmentManager.findFragmentByTag(tag) as SRGLetterbox
        }

        srgLetterbox.let { srgLetterbox ->
            srgLetterbox?.setUserInterface(true, true)
            srgLetterbox?.setSegmentsEnabled(false)
            srgLetterbox?.setListener(object : SRGLetterbox.Listener {
                override fun onControlVisibilityChanged(visibility: Int) {
                    // The activity's controls show only while the letterbox's own controls are
                    // hidden, so the two sets never appear together.
                    binding.showControls = visibility != View.VISIBLE
                }

                override fun onFullScreenClick(letterbox: SRGLetterbox, fullscreen: Boolean) {
                    super.onFullScreenClick(letterbox, fullscreen)
                    requestedOrientation =
                        if (fullscreen) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            })
            val playbackSettings = SRGLetterboxController.PlaybackSettings()
            // Standalone playback settings go with play; the second argument to play is left null.
            playbackSettings.standAlone = true

            srgLetterbox?.play(videoData, null, playbackSettings)
        }
    }

    private fun setupExoPlayer(savedInstanceState: Bundle?) {
        // This view exists only after the ExoPlayer layout has been inflated by setupPlayerAsync.
        playerView = findViewById<PlayerView>(R.id.video_mp4)!!
        playerView?.setOnClickListener { binding.showControls = !binding.showControls }
        val context: Context = this

        exoPlayer = ExoPlayerFactory.newSimpleInstance(
            context,
            DefaultRenderersFactory(context),
            DefaultTrackSelector(context),
            DefaultLoadControl()
        )

        // Arguments are the user agent, no transfer listener, 3000 ms connect and read timeouts,
        // and permission to follow redirects that switch between HTTP and HTTPS.
        val dataSourceFactory = DefaultHttpDataSourceFactory(
            Util.getUserAgent(context, "Northwind ExoPlayer"),
            null,
            3000,
            3000,
            true/* allowCrossProtocolRedirects*/
        )
        // Reads go through the cache returned by getCache and fall back to the HTTP factory when
        // the cache does not hold the data.
        val cacheDataSourceFactory = CacheDataSourceFactory(getCache(context), dataSourceFactory)
        val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(videoData)))
        exoPlayer?.repeatMode = Player.REPEAT_MODE_OFF

        exoPlayer?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // This restores the position saved as a Long in onSaveInstanceState, once, when the
                // player first reports STATE_READY.
                if (playbackState == Player.STATE_READY && savedInstanceState != null && savedInstanceState.containsKey(SAVED_STATE_VIDEO_PLAYER_POSITION)) {
                    // The value is a Long here because onSaveInstanceState writes
                    // exoPlayer.currentPosition whenever an ExoPlayer exists; removing the
                    // listener keeps later ready states from seeking again.
                    exoPlayer?.seekTo(savedInstanceState.get(SAVED_STATE_VIDEO_PLAYER_POSITION) as Long)
                    exoPlayer?.removeListener(this)
                }
            }
        })
        // Setting this before prepare makes playback start as soon as enough data is buffered.
        exoPlayer?.playWhenReady = true
        exoPlayer?.prepare(mediaSource)
        playerView?.player = exoPlayer
    }

    private fun setupYouTube(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Log.e(TAG, "YouTube is only supported from SDK 17 (Android 4.2)!")
            finish()
            return
        }

        youTubePlayerView = findViewById<YouTubePlayerView>(R.id.youtube)!!
        // Registering the view as an observer lets it follow the activity's lifecycle events.
        lifecycle.addObserver(youTubePlayerView!!)
        youTubePlayerView?.enableAutomaticInitialization = true
        youTubePlayerView?.addFullscreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }

            override fun onYouTubePlayerExitFullScreen() {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

        })

        youTubePlayerView?.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                this@VideoPlayerActivity.youTubePlayer = youTubePlayer

                if (savedInstanceState != null) {
                    // A missing key yields 0f, so playback then starts from the beginning.
                    val position = savedInstanceState.getFloat(SAVED_STATE_VIDEO_PLAYER_POSITION, 0f)
                    youTubePlayer.loadVideo(videoData, position)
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

    override fun onBackPressed() {
        // While full screen has forced landscape, back returns to portrait instead of closing; in
        // portrait or the initial unspecified state it closes the activity.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()

        // Resumes ExoPlayer only if onPause had stopped it; a null player skips the check because
        // the comparison with false fails.
        exoPlayer.let { exoPlayer ->
            if (exoPlayer?.playWhenReady == false) {
                exoPlayer.playWhenReady = true
            }
        }

        youTubePlayer.let { youTubePlayer ->
            if (youTubeProgress != null && youTubePlayer != null) {
                youTubePlayer.play()
            }
        }

        // This flag is set in onCreate from the saved state and cleared on the first resume.
        if (wasRestored) wasRestored = false
        uiHelper.hide()
    }

    override fun onPause() {
        super.onPause()

        // Pauses by clearing playWhenReady, which keeps the loaded media and position for onResume
        // to continue.
        exoPlayer.let { exoPlayer ->
            if (exoPlayer?.playWhenReady == true) {
                exoPlayer.playWhenReady = false
            }
        }

        youTubePlayer.let { youTubePlayer ->
            if (youTubeProgress != null && youTubePlayer != null) {
                youTubePlayer.pause()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases whichever of the two players was created; the YouTube view is not released
        // here.
        srgLetterbox?.release()
        exoPlayer?.release()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        srgLetterbox?.let { srgLetterbox -> supportFragmentManager.putFragment(outState, getString(R.string.srg_letterbox_tag), srgLetterbox) }
        // The letterbox, ExoPlayer and YouTube entries never collide, because only one player is
        // set up per activity, so the shared position key holds a Long for ExoPlayer or a Float of
        // seconds for YouTube.
        exoPlayer?.let { exoPlayer -> outState.putLong(SAVED_STATE_VIDEO_PLAYER_POSITION, exoPlayer.currentPosition) }
        youTubeProgress?.let { youTubeProgress -> outState.putFloat(SAVED_STATE_VIDEO_PLAYER_POSITION, youTubeProgress) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape hides the overlay and portrait shows it; any other orientation value leaves it
        // unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.showControls = false
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.showControls = true
        }
    }

    companion object {
        const val EXTRA_VIDEO_DATA = "extra_video_data"
        const val EXTRA_VIDEO_TYPE = "extra_video_type"
        /**
         * Used both as the bundle key for the saved position and, via the extras above, as part of
         * the public contract for starting this activity.
         */
        const val SAVED_STATE_VIDEO_PLAYER_POSITION = "key_video_player_position"
        private const val TAG = "VideoPlayerActivity"
    }
}

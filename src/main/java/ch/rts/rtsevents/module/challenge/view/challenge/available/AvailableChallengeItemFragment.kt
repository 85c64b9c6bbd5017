/*
 * Shows one challenge out of the list of available challenges, picked by the position stored in
 * the fragment arguments. An activity-scoped ChallengesViewModel feeds it through LiveData: colors
 * style the layout and the page indices, and the challenge list supplies the entry that
 * displayChallenge binds along with its background media, time limit and button label. Clicking
 * start plays a short exit animation, marks the challenge active in the shared view model and then
 * navigates by challenge type. The media layouts call back through MediaHandler to show or hide
 * the loading indicator. The binding must be created in onCreateView before the observers in
 * onActivityCreated use it.
 */
package ch.rts.rtsevents.module.challenge.view.challenge.available

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import ch.rts.rtsevents.module.challenge.R
import ch.rts.rtsevents.module.challenge.databinding.FragmentAvailableChallengeItemBinding
import ch.rts.rtsevents.module.challenge.databinding.LayoutBackgroundImageBinding
import ch.rts.rtsevents.module.challenge.databinding.LayoutBackgroundVideoBinding
import ch.rts.rtsevents.module.challenge.service.aws.model.Challenge
import ch.rts.rtsevents.module.challenge.service.aws.model.Media
import ch.rts.rtsevents.module.challenge.view.challenge.ChallengesActivity
import ch.rts.rtsevents.module.challenge.view.challenge.MediaHandler
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel
import ch.rts.rtsevents.module.commons.custom.view.AsyncLayoutInflater
import ch.rts.rtsevents.module.commons.extensions.executePendingBindingsIfAny
import ch.rts.rtsevents.module.commons.extensions.viewLifecycleScope
import com.google.android.exoplayer2.ui.PlayerView
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Instances should come from newInstance, because both argument values are read with
 * requireArguments and cast to Int, which throws if they are missing.
 */
class AvailableChallengeItemFragment : Fragment(), MediaHandler {

    companion object {

        private const val ARG_KEY_NUMBER_OF_CHALLENGES = "indices_nb"
        private const val ARG_KEY_CURRENT_POSITION = "current_index"

        /**
         * Both values go into the arguments bundle, so the fragment framework restores them when
         * it recreates the fragment.
         */
        fun newInstance(numberOfChallenges: Int, position: Int): AvailableChallengeItemFragment {
            val fragment = AvailableChallengeItemFragment()
            val args = bundleOf(
                ARG_KEY_NUMBER_OF_CHALLENGES to numberOfChallenges,
                ARG_KEY_CURRENT_POSITION to position
            )
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentAvailableChallengeItemBinding

    /**
     * Shared with every fragment of the hosting activity, so the active challenge set here is
     * visible to the fragments this one navigates to.
     */
    internal val viewModel by activityViewModels<ChallengesViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the lifecycle owner lets LiveData expressions in the layout update only while
        // the view exists.
        binding = FragmentAvailableChallengeItemBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Colors
        viewModel.colors.observe(
            viewLifecycleOwner,
            Observer { colors ->
                binding.colors = colors

                // Runs in the view's lifecycle scope, so the work is cancelled if the view is
                // destroyed before it runs. Inactive indices use half-transparent white.
                viewLifecycleScope.launch(Dispatchers.Main) {
                    AvailableChallengesListIndicesAdapter.plugToLayout(
                        binding.layoutChallengesListPagerIndices,
                        colors.accentColor,
                        Color.parseColor("#80FFFFFF"),
                        requireArguments()[ARG_KEY_NUMBER_OF_CHALLENGES] as Int,
                        requireArguments()[ARG_KEY_CURRENT_POSITION] as Int
                    )
                    binding.executePendingBindingsIfAny()
                }
            }
        )

        // Display challenge
        viewModel.availableChallenges.observe(
            viewLifecycleOwner,
            Observer { availableChallenges ->
                val currentIndex = requireArguments()[ARG_KEY_CURRENT_POSITION] as Int
                // If the list is shorter than the stored position, the activity is closed instead
                // of indexing past the end. For example, with 3 challenges and position 3, it
                // closes.
                if (availableChallenges.size <= currentIndex) {
                    requireActivity().finish()
                } else {
                    displayChallenge(availableChallenges[currentIndex])
                }
            }
        )

        // Listeners
        binding.handler = View.OnClickListener {
            // Ids other than these two are ignored.
            when (it.id) {
                R.id.button_start_challenge -> onStartChallengeClicked()
                R.id.image_button_close -> requireActivity().finish()
            }
        }

        // Applies the handler to the layout immediately rather than on the next frame.
        binding.executePendingBindingsIfAny()
    }

    private fun displayChallenge(challenge: Challenge) {
        // Launched because setupBackgroundMediaPlayerAsync suspends. The time limit and button
        // text are set only after the media view has been added.
        viewLifecycleScope.launch {
            binding.challenge = challenge

            // Media
            challenge.backgroundMedia?.let {
                setupBackgroundMediaPlayerAsync(it)
            }

            // Time limit
            challenge.maxTime?.let {
                // maxTime is in seconds. When it is null, timeLimitText keeps any earlier value.
                val timeLimitInMillis = TimeUnit.SECONDS.toMillis(it.toLong())
                binding.timeLimitText = getTimeLimitText(timeLimitInMillis)
            }

            // Start challenge text
            binding.startButtonText = when (challenge.type) {
                "quiz" -> getString(R.string.challenges_list_button_start_challenge_type_quiz)
                "photo" -> getString(R.string.challenges_list_button_start_challenge_type_photo)
                else -> getString(R.string.challenges_list_button_start_challenge_type_any)
            }

            binding.executePendingBindings()
        }
    }

    /**
     * Images are inflated synchronously. Videos use AsyncLayoutInflater with the placeholder as
     * parent. Any other type adds nothing.
     */
    internal suspend fun setupBackgroundMediaPlayerAsync(media: Media) {
        // Inflate correct layout
        val inflater = AsyncLayoutInflater(requireContext())
        val mediaView = when (media.type) {
            "img" -> {
                LayoutBackgroundImageBinding.inflate(
                    LayoutInflater.from(requireContext())
                ).also {
                    it.lifecycleOwner = viewLifecycleOwner
                    it.media = media
                    it.mediaHandler = this@AvailableChallengeItemFragment
                }.run {
                    executePendingBindings()
                    root
                }
            }
            "video" -> {
                // Only the inflated view is used. The second value of the pair is ignored.
                val (view, _) = inflater.asyncInflate(
                    R.layout.layout_background_video,
                    binding.placeholderBackgroundMedia
                )

                LayoutBackgroundVideoBinding.bind(view).also {
                    it.lifecycleOwner = viewLifecycleOwner
                    it.media = media
                    it.mediaHandler = this@AvailableChallengeItemFragment
                }.run {
                    executePendingBindings()
                    root
                }
            }
            else -> null
        }

        mediaView?.let {
            // Index 0 draws the media behind the placeholder's other children and is the child
            // that onDestroyView checks for a player.
            binding.placeholderBackgroundMedia.addView(it, 0)
        }
    }

    /**
     * Splits the duration into whole days, hours, minutes and seconds, then picks a format from
     * the two largest non-zero units. For example, 90061000 ms gives 1 day and 1 hour, and the
     * minutes are dropped. 90000 ms gives 1 minute 30 seconds. 0 falls through to the seconds
     * string with 0.
     */
    private fun getTimeLimitText(timeLimitInMillis: Long): String {
        val days = (timeLimitInMillis / (1000 * 60 * 60 * 24)).toInt()
        val hours = (timeLimitInMillis / (1000 * 60 * 60) % 24).toInt()
        val minutes = (timeLimitInMillis / (1000 * 60) % 60).toInt()
        val seconds = (timeLimitInMillis / (1000) % 60).toInt()

        return when {
            days > 0 && hours == 0 -> getString(R.string.challenges_list_time_limit_days, days)
            days > 0 && hours > 0 -> getString(R.string.challenges_list_time_limit_days_hours, days, hours)
            days == 0 && hours > 0 && minutes == 0 -> getString(R.string.challenges_list_time_limit_hours, hours)
            days == 0 && hours > 0 && minutes > 0 -> getString(R.string.challenges_list_time_limit_hours_minutes, hours, minutes)
            days == 0 && hours == 0 && minutes > 0 && seconds == 0 -> getString(R.string.challenges_list_time_limit_minutes, minutes)
            days == 0 && hours == 0 && minutes > 0 && seconds > 0 -> getString(R.string.challenges_list_time_limit_minutes_seconds, minutes, seconds)
            else -> getString(R.string.challenges_list_time_limit_seconds, seconds)
        }
    }

    private fun onStartChallengeClicked() {
        // Nothing happens until a challenge has been bound.
        val challenge = binding.challenge ?: return

        // Geolocked challenges may have to wait for a permission; retried once it is handled
        if ((requireActivity() as ChallengesActivity).handleIfActiveChallengeIsGeolockedAndCheckIfShouldWaitForPermission(
                challenge,
                Runnable { onStartChallengeClicked() }
            )
        ) {
            return
        }

        // Fades out and slides down the button, then the points description, then the points
        // label, each over 100 ms and only after the previous one ends. Navigation happens only
        // after the last animation.
        binding.buttonStartChallenge.animate()
            .alpha(0f)
            .setDuration(100L)
            .translationY(binding.buttonStartChallenge.height.toFloat())
            .withEndAction {
                binding.labelPointsToGainDescription.animate()
                    .alpha(0f)
                    .setDuration(100L)
                    .translationY(
                        binding.labelPointsToGainDescription.height.toFloat()
                    )
                    .withEndAction {
                        binding.labelPointsToGain.animate()
                            .alpha(0f)
                            .setDuration(100L)
                            .translationY(
                                binding.labelPointsToGain.height.toFloat()
                            )
                            .withEndAction {
                                // The challenge is marked active even for types other than photo
                                // or quiz, which do not navigate.
                                viewModel.setActiveChallenge(challenge)
                                val navController = findNavController()
                                when (challenge.type) {
                                    "photo" -> navController.navigate(R.id.challengeTypePhotoFragment)
                                    "quiz" -> navController.navigate(R.id.challengeTypeQuizFragment)
                                    else -> Unit
                                }
                            }
                    }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the first child is checked. This matches the index-0 insertion done in
        // setupBackgroundMediaPlayerAsync, so a video player is stopped and released when the view
        // goes away.
        binding.placeholderBackgroundMedia.apply {
            if (childCount > 0) {
                (get(0) as? PlayerView)?.let {
                    it.player?.stop()
                    it.player?.release()
                }
            }
        }
    }

    override fun onBuffering() {
        // Shows the indicator layout and spinner while the media buffers.
        binding.layoutIndicatorChallengeBackgroundMediaLoading.animate().alpha(1f)
        binding.indicatorChallengeBackgroundMediaLoading.show()
    }

    override fun onPlaying() {
        // Fades the indicator layout out and hides the spinner once playback starts.
        binding.layoutIndicatorChallengeBackgroundMediaLoading.animate().alpha(0f)
        binding.indicatorChallengeBackgroundMediaLoading.hide()
    }

    override fun onError() {
        // Keeps the indicator layout visible but hides the spinner, so a failed load is not shown
        // as still loading.
        binding.layoutIndicatorChallengeBackgroundMediaLoading.animate().alpha(1f)
        binding.indicatorChallengeBackgroundMediaLoading.hide()
    }
}

/*
 * Shows the result screen for a failed challenge. onCreateView needs the failure-reason argument
 * and creates the binding once. When the base class has both the user timeline and the active
 * challenge, registerUiWithViewModel binds the data, fills in the progression and failure texts,
 * posts a failed result if asked to, and starts the entry animation after layout. The
 * more-challenges click goes to the challenge list only once the base class has marked the result
 * as posted; until then it stores a runnable for the base class to run. For quiz failures, the
 * message colours the correct answer, found by matching the view model's answer id against the
 * first task's options.
 */
package ch.rts.rtsevents.module.challenge.view.challenge.result;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.FragmentActiveChallengeResultFailedBinding;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.service.aws.model.Challenge;
import ch.rts.rtsevents.module.challenge.service.aws.model.TaskConfigInputOptionsItem;
import ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengeFailedReason;

import java.util.List;

public final class ActiveChallengeResultFailedFragment extends BaseActiveChallengeResultFragment
{
	/**
	 * The value must be the exact name of a ChallengeFailedReason constant, because onCreateView
	 * parses it with valueOf.
	 */
	public static final String ARG_KEY_CHALLENGE_FAILED_REASON = "key_challenge_failed_reason";

	/**
	 * Created only while null, so when the view is recreated the fragment reuses the same inflated
	 * layout instead of inflating a new one.
	 */
	@Nullable
	private FragmentActiveChallengeResultFailedBinding binding;

	// Animated views
	private TextView labelPoints;
	private TextView labelUserProgressionDescription;
	private Button buttonMoreChallenges;

	// Holds the reason for why the challenge has been failed. Can either be incorrect answer submitted, or user ran out of time /quiz or photo/ (passed by argument)
	private ChallengeFailedReason reason;


	@Override
	public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Bundle args = getArguments();
		// Without this argument the screen cannot pick a failure message, so it fails at once.
		if (args == null || !args.containsKey(ARG_KEY_CHALLENGE_FAILED_REASON)) throw new IllegalArgumentException("Missing argument(s) !");

		// A string that names no ChallengeFailedReason constant makes valueOf throw.
		reason = ChallengeFailedReason.valueOf(args.getString(ARG_KEY_CHALLENGE_FAILED_REASON));
		if (binding == null)
		{
			binding = FragmentActiveChallengeResultFailedBinding.inflate(inflater);
			// The layout's LiveData-backed expressions then follow this fragment's lifecycle.
			binding.setLifecycleOwner(this);
		}

		// These are cached because animateChallengeFailed runs later, from a runnable posted to
		// the root view.
		labelPoints = binding.labelChallengePoints;
		labelUserProgressionDescription = binding.labelUserProgressionDescription;
		buttonMoreChallenges = binding.buttonMoreChallenges;
		return binding.getRoot();
	}

	@Override
	final void registerUiWithViewModel(@Nullable Bundle savedState, @NonNull UserTimeline userTimeline, @NonNull Challenge activeChallenge, boolean shouldPostResult)
	{
		// viewModel is assigned by the base class in onActivityCreated before it calls this
		// method.
		binding.setViewModel(viewModel);
		binding.setChallenge(activeChallenge);
		if (activeChallenge.getBonus() != null) binding.setBonus(activeChallenge.getBonus());
		handleControlsClick();

		// If next level specified, show the points left to reach it
		if (userTimeline.getNextLevelScore() != null)
		{
			// A failed challenge adds no points, so the gap is measured from the current score.
			// For example, next level 500 and current 380 give 120, which is used both as the
			// plural quantity and as the format argument.
			binding.labelUserProgressionDescription.setText(getResources().getQuantityString(
						R.plurals.fragment_challenge_result_user_progression_description_text,
						userTimeline.getNextLevelScore() - userTimeline.getCurrentScore(),
						userTimeline.getNextLevelScore() - userTimeline.getCurrentScore())
			);
		}
		handleFailureReason(activeChallenge);
		// Post the result only the first time the fragment is created
		if (shouldPostResult) viewModel.postChallengeResult(false, false);
		// Applies bound values now, so texts and visibility are in place before the animation
		// starts.
		if (binding.hasPendingBindings()) binding.executePendingBindings();
		// Posting defers the animation until after layout, so labelPoints.getHeight() returns its
		// measured height.
		binding.getRoot().post(this::animateChallengeFailed);
	}

	private void handleControlsClick()
	{
		binding.setHandler(v ->
		{
			if (v.getId() == R.id.button_more_challenges)
			{
				// The base class sets isChallengeResultPosted when the posted-result LiveData
				// fires. If it is already set, navigation happens immediately.
				if (isChallengeResultPosted) super.goToAvailableChallengesList();
				else
				{
					// Show actual loading to user
					binding.setShowRefreshSpinner(true);
					// Goto next screen once the result is posted
					pendingRequestAfterPostResult = () ->
					{
						// The base class runs this runnable when the result is posted. It clears
						// the spinner before leaving the screen.
						binding.setShowRefreshSpinner(false);
						super.goToAvailableChallengesList();
					};
				}
			}
			else if (v.getId() == R.id.image_button_close)
			{
				// Force finish activity
				requireActivity().finish();
			}
		});
	}

	/** Fills in the failure message based on the specific failure reason (time limit reached for a
	 * quiz or photo recognition challenge, or wrong answer chosen) */
	private void handleFailureReason(@NonNull Challenge activeChallenge)
	{
		SpannableString message;
		Context c;
		String chosenCorrectAnswerText;
		// The wrong-answer and time-limit cases both show the correct quiz answer. A time-expired
		// photo challenge shows a fixed string instead.
		switch (reason)
		{
			case FAILED_WRONG_ANSWER:
				chosenCorrectAnswerText = getRightAnswerText(activeChallenge);
				// An empty or null answer leaves nothing to show or colour, so this throws.
				if (TextUtils.isEmpty(chosenCorrectAnswerText)) throw new IllegalArgumentException("Missing correct answer for failed quiz !");

				c = requireContext();
				message = new SpannableString(c.getString(R.string.challenge_failed_message_challenge_type_quiz_wrong_answer, chosenCorrectAnswerText));
				// Finds the answer inside the formatted sentence so only that part is coloured.
				// For example, in "The right answer was Bern", "Bern" starts at index 21, so the
				// span covers 21 to 25.
				int startColoredSpan = message.toString().indexOf(chosenCorrectAnswerText);

				// Uses the accent colour of the current Colors instance. The span is inclusive at
				// both ends.
				message.setSpan(new ForegroundColorSpan(Colors.getCurrentInstance().accentColor), startColoredSpan, startColoredSpan + chosenCorrectAnswerText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				binding.labelChallengeFailedMessage.setText(message);
				break;

			case FAILED_TIME_LIMIT_REACHED:
				switch (activeChallenge.getType())
				{
					case "quiz":
						chosenCorrectAnswerText = getRightAnswerText(activeChallenge);
						if (TextUtils.isEmpty(chosenCorrectAnswerText)) throw new IllegalArgumentException("Missing correct answer for failed quiz !");

						c = requireContext();
						// The wrong-answer sentence is nested inside the time-expired sentence, so
						// the answer text appears inside the final message and indexOf can find
						// it.
						String wrongAnswerText = c.getString(R.string.challenge_failed_message_challenge_type_quiz_wrong_answer, chosenCorrectAnswerText);
						message = new SpannableString(c.getString(R.string.challenge_failed_message_challenge_type_quiz_time_expired, wrongAnswerText));
						int start = message.toString().indexOf(chosenCorrectAnswerText);
						message.setSpan(new ForegroundColorSpan(Colors.getCurrentInstance().accentColor), start, start + chosenCorrectAnswerText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
						binding.labelChallengeFailedMessage.setText(message);
						break;
					case "photo":
						binding.labelChallengeFailedMessage.setText(R.string.challenge_failed_message_challenge_type_photo_recognition_time_expired);
						break;
				}
				break;
		}
	}

	/**
	 * Reads the options of the first task only. It returns the value of the first option whose id
	 * equals the view model's correct-answer id, or null when none matches.
	 */
	private String getRightAnswerText(@NonNull Challenge challenge)
	{
		// Get list of possible answers
		List<TaskConfigInputOptionsItem> optionsItemList = challenge.getTasks().get(0).getConfig().getInput().getOptions();
		// Get correct one
		int correctAnswerIdFromUI = viewModel.deObfuscateCorrectAnswerIdFromActiveChallenge();
		for (TaskConfigInputOptionsItem optionList : optionsItemList)
		{
			if (optionList.getOptionID() == correctAnswerIdFromUI) return optionList.getOptionValue();
		}
		return null;
	}

	// ================================================================================
	// Animation
	// ================================================================================

	/**
	 * Slides the points up from below, then fades in the user progression description and the
	 * more challenges button, then peeks the bonus.
	 */
	private void animateChallengeFailed()
	{
		// The platform's long animation time, used for every step of the chain.
		final long duration = getResources().getInteger(android.R.integer.config_longAnimTime);
		// Starts the points three heights below their final spot. For example, a 40 px label
		// starts 120 px lower and slides up to 0.
		labelPoints.setTranslationY(3 * labelPoints.getHeight());
		labelPoints
				.animate()
				.alpha(1F)
				.translationY(0)
				.setDuration(duration)

				.withEndAction(() ->
				{
					// The description and the button fade in together. Only the button's end
					// action continues the chain.
					labelUserProgressionDescription
							.animate()
							.alpha(1F)
							.setDuration(duration);
					buttonMoreChallenges
							.animate()
							.alpha(1F)
							.setDuration(duration)
							.withEndAction(() ->
							{
								// Collapsed state reveals the sheet that the base class hid in
								// onViewCreated. The controller's callback then makes the sheet
								// non-hideable.
								bonusController.peekBonus();
							});
				});
	}
}

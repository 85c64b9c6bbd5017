/*
 * Shows the result screen for a won challenge. registerUiWithViewModel binds the timeline,
 * challenge and bonus, then computes the new score as the current score plus the challenge points.
 * From that score it chooses between the max-level, points-left and level-reached presentations,
 * posts a won result if asked to, and starts a chained animation. The animation scales in the
 * titles, slides in the points, fills the progress bar from 0, fades in the level views and
 * buttons, and peeks the bonus sheet. As on the failed screen, the more-challenges click waits for
 * the base class to mark the result as posted.
 */
package ch.rts.rtsevents.module.challenge.view.challenge.result;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.FragmentActiveChallengeResultWonBinding;
import ch.rts.rtsevents.module.challenge.service.aws.model.Challenge;
import ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline;
import ch.rts.rtsevents.module.challenge.view.challenge.ChallengesActivity;

import com.airbnb.lottie.LottieAnimationView;

public final class ActiveChallengeResultWonFragment extends BaseActiveChallengeResultFragment
{
	/**
	 * Created only while null in onCreateView, so a recreated view reuses the same binding.
	 */
	@Nullable
	private FragmentActiveChallengeResultWonBinding binding;

	// Animated views
	private LottieAnimationView challengeWonAnimation;
	private TextView labelChallengeWonTitle;
	private TextView labelChallengeWonSubTitle;
	private TextView labelPointsGained;
	private TextView labelUserProgression;
	private ProgressBar userProgression;
	private TextView labelUserProgressionDescription;
	private ImageView imageLevelReached;
	private Button buttonLevelReachCheckoutGifts;
	private Button buttonMoreChallenges;


	@Override
	public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		if (binding == null)
		{
			binding = FragmentActiveChallengeResultWonBinding.inflate(inflater);
			binding.setLifecycleOwner(this);
		}
		// The views are cached so the nested animation callbacks can reach them without going
		// through the binding.
		challengeWonAnimation = binding.lottieAnimationChallengeWon;
		labelChallengeWonTitle = binding.labelChallengeWonTitle;
		labelChallengeWonSubTitle = binding.labelChallengeWonSubtitle;
		labelPointsGained = binding.labelChallengePointsGained;
		labelUserProgression = binding.labelUserProgression;
		userProgression = binding.progressUserProgression;
		labelUserProgressionDescription = binding.labelUserProgressionDescription;
		imageLevelReached = binding.imageLevelReached;
		buttonLevelReachCheckoutGifts = binding.buttonLevelReachedCheckOutGifts;
		buttonMoreChallenges = binding.buttonMoreChallenges;
		return binding.getRoot();
	}

	private void handleControlsClicked()
	{
		binding.setHandler(v ->
		{
			// Casts the host to ChallengesActivity, so this click handler only works when that
			// activity hosts the fragment.
			if (v.getId() == R.id.button_level_reached_check_out_gifts)
			{
				((ChallengesActivity)requireActivity()).showGifts();
			}
			else if (v.getId() == R.id.button_more_challenges)
			{
				// If the result is not yet posted, the base class runs the stored runnable once
				// the posted-result LiveData fires.
				if (isChallengeResultPosted) super.goToAvailableChallengesList();
				else
				{
					// Show actual loading to user
					binding.setShowRefreshSpinner(true);
					// Goto next screen once the result is posted
					pendingRequestAfterPostResult = () ->
					{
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

	// ==============================================
	// Processing User progression from timeline
	// ==============================================

	/**
	 * Computes the new user score from the passed {@code userTimeline} and the active
	 * {@code challenge} points, fills in the progression texts and level reached views,
	 * and returns the new score.
	 */
	private int processUserProgression(@NonNull UserTimeline userTimeline, @NonNull Challenge challenge)
	{
		// Add current challenge points to user current score
		int userScore = userTimeline.getCurrentScore() + challenge.getPoints();

		// No next level for user => Max level reached
		if (userTimeline.getNextLevelScore() == null)
		{
			// A null next-level score means no further level, so the level-reached image and gifts
			// button stay hidden.
			binding.labelUserProgressionDescription.setText(R.string.user_reached_max_level);
			binding.imageLevelReached.setVisibility(View.GONE);
			binding.buttonLevelReachedCheckOutGifts.setVisibility(View.GONE);
		}
		else if (userScore < userTimeline.getNextLevelScore())
		{
			// For example, current 300, challenge 50 and next level 400 give a score of 350 and 50
			// points left, which is used as both the plural quantity and the argument.
			binding.labelUserProgressionDescription.setText(getResources().getQuantityString(
					R.plurals.fragment_challenge_result_user_progression_description_text,
					userTimeline.getNextLevelScore() - userScore,
					userTimeline.getNextLevelScore() - userScore)
			);
			binding.imageLevelReached.setVisibility(View.GONE);
			binding.buttonLevelReachedCheckOutGifts.setVisibility(View.GONE);
		}
		else
		{
			// Reached when the new score meets or passes the next level. For example, 380 plus 50
			// gives 430, which is at least 400, so the level image and gifts button are shown.
			binding.labelUserProgressionDescription.setText(R.string.challenge_won_level_reached_description_text);
			binding.imageLevelReached.setVisibility(View.VISIBLE);
			binding.buttonLevelReachedCheckOutGifts.setVisibility(View.VISIBLE);
		}

		// The second number is the next-level score, or the timeline's max score when there is no
		// next level. For example, this shows 350 against 400.
		binding.labelUserProgression.setText(getString(
				R.string.challenge_won_user_progression_points_text,
				userScore,
				userTimeline.getNextLevelScore() == null ? userTimeline.getMaxScore() : userTimeline.getNextLevelScore()
		));

		// The returned score becomes the target of the progress-bar animation.
		return userScore;
	}

	@Override
	final void registerUiWithViewModel(@Nullable Bundle savedState, @NonNull UserTimeline userTimeline, @NonNull Challenge activeChallenge, boolean shouldPostResult)
	{
		binding.setViewModel(viewModel);
		binding.setUserTimeline(userTimeline);
		binding.setChallenge(activeChallenge);
		if (activeChallenge.getBonus() != null) binding.setBonus(activeChallenge.getBonus());
		handleControlsClicked();

		// Handle level reached and user progression
		int userScore = processUserProgression(userTimeline, activeChallenge);
		// Post the result only the first time the fragment is created
		if (shouldPostResult) viewModel.postChallengeResult(true, false);
		// Flushes the bindings so texts and visibility are set before the animation starts.
		if (binding.hasPendingBindings()) binding.executePendingBindings();

		// Animate everything
		animateChallengeWon(userScore);
	}

	/**
	 * Moves the confetti animation up and plays it, scales in the titles, slides the points gained
	 * up from below, then fades in the user progression and animates it up to the new score, then:
	 * <p>
	 * - Level reached
	 * - Buttons
	 * - Bonus
	 */
	private void animateChallengeWon(int newScore)
	{
		// Lifts the confetti by a quarter of its height. For example, a 400 px view moves up 100
		// px.
		challengeWonAnimation.setTranslationY(-(challengeWonAnimation.getHeight() * 0.25F));
		challengeWonAnimation.playAnimation();

		final long duration = getResources().getInteger(android.R.integer.config_longAnimTime);
		// The subtitle scales with the default duration and has no end action. The chain continues
		// from the title instead.
		labelChallengeWonSubTitle
				.animate()
				.scaleX(1F)
				.scaleY(1F);

		labelChallengeWonTitle
				.animate()
				.scaleX(1F)
				.scaleY(1F)
				.setDuration(duration)

				.withEndAction(() ->
				{
					// Starts three label heights below its place and slides up to 0 while fading
					// in.
					labelPointsGained.setTranslationY((3 * labelPointsGained.getHeight()));
					labelPointsGained
							.animate()
							.alpha(1F)
							.translationY(0)
							.setDuration(duration)

							.withEndAction(() ->
							{
								labelUserProgression
										.animate()
										.alpha(1F)
										.setDuration(duration);
								// The progress bar's fade, not the label's, triggers the next
								// step.
								userProgression
										.animate()
										.alpha(1F)
										.setDuration(duration)

										.withEndAction(() ->
										{
											// Animate user progress from 0 up to the new score, capped at the progress bar max
											int progress = newScore > userProgression.getMax() ? userProgression.getMax() : newScore;
											// For example, a bar max of 1000 and a new score of
											// 1200 animate from 0 to 1000.
											ObjectAnimator animator = ObjectAnimator.ofInt(userProgression, "progress", 0, progress);
											// Once the bar finishes filling, the description,
											// level image and gifts button fade in. The gifts
											// button's end action then peeks the bonus and fades
											// in the more-challenges button.
											animator.addListener(new AnimatorListenerAdapter()
											{
												@Override
												public final void onAnimationEnd(Animator animation)
												{
													super.onAnimationEnd(animation);
													labelUserProgressionDescription
															.animate()
															.alpha(1F)
															.setDuration(duration);
													imageLevelReached
															.animate()
															.alpha(1F)
															.setDuration(duration);
													buttonLevelReachCheckoutGifts
															.animate()
															.alpha(1F)
															.setDuration(duration)
															.withEndAction(() ->
															{
																// Collapsed state reveals the bonus sheet that the
																// base class hid when the view was created.
																bonusController.peekBonus();
																buttonMoreChallenges
																		.animate()
																		.alpha(1F)
																		.setDuration(duration);
															});
												}
											});
											animator.setDuration(duration);
											// Slows the fill as it nears the target score.
											animator.setInterpolator(new DecelerateInterpolator());
											animator.start();
										});
							});
				});
	}
}

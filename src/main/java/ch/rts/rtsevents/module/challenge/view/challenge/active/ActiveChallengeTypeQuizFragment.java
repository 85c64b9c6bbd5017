/*
 * Runs a quiz challenge with up to four answer buttons. When the challenge arrives, the buttons
 * get their text from the first task's options, and bottom content is pushed up if a map is shown.
 * The first answer tap fades the volume, turns the tapped button into an index from 0 to 3 and
 * animates all buttons out. Once answer D's exit finishes, the index goes to
 * viewModel.processUserAnswerChoice, and the validation result observed through
 * onUserAnswerChoiceValidationPerformed ends the challenge as won or failed. For a geolocked
 * challenge, checkUserLocation runs first and is handed the answer step as a callback.
 */
package ch.rts.rtsevents.module.challenge.view.challenge.active;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.FragmentActiveChallengeTypeQuizBinding;
import ch.rts.rtsevents.module.challenge.service.aws.model.Challenge;
import ch.rts.rtsevents.module.challenge.service.aws.model.TaskConfigInputOptionsItem;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengeFailedReason;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public final class ActiveChallengeTypeQuizFragment extends BaseActiveChallengeFragment {

    private FragmentActiveChallengeTypeQuizBinding binding;
    private MaterialButton answerA;
    private MaterialButton answerB;
    private MaterialButton answerC;
    private MaterialButton answerD;
    private boolean answerChoiceMade;

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // The binding is kept across view recreation and inflated only once, so the four button
        // fields keep pointing at the same views for the fragment's whole life.
        if (binding == null) {
            binding = FragmentActiveChallengeTypeQuizBinding.inflate(inflater);
            binding.setLifecycleOwner(this);

            answerA = binding.buttonAnswerA;
            answerB = binding.buttonAnswerB;
            answerC = binding.buttonAnswerC;
            answerD = binding.buttonAnswerD;
        }
        return binding.getRoot();
    }

    @Override
    final void blurRequested() {
        // No-op
    }

    @Override
    final void registerUiWithViewModel(Bundle savedInstanceState) {
        super.registerUiWithViewModel(savedInstanceState);

        // If onCreateView has not inflated a binding yet, there is nothing to wire.
        if (binding == null) {
            return;
        }

        binding.setViewModel(viewModel);
        binding.setMarkerHandler(this);
        binding.setMediaHandler(this);
        binding.setAnswerHandler(clickedButton -> onAnswerChoiceMade((MaterialButton) clickedButton));

        binding.imageButtonClose.setOnClickListener(v -> super.onCloseChallengeRequested(true));

        viewModel.onUserAnswerChoiceValidationPerformed.observe(this, event -> {
            Boolean succeeded = event.getContentIfNotHandled();
            // A null result is skipped, so only an event carrying a result leads to a win or a
            // failure.
            if (succeeded == null) {
                return;
            }

            if (succeeded) {
                super.onChallengeWon();
            } else {
                super.onChallengeFailed(ChallengeFailedReason.FAILED_WRONG_ANSWER);
            }
        });

        if (binding.hasPendingBindings()) {
            binding.executePendingBindings();
        }
    }

    @Override
    final void onActiveChallengeAvailable(Challenge challenge) {
        // The base class builds the animator, and each animated value is pushed into the binding's
        // volume.
        generateVolumeAnimator(animation -> binding.setVolume((float) animation.getAnimatedValue()))
                .start();

        // When the challenge has geofences, answer C and the bottom mask get extra bottom margin
        // so they sit above the map's peek area.
        if (hasGeofencies(challenge)) {
            ((ViewGroup.MarginLayoutParams) answerC.getLayoutParams()).bottomMargin
                    = marginInPixelsForBottomContentWhenMapShowing;

            ((ViewGroup.MarginLayoutParams) binding.maskBottom.getLayoutParams()).bottomMargin = getResources().getDimensionPixelSize(
                    R.dimen.challenge_type_any_bottom_map_peek_height);
        }

        // Only the first task's options are used. Options 0 and 1 are always read, so the code
        // expects at least two options; exactly four also fills C and D, and any other count
        // leaves C and D untouched.
        List<TaskConfigInputOptionsItem> options = challenge.getTasks().get(0)
                .getConfig().getInput().getOptions();
        boolean quizes4ChoicesAnswers = options.size() == 4;

        answerA.setText(options.get(0).getOptionValue());
        answerB.setText(options.get(1).getOptionValue());

        if (quizes4ChoicesAnswers) {
            answerC.setText(options.get(2).getOptionValue());
            answerD.setText(options.get(3).getOptionValue());
        }

        binding.setActiveChallenge(challenge);

        if (binding.hasPendingBindings()) {
            binding.executePendingBindings();
        }
    }

    @Override
    protected final void onChallengeStarted() {
        super.onChallengeStarted();

        // wasCreated lets the entrance animation run once per creation, and clearing it makes
        // later calls return after the super call.
        if (!wasCreated) {
            return;
        } else {
            wasCreated = false;
        }

        // The buttons slide back to translationX 0, and when D's slide ends the map collapses to
        // the normal peek height.
        answerA.animate().translationX(0);
        answerB.animate().translationX(0);
        answerC.animate().translationX(0);
        answerD.animate().translationX(0)
                .withEndAction(() -> activeChallengeMapController.collapseMap(false));
    }

    private void onAnswerChoiceMade(MaterialButton clickedButton) {
        Runnable onVolumeAnimationEndOrNoVolumeToAnimate = () -> {
            // Only the first choice is processed.
            if (answerChoiceMade) {
                return;
            }
            // The flag is set before any animation starts, so taps made while the buttons animate
            // out return early.
            answerChoiceMade = true;

            // The volume fades from 1 to 0 over 1000 ms with a decelerating curve.
            ValueAnimator volumeAnimator = ValueAnimator.ofFloat(1, 0);
            volumeAnimator.addUpdateListener(animation -> binding.setVolume((float) animation.getAnimatedValue()));
            volumeAnimator.setInterpolator(new DecelerateInterpolator());
            volumeAnimator.setDuration(1000);
            volumeAnimator.start();

            int passedAnswerIndex;

            // Any button other than A, B or C counts as index 3.
            if (clickedButton == answerA) {
                passedAnswerIndex = 0;
            } else if (clickedButton == answerB) {
                passedAnswerIndex = 1;
            } else if (clickedButton == answerC) {
                passedAnswerIndex = 2;
            } else {
                passedAnswerIndex = 3;
            }

            // Each button first shifts by a quarter of its width, A and C to the right and B and D
            // to the left, then fades while swinging to the opposite side; for example, a 400 px
            // wide button moves to +100 px and then to -100 px.
            answerA.animate().translationX(answerA.getWidth() * .25f).withEndAction(() ->
                    answerA.animate().alpha(0).translationX(-answerA.getWidth() * .25f));

            answerB.animate().translationX(-answerB.getWidth() * .25f).withEndAction(() ->
                    answerB.animate().alpha(0).translationX(answerB.getWidth() * .25f));

            answerC.animate().translationX(answerC.getWidth() * .25f).withEndAction(() ->
                    answerC.animate().alpha(0).translationX(-answerC.getWidth() * .25f));

            int choiceIndex = passedAnswerIndex;

            // The choice reaches the view model only after D's second animation ends, so
            // validation starts once the buttons have gone.
            answerD.animate().translationX(-answerD.getWidth() * .25f).withEndAction(() ->
                    answerD.animate().alpha(0).translationX(answerD.getWidth() * .25f).withEndAction(() ->
                            viewModel.processUserAnswerChoice(choiceIndex)));
        };

        // checkUserLocation receives the answer step as a callback instead of it running at once.
        if (viewModel.isActiveChallengeGeolocked(viewModel.activeChallenge.getValue())) {
            checkUserLocation(onVolumeAnimationEndOrNoVolumeToAnimate);
        } else {
            onVolumeAnimationEndOrNoVolumeToAnimate.run();
        }
    }
}

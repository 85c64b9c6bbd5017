package ch.rts.rtsevents.module.challenge.view.challenge.result;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.service.aws.model.Bonus;
import ch.rts.rtsevents.module.challenge.service.aws.model.Challenge;
import ch.rts.rtsevents.module.challenge.service.aws.model.Media;
import ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline;
import ch.rts.rtsevents.module.challenge.utils.IntentUtilsKt;
import ch.rts.rtsevents.module.challenge.view.bonus.BonusMediaAdapter;
import ch.rts.rtsevents.module.challenge.view.bonus.MediaHandler;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel;
import ch.rts.rtsevents.module.crash.extensions.CrashReportingUtilsKt;

/**
 * Base fragment showing the result of the active challenge (won or failed).
 * Posts the result once, shows the bonus bottom sheet and navigates back to the challenges list.
 */
public abstract class BaseActiveChallengeResultFragment extends Fragment implements ActiveChallengeResultBonusController.OnBonusSlideListener, MediaHandler
{
	// Save if challenge result is posted or not
	private static final String SAVED_STATE_ALREADY_POSTED_RESULT = "key_already_posted_result";

	/**
	 * Scoped to the activity, so all result fragments share one instance with the active challenge
	 * screen.
	 */
	ChallengesViewModel viewModel;
	// Holds whether the result is posted or not; navigating to the list of challenges waits until it is posted.
	boolean isChallengeResultPosted;
	/**
	 * Set by subclasses when the user leaves before the result is posted. Run when the post is
	 * confirmed.
	 */
	Runnable pendingRequestAfterPostResult;

	// Bonus
	ActiveChallengeResultBonusController bonusController;
	private RecyclerView bonusMedias;
	private View bonusHeader;
	private AppCompatImageView bonusChevron;

	abstract void registerUiWithViewModel(@Nullable Bundle savedState, @NonNull UserTimeline userTimeline, @NonNull Challenge activeChallenge, boolean shouldPostResult);

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState)
	{
		// Restore whether the result was already posted, so it is not posted more than once
		super.onCreate(savedInstanceState);
		// Restored here so a recreated fragment passes shouldPostResult as false and does not post
		// twice.
		if (savedInstanceState != null) isChallengeResultPosted = savedInstanceState.getBoolean(SAVED_STATE_ALREADY_POSTED_RESULT, false);
	}

	@Override
	public final void onActivityCreated(@Nullable Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// View model shared with the activity
		viewModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())
		{
			@SuppressWarnings("unchecked")
			@NonNull
			@Override
			public final <T extends ViewModel> T create(@NonNull Class<T> modelClass)
			{
				return (T)new ChallengesViewModel(requireActivity().getApplication());
			}
		}).get(ChallengesViewModel.class);

		// Restore the active challenge from the saved state, if any
		if (savedInstanceState != null)
		{
			try
			{
				viewModel.restoreActiveChallengeIfAnyFromSavedState(savedInstanceState);
			}
			catch (IllegalStateException e)
			{
				// Finishing does not stop the observers below from being registered.
				CrashReportingUtilsKt.reportThrowable(e);
				// Cannot restore, close the screen
				requireActivity().finish();
			}
		}
		// Marks the result posted and runs any navigation that was waiting for it.
		viewModel.onActiveChallengeResultPosted.observe(getViewLifecycleOwner(), challenge ->
		{
			viewModel.onActiveChallengeResultPosted.removeObservers(getViewLifecycleOwner());
			isChallengeResultPosted = true;
			if (pendingRequestAfterPostResult != null) pendingRequestAfterPostResult.run();
		});

		viewModel.activeChallengeFragmentViewBlurredScreenshot.observe(getViewLifecycleOwner(), (bitmap) -> requireView().setBackground(new BitmapDrawable(getResources(), bitmap)));
		// The challenge observer is attached only after the first timeline arrives. Both are
		// removed after the first pair, so the UI is registered once per view.
		viewModel.currentUserTimeline.observe(getViewLifecycleOwner(), userTimeline -> viewModel.activeChallenge.observe(this.getViewLifecycleOwner(), activeChallenge ->
		{
			if (activeChallenge.getBonus() != null) handleBonus(activeChallenge.getBonus());

			// Stop observing once both the timeline and the challenge are received
			viewModel.currentUserTimeline.removeObservers(this.getViewLifecycleOwner());
			viewModel.activeChallenge.removeObservers(this.getViewLifecycleOwner());
			// True only when no post happened before, including before a recreation.
			registerUiWithViewModel(savedInstanceState, userTimeline, activeChallenge, !isChallengeResultPosted);
		}));

		// Tied to this fragment's lifecycle. Back finishes the whole activity instead of popping
		// navigation.
		requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true)
		{
			@Override
			public final void handleOnBackPressed()
			{
				requireActivity().finish();
			}
		});
	}

	// ================================================================================
	// Fun with Bonus & activity navigation
	// ================================================================================

	private void handleBonus(@NonNull Bonus bonus)
	{
		// The adapter is created once. Later bonus updates only submit a new list.
		if (bonusMedias.getAdapter() == null) bonusMedias.setAdapter(new BonusMediaAdapter(this));
		//noinspection unchecked
		((BonusMediaAdapter)bonusMedias.getAdapter()).submitList(bonus.getMedias());
	}

	@Override
	public final void onMediaClicked(@NonNull Media media)
	{
		IntentUtilsKt.playMedia(requireActivity(), media);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// BottomSheet
		bonusController = new ActiveChallengeResultBonusController(view.findViewById(R.id.layout_bottom_sheet_bonus_content), this);
		// Starts hidden. Subclasses peek it at the end of their animations, and collapsing then
		// makes it non-hideable.
		bonusController.hideBonus();
		bonusChevron = view.findViewById(R.id.image_chevron);
		bonusHeader = view.findViewById(R.id.bonus_header);
		bonusHeader.setOnClickListener(v -> bonusController.expandBonus());
		bonusMedias = view.findViewById(R.id.medias);
		// Focus is needed for the key listener to receive the back key.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		view.setOnKeyListener((v, keyCode, event) ->
		{
			if (event.getAction() == KeyEvent.ACTION_UP)
			{
				switch (keyCode)
				{
					case KeyEvent.KEYCODE_BACK:
						// On release, back goes through the close button's click handler, which
						// finishes the activity.
						view.findViewById(R.id.image_button_close).performClick();
						return true;
				}
			}
			return false;
		});
		// Black background when the fragment is restored from a saved state
		if (savedInstanceState != null) view.setBackground(new ColorDrawable(Color.BLACK));
	}

	/**
	 * Shows list of available challenges, once the result is posted
	 */
	final void goToAvailableChallengesList()
	{
		// Navigating before the post is confirmed would leave the result unsent. Callers defer
		// through pendingRequestAfterPostResult instead.
		if (!isChallengeResultPosted) return; // Only once the result is posted
		NavController nav = Navigation.findNavController(requireView());
		nav.navigate(R.id.availableChallengesListFragment);
	}

	// ================================================================================
	// Bonus sliding listener
	// ================================================================================

	@Override
	public final void onBonusSlide(float offset)
	{
		// Negative offsets occur between collapsed and hidden. They are ignored, so the chevron
		// stays unrotated.
		if (offset < 0 || Float.isNaN(offset)) return;
		// For example, offset 0.5 gives 90° and a fully expanded sheet (1) gives 180°.
		bonusChevron.setRotation(offset * 180f);
		// When fully expanded, the header collapses the sheet. At any other offset, it expands it.
		if (offset >= 1) bonusHeader.setOnClickListener(v -> bonusController.collapseBonus());
		else bonusHeader.setOnClickListener(v -> bonusController.expandBonus());
	}

	// ================================================================================
	// Lifecycle handling
	// ================================================================================

	@Override
	public final void onSaveInstanceState(@NonNull Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Lets onCreate restore the flag so a recreated screen does not post the result again.
		outState.putBoolean(SAVED_STATE_ALREADY_POSTED_RESULT, isChallengeResultPosted);
		// The active challenge's keys, which onActivityCreated restores from.
		viewModel.onSaveActiveChallenge(outState);
	}
}

/*
 * Shows the user's levels and gifts in a RecyclerView and sends each reward claim to the lottery
 * or pickup screen. onCreateView builds the binding once and reads any saved list scroll state.
 * onActivityCreated then gets the GiftsBoardViewModel scoped to the activity and connects its
 * LiveData to the list and the status bar. The scroll state moves through levelsAndGiftsSate: it
 * is captured in onPause, reapplied in onResume and written to the Bundle in onSaveInstanceState.
 * The wasCreated flag makes onResume skip the timeline reload right after the view is created and
 * reload on later resumes.
 */
package ch.rts.rtsevents.module.challenge.view.reward;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import ch.rts.rtschallengesdk.communication.awssdk.internalmodel.DisplayableLevel;
import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.FragmentRewardLevelsAndGiftsBinding;
import ch.rts.rtsevents.module.challenge.model.Reward;
import ch.rts.rtsevents.module.challenge.viewmodel.reward.GiftsBoardViewModel;
import ch.rts.rtsevents.module.commons.extensions.PrimitiveExtensionsKt;
import ch.rts.rtsevents.module.commons.recyclerview.ItemMarginDecoration;
import ch.rts.rtsevents.module.commons.utils.StatusBarUtilsKt;

import java.util.List;

/**
 * <p>A fragment displaying all levels and all gifts earned.</p>
 */
public final class LevelsAndGiftsFragment extends Fragment {

    /*
        Constants
     */
    private static final String ARGS_LEVELS_AND_GIFTS_STATE = "levels_and_gifts_state";

    /*
        Data bindings
     */
    private FragmentRewardLevelsAndGiftsBinding binding;

    /*
        Attributes
     */
    private GiftsBoardViewModel              viewModel;
    /**
     * Scroll state of the list's layout manager; it stays null until onPause stores one or a saved
     * Bundle provides one.
     */
    private Parcelable                       levelsAndGiftsSate;
    /**
     * Set in every onCreateView and cleared by the next onResume, so a timeline reload happens
     * only on resumes that were not preceded by a fresh view creation.
     */
    private boolean                          wasCreated;

    public LevelsAndGiftsFragment() {
        /*
            Empty constructor required for all fragments.
         */
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.wasCreated = true;

        // The binding survives view recreation, so inflation and the item decoration happen only
        // once; adding the decoration on every call would stack the margins, since RecyclerView
        // applies every decoration it holds.
        if (this.binding == null) {
            this.binding = FragmentRewardLevelsAndGiftsBinding.inflate(inflater);
            this.binding.setLifecycleOwner(this);
            // The twelve arguments are passed through getAsPx, except the zeros; what each
            // position means is defined by ItemMarginDecoration.
            this.binding.levelsAndGifts.addItemDecoration(new ItemMarginDecoration(
                    0, 0, PrimitiveExtensionsKt.getAsPx(15.0f), PrimitiveExtensionsKt.getAsPx(20.0f), 0,
                    PrimitiveExtensionsKt.getAsPx(15.0f), PrimitiveExtensionsKt.getAsPx(15.0f), 0,
                    0, PrimitiveExtensionsKt.getAsPx(15.0f), PrimitiveExtensionsKt.getAsPx(15.0f),
                    PrimitiveExtensionsKt.getAsPx(68.0f)
            ));
        }

        /*
            Restore recycler view state.
         */
        if (savedInstanceState != null) {
            // The stored state is overwritten only when the key exists; a Bundle saved while the
            // state was null still has the key and yields null.
            if (savedInstanceState.containsKey(LevelsAndGiftsFragment.ARGS_LEVELS_AND_GIFTS_STATE)) {
                this.levelsAndGiftsSate = savedInstanceState.getParcelable(LevelsAndGiftsFragment.ARGS_LEVELS_AND_GIFTS_STATE);
            }
        }

        return this.binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        /*
            Use activity as owner of view model.
         */
        this.viewModel = new ViewModelProvider(
                this.requireActivity(), new ViewModelProvider.AndroidViewModelFactory(this.requireActivity().getApplication()) {
            // The factory ignores modelClass and always builds a GiftsBoardViewModel, so it only
            // suits the get(GiftsBoardViewModel.class) call below. Because the activity is the
            // owner, any later request for GiftsBoardViewModel from the same activity's provider
            // returns this instance.
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new GiftsBoardViewModel(LevelsAndGiftsFragment.this.requireActivity().getApplication());
            }
        }).get(GiftsBoardViewModel.class);

        // Observers are attached only after viewModel is assigned, because they all dereference
        // it.
        this.registerUiWithViewModel();
    }

    /**
     * <p>Register view model attributes to UI actions lifecycle.</p>
     */
    private void registerUiWithViewModel() {
        // A null content from the event means there is nothing new to show, and the list is left
        // unchanged.
        this.viewModel.processLevels(getViewLifecycleOwner()).observe(this.getViewLifecycleOwner(), displayableLevelsEvent -> {
            final List<DisplayableLevel> displayableLevels = displayableLevelsEvent.getContentIfNotHandled();
            if (displayableLevels == null) return;

            this.populateLevelsAndGifts(displayableLevels);
        });

        this.viewModel.colors.observe(this.getViewLifecycleOwner(), colorsViewModelEvent -> {
            // Window.setStatusBarColor exists only from API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.requireActivity().getWindow().setStatusBarColor(colorsViewModelEvent.cardBackgroundColor);
                // Passes true when the card background's luminance is at least 0.5. For example,
                // white (1.0) passes true and black (0.0) passes false.
                StatusBarUtilsKt.enableOrDisableLightMode(this.requireActivity(), ColorUtils.calculateLuminance(colorsViewModelEvent.cardBackgroundColor) >= 0.5);
            }
        });

        this.binding.setViewModel(this.viewModel);

        // Applies the view model binding immediately instead of waiting for the next frame.
        if (this.binding.hasPendingBindings()) {
            this.binding.executePendingBindings();
        }
    }

    /**
     * <p>Inflate and submit a list of displayable levels to the {@link LevelsAndGiftsAdapter}
     * attached to {@link LevelsAndGiftsFragment}'s RecyclerView.
     * Create {@link LevelsAndGiftsAdapter} if not exist.</p>
     * @param levels the levels to display.
     */
    private void populateLevelsAndGifts(final List<DisplayableLevel> levels) {
        // The adapter is created on the first non-null list; later emissions only submit new lists
        // to the same adapter.
        if (this.binding.levelsAndGifts.getAdapter() == null) {
            this.binding.levelsAndGifts.setAdapter(new LevelsAndGiftsAdapter(new RewardHandler() {
                @Override
                public void onClaimRewardClicked(final Reward reward) {
                    // The claim is reported to the view model before navigation. A gift type other
                    // than "lottery" or "pickup" records the claim but navigates nowhere.
                    LevelsAndGiftsFragment.this.viewModel.onUserClaimingReward(reward);

                    final NavController navController = Navigation.findNavController(LevelsAndGiftsFragment.this.requireView());
                    switch (reward.gift.getType()) {
                        case "lottery":
                            navController.navigate(R.id.rewardTypeLotteryFragment);
                            break;
                        case "pickup":
                            navController.navigate(R.id.rewardTypePickupFragment);
                            break;
                    }
                }
                @Override
                public void onGoToPolicyRequested() {
                    // Without a current event there is no terms URL, so the request is ignored.
                    if (LevelsAndGiftsFragment.this.viewModel.currentEvent.getValue() == null) return;

                    final Intent goToPolicyIntent = new Intent(Intent.ACTION_VIEW);
                    goToPolicyIntent.setData(Uri.parse(LevelsAndGiftsFragment.this.viewModel.currentEvent.getValue().getSetting().getCguUrl()));
                    LevelsAndGiftsFragment.this.startActivity(goToPolicyIntent);
                }
            }));
        }

        ((LevelsAndGiftsAdapter)this.binding.levelsAndGifts.getAdapter()).submitList(levels);
    }

    /**
     * The state is captured on every pause so that onResume can put the list back at the same
     * position.
     */
    @Override
    public void onPause() {
        super.onPause();

        /*
            Remeber current recycler view state.
         */
        this.levelsAndGiftsSate = this.binding.levelsAndGifts.getLayoutManager().onSaveInstanceState();
    }

    @Override
    public void onResume() {
        super.onResume();

        /*
            When it is the first time that the view is displayed, do not request to load data.
         */
        if (this.wasCreated) {
            // The first resume after onCreateView skips the reload. Later resumes call
            // loadUserTimeline(true), but only when an event is set.
            this.wasCreated = false;
        }
        else if (this.viewModel.currentEvent.getValue() != null) {
            this.viewModel.loadUserTimeline(true);
        }

        // A null state leaves the list where the layout manager placed it.
        if (this.levelsAndGiftsSate != null) {
            /*
                Reset recycler view state from previous session.
             */
            this.binding.levelsAndGifts.getLayoutManager().onRestoreInstanceState(this.levelsAndGiftsSate);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Writes the last state captured in onPause, which may be null, under the key that
        // onCreateView reads back.
        super.onSaveInstanceState(outState);

        /*
            Save current recycler view state before fragment being destroyed.
         */
        outState.putParcelable(LevelsAndGiftsFragment.ARGS_LEVELS_AND_GIFTS_STATE, this.levelsAndGiftsSate);
    }
}

/*
 * Shows the available challenges in a ViewPager with one page per challenge and a cube-style page
 * transition. The activity finishes when the list is empty, when back is pressed, or when
 * auto-advance moves past the last page. The ChallengesViewModel is shared at activity scope and
 * is created in onActivityCreated. On first display, a tutorial overlay is inflated over the view
 * and revealed group by group, and a shared preference flag records that it was shown.
 * Auto-advance belongs to DailyChallengeListManager, which schedules a delayed step each time the
 * pager becomes idle.
 */
package ch.rts.rtsevents.module.challenge.view.challenge.available;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.FragmentAvailableChallengesListBinding;
import ch.rts.rtsevents.module.challenge.databinding.LayoutTutorialChallengesListBinding;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel;

import java.util.concurrent.TimeUnit;

public final class AvailableChallengesListFragment extends Fragment {

    /**
     * Marks the tutorial as seen; it is written both when the tutorial starts and when it is
     * dismissed.
     */
    private static final String PREFS_KEY_ONBOARDING_CHALLENGES_LIST = "key_tutorial_challenges_list";
    /**
     * 20 seconds, which is 20000 ms.
     */
    private static final long PAGER_AUTO_SCROLL_DELAY = TimeUnit.SECONDS.toMillis(20);

    private FragmentAvailableChallengesListBinding binding;
    private ChallengesViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // The binding is kept across view recreation, so the pager is only monitored the first
        // time it is inflated.
        if (binding == null) {
            binding = FragmentAvailableChallengesListBinding.inflate(inflater);
            binding.setLifecycleOwner(this);

            monitorChallengesPager(binding.pagerChallengesList);
        }
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (binding == null) {
            return;
        }

        // The provider is scoped to the activity, so fragments of the same activity share one
        // ChallengesViewModel. The factory ignores modelClass and always builds
        // ChallengesViewModel, which matches the class requested by get.
        viewModel = new ViewModelProvider(requireActivity(),
                new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()) {
                    @NonNull
                    @Override
                    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        //noinspection unchecked
                        return (T) new ChallengesViewModel(requireActivity().getApplication());
                    }
                }).get(ChallengesViewModel.class);

        binding.pagerChallengesList.setOffscreenPageLimit(1 /* left + right */);

        viewModel.availableChallenges.observe(getViewLifecycleOwner(), availableChallenges -> {
            // An empty list closes the activity and skips the pager setup.
            if (availableChallenges.isEmpty()) {
                requireActivity().finish();
                return;
            }

            // The adapter and transformer are rebuilt on every emission and sized to the list;
            // with 3 challenges, for example, the pager gets 3 pages and the cube turns 90 degrees
            // per page.
            binding.pagerChallengesList.setAdapter(new AvailableChallengesViewPagerAdapter(
                    getChildFragmentManager(), availableChallenges.size()));
            binding.pagerChallengesList.setPageTransformer(false, new CubeTransformer(availableChallenges.size()));

            // The flag is checked on every emission and set to true right after the tutorial
            // starts. Later emissions therefore never show it again, even if it was never
            // dismissed.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
            boolean tutorialChallengesListDone = prefs.getBoolean(PREFS_KEY_ONBOARDING_CHALLENGES_LIST, false);
            if (!tutorialChallengesListDone) {
                performChallengesListOnboarding();

                PreferenceManager.getDefaultSharedPreferences(requireContext())
                        .edit().putBoolean(PREFS_KEY_ONBOARDING_CHALLENGES_LIST, true).apply();
            }
        });

        // The callback is tied to this fragment's lifecycle, and back closes the whole activity
        // instead of popping the fragment.
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        requireActivity().finish();
                    }
                });

        binding.setViewModel(viewModel);

        if (binding.hasPendingBindings()) {
            binding.executePendingBindings();
        }
    }

    /**
     * The manager needs a laid-out pager. Until then, a one-time global layout listener removes
     * itself and retries this method, so it fires at most once per attempt.
     */
    private void monitorChallengesPager(ViewPager challengesPager) {
        if (!ViewCompat.isLaidOut(challengesPager)) {
            challengesPager.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public final void onGlobalLayout() {
                            challengesPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            monitorChallengesPager(challengesPager);
                        }
                    });

            return;
        }

        // The manager registers itself as a page change listener in its constructor, so no
        // reference to it is kept here.
        new DailyChallengeListManager(challengesPager);

        // On the first value delivered, every activeChallenge observer tied to the view lifecycle
        // owner is removed, including this one.
        viewModel.activeChallenge.observe(getViewLifecycleOwner(), activeChallenge -> {
            viewModel.activeChallenge.removeObservers(getViewLifecycleOwner());
        });
    }

    @SuppressWarnings("deprecation")
    private void performChallengesListOnboarding() {
        // The tutorial layout is attached to the fragment's root view, which is cast to ViewGroup,
        // so it overlays the list until it is removed.
        LayoutTutorialChallengesListBinding tutorialBinding
                = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
                R.layout.layout_tutorial_challenges_list, (ViewGroup) requireView(), true);

        View tutorialContainer = tutorialBinding.getRoot();
        Group groupOnboardingTitle = tutorialBinding.groupOnboardingTitle;
        Group groupChallengeTimeLimit = tutorialBinding.groupChallengeTimeLimit;
        Group groupChallengesTitle = tutorialBinding.groupChallengesTitle;
        Group groupOnboardingPointsToGain = tutorialBinding.groupOnboardingPointsToGain;
        Group groupOnboardingStartChallenge = tutorialBinding.groupOnboardingStartChallenge;

        // Reveal chain of seven 600 ms steps, about 4200 ms in total. The container fades in, then
        // the groups follow in order: onboarding title (whose views also scale to 1), time limit,
        // challenges title, points to gain and start challenge, and finally the close button. Each
        // group's referenced views are animated alongside the group itself, and the group's end
        // action starts the next step.
        tutorialContainer.animate()
                .alpha(1)
                .setDuration(600)
                .withEndAction(() -> {
                    int[] groupOnboardingTitleIds = groupOnboardingTitle.getReferencedIds();
                    for (int viewId : groupOnboardingTitleIds) {
                        tutorialContainer.findViewById(viewId).animate()
                                .alpha(1)
                                .scaleX(1)
                                .scaleY(1)
                                .setDuration(600);
                    }
                    groupOnboardingTitle.animate()
                            .alpha(1)
                            .setDuration(600)
                            .withEndAction(() -> {
                                int[] groupChallengeTimeLimitIds = groupChallengeTimeLimit.getReferencedIds();
                                for (int viewId : groupChallengeTimeLimitIds) {
                                    tutorialContainer.findViewById(viewId).animate()
                                            .alpha(1)
                                            .setDuration(600);
                                }
                                groupChallengeTimeLimit.animate()
                                        .alpha(1)
                                        .setDuration(600)
                                        .withEndAction(() -> {
                                            int[] groupChallengesTitleIds = groupChallengesTitle.getReferencedIds();
                                            for (int viewId : groupChallengesTitleIds) {
                                                tutorialContainer.findViewById(viewId).animate()
                                                        .alpha(1)
                                                        .setDuration(600);
                                            }
                                            groupChallengesTitle.animate()
                                                    .alpha(1)
                                                    .setDuration(600)
                                                    .withEndAction(() -> {
                                                        int[] groupOnboardingPointsToGainIds
                                                                = groupOnboardingPointsToGain.getReferencedIds();
                                                        for (int viewId : groupOnboardingPointsToGainIds) {
                                                            tutorialContainer.findViewById(viewId).animate()
                                                                    .alpha(1)
                                                                    .setDuration(600);
                                                        }
                                                        groupOnboardingPointsToGain.animate()
                                                                .alpha(1)
                                                                .setDuration(600)
                                                                .withEndAction(() -> {
                                                                    int[] groupOnboardingStartChallengeIds
                                                                            = groupOnboardingStartChallenge.getReferencedIds();
                                                                    for (int viewId : groupOnboardingStartChallengeIds) {
                                                                        tutorialContainer.findViewById(viewId).animate()
                                                                                .alpha(1)
                                                                                .setDuration(600);
                                                                    }
                                                                    groupOnboardingStartChallenge.animate()
                                                                            .alpha(1)
                                                                            .setDuration(600)
                                                                            .withEndAction(() ->
                                                                                    tutorialBinding.imageButtonClose.animate()
                                                                                            .alpha(1)
                                                                                            .setDuration(600)
                                                                            );
                                                                });
                                                    });
                                        });
                            });
                });

        tutorialBinding.setViewModel(viewModel);

        // The root view is made focusable and given focus so it receives key events while the
        // tutorial is shown.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener((v, keyCode, event) -> {
            // Releasing the back key removes the overlay and the key listener and consumes the
            // event, so the back callback does not finish the activity for that press. The flag
            // was already saved when the tutorial started.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                requireView().setFocusableInTouchMode(false);
                requireView().setOnKeyListener(null);
                ((ViewGroup) requireView()).removeView(tutorialBinding.getRoot());
                return true;
            }
            return false;
        });

        // Shared by the dismiss button and the close icon. It restores the root's focus settings,
        // removes the overlay and writes the seen flag again.
        View.OnClickListener dismissOnboarding = v -> {
            requireView().setFocusableInTouchMode(false);
            requireView().setOnKeyListener(null);
            ((ViewGroup) requireView()).removeView(tutorialBinding.getRoot());

            PreferenceManager.getDefaultSharedPreferences(requireContext())
                    .edit().putBoolean(PREFS_KEY_ONBOARDING_CHALLENGES_LIST, true).apply();
        };
        tutorialBinding.buttonDismissTutorial.setOnClickListener(dismissOnboarding);
        tutorialBinding.imageButtonClose.setOnClickListener(dismissOnboarding);
    }

    /**
     * Auto-advances the pager after it has rested idle for PAGER_AUTO_SCROLL_DELAY, and finishes
     * the activity instead of moving past the last page. Steps are scheduled only from scroll
     * state changes, so the first advance waits for the pager to report one.
     */
    private final class DailyChallengeListManager
            implements ViewPager.OnPageChangeListener, Runnable {

        private final ViewPager pager;

        /**
         * isIdle stops a second post while the pager is already idle; currentItem is the last
         * selected page.
         */
        private boolean isIdle = false;
        private int currentItem = 0;

        private DailyChallengeListManager(ViewPager pager) {
            this.pager = pager;
            this.pager.addOnPageChangeListener(this);
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset,
                                         int positionOffsetPixels) {
            // No-op
        }

        @Override
        public final void onPageSelected(int position) {
            currentItem = position;
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
            // Any drag or settle cancels the pending advance.
            if (state != ViewPager.SCROLL_STATE_IDLE) {
                isIdle = false;
                pager.removeCallbacks(this);
                return;
            }

            // Entering idle posts a single advance; repeated idle reports add no more.
            if (!isIdle) {
                isIdle = true;
                pager.postDelayed(this, PAGER_AUTO_SCROLL_DELAY);
            }
        }

        @Override
        public final void run() {
            // With 3 pages and currentItem 2, newIndex is 3, which equals the count, so the
            // activity finishes. Otherwise the pager smooth-scrolls, and its settle back to idle
            // schedules the next step.
            int newIndex = currentItem + 1;

            if (newIndex == pager.getAdapter().getCount()) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } else {
                pager.setCurrentItem(newIndex, true);
            }
        }
    }
}

/*
 * Shows the signed-in user's challenge timeline as a list of cards, with a button that starts
 * challenge play, an optional tag chooser that narrows which challenges are played, and a one-time
 * tutorial overlay. The view model pushes timelines through LiveData. Each timeline is submitted
 * to the adapter and also sets the play button's label and enabled state and whether the tags
 * button is shown. The active tag name and the tutorial-seen flag live in the default shared
 * preferences, which the click handler, the timeline observer and the chooser dialog all read and
 * write. The doRefreshOnResume flag and the saved layout-manager state decide, across pause,
 * resume and state saving, whether the timeline is reloaded and where the list scrolls back to.
 */
package ch.rts.rtsevents.module.challenge.view.timeline;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.transition.Fade;

import ch.rts.rtschallengesdk.view.timeline.TagsAdapter;
import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.DialogTagsChooserBinding;
import ch.rts.rtsevents.module.challenge.databinding.FragmentTimelineBinding;
import ch.rts.rtsevents.module.challenge.databinding.LayoutTutorialTimelineBinding;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.service.aws.RtsChallengeClient;
import ch.rts.rtsevents.module.challenge.service.aws.model.Card;
import ch.rts.rtsevents.module.challenge.service.aws.model.Challenge;
import ch.rts.rtsevents.module.challenge.service.aws.model.Event;
import ch.rts.rtsevents.module.challenge.service.aws.model.Media;
import ch.rts.rtsevents.module.challenge.service.aws.model.Tag;
import ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline;
import ch.rts.rtsevents.module.challenge.utils.BlurUtils;
import ch.rts.rtsevents.module.challenge.utils.IntentUtilsKt;
import ch.rts.rtsevents.module.challenge.view.bonus.BonusActivity;
import ch.rts.rtsevents.module.challenge.view.challenge.ChallengesActivity;
import ch.rts.rtsevents.module.challenge.view.onboarding.OnboardingFragment;
import ch.rts.rtsevents.module.challenge.view.reward.GiftsBoardActivity;
import ch.rts.rtsevents.module.challenge.viewmodel.timeline.TimelineViewModel;
import ch.rts.rtsevents.module.commons.extensions.PrimitiveExtensionsKt;
import ch.rts.rtsevents.module.commons.recyclerview.ItemMarginDecoration;
import ch.rts.rtsevents.module.commons.utils.ColorUtilsKt;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class TimelineFragment extends OnboardingFragment<TimelineViewModel> implements CardHandler {

    /**
     * Bundle key for the list's layout-manager scroll state, so the position survives recreation.
     */
    private static final String SAVE_STATE_TIMELINE_STATE = "state_timeline";

    /**
     * Boolean preference that is set once the timeline tutorial has been started, so the tutorial
     * is not shown again.
     */
    private static final String PREFS_KEY_ONBOARDING_TIMELINE = "key_tutorial_timeline";
    /**
     * Preference holding the name of the tag the user last chose; an empty or missing value means
     * no active tag.
     */
    private static final String PREFS_KEY_CURRENT_ACTIVE_TAG = "key_current_active_tag";

    /**
     * Kept across onCreateView calls so the same view tree, adapter and scroll position are reused
     * when the view is requested again.
     */
    private FragmentTimelineBinding binding;
    private SharedPreferences prefs;

    /**
     * The fragment is passed as the CardHandler, so card taps in the list come back to
     * onCardClicked.
     */
    private final TimelineAdapter timelineAdapter = new TimelineAdapter(this);

    /**
     * Set to true only in onSaveInstanceState and cleared before any other screen is launched from
     * here, so onResume reloads only after the fragment's state was saved and not after an in-app
     * round trip.
     */
    private boolean doRefreshOnResume;
    /**
     * Set when the play button launches challenges; the next real list jumps to the top instead of
     * restoring the old scroll position.
     */
    private boolean wasPlayingChallenges;
    /**
     * Layout-manager state captured in onPause or restored from the bundle; it is applied once to
     * the next non-placeholder list and then cleared.
     */
    private Parcelable timelineState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // Fade is used when this fragment leaves during a navigation.
        setExitTransition(new Fade());

        // Only the scroll state is restored here; it is applied later, once real cards have been
        // submitted.
        if (savedInstanceState != null) {
            timelineState = savedInstanceState.getParcelable(SAVE_STATE_TIMELINE_STATE);
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The timeline view does not need to be re-created on a configuration change.
        if (binding == null) {
            binding = FragmentTimelineBinding.inflate(inflater);
            // The fragment itself, not the view lifecycle, owns the binding, which fits the
            // binding living longer than a single view.
            binding.setLifecycleOwner(this);

            binding.timeline.setItemAnimator(new DefaultItemAnimator());
            binding.timeline.addItemDecoration(new TimelineItemDecoration());
            binding.timeline.setAdapter(timelineAdapter);
        }

        // When content draws under the status bar, the header's top padding is rebuilt from
        // resources as header padding plus status bar height, e.g. 16 px + 24 px = 40 px. It is
        // not added to the current padding, so repeated onCreateView calls do not stack it.
        if (RtsChallengeClient.getInstance().isDrawUnderStatusBar()) {
            ViewCompat.setPaddingRelative(
                binding.layoutUserProfile.layoutProfile,
                ViewCompat.getPaddingStart(binding.layoutUserProfile.layoutProfile),
                getResources().getDimensionPixelSize(R.dimen.timeline_header_padding) + getResources()
                    .getDimensionPixelSize(R.dimen.rts_challenge_status_bar_height),
                ViewCompat.getPaddingEnd(binding.layoutUserProfile.layoutProfile),
                binding.layoutUserProfile.layoutProfile.getPaddingBottom());
        } else {
            // Re-applies the current padding values, leaving the header unchanged.
            ViewCompat.setPaddingRelative(
                binding.layoutUserProfile.layoutProfile,
                ViewCompat.getPaddingStart(binding.layoutUserProfile.layoutProfile),
                binding.layoutUserProfile.layoutProfile.getPaddingTop(),
                ViewCompat.getPaddingEnd(binding.layoutUserProfile.layoutProfile),
                binding.layoutUserProfile.layoutProfile.getPaddingBottom());
        }

        return binding.getRoot();
    }

    @Override
    protected void registerUiWithViewModel(@Nullable Bundle savedInstanceState) {
        super.registerUiWithViewModel(savedInstanceState);

        binding.setViewModel(viewModel);
        // The tags button stays hidden until the timeline observer decides whether a valid tag
        // exists.
        binding.setShowTagsButton(false);

        // Both buttons are disabled while a reload is pending; the timeline observer re-enables
        // them only when the new timeline has available challenges. The spinner is stopped at once
        // and does not wait for the load.
        binding.swipeRefreshTimeline.setOnRefreshListener(() -> {
            binding.buttonPlayChallenges.setEnabled(false);
            binding.buttonChooseTags.setEnabled(false);

            refreshUserTimeline();

            binding.swipeRefreshTimeline.setRefreshing(false);
        });

        viewModel.colors.observe(getViewLifecycleOwner(), colors -> {
            binding.swipeRefreshTimeline.setColorSchemeColors(colors.textActionColor);
            binding.swipeRefreshTimeline.setProgressBackgroundColorSchemeColor(colors.actionColor);
        });

        viewModel.onMustResumeOngoingChallenge.observe(getViewLifecycleOwner(), event -> {
            // A null content ends the handler without launching anything. Otherwise first is the
            // Challenge and second is a Pair of start and end values, cast for the raw Pair type
            // and passed on as Serializable extras.
            Pair challengeDatePair = event.getContentIfNotHandled();
            if (challengeDatePair == null) {
                return;
            }

            binding.buttonPlayChallenges.setEnabled(false);

            Intent playChallengesIntent = new Intent(requireActivity(), ChallengesActivity.class);
            playChallengesIntent.putExtra("extra_restore_ongoing_challenge_id",
                                          ((Challenge) challengeDatePair.first).getChallengeID());
            playChallengesIntent.putExtra("extra_ongoing_challenge_start_date",
                                          (Serializable) ((Pair) challengeDatePair.second).first);
            playChallengesIntent.putExtra("extra_ongoing_challenge_end_date",
                                          (Serializable) ((Pair) challengeDatePair.second).second);

            // Cleared so that returning from the resumed challenge does not trigger a reload in
            // onResume.
            doRefreshOnResume = false;
            startActivity(playChallengesIntent);
        });

        // Sends the user back to the welcome screen through the navigation graph.
        viewModel.onUserTimelineUnexpectedlyDisappeared.observe(
            getViewLifecycleOwner(),
            event -> Navigation.findNavController(requireView())
                               .navigate(R.id.action_timelineFragment_to_welcomeFragment));

        // Every emission, whatever its value, replaces the list with four references to one
        // placeholder card of type "marker-loading-card"; the commit callback in
        // monitorUserTimeline recognises this type and skips scroll handling for it.
        viewModel.isTimelineLoading.observe(getViewLifecycleOwner(), isLoading -> {
            Card card = new Card();
            card.setType("marker-loading-card");

            timelineAdapter.submitList(Arrays.asList(card, card, card, card));
        });

        // Only the first event value starts a load: afterwards every observer this view lifecycle
        // owner has on currentEvent is removed. Later reloads come from swipe-to-refresh or
        // onResume.
        viewModel.currentEvent.observe(getViewLifecycleOwner(), currentEvent -> {
            refreshUserTimeline();

            viewModel.currentEvent.removeObservers(getViewLifecycleOwner());
        });

        handleControlClicks();
        monitorUserTimeline();

        // Flushes setViewModel and setShowTagsButton into the views now rather than on the next
        // frame.
        if (binding.hasPendingBindings()) {
            binding.executePendingBindings();
        }
    }

    /**
     * One handler is shared by the play button, the profile header and the tags button, and it
     * branches on the clicked view's id; ids matching none of them do nothing.
     */
    private void handleControlClicks() {
        binding.setHandler(view -> {
            Intent startChallengesIntent;

            if (view.getId() == R.id.button_play_challenges) {
                doRefreshOnResume = false;
                wasPlayingChallenges = true;

                startChallengesIntent = new Intent(requireActivity(), ChallengesActivity.class);
                startChallengesIntent.putExtra("extra_should_animate_entry", true);
                // Width, height, x and y of the tapped button, in that order, given to
                // ChallengesActivity as the starting bounds of its entry animation.
                startChallengesIntent.putExtra("extra_entry_animation_source_data",
                                               new int[]{
                                                   view.getWidth(),
                                                   view.getHeight(),
                                                   (int) view.getX(),
                                                   (int) view.getY()});

                // In tag mode the intent may carry the challenge ids of the active tag so only
                // those are played.
                if (viewModel.isInTagMode()) {
                    UserTimeline timeline = viewModel.currentUserTimeline.getValue();
                    String activeTag = prefs.getString(PREFS_KEY_CURRENT_ACTIVE_TAG, null);

                    // With no active tag and two or more tags, the chooser opens first. With zero
                    // or one tag, the code falls through and starts challenges with no id filter.
                    if (TextUtils.isEmpty(activeTag)) {
                        if (timeline != null && timeline.getAvailableTags() != null &&
                            timeline.getAvailableTags().size() > 1) {
                            // The user has tags to choose from and does not have an active tag yet,
                            // let's present the tag chooser first.
                            new TagsChooserDialog(view).openChooser(
                                timeline,
                                selectedTag -> {
                                    // The chosen tag is saved before launching, so the timeline
                                    // observer and later taps treat it as active.
                                    prefs.edit()
                                         .putString(PREFS_KEY_CURRENT_ACTIVE_TAG,
                                                    selectedTag.getName())
                                         .apply();

                                    binding.buttonPlayChallenges.setText(getString(
                                        R.string.fragment_timeline_button_start_challenges_with_tag,
                                        selectedTag.getName()));

                                    startChallengesIntent.putExtra(
                                        "extra_active_tag_challenge_ids",
                                        selectedTag.getAvailableChallengesIDs()
                                                   .toArray(new String[selectedTag.getAvailableChallengesIDs()
                                                                                  .size()]));
                                    // This path starts challenges with the entry animation turned
                                    // off.
                                    startChallengesIntent.putExtra(
                                        "extra_should_animate_entry", false);

                                    startActivity(startChallengesIntent);
                                });
                            // Returns so the unfiltered start below does not run; challenges start
                            // only from the chooser's listener, and not at all if the chooser is
                            // closed without a pick.
                            return;
                        }
                    } else {
                        // The user has an active tag. Let's forward the challenges filtered on the tag
                        // to the activity.
                        if (timeline != null && timeline.getAvailableTags() != null) {
                            // Looks the saved tag up by name. If no tag matches, no id list is
                            // added and challenges start unfiltered.
                            for (Tag availableTag : timeline.getAvailableTags()) {
                                if (availableTag.getName().equals(activeTag)) {
                                    startChallengesIntent.putExtra(
                                        "extra_active_tag_challenge_ids",
                                        availableTag.getAvailableChallengesIDs()
                                                    .toArray(new String[availableTag.getAvailableChallengesIDs().size()]));

                                    break;
                                }
                            }
                        }
                    }
                }

                startActivity(startChallengesIntent);
            } else if (view.getId() == R.id.layout_user_profile) {
                // Cleared so that coming back from the gifts board does not reload the timeline.
                doRefreshOnResume = false;

                startChallengesIntent = new Intent(requireActivity(), GiftsBoardActivity.class);
                startActivity(startChallengesIntent);
            } else if (view.getId() == R.id.button_choose_tags) {
                // The flag is cleared even when the timeline is null and no chooser opens.
                doRefreshOnResume = false;

                UserTimeline timeline = viewModel.currentUserTimeline.getValue();
                if (timeline != null) {
                    // Unlike the play button, this path sends no entry-animation extras and leaves
                    // wasPlayingChallenges unset, so on return the saved scroll position is
                    // restored rather than jumping to the top.
                    new TagsChooserDialog(view).openChooser(
                        timeline,
                        selectedTag -> {
                            prefs.edit()
                                 .putString(PREFS_KEY_CURRENT_ACTIVE_TAG, selectedTag.getName())
                                 .apply();

                            binding.buttonPlayChallenges.setText(getString(
                                R.string.fragment_timeline_button_start_challenges_with_tag,
                                selectedTag.getName()));

                            Intent playChallengesIntent = new Intent(requireActivity(),
                                                                     ChallengesActivity.class);
                            playChallengesIntent.putExtra(
                                "extra_active_tag_challenge_ids",
                                selectedTag.getAvailableChallengesIDs()
                                           .toArray(new String[selectedTag.getAvailableChallengesIDs()
                                                                          .size()]));

                            doRefreshOnResume = false;
                            startActivity(playChallengesIntent);
                        });
                }
            }
        });
    }

    private void monitorUserTimeline() {
        // Registered with the fragment as owner, not the view lifecycle owner used by the other
        // observers.
        viewModel.currentUserTimeline.observe(this, timeline -> {
            // The callback runs after the diff is applied. Scroll handling is skipped for an empty
            // list or the placeholder list, so saved state lands on real cards. A recent play wins
            // over a saved position, and the saved position is used once and then dropped.
            timelineAdapter.submitList(timeline.getCards(), () -> {
                if (!timeline.getCards().isEmpty() &&
                    !timeline.getCards().get(0).getType().equalsIgnoreCase("marker-loading-card") &&
                    binding.timeline.getLayoutManager() != null) {
                    if (wasPlayingChallenges) {
                        wasPlayingChallenges = false;
                        binding.timeline.scrollToPosition(0);
                    } else {
                        if (timelineState != null) {
                            binding.timeline.getLayoutManager().onRestoreInstanceState(timelineState);
                            timelineState = null;
                        }
                    }
                }
            });

            // Labels and button states are chosen in three cases: challenges available with a
            // valid active tag, challenges available without one, or no challenges at all.
            if (timeline.getAvailableChallenges() != null && !timeline.getAvailableChallenges()
                                                                      .isEmpty()) {
                String activeTag = prefs.getString(PREFS_KEY_CURRENT_ACTIVE_TAG, null);

                // The tag list is iterated without a null check here, so a tag-mode timeline with
                // a saved tag must carry a list of tags.
                if (viewModel.isInTagMode() && !TextUtils.isEmpty(activeTag)) {
                    boolean isTagStillValid = false;
                    for (Tag tag : timeline.getAvailableTags()) {
                        if (tag.getName().equals(activeTag)) {
                            binding.buttonPlayChallenges.setText(
                                getString(R.string.fragment_timeline_button_start_challenges_with_tag,
                                          tag.getName()));
                            isTagStillValid = true;
                            break;
                        }
                    }

                    if (!isTagStillValid) {
                        // Writing null through putString removes the key, so the stale tag counts
                        // as no active tag from now on.
                        prefs.edit()
                             .putString(PREFS_KEY_CURRENT_ACTIVE_TAG, null)
                             .apply();

                        binding.buttonPlayChallenges.setText(R.string.fragment_timeline_button_start_challenges);
                    }

                    // The tags button shows only for a still-valid tag and at least two tags; e.g.
                    // a valid tag but a single tag leaves it hidden.
                    binding.setShowTagsButton(isTagStillValid);
                    if (timeline.getAvailableTags().size() < 2) {
                        binding.setShowTagsButton(false);
                    }

                } else {
                    // Without tag mode, or in tag mode with no saved tag, the default label is
                    // used and the tags button stays hidden; in that case the chooser is reached
                    // through the play button instead.
                    binding.buttonPlayChallenges.setText(R.string.fragment_timeline_button_start_challenges);
                    binding.setShowTagsButton(false);
                }

                // Re-enables the buttons that refresh and resume disabled before reloading.
                binding.buttonPlayChallenges.setEnabled(true);
                binding.buttonChooseTags.setEnabled(true);
            } else {
                // A message from the timeline takes precedence over the generic "no challenges"
                // label; either way, play is disabled.
                if (timeline.getNextChallengeAvailabilityMessage() != null) {
                    binding.buttonPlayChallenges.setText(timeline.getNextChallengeAvailabilityMessage());
                } else {
                    binding.buttonPlayChallenges.setText(R.string.fragment_timeline_button_start_challenges_no_available_challenges);
                }

                binding.buttonPlayChallenges.setEnabled(false);
                binding.setShowTagsButton(false);
            }

            // The tutorial starts on the first timeline delivered while the flag is unset. The
            // flag is written right after, so the tutorial shows only once even if the close
            // buttons, which do not write it, are used.
            if (!prefs.getBoolean(PREFS_KEY_ONBOARDING_TIMELINE, false)) {
                performUserTimelineOnboarding();

                PreferenceManager.getDefaultSharedPreferences(requireContext())
                                 .edit()
                                 .putBoolean(PREFS_KEY_ONBOARDING_TIMELINE, true)
                                 .apply();
            }
        });
    }

    @Override
    public void onCardClicked(@NonNull Card card, int source) {
        // A source of -1 is handled as a tap on the card itself: an external URL opens in a
        // viewer, otherwise the first media item is played. Any other source is compared with the
        // button view ids.
        if (source == -1) {
            if (!TextUtils.isEmpty(card.getExternalURL())) {
                doRefreshOnResume = false;

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(card.getExternalURL()));

                startActivity(intent);
            } else if (TextUtils.isEmpty(card.getExternalURL())) {
                List<Media> medias = card.getMedias();
                // With neither a URL nor media, the tap does nothing and doRefreshOnResume is left
                // unchanged.
                if (medias == null || medias.isEmpty()) {
                    return;
                }

                doRefreshOnResume = false;
                IntentUtilsKt.playMedia(requireActivity(), medias.get(0));
            }
        } else {
            if (source == R.id.button_open_bonus) {
                // Opens the bonus screen only when the card has a bonus, passing the card id
                // rather than the bonus itself.
                if (card.getBonus() != null) {
                    doRefreshOnResume = false;

                    Intent intent = new Intent(requireActivity(), BonusActivity.class);
                    intent.putExtra("bonus_card_id", card.getID());

                    startActivity(intent);
                }
            } else if (source == R.id.button_check_out_gifts) {
                doRefreshOnResume = false;

                Intent intent = new Intent(requireActivity(), GiftsBoardActivity.class);
                startActivity(intent);
            }
        }
    }

    private void performUserTimelineOnboarding() {
        // The overlay is attached to the fragment's root view, which must therefore be a
        // ViewGroup; it is removed from that same view on dismissal.
        LayoutTutorialTimelineBinding tutorialBinding =
            DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
                                    R.layout.layout_tutorial_timeline,
                                    (ViewGroup) requireView(),
                                    true);
        tutorialBinding.setLifecycleOwner(this);

        // Pushes the overlay below the status bar when content draws under it.
        if (RtsChallengeClient.getInstance().isDrawUnderStatusBar()) {
            tutorialBinding.getRoot().setPadding(
                0,
                getResources().getDimensionPixelSize(R.dimen.rts_challenge_status_bar_height),
                0,
                0);
        }

        final View rootView = tutorialBinding.getRoot();
        final Group groupOne = tutorialBinding.groupOnboardingTitle;
        final Group groupTwo = tutorialBinding.groupDashboard;
        final Group groupThree = tutorialBinding.groupUserProgression;
        final Group groupFour = tutorialBinding.groupStartChallenges;

        // A chain of 600 ms stages, each started from the previous one's end action. The root
        // fades in over 0–600 ms, then groups one to four run over 600–1200, 1200–1800, 1800–2400
        // and 2400–3000 ms, and the close button appears over 3000–3600 ms. Only group one's views
        // are also scaled to full size.
        rootView.animate().alpha(1f).setDuration(600L).withEndAction(() -> {
            for (int textId : groupOne.getReferencedIds()) {
                rootView.findViewById(textId).animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(
                    600L);
            }

            groupOne.animate().alpha(1f).setDuration(600L).withEndAction(() -> {
                for (int textId : groupTwo.getReferencedIds()) {
                    rootView.findViewById(textId).animate().alpha(1f).setDuration(600L);
                }

                groupTwo.animate().alpha(1f).setDuration(600L).withEndAction(() -> {
                    for (int textId : groupThree.getReferencedIds()) {
                        rootView.findViewById(textId).animate().alpha(1f).setDuration(600L);
                    }

                    groupThree.animate().alpha(1f).setDuration(600L).withEndAction(() -> {
                        for (int textId : groupFour.getReferencedIds()) {
                            rootView.findViewById(textId).animate().alpha(1f).setDuration(600L);
                        }

                        groupFour.animate().alpha(1f).setDuration(600L).withEndAction(() -> tutorialBinding.imageButtonClose.animate()
                                                                                                                            .alpha(1f)
                                                                                                                            .setDuration(600L));
                    });
                });
            });
        });

        tutorialBinding.setColors(Colors.getCurrentInstance());

        // The root takes focus so that it receives key events while the overlay is up.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener((v, keyCode, event) -> {
            // Only the back key's ACTION_UP is consumed. It removes the overlay, drops focus and
            // the key listener, and stores the tutorial flag; the ACTION_DOWN event returns false.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                requireView().setFocusableInTouchMode(false);
                requireView().setOnKeyListener(null);
                ((ViewGroup) requireView()).removeView(tutorialBinding.getRoot());

                PreferenceManager.getDefaultSharedPreferences(requireContext())
                                 .edit()
                                 .putBoolean(PREFS_KEY_ONBOARDING_TIMELINE, true)
                                 .apply();

                return true;
            }

            return false;
        });

        // Shared by both close controls. It removes the overlay and key handling but does not
        // write the flag, which the timeline observer has already stored.
        View.OnClickListener dismissOnClickListener = view -> {
            requireView().setFocusableInTouchMode(false);
            requireView().setOnKeyListener(null);

            ((ViewGroup) requireView()).removeView(tutorialBinding.getRoot());
        };

        tutorialBinding.imageButtonClose.setOnClickListener(dismissOnClickListener);
        tutorialBinding.buttonDismissTutorial.setOnClickListener(dismissOnClickListener);
        tutorialBinding.executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The view model can be null here, so the refresh only runs once it exists.
        if (viewModel != null) {
            Event currentEvent = viewModel.currentEvent.getValue();
            // A reload happens only when an event is loaded and state was saved since the last
            // launch of another screen; the flag is cleared first so the reload runs once.
            if (currentEvent != null && doRefreshOnResume) {
                doRefreshOnResume = false;

                // Buttons stay disabled until the timeline observer re-enables them on the new
                // timeline.
                binding.buttonPlayChallenges.setEnabled(false);
                binding.buttonChooseTags.setEnabled(false);

                refreshUserTimeline();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Captures the scroll position so it can be restored when the list is shown again or saved
        // to the bundle.
        if (binding.timeline.getLayoutManager() != null) {
            timelineState = binding.timeline.getLayoutManager().onSaveInstanceState();
        }
    }

    private void refreshUserTimeline() {
        viewModel.loadUserTimeline(true);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Marks that the next onResume should reload the timeline.
        doRefreshOnResume = true;
        // Stores whatever onPause captured; this may be null if the state was already applied to
        // the list.
        outState.putParcelable(SAVE_STATE_TIMELINE_STATE, timelineState);
    }

    /**
     * Full-screen, transparent chooser dialog over a blurred copy of the fragment. It opens and
     * closes with a circular reveal centred on the view that was tapped to open it.
     */
    private final class TagsChooserDialog extends Dialog implements DialogInterface.OnShowListener,
                                                                    DialogInterface.OnKeyListener {

        /**
         * Its position and size give the centre of the reveal animation.
         */
        private final View source;
        /**
         * Shadows the fragment's binding; the fragment's binding is reached through
         * TimelineFragment.this.binding.
         */
        private final DialogTagsChooserBinding binding;

        @SuppressWarnings("ConstantConditions")
        private TagsChooserDialog(@NonNull View source) {
            super(source.getContext());

            this.source = source;

            binding = DialogTagsChooserBinding.inflate(LayoutInflater.from(getContext()));
            // Passes the fragment's root and the dialog root to BlurUtils.blurFromView, together
            // with the default background color at 0.7 alpha.
            BlurUtils.blurFromView(TimelineFragment.this.binding.getRoot(),
                                   binding.getRoot(),
                                   ColorUtilsKt.applyAlphaToColor(Colors.getCurrentInstance()
                                                                        .defaultBackgroundColor, 0.7f),
                                   null);

            // Window features must be requested before content is set, which openChooser does
            // later.
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            setOnShowListener(this);
            setOnKeyListener(this);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Window window = getWindow();

            if (window == null) {
                return;
            }

            // Full-size window without dimming and with a transparent background, so only the
            // dialog's own content covers the fragment.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        /**
         * Each tap builds a new dialog, so the item decoration below is added only once per list.
         */
        private void openChooser(@NonNull UserTimeline timeline,
                                 @NonNull TagsAdapter.OnTagSelectedListener listener) {
            binding.setColors(Colors.getCurrentInstance());

            binding.tags.addItemDecoration(
                new ItemMarginDecoration(0,
                                         PrimitiveExtensionsKt.getAsPx(20.0F),
                                         PrimitiveExtensionsKt.getAsPx(20.0F),
                                         PrimitiveExtensionsKt.getAsPx(10.0F),
                                         0,
                                         PrimitiveExtensionsKt.getAsPx(20.0F),
                                         PrimitiveExtensionsKt.getAsPx(20.0F),
                                         PrimitiveExtensionsKt.getAsPx(10.0F),
                                         0,
                                         PrimitiveExtensionsKt.getAsPx(20.0F),
                                         PrimitiveExtensionsKt.getAsPx(20.0F),
                                         PrimitiveExtensionsKt.getAsPx(20.0F)));

            // A tag tap starts the hiding animation and calls the listener at once, without
            // waiting for the animation to end.
            TagsAdapter tagsAdapter = new TagsAdapter(tag -> {
                revealShow(false);
                listener.onTagSelected(tag);
            });

            // Highlights the saved tag by its index in the list; if no name matches, no index is
            // set.
            String activeTag = prefs.getString(PREFS_KEY_CURRENT_ACTIVE_TAG, null);
            if (!TextUtils.isEmpty(activeTag)) {
                for (int i = 0; i < timeline.getAvailableTags().size(); i++) {
                    if (timeline.getAvailableTags().get(i).getName().equals(activeTag)) {
                        tagsAdapter.setCurrentlyActivtyTagIndex(i);
                        break;
                    }
                }
            }

            binding.tags.setAdapter(tagsAdapter);
            tagsAdapter.submitList(timeline.getAvailableTags());

            binding.imageButtonClose.setOnClickListener(view -> revealShow(false));

            binding.executePendingBindings();
            // Content is set before show(), and the show callback then runs the opening reveal.
            setContentView(binding.getRoot());
            show();
        }

        @Override
        public void onShow(DialogInterface dialog) {
            revealShow(true);
        }

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Back runs the hiding animation instead of an immediate dismiss, and the key is
            // consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                revealShow(false);
                return true;
            }

            return false;
        }

        private void revealShow(boolean reveal) {
            // At or below API level 21 there is no animation: hiding dismisses at once and showing
            // does nothing extra.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                if (!reveal) {
                    dismiss();
                }
                return;
            }

            Animator animator;
            // The radius is the root's diagonal, so the circle covers every corner; e.g. 1080 ×
            // 1920 gives hypot ≈ 2202.9, which truncates to 2202.
            int radius = (int) Math.hypot(binding.getRoot().getWidth(), binding.getRoot().getHeight());
            // The centre is the source view's midpoint in its parent's coordinates; e.g. x = 100
            // and width = 200 give centerX = 200.
            int centerX = (int) source.getX() + source.getWidth() / 2;
            int centerY = (int) source.getY() + source.getHeight() / 2;

            if (reveal) {
                animator = ViewAnimationUtils.createCircularReveal(
                    binding.getRoot(), centerX, centerY, 0, radius);

                // The root is made visible as the circle starts growing from radius 0.
                binding.getRoot().setVisibility(View.VISIBLE);
            } else {
                animator = ViewAnimationUtils.createCircularReveal(
                    binding.getRoot(), centerX, centerY, radius, 0);
                // Dismisses only after the shrinking circle finishes, so the hide animation is
                // seen in full.
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        dismiss();

                        binding.getRoot().setVisibility(View.INVISIBLE);
                    }
                });
            }

            animator.setInterpolator(new FastOutSlowInInterpolator());
            // Uses the platform's medium animation duration for both directions.
            animator.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
            animator.start();
        }
    }
}

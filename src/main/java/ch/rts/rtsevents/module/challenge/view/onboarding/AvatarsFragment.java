/*
 * Shows the event's avatars in a list, marks the user's current choice and goes back to the
 * previous screen once an avatar is picked. The binding is inflated once and reused, and the close
 * button's top margin grows by the status-bar height when the client draws under the status bar.
 * After the base class fetches the shared view model, each current-event value fills the adapter,
 * and the stored selected avatar is highlighted once. Picking an avatar clears the old highlight,
 * highlights the new row, stores the avatar in the view model and posts a back navigation. The
 * list's scroll state is captured in onPause, restored in onResume and written to the saved-state
 * bundle.
 */
package ch.rts.rtsevents.module.challenge.view.onboarding;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.FragmentOnboardingAvatarsBinding;
import ch.rts.rtsevents.module.challenge.service.aws.RtsChallengeClient;
import ch.rts.rtsevents.module.challenge.service.aws.model.Avatar;
import ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel;

import java.util.List;

public final class AvatarsFragment extends OnboardingFragment<OnboardingViewModel> {

    private static final String ARGS_AVATARS_STATE = "ARGS_AVATARS_STATE";

    private FragmentOnboardingAvatarsBinding binding;
    private View currentlySelectedAvatar;
    private Parcelable avatarsState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = FragmentOnboardingAvatarsBinding.inflate(inflater);
            binding.setLifecycleOwner(this);
        }
        final ViewGroup.MarginLayoutParams imageButtonCloseLp = (ViewGroup.MarginLayoutParams) binding.imageButtonClose.getLayoutParams();
        if (RtsChallengeClient.getInstance().isDrawUnderStatusBar()) {
            imageButtonCloseLp.topMargin = getResources().getDimensionPixelSize(R.dimen.close_button_default_margin_top) + getResources().getDimensionPixelSize(R.dimen.rts_challenge_status_bar_height);
        } else {
            imageButtonCloseLp.topMargin = getResources().getDimensionPixelSize(R.dimen.close_button_default_margin_top);
        }
        binding.imageButtonClose.setLayoutParams(imageButtonCloseLp);

        // The scroll state comes back through this bundle entry when the fragment is recreated; it
        // is read here and applied later in onResume.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARGS_AVATARS_STATE)) {
            avatarsState = savedInstanceState.getParcelable(ARGS_AVATARS_STATE);
        }
        return binding.getRoot();
    }

    @Override
    protected void registerUiWithViewModel(Bundle savedInstanceState) {
        super.registerUiWithViewModel(savedInstanceState);

        viewModel.currentEvent.observe(this, event -> {
            if (binding.avatars.getAdapter() == null) {
                // The handler reads the avatar list of the current event, and
                // handleAvatarSelected looks up positions in that list.
                binding.avatars.setAdapter(new AvatarsAdapter(avatar -> handleAvatarSelected(avatar, viewModel.currentEvent.getValue().getAvatars())));
            }
            final AvatarsAdapter adapter = (AvatarsAdapter) binding.avatars.getAdapter();
            adapter.submitList(event.getAvatars());

            // The observer removes itself on its first value, so the saved selection is
            // highlighted once per event emission. An avatar missing from the list gives index -1,
            // which setSelectedAvatarBackground ignores.
            viewModel.userSelectedAvatar.observe(this, avatar -> {
                viewModel.userSelectedAvatar.removeObservers(AvatarsFragment.this);
                setSelectedAvatarBackground(event.getAvatars().indexOf(avatar));
            });
        });
        binding.setViewModel(viewModel);
        binding.setHandler(view -> {
            // Only the close button navigates; other views routed to this handler do nothing.
            if (view.getId() == R.id.image_button_close) {
                final NavController navController = Navigation.findNavController(requireView());
                navController.popBackStack();
            }
        });

        if (binding.hasPendingBindings()) {
            binding.executePendingBindings();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Captured on every pause, so onResume can restore the position even when no bundle is
        // involved, for example after returning from another screen.
        avatarsState = binding.avatars.getLayoutManager().onSaveInstanceState();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (avatarsState != null) {
            binding.avatars.getLayoutManager().onRestoreInstanceState(avatarsState);
        }
    }

    private void handleAvatarSelected(Avatar selectedAvatar, List<Avatar> avatars) {
        if (currentlySelectedAvatar != null) {
            currentlySelectedAvatar.setBackground(null);
        }
        final int position = avatars.indexOf(selectedAvatar);
        setSelectedAvatarBackground(position);

        // The selection observer is removed before the new value is set, so this change does not
        // trigger its highlight again.
        viewModel.userSelectedAvatar.removeObservers(this);
        viewModel.userSelectedAvatar.setValue(selectedAvatar);

        // Navigation is posted, so it runs after the current click handling has finished.
        requireView().post(() -> {
            final NavController navController = Navigation.findNavController(requireView());
            navController.popBackStack();
        });
    }

    private void setSelectedAvatarBackground(int position) {
        final RecyclerView.LayoutManager layoutManager = binding.avatars.getLayoutManager();
        // A negative position, as indexOf returns for a missing avatar, does nothing.
        if (layoutManager == null || position < 0) {
            return;
        }
        currentlySelectedAvatar = layoutManager.findViewByPosition(position);
        if (currentlySelectedAvatar == null) {
            // the item view is not laid out yet, bring it on screen and retry on the next frame
            binding.avatars.scrollToPosition(position);
            binding.avatars.post(() -> setSelectedAvatarBackground(position));
            return;
        }
        currentlySelectedAvatar.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_avatar_selection));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // avatarsState is null if the fragment never paused; the bundle then holds null under the
        // key, and onResume skips the restore.
        outState.putParcelable(ARGS_AVATARS_STATE, avatarsState);
        if (viewModel != null) {
            viewModel.saveState(outState);
        }
    }
}

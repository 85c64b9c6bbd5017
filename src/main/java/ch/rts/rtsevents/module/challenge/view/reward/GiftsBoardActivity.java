/*
 * Hosts the rewards navigation and its GiftsBoardViewModel. onCreate sets the data-bound layout,
 * then registerUiWithViewModel creates the view model, routes close and policy clicks and shows
 * load errors. onResume reloads the user timeline each time the screen comes back, waiting for the
 * current event if it has not loaded yet.
 */
package ch.rts.rtsevents.module.challenge.view.reward;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.ActivityGiftsboardBinding;
import ch.rts.rtsevents.module.challenge.view.error.ErrorDisplayer;
import ch.rts.rtsevents.module.challenge.viewmodel.reward.GiftsBoardViewModel;

public class GiftsBoardActivity extends AppCompatActivity {
    private ActivityGiftsboardBinding binding;

    private GiftsBoardViewModel viewModel;

    /**
     * The binding must exist before registerUiWithViewModel, which sets the view model and handler
     * on it.
     */
    @Override protected final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Data binding setup
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_giftsboard);
            binding.setLifecycleOwner(this);
        }

        registerUiWithViewModel();
    }

    /**
     * Setup data binding
     */
    private void registerUiWithViewModel() {
        // Any fragment asking this activity's provider for GiftsBoardViewModel under the default
        // key receives this same instance.
        viewModel = new ViewModelProvider(
                this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication()) {
                    @SuppressWarnings("unchecked")
                    @NonNull
                    @Override public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
                        return (T) new GiftsBoardViewModel(getApplication());
                    }
                })
                .get(GiftsBoardViewModel.class);

        binding.setViewModel(viewModel);
        binding.setHandler(v -> {

            if (v.getId() == R.id.image_button_close) {

                final FragmentManager fragmentManager = getSupportFragmentManager();
                // The first fragment is the NavHostFragment hosting the rewards navigation.
                final NavHostFragment navHostFragment = (NavHostFragment) fragmentManager.getFragments().get(0);
                final NavController navController = navHostFragment.getNavController();
                // At the root levels-and-gifts screen, or with no destination, close leaves the
                // activity; on any deeper screen it goes back one step instead.
                if (navController.getCurrentDestination() == null || navController.getCurrentDestination().getId() == R.id.levelsAndGiftsFragment) {
                    finish();
                }
                else {
                    navController.popBackStack();
                }
            }
            else if (v.getId() == R.id.image_policy) {

                if (viewModel.currentEvent.getValue() == null) {
                    return; // The current event may not be loaded yet.
                }
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the URL from the event's setting via getCguUrl with an ACTION_VIEW intent.
                intent.setData(Uri.parse(viewModel.currentEvent.getValue().getSetting().getCguUrl()));
                startActivity(intent);
            }
        });
        // Each load error builds an ErrorDisplayer on the root view from both parts of the pair,
        // with finish as its callback.
        viewModel.onLoadError.observe(this,
                messageAndActionToExecute -> new ErrorDisplayer((ViewGroup) binding.getRoot(), messageAndActionToExecute.second,
                        messageAndActionToExecute.first, this::finish));

        if (binding.hasPendingBindings()) {
            binding.executePendingBindings();
        }
    }

    @Override protected final void onResume() {
        super.onResume();
        // Load timeline every time the view is resumed.
        if (viewModel.currentEvent.getValue() != null) {
            // With the event already loaded, the timeline reloads right away on every resume.
            viewModel.loadUserTimeline(true);
        }
        else {
            // Otherwise the reload waits for the event; this observer stays registered until the
            // activity is destroyed, so later event values also trigger a reload.
            viewModel.currentEvent.observe(this, event -> viewModel.loadUserTimeline(true));
        }
    }
}

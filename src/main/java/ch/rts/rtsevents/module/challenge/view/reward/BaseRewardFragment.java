/*
 * Base for reward screens: onActivityCreated gets the shared GiftsBoardViewModel from the host
 * activity and then calls the subclass's registerUiWithViewModel, so subclasses can rely on
 * viewModel inside that callback. A fragment restored from saved state is popped off the back
 * stack instead, and then neither step runs.
 */
package ch.rts.rtsevents.module.challenge.view.reward;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import ch.rts.rtsevents.module.challenge.viewmodel.reward.GiftsBoardViewModel;

public abstract class BaseRewardFragment extends Fragment {

    /**
     * Stays null until onActivityCreated has run without saved state.
     */
    protected GiftsBoardViewModel viewModel;

    // ====================================================================================
    // REGION - Android lifecycle
    // ====================================================================================

    @CallSuper
    @Override
    public final void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Pop back stack when the fragment is restored from a saved state.
        if (savedInstanceState != null) {
            Navigation.findNavController(requireView()).popBackStack();
            return;
        }

        // Scoped to the activity under the default key, so when hosted by GiftsBoardActivity this
        // is the same instance the activity created; the factory ignores the requested class and
        // is used only if no instance exists yet.
        this.viewModel = new ViewModelProvider(
                requireActivity(),
                new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()) {
                    @SuppressWarnings("unchecked")
                    @NonNull
                    @Override public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
                        return (T) new GiftsBoardViewModel(requireActivity().getApplication());
                    }
                })
                .get(GiftsBoardViewModel.class);
        registerUiWithViewModel();
    }

    /**
     * Concrete subclass should register their Views or UI with their [viewModel].
     */
    abstract void registerUiWithViewModel();

    /**
     * Ask the UI to scroll to top.
     */
    final void requestScrollToTop() {
        ((NestedScrollView) requireView()).smoothScrollTo(0, 0);
    }
}

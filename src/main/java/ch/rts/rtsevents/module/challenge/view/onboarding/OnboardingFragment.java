/*
 * Base class for the onboarding screens: it obtains the view model once the host activity is
 * created and leaves the UI wiring to subclasses. onActivityCreated is final and calls
 * registerUiWithViewModel. Subclasses override that method and call super first, so viewModel is
 * set before they use it. The view model is scoped to the activity, so fragments of the same
 * activity share one instance per class. The factory builds a TimelineViewModel for
 * TimelineFragment and an OnboardingViewModel for any other subclass, and the same test chooses
 * the class passed as the key.
 */
package ch.rts.rtsevents.module.challenge.view.onboarding;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ch.rts.rtsevents.module.challenge.view.timeline.TimelineFragment;
import ch.rts.rtsevents.module.challenge.viewmodel.RtsChallengeBaseViewModel;
import ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel;
import ch.rts.rtsevents.module.challenge.viewmodel.timeline.TimelineViewModel;

public abstract class OnboardingFragment<VM extends RtsChallengeBaseViewModel> extends Fragment {

    protected VM viewModel;

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        registerUiWithViewModel(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    protected void registerUiWithViewModel(Bundle savedInstanceState) {
        final Application application = requireActivity().getApplication();
        viewModel = (VM) new ViewModelProvider(
                requireActivity(),
                new ViewModelProvider.AndroidViewModelFactory(application) {
                    @NonNull
                    @Override
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        // The requested class is ignored here: the instance depends on the
                        // fragment type, which matches the class passed to get below.
                        return (T) createViewModelBaseOnCurrentFragment(application);
                    }
                })
                .get(getViewModelClassBaseOnCurrentFragment());
    }

    private RtsChallengeBaseViewModel createViewModelBaseOnCurrentFragment(Application application) {
        RtsChallengeBaseViewModel viewModel;
        if (this instanceof TimelineFragment) {
            viewModel = new TimelineViewModel(application);
        } else {
            viewModel = new OnboardingViewModel(application);
        }
        return viewModel;
    }

    private Class getViewModelClassBaseOnCurrentFragment() {
        if (this instanceof TimelineFragment) {
            return TimelineViewModel.class;
        } else {
            return OnboardingViewModel.class;
        }
    }
}

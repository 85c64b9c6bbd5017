/*
 * Handles the lottery reward: the user enters an email address and sends it through the view model
 * inherited from BaseRewardFragment. onCreateView inflates the binding once.
 * registerUiWithViewModel colours the status bar from the default background, scrolls to the top
 * after an email is sent, and routes the binding's click handler. The send button hides the
 * keyboard and calls sendEmail; the policy label opens the current event's terms URL.
 */
package ch.rts.rtsevents.module.challenge.view.reward;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.FragmentRewardTypeLotteryBinding;
import ch.rts.rtsevents.module.commons.utils.StatusBarUtilsKt;

/**
 * <p>A fragment handling lotery reward process.</p>
 */
public final class RewardTypeLotteryFragment extends BaseRewardFragment {

    /*
		Data bindings
	 */
    private FragmentRewardTypeLotteryBinding binding;

    public RewardTypeLotteryFragment() {
        /*
            Empty constructor required for all fragments.
         */
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (this.binding == null) {
            this.binding = FragmentRewardTypeLotteryBinding.inflate(inflater);
            this.binding.setLifecycleOwner(this);
        }

        return this.binding.getRoot();
    }

    @Override
    void registerUiWithViewModel() {
        // With no binding there is nothing to bind, so no observers are registered either.
        if (this.binding == null) return;

        this.viewModel.colors.observe(this.getViewLifecycleOwner(), colorsViewModelEvent -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.requireActivity().getWindow().setStatusBarColor(colorsViewModelEvent.defaultBackgroundColor);
                StatusBarUtilsKt.enableOrDisableLightMode(this.requireActivity(), ColorUtils.calculateLuminance(colorsViewModelEvent.defaultBackgroundColor) >= 0.5);
            }
        });

        this.viewModel.onEmailSent.observe(this.getViewLifecycleOwner(), viewModelEvent -> {
            if (viewModelEvent.getContentIfNotHandled() == null) return;

            // Posted to the root view's queue so the scroll runs after the pending layout work.
            this.requireView().post(this::requestScrollToTop);
        });

        this.binding.setViewModel(this.viewModel);
        this.binding.setHandler(viewClicked -> {
            if (viewClicked.getId() == R.id.button_reward_send_email) {
                // The keyboard is hidden before sending so that it does not cover the updated
                // screen.
                final InputMethodManager keyboardManager = (InputMethodManager)this.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (keyboardManager != null) {
                    keyboardManager.hideSoftInputFromWindow(RewardTypeLotteryFragment.this.requireView().getWindowToken(), 0);
                }

                this.viewModel.sendEmail();
            }
            else if (viewClicked.getId() == R.id.label_reward_email_policy) {
                // Without a current event there is no terms URL, so the tap is ignored.
                if (this.viewModel.currentEvent.getValue() == null) return;

                final Intent goToPolicyIntent = new Intent(Intent.ACTION_VIEW);
                goToPolicyIntent.setData(Uri.parse(this.viewModel.currentEvent.getValue().getSetting().getCguUrl()));
                this.startActivity(goToPolicyIntent);
            }
        });

        if (this.binding.hasPendingBindings()) {
            this.binding.executePendingBindings();
        }
    }
}

/*
 * Handles the pickup reward: it shows the pickup point on a MapView and ends with a PIN check in
 * PinDialog. onCreateView reuses one binding and gives the saved state to the MapView. The
 * fragment forwards onResume, onPause and onDestroy to the MapView. registerUiWithViewModel
 * colours the status bar, opens an external map app when a marker is tapped, and shows PinDialog
 * from the validate button. A matching PIN calls validatePickup. When onPickupValidated emits, the
 * fragment shows a toast and pops itself off the navigation back stack.
 */
package ch.rts.rtsevents.module.challenge.view.reward;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.navigation.Navigation;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.FragmentRewardTypePickupBinding;
import ch.rts.rtsevents.module.commons.utils.StatusBarUtilsKt;

import com.google.android.gms.maps.MapView;

/**
 * <p>A fragment handling pickup reward process.</p>
 */
public final class RewardTypePickupFragment extends BaseRewardFragment {

    /*
		Data bindings
	 */
    private FragmentRewardTypePickupBinding binding;

    /*
        Attributes
     */
    private MapView                         mapView;

    public RewardTypePickupFragment() {
        /*
            Empty constructor required for all fragments.
         */
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (this.binding == null) {
            this.binding = FragmentRewardTypePickupBinding.inflate(inflater);
            this.binding.setLifecycleOwner(this);
        }
        // mapView is reassigned and gets onCreate on every onCreateView, even when the binding is
        // reused, because MapView needs its host to forward lifecycle calls.
        this.mapView = this.binding.mapReward;
        this.mapView.onCreate(savedInstanceState);

        return this.binding.getRoot();
    }

    @Override
    void registerUiWithViewModel() {
        if (this.binding == null) return;

        this.viewModel.colors.observe(this.getViewLifecycleOwner(), colorsViewModelEvent -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.requireActivity().getWindow().setStatusBarColor(colorsViewModelEvent.defaultBackgroundColor);
                StatusBarUtilsKt.enableOrDisableLightMode(this.requireActivity(), ColorUtils.calculateLuminance(colorsViewModelEvent.defaultBackgroundColor) >= 0.5);
            }
        });

        this.viewModel.onPickupValidated.observe(this.getViewLifecycleOwner(), viewModelEvent -> {
            // An event that was already handled returns null and is ignored, so the toast and back
            // navigation happen once per validation.
            if (viewModelEvent.getContentIfNotHandled() == null) return;

            this.requireActivity().runOnUiThread(() -> {
                Toast.makeText(RewardTypePickupFragment.this.requireActivity(), R.string.reward_pick_up_validated, Toast.LENGTH_LONG).show();
                Navigation.findNavController(RewardTypePickupFragment.this.requireView()).popBackStack();
            });
        });

        this.binding.setViewModel(this.viewModel);
        this.binding.setMapHandler(marker -> {
            // Builds a geo URI with a coordinate query. For example, a marker at 1.5, 2.25 gives
            // "geo:0,0?q=1.5,2.25", which asks a map app to show that point.
            final String geoLocationGivenAstNextRun = "geo:0,0?q=" + marker.getPosition().latitude + "," + marker.getPosition().longitude;
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoLocationGivenAstNextRun));

            // The intent is started only if some activity can handle it, which avoids
            // ActivityNotFoundException on devices with no map app.
            if (intent.resolveActivity(RewardTypePickupFragment.this.requireActivity().getPackageManager()) != null) {
                RewardTypePickupFragment.this.startActivity(intent);
            }

            return true;
        });
        this.binding.buttonRewardValidateGiftClaimed.setOnClickListener(v -> {
            if (this.viewModel.currentEvent.getValue() == null) return;

            // The expected PIN comes from the current event's settings; with no event the dialog
            // is not shown.
            final PinDialog pinDialog = new PinDialog(this.requireActivity(), this.viewModel.currentEvent.getValue().getSetting().getPincode());
            pinDialog.show();
        });

        if (this.binding.hasPendingBindings()) {
            this.binding.executePendingBindings();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // mapView stays null until onCreateView runs, so each lifecycle call checks it before
        // forwarding.
        if (this.mapView != null) {
            this.mapView.onResume();
        }
    }
    @Override
    public void onPause() {
        super.onPause();

        if (this.mapView != null) {
            this.mapView.onPause();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (this.mapView != null) {
            this.mapView.onDestroy();
        }
    }

    /**
     * <p>A dialog to enter the pin code for user who claim a reward with "pickup" type.</p>
     */
    private final class PinDialog extends Dialog implements View.OnClickListener {

        /**
         * Its length decides when a check is attempted.
         */
        private final String pinCodeToMatch;
        private EditText     userInputPinCode;

        private PinDialog(final Context context,  final String pinCodeToMatch) {
            super(context);
            this.pinCodeToMatch = pinCodeToMatch;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Android requires requestWindowFeature before setContentView; calling it afterwards
            // throws.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.setContentView(R.layout.dialog_reward_pickup_validation);

            this.userInputPinCode = this.findViewById(R.id.input_pin_code);
            this.findViewById(R.id.label_pin_1).setOnClickListener(this);
            this.findViewById(R.id.label_pin_2).setOnClickListener(this);
            this.findViewById(R.id.label_pin_3).setOnClickListener(this);
            this.findViewById(R.id.label_pin_4).setOnClickListener(this);
            this.findViewById(R.id.label_pin_5).setOnClickListener(this);
            this.findViewById(R.id.label_pin_6).setOnClickListener(this);
            this.findViewById(R.id.label_pin_7).setOnClickListener(this);
            this.findViewById(R.id.label_pin_8).setOnClickListener(this);
            this.findViewById(R.id.label_pin_9).setOnClickListener(this);
            this.findViewById(R.id.label_pin_0).setOnClickListener(this);
            this.findViewById(R.id.label_del).setOnClickListener(this);
            // A long press on delete clears the whole entry, while a short press removes one
            // character in onClick.
            this.findViewById(R.id.label_del).setOnLongClickListener(view -> {
                this.userInputPinCode.setText(null);
                return true;
            });

            // Set after the content view so that the dialog spans the full width and wraps its
            // height.
            this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public void onClick(final View view) {
            if (view.getId() == R.id.label_pin_1) {
                this.userInputPinCode.append(String.valueOf(1));
            }
            else if (view.getId() == R.id.label_pin_2) {
                this.userInputPinCode.append(String.valueOf(2));
            }
            else if (view.getId() == R.id.label_pin_3) {
                this.userInputPinCode.append(String.valueOf(3));
            }
            else if (view.getId() == R.id.label_pin_4) {
                this.userInputPinCode.append(String.valueOf(4));
            }
            else if (view.getId() == R.id.label_pin_5) {
                this.userInputPinCode.append(String.valueOf(5));
            }
            else if (view.getId() == R.id.label_pin_6) {
                this.userInputPinCode.append(String.valueOf(6));
            }
            else if (view.getId() == R.id.label_pin_7) {
                this.userInputPinCode.append(String.valueOf(7));
            }
            else if (view.getId() == R.id.label_pin_8) {
                this.userInputPinCode.append(String.valueOf(8));
            }
            else if (view.getId() == R.id.label_pin_9) {
                this.userInputPinCode.append(String.valueOf(9));
            }
            else if (view.getId() == R.id.label_pin_0) {
                this.userInputPinCode.append(String.valueOf(0));
            }
            else if (view.getId() == R.id.label_del) {
                final CharSequence enteredInputText = this.userInputPinCode.getText();
                // Deleting from an empty entry returns early, before the length check.
                if (TextUtils.isEmpty(enteredInputText)) return;

                // Removes the last character; for example, "123" becomes "12".
                this.userInputPinCode.setText(enteredInputText.subSequence(0, enteredInputText.length() - 1));
            }

            final CharSequence updatedPinCode = this.userInputPinCode.getText();
            // The check runs only when the entry has exactly the expected length. With a
            // four-digit PIN, "12" waits and the fourth digit triggers validation. A wrong
            // full-length entry is cleared, so input never grows past the PIN length.
            if (TextUtils.isEmpty(updatedPinCode) || updatedPinCode.length() != this.pinCodeToMatch.length()) return;
            this.validatePinCode(updatedPinCode.toString());
        }

        /**
         * <p>To validate the pickup process. Must match user input with pin code expected.</p>
         * @param updatedPinCode the user enterd pin code to match with the pin code expected.
         */
        private void validatePinCode(final String updatedPinCode) {
            // The comparison ignores case; for digits this is the same as equals.
            if (updatedPinCode.equalsIgnoreCase(this.pinCodeToMatch)) {
                // The dialog closes first. validatePickup then runs on the UI thread, guarded in
                // case the view model is not set.
                this.dismiss();
                RewardTypePickupFragment.this.requireActivity().runOnUiThread(() -> {
                    if (RewardTypePickupFragment.this.viewModel != null) {
                        RewardTypePickupFragment.this.viewModel.validatePickup();
                    }
                });
            }
            else {
                // A wrong full-length PIN clears the entry so the user starts over.
                this.userInputPinCode.setText(null);
            }
        }
    }
}

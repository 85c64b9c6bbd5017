/*
 * Builds an error panel from a data-binding layout and adds it to the given parent as soon as the
 * object is constructed. The constructor stores the parent, the code and two callbacks, then init
 * inflates the layout, styles it with the current Colors, fills the message texts and wires the
 * close and retry buttons. Each button first removes the panel from the parent and then runs its
 * callback. Close runs its callback only when it is non-null.
 */
package ch.rts.rtsevents.module.challenge.view.error;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.RtsChallengeLayoutErrorBinding;
import ch.rts.rtsevents.module.challenge.model.Colors;

public final class ErrorDisplayer {
    private final ViewGroup parent;
    private final int errorCode;
    private Runnable doOnClose;
    private final Runnable doOnRetry;

    public ErrorDisplayer(ViewGroup parent, int errorCode, Runnable doOnRetry, Runnable doOnClose) {
        this.parent = parent;
        this.errorCode = errorCode;
        this.doOnRetry = doOnRetry;
        this.doOnClose = doOnClose;
        init();
    }

    private void init() {
        // Inflated with attachToRoot false, so the root is added exactly once, at the end of init,
        // after its listeners are set.
        final RtsChallengeLayoutErrorBinding error = RtsChallengeLayoutErrorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        error.setColors(Colors.getCurrentInstance());
        // Only these two codes swap the layout's default message for the photo error text; any
        // other code keeps the layout text. The code shows for every error.
        if (errorCode == 343 || errorCode == 342) {
            error.labelErrorMessage.setText(error.getRoot().getResources().getString(R.string.challenge_photo_error_message));
        }
        // The error code is passed as the format argument of the string resource, so code 342 puts
        // 342 into the placeholder.
        error.labelErrorMessageCode.setText(error.getRoot().getResources().getString(R.string.challenge_photo_error_message_code, errorCode));
        error.imageButtonClose.setOnClickListener(v -> {
            parent.removeView(error.getRoot());
            if (doOnClose != null) {
                doOnClose.run();
            }
        });

        error.buttonRetry.setOnClickListener(v -> {
            parent.removeView(error.getRoot());
            doOnRetry.run();
        });
        parent.addView(error.getRoot());
    }
}

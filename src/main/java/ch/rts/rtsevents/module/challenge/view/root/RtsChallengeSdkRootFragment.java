/*
 * Hosts the challenge SDK's onboarding navigation graph and switches the host activity's window
 * styling between the SDK look and the host's own. onActivityCreated first records the window
 * flags and status bar color, then subscribes to an activity-scoped OnboardingViewModel. Color
 * updates restyle the status bar and record in three booleans which changes were made, and root
 * navigation updates inflate the graph with a new start destination. Resuming or unhiding
 * reapplies the recorded changes and detaches the parent coordinator behavior; pausing or hiding
 * undoes them, and both paths also collapse or expand app bars under the activity content.
 */
package ch.rts.rtsevents.module.challenge.view.root;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.FragmentRtsChallengeSdkRootBinding;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.service.aws.RtsChallengeClient;
import ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel;
import ch.rts.rtsevents.module.commons.extensions.ViewExtensionsKt;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;

/**
 * Host Fragment for RTS Challenge. Holds the onboarding navigation graph and applies the SDK theme
 * to the host activity's window while shown.
 */
public final class RtsChallengeSdkRootFragment extends Fragment {

    private static final String TAG = "RtsChallengeSdkRootFrag";

    /**
     * Set in onCreateView; registerUiWithViewModel does nothing while it is still null.
     */
    private FragmentRtsChallengeSdkRootBinding binding;

    private NavGraph navGraph;
    /**
     * Null until the first rootNavigationId emission, so the back callback must check it before
     * use.
     */
    private NavController navController;

    /**
     * Record which window changes the colors observer actually made, so the restore methods
     * reapply or undo only those; nothing resets them to false, so once set they stay set for the
     * fragment's life.
     */
    private boolean needsTranslucency, needsDarkMode, needsLightMode;
    /**
     * The two originals are captured in onActivityCreated and stay null if the window is null (or,
     * for the color, below Lollipop); statusBarColor stays null until colors arrive while the
     * content is not drawn under the status bar.
     */
    private Integer originalWindowFlags, originalStatusBarColor, statusBarColor;

    /**
     * Behavior of the container's coordinator layout params, detached while the SDK shows and put
     * back when the host app's UI is restored.
     */
    private CoordinatorLayout.Behavior parentCoordinatorBehavior;

    /**
     * Pops the back stack while a non top-level destination is shown, otherwise hands back handling
     * over to the host activity.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            // Pops only when a destination exists and it is none of the four top-level screens;
            // for example, on a screen pushed after the welcome screen, back returns to the
            // previous entry.
            if (navController != null && navController.getCurrentDestination() != null &&
                    navController.getCurrentDestination().getId() != R.id.welcomeFragment && navController.getCurrentDestination().getId() != R.id.waitingFragment && navController.getCurrentDestination().getId() != R.id.timelineFragment && navController.getCurrentDestination().getId() != R.id.afterEventFragment
            ) {
                navController.popBackStack();
            } else {
                // Top-level destination or no graph yet: let the host handle back
                onBackPressedCallback.setEnabled(false);
                // The callback is disabled first so the dispatcher hands the event to the next
                // enabled callback or the activity instead of calling this method again, and
                // enabled again after, for the back presses of a fragment that stays.
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
                onBackPressedCallback.setEnabled(true);
            }
        }
    };

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "[onCreate]");
        // Registering with this fragment as lifecycle owner makes the dispatcher call the callback
        // only while the fragment is at least started.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        Log.d(TAG, "[onCreateView]");

        binding = FragmentRtsChallengeSdkRootBinding.inflate(inflater);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The version text is formatted into the splash screen's powered-by label.
        binding.labelSplashScreenPoweredBy.setText(this.getString(R.string.fragment_root_splash_screen_label_powered_by, "1.6.2"));

        // If the parent is a coordinator, remember its behavior so it can be removed while the SDK is shown and restored afterwards
        if (container != null && container.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            // Only a container laid out in a CoordinatorLayout has a behavior to save; otherwise
            // the field stays null and the restore methods skip the behavior swap.
            parentCoordinatorBehavior = ((CoordinatorLayout.LayoutParams) container.getLayoutParams()).getBehavior();
        }

        // The callback returns Unit.INSTANCE because the extension takes a Kotlin function; it
        // only logs the laid-out size.
        ViewExtensionsKt.doOnGlobalLayout(binding.getRoot(), () -> {
            Log.d(TAG, "View ready. Height = " + binding.getRoot().getHeight() + " and width is " + binding.getRoot().getWidth());
            return Unit.INSTANCE;
        });

        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Log.d(TAG, "[onActivityCreated] with saved state ? " + (savedInstanceState != null));

        // Save default window flags / status bar color
        final Window window = requireActivity().getWindow();
        if (window != null) {
            // Captured before registerUiWithViewModel, so the saved values predate any change the
            // colors observer makes.
            originalWindowFlags = window.getAttributes().flags;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                originalStatusBarColor = requireActivity().getWindow().getStatusBarColor();
            }
        }

        // Observers use getViewLifecycleOwner(), so they are registered here, after the view
        // exists.
        registerUiWithViewModel(savedInstanceState);
    }

    /**
     * Listens for theme colors and root navigation changes and updates the window and nav graph accordingly
     */
    private void registerUiWithViewModel(@Nullable final Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }

        // Activity-scoped view model
        final Application application = requireActivity().getApplication();
        // The provider is keyed on the activity, so it returns any model already created for it
        // and the custom factory runs only when none exists.
        final OnboardingViewModel model = new ViewModelProvider(requireActivity(), new ViewModelProvider.AndroidViewModelFactory(application) {
            @NonNull
            @Override
            public final <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
                //noinspection unchecked
                return (T) new OnboardingViewModel(application);
            }
        }).get(OnboardingViewModel.class);

        model.colors.observe(getViewLifecycleOwner(), (@NonNull final Colors colors) -> {
            final Window window = requireActivity().getWindow();
            final View decorView = window.getDecorView();

            final int flags = decorView.getSystemUiVisibility();
            // When true, the status bar color is left alone further down.
            final boolean drawUnderStatusBar = RtsChallengeClient.getInstance().isDrawUnderStatusBar();

            // Luminance below 0.5 counts as dark: black (0.0) is dark and needs light status
            // icons, so the light-status-bar flag is cleared; white (1.0) takes the light branch.
            final boolean isDarkActionBar = ColorUtils.calculateLuminance(colors.actionColor) < 0.5;

            if (isDarkActionBar) {
                // Status bar dark mode
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
                    // Clear the flag
                    decorView.setSystemUiVisibility(flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    // Set only when the flag was actually present, so restoring the host re-adds
                    // exactly what was removed.
                    needsDarkMode = true;
                }

                // Clearing translucency here is not recorded, so the restore methods do not re-add
                // it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
                    // Clear the flag
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            } else {
                // Draw under status bar on Android 4.4 only
                if (drawUnderStatusBar && Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == 0) {
                    // Only API 19 (KitKat) takes this path, and only when the client asks to draw
                    // under the status bar.
                    needsTranslucency = true;
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }

                // Translucent status bar on Android 5.0 & 5.1, light status bar on Android 6.0 and above
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // On API 21 and 22 translucency is added whatever drawUnderStatusBar says,
                    // since those versions lack the light-status-bar flag.
                    if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == 0) {
                        needsTranslucency = true;
                        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    }

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == 0) {
                    // Dark icons on a light action color for API 23 and up; needsLightMode marks
                    // that the flag came from the SDK.
                    decorView.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    needsLightMode = true;
                }
            }

            // Update status bar color (no need if drawUnderStatusBar)
            if (!drawUnderStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //noinspection ConstantConditions
                statusBarColor = colors.actionColor;
                // Kept so restoreSdkThemeAndUI can reapply the same color after a pause or hide.
                window.setStatusBarColor(statusBarColor);
            }
        });

        // -------------
        //  Navigation
        // -------------

        Log.d(TAG, "Listening for root navigation.");
        model.rootNavigationId.observe(getViewLifecycleOwner(), destinationId -> {
            // Takes the first child fragment as the NavHostFragment; any other fragment there
            // would fail the cast.
            navController = ((NavHostFragment) getChildFragmentManager().getFragments().get(0)).getNavController();

            Log.i(TAG, "[registerUiWithViewModel - rootNavigationListener]: setting destination to " + destinationId);
            //noinspection ConstantConditions
            navGraph = navController.getNavInflater().inflate(R.navigation.nav_graph_onboarding);

            // Each emission inflates a fresh graph and sets it, which resets the back stack to
            // start at destinationId.
            navGraph.setStartDestination(destinationId);
            navController.setGraph(navGraph);
        });

        // Retry is delegated to the view model; the UI reacts through the observers above and the
        // binding.
        binding.buttonRetry.setOnClickListener((view) -> model.retryLoadEvent());

        binding.setViewModel(model);
        // Applies the new view model to the layout at once rather than on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d(TAG, "[onResume]");

        // Restore SDK theme when shown
        if (!isHidden()) {
            // A resumed but hidden fragment leaves the host's styling in place; onHiddenChanged
            // applies the SDK theme when it is shown.
            restoreSdkThemeAndUI();
        }
    }

    @Override
    public final void onPause() {
        // Runs for hidden fragments too; undoing changes that were never applied only re-sets
        // original values.
        super.onPause();
        Log.d(TAG, "[onPause]");

        // Restore host app theme
        restoreHostAppThemeAndUI();
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d(TAG, "[onHiddenChanged] -> " + hidden);

        // Hiding and showing mirror onPause and onResume, since a hidden fragment is not paused.
        if (hidden) {
            // Restore host app theme
            restoreHostAppThemeAndUI();
        } else {
            // Restore SDK theme
            restoreSdkThemeAndUI();
        }
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        Log.d(TAG, "[onAttach]");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "[onStart]");
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onSaveInstanceState(@Nullable final Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d(TAG, "[onSaveInstanceState]");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "[onStop]");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "[onDestroyView]");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "[onDestroy]");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(TAG, "[onDetach]");
    }

    private void restoreSdkThemeAndUI() {
        Log.d(TAG, "Restoring SDK Theme & UI");

        // Passing null starts the app bar search at the activity content and collapses, then
        // hides, the bars found.
        findAppBarIfAnyAndCollapseOrExpand(null, false);

        final Window window = requireActivity().getWindow();
        if (window != null) {
            if (statusBarColor != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(statusBarColor);
            }

            // Re-adds translucency only when the colors observer had added it.
            if (needsTranslucency && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                final View decorView = window.getDecorView();
                final int flags = decorView.getSystemUiVisibility();
                // Both branches start from the same read value of flags; the observer sets at most
                // one of the two booleans per color update.
                if (needsDarkMode) {
                    decorView.setSystemUiVisibility(flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }

                if (needsLightMode) {
                    decorView.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }

        // Remove the parent coordinator behavior while the SDK is shown
        if (parentCoordinatorBehavior != null && requireView().getParent() instanceof View) {
            // The parent's layout params are cast to CoordinatorLayout.LayoutParams because the
            // saved behavior came from such params.
            final View coordinatorContainerParent = (View) requireView().getParent();
            ((CoordinatorLayout.LayoutParams) coordinatorContainerParent.getLayoutParams()).setBehavior(null);
        }
    }

    private void restoreHostAppThemeAndUI() {
        Log.d(TAG, "Restoring Host App Theme & UI");

        // Expands the app bars and makes them visible again immediately.
        findAppBarIfAnyAndCollapseOrExpand(null, true);

        final Window window = requireActivity().getWindow();
        if (window != null) {
            if (originalStatusBarColor != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(originalStatusBarColor);
            }

            if (needsTranslucency && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // setFlags below only changes bits inside its mask, so bits the SDK added but the
                // original lacked would survive it; this clear removes the added translucency
                // first.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

            if (originalWindowFlags != null) {
                // Using the original flags as both value and mask turns every originally set bit
                // back on.
                window.setFlags(originalWindowFlags, originalWindowFlags);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                final View decorView = window.getDecorView();
                final int flags = decorView.getSystemUiVisibility();
                // The inverse of restoreSdkThemeAndUI: the light flag the SDK cleared is set
                // again, and the one it set is cleared.
                if (needsDarkMode) {
                    decorView.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }

                if (needsLightMode) {
                    decorView.setSystemUiVisibility(flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }

        // Restore the original parent coordinator behavior
        if (parentCoordinatorBehavior != null && requireView().getParent() instanceof View) {
            // Puts the saved behavior back so the coordinator resumes its own scrolling or
            // positioning for the container.
            final View coordinatorContainerParent = (View) requireView().getParent();
            ((CoordinatorLayout.LayoutParams) coordinatorContainerParent.getLayoutParams()).setBehavior(parentCoordinatorBehavior);
        }
    }

    /**
     * Depth-first walk from android.R.id.content: in each group, ViewGroup children are searched
     * before the loop reaches an AppBarLayout, and after the first AppBarLayout in a group its
     * later siblings are skipped, so several app bars in different branches can be toggled.
     */
    private void findAppBarIfAnyAndCollapseOrExpand(@Nullable ViewGroup from, final boolean expand) {
        if (from == null) {
            // Start looking from the content root
            findAppBarIfAnyAndCollapseOrExpand((ViewGroup) requireActivity().findViewById(android.R.id.content), expand);
        } else {
            for (int i = 0; i < from.getChildCount(); i++) {
                final View child = from.getChildAt(i);
                if (child instanceof AppBarLayout) {
                    ((AppBarLayout) child).setExpanded(expand, true);

                    // Hide the app bar once the collapse animation is done
                    if (expand) {
                        child.setVisibility(View.VISIBLE);
                    } else {
                        // The 600 ms delay lets the animated collapse run before the bar is
                        // removed from layout with GONE.
                        child.postOnAnimationDelayed(() -> child.setVisibility(View.GONE), 600);
                    }
                    break;
                } else if (child instanceof ViewGroup) {
                    findAppBarIfAnyAndCollapseOrExpand((ViewGroup) child, expand);
                }
            }
        }
    }
}

/*
 * Shows the bonus of one timeline card. The card ID read from the intent goes into a
 * BonusViewModel built by a custom factory; the view model is bound to the layout, and each new
 * bonus value sends its medias to a BonusMediaAdapter. Load errors appear through an
 * ErrorDisplayer that is given finish. The timeline loads only once the current event is known,
 * either at once or when currentEvent emits. Media clicks come back through MediaHandler and start
 * playback.
 */
package ch.rts.rtsevents.module.challenge.view.bonus;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.ActivityBonusBinding;
import ch.rts.rtsevents.module.challenge.service.aws.model.Media;
import ch.rts.rtsevents.module.challenge.utils.IntentUtilsKt;
import ch.rts.rtsevents.module.challenge.view.error.ErrorDisplayer;
import ch.rts.rtsevents.module.challenge.viewmodel.bonus.BonusViewModel;

/**
 * Shows the bonus of a timeline card (extra "bonus_card_id") with its medias; a media plays on click.
 */
public class BonusActivity extends AppCompatActivity implements MediaHandler {
    private ActivityBonusBinding binding;

    private BonusViewModel viewModel;

    @Override protected final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bonus);
        // Without a lifecycle owner, the LiveData expressions in the layout would not update.
        binding.setLifecycleOwner(this);

        final String bonusCardId = getIntent().getStringExtra("bonus_card_id");
        // The factory exists only to pass the card ID to the BonusViewModel constructor; after a
        // configuration change, ViewModelProvider returns the stored instance and create is not
        // called.
        viewModel = new ViewModelProvider(
                this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication()) {
                    @SuppressWarnings("unchecked")
                    @NonNull
                    @Override public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
                        // The cast is unchecked because create ignores modelClass; it holds only
                        // because BonusViewModel is the class requested below.
                        return (T) new BonusViewModel(getApplication(), bonusCardId);
                    }
                })
                .get(BonusViewModel.class);

        binding.setViewModel(viewModel);
        binding.imageButtonClose.setOnClickListener(v -> finish());

        final BonusMediaAdapter adapter = new BonusMediaAdapter(this);
        binding.medias.setAdapter(adapter);
        // submitList diffs the new medias against the ones shown, using the adapter's item
        // callback.
        viewModel.bonus.observe(this, bonus -> adapter.submitList(bonus.getMedias()));

        viewModel.onLoadError.observe(this,
                messageAndActionToExecute -> new ErrorDisplayer((ViewGroup) binding.getRoot(), messageAndActionToExecute.second,
                        messageAndActionToExecute.first, this::finish));

        // The bonus is looked up in a freshly loaded timeline, once the event is known.
        if (viewModel.currentEvent.getValue() != null) {
            viewModel.loadUserTimeline(true);
        } else {
            // Because currentEvent is observed rather than read once, every later event value also
            // reloads the timeline while this activity is active.
            viewModel.currentEvent.observe(this, event -> viewModel.loadUserTimeline(true));
        }
    }

    @Override
    public final void onMediaClicked(@NonNull final Media media) {
        // Playback is left to playMedia, with this activity as the context.
        IntentUtilsKt.playMedia(this, media);
    }
}

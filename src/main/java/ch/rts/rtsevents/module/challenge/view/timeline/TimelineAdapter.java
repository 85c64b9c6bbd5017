/*
 * Shows a list of timeline cards in a RecyclerView, choosing one row layout and view holder per
 * card type string. getItemViewType maps the trimmed type to a layout resource id, and
 * onCreateViewHolder inflates that same id and picks the matching holder, so the two methods must
 * stay in step. The DiffUtil callback matches old and new cards by type and compares seven
 * displayed fields to decide whether a row must be rebound. Each holder pushes its card and the
 * current Colors into its data binding, and four of them also receive the shared CardHandler.
 */
package ch.rts.rtsevents.module.challenge.view.timeline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.TimelineItemCardDateBinding;
import ch.rts.rtsevents.module.challenge.databinding.TimelineItemCardEpilogueBinding;
import ch.rts.rtsevents.module.challenge.databinding.TimelineItemCardLevelBinding;
import ch.rts.rtsevents.module.challenge.databinding.TimelineItemCardLoadingBinding;
import ch.rts.rtsevents.module.challenge.databinding.TimelineItemCardNewsBinding;
import ch.rts.rtsevents.module.challenge.databinding.TimelineItemCardPointsBinding;
import ch.rts.rtsevents.module.challenge.databinding.TimelineItemCardVictoryPhotoBinding;
import ch.rts.rtsevents.module.challenge.databinding.TimelineItemCardVictoryQuizBinding;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.obsolete.recyclerview.BindableViewHolder;
import ch.rts.rtsevents.module.challenge.obsolete.recyclerview.UnsupportedItemViewHolder;
import ch.rts.rtsevents.module.challenge.service.aws.model.Card;
import ch.rts.rtsevents.module.commons.utils.EqualUtilsKt;

public final class TimelineAdapter extends ListAdapter<Card, BindableViewHolder<Card>> {

    /**
     * Matches the first case in getItemViewType, so a card built with this type renders as the
     * loading row.
     */
    public static final String CARD_TYPE_LOADING = "marker-loading-card";

    /**
     * Shared by every holder created by this adapter; only the victory quiz, victory photo, level
     * and news holders pass it to their binding.
     */
    private final CardHandler cardHandler;

    /**
     * Package-private, so adapters are created from within this package, always with the diff
     * callback built below.
     */
    TimelineAdapter(@NonNull CardHandler cardHandler) {
        super(generateCardDiffUtil());
        this.cardHandler = cardHandler;
    }

    /**
     * The returned view type is itself a layout resource id, which lets onCreateViewHolder inflate
     * it directly without a second lookup table.
     */
    @Override
    public final int getItemViewType(int position) {
        // The type is trimmed before matching, so " news " resolves to the news layout. A null
        // type would throw here, so every card needs a non-null type.
        switch (getItem(position).getType().trim()) {
            case "marker-loading-card":
                return R.layout.timeline_item_card_loading;
            case "marker-info":
                return R.layout.timeline_item_card_epilogue;
            case "result-challenge-quiz":
                return R.layout.timeline_item_card_victory_quiz;
            case "result-challenge-photo":
                return R.layout.timeline_item_card_victory_photo;
            case "level":
                return R.layout.timeline_item_card_level;
            case "news":
                return R.layout.timeline_item_card_news;
            case "marker-points":
                return R.layout.timeline_item_card_points;
            case "marker-date":
                return R.layout.timeline_item_card_date;
            // Any unrecognised type, including a type that is empty after trimming, falls back to
            // the unsupported layout rather than failing.
            default:
                return R.layout.unsupported_item;
        }
    }

    @NonNull @Override
    public final BindableViewHolder<Card> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // parent is still passed so the layout params of the XML root are applied.
        final View item = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Each branch tests for a layout id returned by getItemViewType; an id without a branch
        // here, such as unsupported_item, gets UnsupportedItemViewHolder.
        if (viewType == R.layout.timeline_item_card_epilogue) {
            return new CardTypeEpilogueItemViewHolder(item);
        }
        if (viewType == R.layout.timeline_item_card_victory_quiz) {
            return new CardTypeVictoryQuizItemViewHolder(item);
        }
        if (viewType == R.layout.timeline_item_card_victory_photo) {
            return new CardTypeVictoryPhotoItemViewHolder(item);
        }
        if (viewType == R.layout.timeline_item_card_level) {
            return new CardTypeLevelItemViewHolder(item);
        }
        if (viewType == R.layout.timeline_item_card_news) {
            return new CardTypeNewsItemViewHolder(item);
        }
        if (viewType == R.layout.timeline_item_card_points) {
            return new CardTypePointsItemViewHolder(item);
        }
        if (viewType == R.layout.timeline_item_card_date) {
            return new CardTypeDateItemViewHolder(item);
        }
        if (viewType == R.layout.timeline_item_card_loading) {
            return new CardTypeLoadingItemViewHolder(item);
        }
        return new UnsupportedItemViewHolder<>(item);
    }

    @Override public final void onBindViewHolder(@NonNull BindableViewHolder<Card> holder, int position) {
        // Each holder type decides what to read from the card; the loading holder ignores it
        // entirely.
        holder.bind(getItem(position));
    }

    private static DiffUtil.ItemCallback<Card> generateCardDiffUtil() {
        return new DiffUtil.ItemCallback<Card>() {
            @Override public final boolean areItemsTheSame(@NonNull Card oldItem, @NonNull Card newItem) {
                // Identity is the untrimmed type string alone, so two cards of the same type count
                // as the same item. For example, if the old first card has type "news" and the new
                // one also does, DiffUtil keeps the row and only compares contents.
                return EqualUtilsKt.areEquals(oldItem.getType(), newItem.getType());
            }

            @Override public final boolean areContentsTheSame(@NonNull Card oldItem, @NonNull Card newItem) {
                // Only these seven fields decide whether a matched row is rebound; a change
                // limited to any other field of Card leaves the old row on screen.
                return EqualUtilsKt.areEquals(oldItem.getTitle(), newItem.getTitle())
                        && EqualUtilsKt.areEquals(oldItem.getScore(), newItem.getScore())
                        && EqualUtilsKt.areEquals(oldItem.getDate(), newItem.getDate())
                        && EqualUtilsKt.areEquals(oldItem.getImageURL(), newItem.getImageURL())
                        && EqualUtilsKt.areEquals(oldItem.getLine1(), newItem.getLine1())
                        && EqualUtilsKt.areEquals(oldItem.getLine2(), newItem.getLine2())
                        && EqualUtilsKt.areEquals(oldItem.getLine3(), newItem.getLine3());
            }
        };
    }

    /**
     * Inner rather than static so holders can read the enclosing adapter's cardHandler; the
     * private constructors mean only onCreateViewHolder creates them.
     */
    public final class CardTypeEpilogueItemViewHolder extends BindableViewHolder<Card> {
        private final TimelineItemCardEpilogueBinding binding;

        private CardTypeEpilogueItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = TimelineItemCardEpilogueBinding.bind(itemView);
        }

        @Override
        public final void bind(@NonNull Card item) {
            binding.setCard(item);
            // Colors are fetched at each bind, so rows bound later pick up whatever instance is
            // current at that moment.
            binding.setColors(Colors.getCurrentInstance());
            // Runs the binding at once instead of on the next frame, so a recycled row never shows
            // the previous card's values while the RecyclerView lays it out.
            binding.executePendingBindings();
        }
    }

    public final class CardTypeVictoryQuizItemViewHolder extends BindableViewHolder<Card> {
        private final TimelineItemCardVictoryQuizBinding binding;

        private CardTypeVictoryQuizItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = TimelineItemCardVictoryQuizBinding.bind(itemView);
        }

        @Override
        public final void bind(@NonNull Card item) {
            binding.setCard(item);
            binding.setColors(Colors.getCurrentInstance());
            // The victory quiz layout receives the handler so its binding can report taps through
            // onCardClicked.
            binding.setHandler(cardHandler);
            binding.executePendingBindings();
        }
    }

    public final class CardTypeVictoryPhotoItemViewHolder extends BindableViewHolder<Card> {
        private final TimelineItemCardVictoryPhotoBinding binding;

        private CardTypeVictoryPhotoItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = TimelineItemCardVictoryPhotoBinding.bind(itemView);
        }

        @Override
        public final void bind(@NonNull Card item) {
            binding.setCard(item);
            binding.setColors(Colors.getCurrentInstance());
            // Same pattern as the quiz holder: card, colors and handler are all set before the
            // bindings are executed.
            binding.setHandler(cardHandler);
            binding.executePendingBindings();
        }
    }

    public final class CardTypeLevelItemViewHolder extends BindableViewHolder<Card> {
        private final TimelineItemCardLevelBinding binding;

        private CardTypeLevelItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = TimelineItemCardLevelBinding.bind(itemView);
        }

        @Override
        public final void bind(@NonNull Card item) {
            binding.setCard(item);
            binding.setColors(Colors.getCurrentInstance());
            // The level layout also gets the handler, unlike the epilogue, points, date and
            // loading rows.
            binding.setHandler(cardHandler);
            binding.executePendingBindings();
        }
    }

    public final class CardTypeNewsItemViewHolder extends BindableViewHolder<Card> {
        private final TimelineItemCardNewsBinding binding;

        private CardTypeNewsItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = TimelineItemCardNewsBinding.bind(itemView);
        }

        @Override
        public final void bind(@NonNull Card item) {
            binding.setCard(item);
            binding.setColors(Colors.getCurrentInstance());
            // News rows are tappable through the shared handler in the same way as the victory and
            // level rows.
            binding.setHandler(cardHandler);
            binding.executePendingBindings();
        }
    }

    public final class CardTypePointsItemViewHolder extends BindableViewHolder<Card> {
        private final TimelineItemCardPointsBinding binding;

        private CardTypePointsItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = TimelineItemCardPointsBinding.bind(itemView);
        }

        @Override
        public final void bind(@NonNull Card item) {
            binding.setCard(item);
            // Points rows get only the card and colors, with no handler.
            binding.setColors(Colors.getCurrentInstance());
            binding.executePendingBindings();
        }
    }

    public final class CardTypeDateItemViewHolder extends BindableViewHolder<Card> {
        private final TimelineItemCardDateBinding binding;

        private CardTypeDateItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = TimelineItemCardDateBinding.bind(itemView);
        }

        @Override
        public final void bind(@NonNull Card item) {
            binding.setCard(item);
            // Date rows are display-only in the same way as points rows: card and colors, no
            // handler.
            binding.setColors(Colors.getCurrentInstance());
            binding.executePendingBindings();
        }
    }

    public final class CardTypeLoadingItemViewHolder extends BindableViewHolder<Card> {
        private final TimelineItemCardLoadingBinding binding;

        private CardTypeLoadingItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = TimelineItemCardLoadingBinding.bind(itemView);
        }

        @Override
        public final void bind(@NonNull Card ignored) {
            binding.setColors(Colors.getCurrentInstance());
            binding.executePendingBindings();
        }
    }

}

/*
 * Lists the medias of a bonus in a RecyclerView. ListAdapter diffs each submitted list off the
 * main thread with the item callback: two medias are the same item when their media URLs match,
 * and unchanged when their type, thumbnail URL and description also match. Each row is a
 * MediaItemViewHolder that binds the media, its type, the current Colors and the shared click
 * handler into a bonus_media_item layout.
 */
package ch.rts.rtsevents.module.challenge.view.bonus;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import ch.rts.rtsevents.module.challenge.databinding.BonusMediaItemBinding;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.obsolete.recyclerview.BindableViewHolder;
import ch.rts.rtsevents.module.challenge.service.aws.model.Media;
import ch.rts.rtsevents.module.commons.utils.EqualUtilsKt;

/**
 * Shows the medias of a bonus, one bonus_media_item each; a click goes to the handler.
 */
public final class BonusMediaAdapter extends ListAdapter<Media, BindableViewHolder<Media>> {

    private final MediaHandler handler;

    public BonusMediaAdapter(final MediaHandler handler) {
        super(new DiffUtil.ItemCallback<Media>() {
            @Override public boolean areItemsTheSame(@NonNull final Media oldItem, @NonNull final Media newItem) {
                // The media URL is the item's identity, so a media whose URL changes is removed
                // and inserted again rather than rebound.
                return EqualUtilsKt.areEquals(oldItem.getMediaUrl(), newItem.getMediaUrl());
            }

            @Override public boolean areContentsTheSame(@NonNull final Media oldItem, @NonNull final Media newItem) {
                // The URL is not compared again because areItemsTheSame has already matched it; a
                // change in any of these three fields rebinds the row.
                return EqualUtilsKt.areEquals(oldItem.getType(), newItem.getType())
                       && EqualUtilsKt.areEquals(oldItem.getThumbUrl(), newItem.getThumbUrl())
                       && EqualUtilsKt.areEquals(oldItem.getDescription(), newItem.getDescription());
            }
        });

        this.handler = handler;
    }

    @NonNull
    @Override
    public BindableViewHolder<Media> onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the list itself.
        return new MediaItemViewHolder(BonusMediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BindableViewHolder<Media> holder, final int position) {
        holder.bind(this.getItem(position));
    }

    private final class MediaItemViewHolder extends BindableViewHolder<Media> {
        private final BonusMediaItemBinding binding;

        private MediaItemViewHolder(@NonNull final BonusMediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(final Media media) {
            binding.setMedia(media);
            binding.setMediaType(media.getType());
            // Colors are read at bind time, so only rows bound after the current instance changes
            // show the new colours.
            binding.setColors(Colors.getCurrentInstance());
            binding.setMediaHandler(handler);
            // Runs the bindings now instead of on the next frame, so the row has its final content
            // when RecyclerView measures it.
            binding.executePendingBindings();
        }
    }
}

/*
 * Feeds a RecyclerView with avatars and lets ListAdapter work out list changes through the item
 * callback given to its constructor. Each row inflates the avatar item layout. Its view holder
 * binds the avatar and the shared AvatarHandler to the row's data binding, so a selection is
 * reported through that handler.
 */
package ch.rts.rtsevents.module.challenge.view.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.FragmentAvatarsItemAvatarBinding;
import ch.rts.rtsevents.module.challenge.obsolete.recyclerview.BindableViewHolder;
import ch.rts.rtsevents.module.challenge.service.aws.model.Avatar;

public final class AvatarsAdapter extends ListAdapter<Avatar, BindableViewHolder<Avatar>> {

    private final AvatarHandler avatarHandler;

    AvatarsAdapter(AvatarHandler avatarHandler) {
        super(new DiffUtil.ItemCallback<Avatar>() {
            @Override
            public boolean areItemsTheSame(@NonNull Avatar firstAvatar, @NonNull Avatar secondAvatar) {
                // Identity is the avatar ID compared case-insensitively, so IDs A1 and a1 count as
                // the same item.
                return firstAvatar.getAvatarID().equalsIgnoreCase(secondAvatar.getAvatarID());
            }

            @Override
            public boolean areContentsTheSame(@NonNull Avatar firstAvatar, @NonNull Avatar secondAvatar) {
                // Contents match only when the first image URL is non-null and equal to the second
                // ignoring case, so two null URLs count as changed and such rows are rebound.
                return firstAvatar.getImageUrl() != null && firstAvatar.getImageUrl().equalsIgnoreCase(secondAvatar.getImageUrl());
            }
        });
        this.avatarHandler = avatarHandler;
    }

    @NonNull
    @Override
    public BindableViewHolder<Avatar> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_avatars_item_avatar, parent, false);
        return new AvatarItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BindableViewHolder<Avatar> holder, int position) {
        holder.bind(getItem(position));
    }

    public final class AvatarItemViewHolder extends BindableViewHolder<Avatar> {

        private final FragmentAvatarsItemAvatarBinding binding;

        private AvatarItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = FragmentAvatarsItemAvatarBinding.bind(itemView);
        }

        @Override
        public void bind(final Avatar item) {
            binding.setAvatar(item);
            binding.setHandler(avatarHandler);
            // Runs the bindings now, so the row shows the new avatar during this bind pass and not
            // on a later frame.
            binding.executePendingBindings();
        }
    }
}

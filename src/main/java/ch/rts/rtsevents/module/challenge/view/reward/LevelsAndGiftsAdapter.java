/*
 * Feeds a RecyclerView with DisplayableLevel rows of three kinds, chosen per item by
 * getItemViewType, which returns a layout id that onCreateViewHolder both inflates and maps to a
 * holder class. Header rows forward policy clicks to the RewardHandler, default level rows nest
 * their own GiftAdapter listing each gift with a claim button, and virtual level rows show only
 * the level's first gift. Diff callbacks on both adapters decide which rows are rebound when a new
 * list is submitted, and claims reach the handler as a Reward built from the gift and its level's
 * score.
 */
package ch.rts.rtsevents.module.challenge.view.reward;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import ch.rts.rtschallengesdk.communication.awssdk.internalmodel.DisplayableLevel;
import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.GiftsboardDefaultLevelItemBinding;
import ch.rts.rtsevents.module.challenge.databinding.GiftsboardHeaderItemBinding;
import ch.rts.rtsevents.module.challenge.databinding.GiftsboardLevelItemGiftItemBinding;
import ch.rts.rtsevents.module.challenge.databinding.GiftsboardVirtualLevelItemBinding;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.model.Reward;
import ch.rts.rtsevents.module.challenge.obsolete.recyclerview.BindableViewHolder;
import ch.rts.rtsevents.module.challenge.obsolete.recyclerview.UnsupportedItemViewHolder;
import ch.rts.rtsevents.module.challenge.service.aws.model.Gift;
import ch.rts.rtsevents.module.challenge.service.aws.model.Level;
import ch.rts.rtsevents.module.commons.utils.EqualUtilsKt;

/**
 * This is the {@link ListAdapter} in charge of displaying Levels and Gifts to the user.
 * It can display a headerView which gives access to the policy.
 * It can display a levelView which contains the level and its gifts.
 */
public final class LevelsAndGiftsAdapter extends ListAdapter<DisplayableLevel, BindableViewHolder<DisplayableLevel>> {

    /**
     * Receives policy and claim-reward clicks from every row this adapter creates.
     */
    private final RewardHandler handler;

    // ====================================================================================
    // REGION - Constructor and initializer block
    // ====================================================================================

    LevelsAndGiftsAdapter(final RewardHandler handler) {
        super(new DiffUtil.ItemCallback<DisplayableLevel>() {
            @Override public boolean areItemsTheSame(@NonNull final DisplayableLevel oldItem, @NonNull final DisplayableLevel newItem) {
                // Any two headers count as the same row; otherwise rows match by level id.
                return (oldItem.isHeader() && newItem.isHeader()) || oldItem.getLevel().getLevelID().equals(newItem.getLevel().getLevelID());
            }

            @Override public boolean areContentsTheSame(@NonNull final DisplayableLevel oldItem, @NonNull final DisplayableLevel newItem) {
                // Two headers never need rebinding; level rows rebind when lock state,
                // description, image URL, title or gift list differ, and fields not listed here,
                // such as the score, do not trigger a rebind on their own.
                return (oldItem.isHeader() && newItem.isHeader()) || (EqualUtilsKt.areEquals(oldItem.getLevel().getLocked(), newItem.getLevel().getLocked())
                                                                      && EqualUtilsKt.areEquals(oldItem.getLevel().getDescription(), newItem.getLevel().getDescription())
                                                                      && EqualUtilsKt.areEquals(oldItem.getLevel().getImageURL(), newItem.getLevel().getImageURL())
                                                                      && EqualUtilsKt.areEquals(oldItem.getLevel().getTitle(), newItem.getLevel().getTitle())
                                                                      && EqualUtilsKt.areEquals(oldItem.getGifts(), newItem.getGifts()));
            }
        });

        this.handler = handler;
    }

    // ====================================================================================
    // REGION - RecyclerView.Adapters inheritance
    // ====================================================================================

    @NonNull
    @Override
    public BindableViewHolder<DisplayableLevel> onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // The view type is the layout resource id of the item.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Each layout id from getItemViewType maps to its holder; any other view type falls back
        // to UnsupportedItemViewHolder.
        if (viewType == R.layout.giftsboard_header_item) {
            return new HeaderLevelItemViewHolder(itemView);
        }
        else if (viewType == R.layout.giftsboard_default_level_item) {
            return new DefaultLevelItemViewHolder(itemView);
        }
        else if (viewType == R.layout.giftsboard_virtual_level_item) {
            return new VirtualLevelItemViewHolder(itemView);
        }

        return new UnsupportedItemViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final BindableViewHolder<DisplayableLevel> holder, final int position) {
        holder.bind(this.getItem(position));
    }

    @Override
    public int getItemViewType(final int position) {
        final DisplayableLevel item = this.getItem(position);
        if (item.isHeader()) {
            return R.layout.giftsboard_header_item;
        }
        else if (item.getGifts() != null && !item.getGifts().isEmpty() && item.getGifts().get(0).getType().equalsIgnoreCase("virtual")) {
            return R.layout.giftsboard_virtual_level_item;
        }
        // Non-header levels with a null or empty gift list, or a non-virtual first gift, use the
        // default layout.
        return R.layout.giftsboard_default_level_item;
    }

    // ====================================================================================
    // REGION - ViewHolders internal classes
    // ====================================================================================

    public final class HeaderLevelItemViewHolder extends BindableViewHolder<DisplayableLevel> {
        private final GiftsboardHeaderItemBinding binding;

        HeaderLevelItemViewHolder(@NonNull final View itemView) {
            super(itemView);
            this.binding = GiftsboardHeaderItemBinding.bind(itemView);

            // Attached once per holder, since the header does not depend on the bound item.
            binding.imagePolicy.setOnClickListener(view -> handler.onGoToPolicyRequested());
        }

        @Override
        public void bind(final DisplayableLevel item) {
            // The item is ignored; binding only refreshes the current colors.
            binding.setColors(Colors.getCurrentInstance());
            binding.executePendingBindings();
        }
    }

    public final class DefaultLevelItemViewHolder extends BindableViewHolder<DisplayableLevel> {
        private final GiftsboardDefaultLevelItemBinding binding;
        /**
         * Each default row owns a nested gift adapter that is reused when the holder is rebound to
         * another level.
         */
        private final GiftAdapter adapter;

        private DefaultLevelItemViewHolder(@NonNull final View itemView) {
            super(itemView);
            this.binding = GiftsboardDefaultLevelItemBinding.bind(itemView);
            adapter = new GiftAdapter();
            this.binding.gifts.setAdapter(adapter);
        }

        @Override
        public void bind(final DisplayableLevel level) {
            // The level must be set before the gifts are submitted, because gift rows read it for
            // the lock state and the claim score.
            adapter.level = level.getLevel();
            adapter.submitList(level.getGifts());
            // Gift rows also depend on the level, so existing rows are rebound with it.
            adapter.notifyDataSetChanged();
            binding.setLevel(level.getLevel());
            binding.setColors(Colors.getCurrentInstance());
            binding.executePendingBindings();
        }

        public final class GiftAdapter extends ListAdapter<Gift, BindableViewHolder<Gift>> {
            /**
             * Level of the row currently bound; every gift holder reads it during bind.
             */
            private Level level;

            private GiftAdapter() {
                super(new DiffUtil.ItemCallback<Gift>() {
                    // Gifts match by gift id, and a change in stock count, description, claimed
                    // flag or image URL rebinds the row.
                    @Override public boolean areItemsTheSame(@NonNull final Gift oldItem, @NonNull final Gift newItem) {
                        return oldItem.getGiftID().equals(newItem.getGiftID());
                    }

                    @Override public boolean areContentsTheSame(@NonNull final Gift oldItem, @NonNull final Gift newItem) {
                        return EqualUtilsKt.areEquals(oldItem.getStockCount(), newItem.getStockCount())
                               && EqualUtilsKt.areEquals(oldItem.getDescription(), newItem.getDescription())
                               && EqualUtilsKt.areEquals(oldItem.getClaimed(), newItem.getClaimed())
                               && EqualUtilsKt.areEquals(oldItem.getImageURL(), newItem.getImageURL());
                    }
                });
            }

            @NonNull
            @Override
            public BindableViewHolder<Gift> onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
                // Every gift uses the same row layout, so the view type is ignored.
                return new GiftItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.giftsboard_level_item_gift_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull final BindableViewHolder<Gift> holder, final int position) {
                holder.bind(getItem(position));
            }

            public final class GiftItemViewHolder extends BindableViewHolder<Gift> {
                final GiftsboardLevelItemGiftItemBinding binding;

                private GiftItemViewHolder(@NonNull final View itemView) {
                    super(itemView);
                    this.binding = GiftsboardLevelItemGiftItemBinding.bind(itemView);
                }

                @Override
                public void bind(Gift item) {
                    // Bind all custom attributes from models
                    final boolean isGiftOutOfStock = (item.getStockCount() != null && item.getStockCount() < 1);
                    // A null stock count counts as in stock and a null claimed flag as not
                    // claimed.
                    final boolean isRewardClaimed = (item.getClaimed() != null && item.getClaimed());
                    // A null lock flag on the level counts as locked, which keeps the claim button
                    // disabled.
                    final boolean isRewardLocked = (level.getLocked() == null || level.getLocked());

                    // Example: stock 0 on an unlocked level, not claimed, shows the out-of-stock
                    // label, disables the button and dims the image to 0.3 alpha; stock 3 in the
                    // same case hides the label, enables the button and keeps full alpha. The
                    // alpha is read back from the button's enabled state, so that state is set
                    // first.
                    final Resources res = itemView.getResources();

                    // Set Label GiftOutStock
                    binding.labelGiftNoStock.setText((isGiftOutOfStock) ? res.getString(R.string.giftsboard_level_item_gift_out_of_stock) : null);

                    // Set Conditional Visibility GiftStock/Locked
                    binding.labelGiftNoStock.setVisibility((isRewardLocked || isGiftOutOfStock) ? View.VISIBLE : View.GONE);

                    // Set button text and custom label by type
                    switch (item.getType()) {
                        // Only pickup and lottery set the button text and claimed label; for any
                        // other type both keep what the recycled view already showed.
                        case "pickup":
                            binding.buttonClaimReward.setText(res.getString(R.string.button_claim_reward_type_pickup));
                            if (isRewardClaimed) {
                                binding.labelGiftClaimed.setText(res.getString(R.string.giftsboard_level_item_gift_type_pickup_claimed));
                            }
                            break;
                        case "lottery":
                            binding.buttonClaimReward.setText(res.getString(R.string.button_claim_reward_type_lottery));
                            if (isRewardClaimed) {
                                binding.labelGiftClaimed.setText(res.getString(R.string.giftsboard_level_item_gift_type_lottery_claimed));
                            }
                            break;
                    }

                    // Set Conditional Visibility For claimed
                    binding.labelGiftClaimed.setVisibility((isRewardClaimed) ? View.VISIBLE : View.GONE);

                    // Set Conditional button
                    binding.buttonClaimReward.setEnabled(!(item.getStockCount() != null && item.getStockCount() <= 0) && !isRewardLocked && !isRewardClaimed);

                    // Set Conditional Image Alpha Gift
                    binding.imageGift.setAlpha(binding.buttonClaimReward.isEnabled() ? 1.0f : 0.3f);

                    // Set button click action handler
                    binding.buttonClaimReward.setOnClickListener(view -> handler.onClaimRewardClicked(new Reward(item, level.getScore())));

                    // All custom attribute set -> set viewBinding
                    binding.setGift(item);
                    binding.setColors(Colors.getCurrentInstance());
                    // Applies the gift and colors now so the row is complete before it is drawn.
                    binding.executePendingBindings();
                }
            }
        }
    }

    /**
     * Shows one virtual gift for the whole level instead of a nested gift list.
     */
    public final class VirtualLevelItemViewHolder extends BindableViewHolder<DisplayableLevel> {
        private final GiftsboardVirtualLevelItemBinding binding;

        private VirtualLevelItemViewHolder(@NonNull final View itemView) {
            super(itemView);
            this.binding = GiftsboardVirtualLevelItemBinding.bind(itemView);
        }

        @Override
        public void bind(final DisplayableLevel level) {
            binding.setLevel(level.getLevel());
            // Unlike gift rows in default levels, a null lock flag here counts as unlocked; only
            // an explicit true locks the level.
            binding.setIsLevelLocked(((level.getLevel().getLocked() != null) && level.getLevel().getLocked()));
            // getItemViewType picks this layout only when the gift list is non-empty, so the first
            // gift exists; any further gifts are not shown.
            binding.setVirtualGift(level.getGifts().get(0));
            binding.setColors(Colors.getCurrentInstance());
            binding.executePendingBindings();
        }
    }
}

/*
 * Holds a row view for data of any type and never fills it in, since bind ignores its argument.
 */
package ch.rts.rtsevents.module.challenge.obsolete.recyclerview;

import android.view.View;

public final class UnsupportedItemViewHolder<Anything> extends BindableViewHolder<Anything> {

    public UnsupportedItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(Anything any) {

    }
}

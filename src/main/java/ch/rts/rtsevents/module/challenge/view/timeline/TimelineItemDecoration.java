package ch.rts.rtsevents.module.challenge.view.timeline;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Allow to define space to add on top and bottom of the timeline. For instance, the header is 2.5%
 * of the timeline height, and the footer is 20% of the timeline height.
 */
public final class TimelineItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Worked example: with a parent 1000 px tall, the first item gets 25 px on top.
     */
    private static final float HEADER_HEIGHT_PERCENT = 2.5f;
    /**
     * With the same 1000 px parent, the last item gets 200 px below.
     */
    private static final float FOOTER_HEIGHT_PERCENT = 20f;

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                     @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Views being removed or not yet bound have no adapter position and get no offset.
        if (childAdapterPosition == RecyclerView.NO_POSITION) {
            return;
        }

        // With a single item, only the header space applies, because this branch returns before
        // the footer check.
        if (childAdapterPosition == 0) {
            outRect.top = Math.round((HEADER_HEIGHT_PERCENT * parent.getHeight()) / 100);
            return;
        }

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }

        if (childAdapterPosition == adapter.getItemCount() - 1) {
            outRect.bottom = Math.round((FOOTER_HEIGHT_PERCENT * parent.getHeight()) / 100);
            return;
        }
    }

}

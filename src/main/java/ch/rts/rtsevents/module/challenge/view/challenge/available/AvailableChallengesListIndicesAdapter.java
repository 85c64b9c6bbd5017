/*
 * Fills a LinearLayout with a row of page indicator bars: one inflated bar per index, with the
 * current index in currentIndexColor and the others in defaultIndexColor, separated by spacers.
 * plugToLayout is the entry point. The constructor posts populateLayout to the container's queue,
 * so the row is built after pending work on that view, and no reference to the adapter is kept.
 * Each run clears the container first, so repeated calls replace the bars rather than add to them.
 */
package ch.rts.rtsevents.module.challenge.view.challenge.available;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.commons.extensions.PrimitiveExtensionsKt;

final class AvailableChallengesListIndicesAdapter {

    static void plugToLayout(LinearLayout indicesContainer,
                             int currentIndexColor,
                             int defaultIndexColor,
                             int numberOfIndices,
                             int currentIndex) {
        new AvailableChallengesListIndicesAdapter(indicesContainer, currentIndexColor,
                defaultIndexColor, numberOfIndices, currentIndex);
    }

    private final LayoutInflater inflater;
    private final LinearLayout container;
    private final int currentIndexColor;
    private final int defaultIndexColor;
    private final int numberOfIndices;
    private final int currentIndex;

    private AvailableChallengesListIndicesAdapter(LinearLayout container,
                                                  int currentIndexColor, int defaultIndexColor,
                                                  int numberOfIndices, int currentIndex) {
        inflater = LayoutInflater.from(container.getContext());

        this.container = container;
        this.currentIndexColor = currentIndexColor;
        this.defaultIndexColor = defaultIndexColor;
        this.numberOfIndices = numberOfIndices;
        this.currentIndex = currentIndex;

        container.post(this::populateLayout);
    }

    private void populateLayout() {
        container.removeAllViews();

        for (int i = 0; i < numberOfIndices; i++) {
            View view = inflater.inflate(R.layout.available_challenges_list_item_index_item,
                    container, false);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            // The container's weight sum is split evenly; a weight sum of 4 with 4 indices gives
            // each bar a weight of 1.
            params.weight = container.getWeightSum() / numberOfIndices;

            ColorDrawable background = i == currentIndex
                    ? new ColorDrawable(currentIndexColor)
                    : new ColorDrawable(defaultIndexColor);

            // A spacer getAsPx(7f) wide and as tall as the row is created on every pass, but added
            // only between bars.
            LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(
                    PrimitiveExtensionsKt.getAsPx(7f),
                    ViewGroup.LayoutParams.MATCH_PARENT);
            Space space = new Space(container.getContext());
            space.setLayoutParams(spaceParams);

            view.setBackground(background);
            view.setLayoutParams(params);

            container.addView(view);

            // For 3 indices the row becomes bar, space, bar, space, bar, so n bars get n - 1
            // spacers.
            if (i + 1 < numberOfIndices) {
                container.addView(space);
            }
        }
    }
}

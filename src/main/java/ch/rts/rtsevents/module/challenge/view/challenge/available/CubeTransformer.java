/*
 * Rotates pages around their vertical axis at the edge shared with the neighbouring page, giving a
 * cube look. Pages more than one position away are left unchanged.
 */
package ch.rts.rtsevents.module.challenge.view.challenge.available;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

final class CubeTransformer implements ViewPager.PageTransformer {

    private static final int DISTANCE_MULTIPLIER = 20;

    private final int numberOfItems;

    CubeTransformer(int numberOfItems) {
        this.numberOfItems = numberOfItems;
    }

    @Override
    public final void transformPage(@NonNull View page, float position) {
        if (position < -1 || position > 1) {
            return;
        }

        // A camera distance of 20 times the page width keeps the perspective mild.
        page.setCameraDistance(page.getWidth() * DISTANCE_MULTIPLIER);

        page.setPivotX(position < 0f ? page.getWidth() : 0f);
        page.setPivotY(page.getHeight() * .5f);

        // With fewer than 4 items each page turns 90 degrees; otherwise 360 / n. For 6 items that
        // is 60 degrees, so a page at position -0.5 turns -30 degrees around its right edge.
        float degrees = numberOfItems < 4 ? 90f : 360f / numberOfItems;
        page.setRotationY(degrees * position);
    }
}

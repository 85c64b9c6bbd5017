/*
 * Binding adapters that set a view's bottom or start margin and a horizontal shift proportional to
 * the view's own width. A null value leaves the view unchanged, and both margin setters throw
 * UnsupportedOperationException when the parent's layout params carry no margins.
 */
package ch.rts.rtsevents.module.challenge.bindingadapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;

import ch.rts.rtsevents.module.commons.extensions.PrimitiveExtensionsKt;

public final class LayoutBindingAdapters {
  private LayoutBindingAdapters() {
  }

  /**
   * The value is written as-is in pixels, unlike the start margin, which is given in dp and
   * converted.
   */
  public static void bindBottomMargin(final View view, final Integer bottomMargin) {
    if (bottomMargin == null) {
      return;
    }
    else if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin = bottomMargin;
    }
    else {
      throw new UnsupportedOperationException("The provided view belongs to a parent (ViewGroup) that does not support margin!");
    }
  }

  /**
   * Binds the start margin (left in LTR, right in RTL).
   *
   * @param view The view to apply a margin on.
   * @param startMarginDp The margin start in DP to apply.
   */
  public static void bindStartMargin(final View view, final Float startMarginDp) {
    if (startMarginDp == null) {
      return;
    }

    // Converted from dp with getAsPx and rounded to the nearest pixel, e.g. 2.6 px becomes 3.
    final int marginInPx = Math.round(PrimitiveExtensionsKt.getAsPx(startMarginDp));

    if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

      // setMarginStart exists from API 17 and follows the layout direction; older devices only get
      // a left margin.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        marginLayoutParams.setMarginStart(marginInPx);
      }
      else {
        // For devices on Jelly Bean, we simply set the left margin
        marginLayoutParams.leftMargin = marginInPx;
      }
    }
    else {
      throw new UnsupportedOperationException("The provided view belongs to a parent (ViewGroup) that does not support margin!");
    }
  }

  public static void bindTranslationXFromWidthWithFactor(final View view, final Float factor) {
    if (factor == null) {
      return;
    }
    else if (!ViewCompat.isLaidOut(view)) {
      // Before layout the width is still 0, so the call is repeated just before the first draw;
      // the listener removes itself first so it fires only once.
      view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
          view.getViewTreeObserver().removeOnPreDrawListener(this);

          bindTranslationXFromWidthWithFactor(view, factor);

          return true;
        }
      });
    }
    else {
      // A factor of 0.5 on a 400 px wide view shifts it 200 px right; a negative factor shifts it
      // left.
      view.setTranslationX(factor * view.getWidth());
    }
  }
}

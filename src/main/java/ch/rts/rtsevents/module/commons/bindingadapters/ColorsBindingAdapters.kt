/*
 * Data binding adapters that apply colors, tints and shapes to views from layout attributes. Most
 * adapters return without touching the view when their value is null. The three edgeEffectColor
 * overloads share applyColorToEdgeEffect, which tints through EdgeEffect.setColor on Lollipop and
 * later, and through reflection on private drawable fields before that. The dp-based bindViewShape
 * converts its sizes with asPx and hands off to the pixel-based overload.
 */
package ch.rts.rtsevents.module.commons.bindingadapters

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.KITKAT
import android.os.Build.VERSION_CODES.LOLLIPOP
import android.os.Build.VERSION_CODES.M
import android.view.View
import android.webkit.WebView
import android.widget.EdgeEffect
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import ch.rts.rtsevents.module.commons.extensions.setColorFilter
import ch.rts.rtsevents.module.commons.extensions.Mode.SRC_IN
import ch.rts.rtsevents.module.commons.extensions.asPx
import ch.rts.rtsevents.module.commons.utils.applyAlphaToColor
import ch.rts.rtsevents.module.crash.extensions.reportThrowable

import com.wang.avi.AVLoadingIndicatorView

@BindingAdapter(
    value = [
        "imageColorFilter",
        "filterMode"],
    requireAll = false
)
fun bindImageColorFilter(
    imageView: ImageView,
    colorFilter: Int?,
    filterMode: String?) {
    colorFilter?.let {
        // The mode name must match a PorterDuff.Mode constant exactly, such as "MULTIPLY", or
        // valueOf throws IllegalArgumentException; a null mode falls back to SRC_IN.
        imageView.setColorFilter(it, filterMode?.let { mode -> PorterDuff.Mode.valueOf(mode) } ?: PorterDuff.Mode.SRC_IN)
    }
}

/**
 * On Lollipop and later the current background becomes the content layer of a RippleDrawable, so
 * the ripple is drawn over it. Earlier versions get a StateListDrawable that swaps in a pressed
 * color.
 */
@BindingAdapter(
    value = [
        "rippleColor",
        "rippleForegroundIfPossible",
        "rippleWithTransparentBackground",
        "rippleRadiusFactor"],
    requireAll = false
)
fun bindRippleColor(
    view: View,
    color: Int?,
    foreground: Boolean,
    hasTransparentBackground: Boolean,
    radiusFactor: Float?) {
    color?.apply {
        if (SDK_INT >= LOLLIPOP) {
            val baseDrawable = RippleDrawable(ColorStateList.valueOf(this), view.background, null)
            // View.foreground exists only from M. When foreground is requested, a second,
            // content-less ripple goes there while the background ripple is still set below.
            if (foreground && SDK_INT >= M) {
                RippleDrawable(ColorStateList.valueOf(this), null, null).apply {
                    radiusFactor?.let {
                        // The radius scales the larger side: a 200 by 100 px view with factor 0.5
                        // gets radius 100 px. A view not yet measured has 0 for both sides, giving
                        // radius 0.
                        val baseSize = if (view.height > view.width) view.height else view.width
                        radius = (baseSize * it).toInt()
                    }
                }.also { view.foreground = it }
            }
            if (SDK_INT >= M) {
                radiusFactor?.let {
                    val baseSize = if (view.height > view.width) view.height else view.width
                    baseDrawable.radius = (baseSize * it).toInt()
                }
            }
            view.background = baseDrawable
        } else {
            val viewBackgound = view.background
            // Only a plain ColorDrawable background has a readable color to blend with; any other
            // background takes the else branch.
            if (viewBackgound is ColorDrawable) {
                val alphaColor = if (hasTransparentBackground) {
                    this
                } else {
                    // A ratio of 0.5 takes each ARGB channel halfway between the background and
                    // the ripple color, so the pressed state is a midpoint tint rather than the
                    // full color.
                    ColorUtils.blendARGB(viewBackgound.color, this, 0.5F)
                }
                view.background = StateListDrawable().apply {
                    // StateListDrawable uses the first matching entry, and the negated
                    // state_pressed entry matches whenever the view is not pressed.
                    addState(intArrayOf(-android.R.attr.state_pressed), viewBackgound)
                    addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(alphaColor))
                }
            } else {
                val pressedColor = applyAlphaToColor(0.5F)
                view.background = StateListDrawable().apply {
                    addState(
                        intArrayOf(-android.R.attr.state_pressed),
                        view.background ?: ColorDrawable(0)
                    )
                    addState(
                        intArrayOf(android.R.attr.state_pressed),
                        ColorDrawable(pressedColor)
                    )
                }
            }
        }
    }
}

@BindingAdapter("nativeprogressForegroundBarColor")
fun bindNativeProgressBarColor(
    progressBar: ProgressBar,
    barColor: Int?) {
    barColor?.apply {
        // Both the indeterminate and the determinate drawables are tinted, so the color holds in
        // either progress mode.
        progressBar.indeterminateDrawable.setColorFilter(this, SRC_IN)
        progressBar.progressDrawable?.setColorFilter(this, SRC_IN)
    }
}

@BindingAdapter(
    value = [
        "progressForegroundBarColor",
        "progressBackgroundBarColor"],
    requireAll = true)
fun bindProgressForeAndBackgroundBarColors(
    progressBar: ProgressBar,
    foreGroundBarColor: Int?,
    backgroundBarColor: Int?) {
    // requireAll = true already makes data binding pass both attributes; this check also skips the
    // call when either bound value is null. filterNotNull then keeps index 0 as the foreground and
    // index 1 as the background.
    arrayOf(foreGroundBarColor, backgroundBarColor).takeIf { it.all { it != null } }?.filterNotNull()?.let { colors ->
        val foregroundColor = colors[0]
        val backgroundColor = colors[1]
        // Only a LayerDrawable is tinted. Its layers are looked up by the platform ids progress
        // and background, and any missing layer is skipped.
        with(progressBar.progressDrawable) {
            this?.let {
                    (it as? LayerDrawable)
            }?.apply {
                findDrawableByLayerId(android.R.id.progress)?.apply {
                    setColorFilter(foregroundColor, SRC_IN)
                }
                findDrawableByLayerId(android.R.id.background)?.apply {
                    setColorFilter(backgroundColor, SRC_IN)
                }
            }
        }
    }
}

@BindingAdapter(
    "backgroundColorAlpha")
fun bindBackgroundColorAlpha(
    view: View,
    alpha: Int?) {
    alpha?.let {
        view.background?.apply {
            // Drawable alpha runs from 0 (transparent) to 255 (opaque).
            this.alpha = it
        }
    }
}

@BindingAdapter(
    "textDrawableTintColor")
fun bindTextDrawableTintColor(
    textView: TextView,
    tintColor: Int?) {
    tintColor?.apply {
        // The single-color tint list covers every compound drawable of the TextView.
        TextViewCompat.setCompoundDrawableTintList(
            textView,
            ColorStateList.valueOf(this@apply))
    }
}

@BindingAdapter(
    value = [
        "shapeColor",
        "shapeColorAlpha"],
    requireAll = false
)
fun bindShapeColor(
    view: View,
    shapeColor: Int?,
    colorAlpha: Float?) {
    // Only a GradientDrawable background is recolored; any other background leaves the call a
    // no-op.
    shapeColor?.let { colorValue ->
        val backgroundDrawable = view.background as? GradientDrawable
        backgroundDrawable?.apply {
            // mutate gives this view its own drawable state, so the color and alpha changes do not
            // reach other views built from the same resource.
            mutate()
            colorAlpha?.let { alphaValue ->
                if (SDK_INT >= LOLLIPOP) {
                    setColor(colorValue)
                    // colorAlpha is a 0 to 1 fraction scaled to 0 to 255: 0.4 gives 102. Before
                    // Lollipop the alpha is folded into the color instead.
                    alpha = (255 * alphaValue).toInt()
                } else {
                    setColor(colorValue.applyAlphaToColor(alphaValue))
                }
            } ?: setColor(colorValue)
        }
    }
}

@BindingAdapter("indicatorColor")
fun bindIndicatorcolor(indicator: AVLoadingIndicatorView, color: Int?) {
    color?.let {
        indicator.setIndicatorColor(it)
    }
}

@BindingAdapter(
    value = [
        "swipeRefreshSpinnerColor",
        "swipeRefreshBackgroundColor"],
    requireAll = false)
fun binSwipeRefreshLayoutColors(
    swipeRefreshLayout: SwipeRefreshLayout,
    spinnerColor: Int?,
    backgroundColor: Int?
) {
    spinnerColor?.apply {
        // Passing a single color makes the spinner use that one color throughout its animation.
        swipeRefreshLayout.setColorSchemeColors(this)
    }
    backgroundColor?.apply {
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(this)
    }
}

@BindingAdapter("edgeEffectColor")
fun bindEdgeEffectColor(recyclerView: RecyclerView, color: Int?) {
    color?.let {
        // The factory is called for each edge effect the RecyclerView creates. If tinting fails,
        // the error is reported and the untinted effect is still returned, so scrolling keeps its
        // glow.
        recyclerView.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
            override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
                val edgeEffect = EdgeEffect(view.context)
                try {
                    applyColorToEdgeEffect(it, edgeEffect)
                } catch (throwable: Exception) {
                    reportThrowable(throwable)
                }
                return edgeEffect
            }
        }
    }
}

@BindingAdapter("edgeEffectColor")
fun bindEdgeEffectColor(verticalScrollingView: View, color: Int?) {
    color?.let {
        val isBelowKitKat = SDK_INT < KITKAT
        val isWebView = verticalScrollingView is WebView
        // A WebView below KitKat is skipped outright.
        if (isBelowKitKat && isWebView) return
        else try {
            // Replaces the view's private top and bottom glow effects with tinted ones
            val topField =
                    verticalScrollingView.javaClass.getDeclaredField("mEdgeGlowTop")
            val bottomField =
                    verticalScrollingView.javaClass.getDeclaredField("mEdgeGlowBottom")
            val topEffect = EdgeEffect(verticalScrollingView.context)
            val bottomEffect = EdgeEffect(verticalScrollingView.context)
            applyColorToEdgeEffect(it, topEffect, bottomEffect)
            topField.isAccessible = true
            topField.set(verticalScrollingView, topEffect)
            bottomField.isAccessible = true
            bottomField.set(verticalScrollingView, bottomEffect)
        } catch (throwable: Exception) {
            reportThrowable(throwable)
        }
    }
}

@BindingAdapter("edgeEffectColor")
fun bindEdgeEffectColor(viewPager: ViewPager, color: Int?) {
    color?.let {
        try {
            // The ViewPager's left and right edge effects are replaced with tinted ones by the
            // same reflection approach, and any failure is reported.
            val leftField = viewPager.javaClass.getDeclaredField("mLeftEdge")
            val rightField = viewPager.javaClass.getDeclaredField("mRightEdge")
            val leftEffect = EdgeEffect(viewPager.context)
            val rightEffect = EdgeEffect(viewPager.context)
            applyColorToEdgeEffect(it, leftEffect, rightEffect)
            leftField.isAccessible = true
            leftField.set(viewPager, leftEffect)
            rightField.isAccessible = true
            rightField.set(viewPager, rightEffect)
        } catch (throwable: Exception) {
            reportThrowable(throwable)
        }
    }
}

/**
 * Exceptions are not caught here; each caller wraps this call and reports the failure.
 */
private fun applyColorToEdgeEffect(
    @ColorInt color: Int,
    vararg effects: EdgeEffect) =
    if (SDK_INT >= LOLLIPOP) effects.forEach {
        it.setColor(color)
    }
    else {
        // Before Lollipop the edge and glow drawables can only be tinted through reflection
        val edgeEffectClass = EdgeEffect::class.java
        // The fields are looked up once on EdgeEffect and reused for every effect passed in.
        val edgeField = edgeEffectClass.getDeclaredField("mEdge")
        val edgeGlowField = edgeEffectClass.getDeclaredField("mGlow")
        edgeField.isAccessible = true
        edgeGlowField.isAccessible = true
        effects.forEach { edgeEffect ->
            val edgeBitmap = (edgeField.get(edgeEffect) as BitmapDrawable).constantState
            val edgeGlowBitmap = (edgeGlowField.get(edgeEffect) as BitmapDrawable).constantState
            edgeBitmap?.newDrawable()?.mutate()?.also { it.setColorFilter(color, SRC_IN) }?.let { edgeField.set(edgeEffect, it) }
            edgeGlowBitmap?.newDrawable()?.mutate()?.also { it.setColorFilter(color, SRC_IN) }?.let { edgeGlowField.set(edgeEffect, it) }
        }
    }

/**
 * With the default requireAll, this runs only when all four dp attributes are set. Width and
 * radius are converted with asPx before the call to the pixel overload.
 */
@BindingAdapter(
    "fillColor",
    "strokeColor",
    "strokeWidthDp",
    "strokeRadiusDp")
fun bindViewShape(
    view: View,
    fillColor: Int?,
    strokeColor: Int?,
    strokeWidthDp: Float?,
    strokeRadius: Float?) {
    arrayOf(fillColor, strokeColor, strokeWidthDp, strokeRadius)
        .takeIf { it.all { item -> item != null } }
        ?.filterNotNull()
        ?.let {
            bindViewShape(
                view = view,
                fillColor = it[0] as Int,
                strokeColor = it[1] as Int,
                strokeWidthPx = (it[2] as Float).asPx,
                strokeRadiusPx = (it[3] as Float).asPx)
        }
}

@BindingAdapter(
    "fillColor",
    "strokeColor",
    "strokeWidthPx",
    "strokeRadiusPx")
fun bindViewShape(
    view: View,
    fillColor: Int?,
    strokeColor: Int?,
    strokeWidthPx: Int?,
    strokeRadiusPx: Int?
) {
    arrayOf(fillColor, strokeColor, strokeWidthPx, strokeRadiusPx)
        .takeIf { it.all { item -> item != null } }
        ?.filterNotNull()
        ?.let {
            val safeFillColor = it[0]
            val safeStrokeColor = it[1]
            val safeStrokeWith = it[2]
            val safeStrokeRadius = it[3]
            // A missing background is replaced by a new GradientDrawable. An existing background
            // of another type fails the cast below and is left unchanged.
            if (view.background == null) {
                view.background = GradientDrawable()
            }
            (view.background as? GradientDrawable)?.apply {
                mutate()
                setColor(safeFillColor)
                // setStroke takes the width in pixels first, then the color.
                setStroke(safeStrokeWith, safeStrokeColor)
                // cornerRadius rounds all four corners by the same pixel amount.
                cornerRadius = safeStrokeRadius.toFloat()
            }
        }
}

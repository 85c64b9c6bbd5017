/*
 * Data-binding adapters that put icons and text on a TextView. The first builds vector drawables
 * from resource ids, tints them with one shared color and sets all four relative sides in one
 * call. The second loads an image from a URL with Glide at a square pixel size and puts it on the
 * single side named by a gravity. The third applies text size and font, then hands the text to a
 * background precomputation when the view is an AppCompatTextView. Because every adapter uses
 * requireAll = false, any attribute may be left out and then arrives as null.
 */
package ch.rts.rtsevents.module.commons.bindingadapters

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.Gravity
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import ch.rts.rtsevents.module.commons.R
import ch.rts.rtsevents.module.commons.extensions.Mode
import ch.rts.rtsevents.module.commons.extensions.asPx
import ch.rts.rtsevents.module.commons.extensions.setColorFilter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A cached pool creates threads on demand and reuses idle ones; it is shared by every
 * bindAsyncText call in the process.
 */
private val EXECUTOR_SERVICE: ExecutorService = Executors.newCachedThreadPool()

@BindingAdapter(
    value = ["topVectorDrawableId", "startVectorDrawableId", "endVectorDrawableId", "bottomVectorDrawableId", "textVectorDrawableTint"],
    requireAll = false
)
/**
 * A null id leaves that side empty, and since all four sides are set together, binding only one
 * side also clears drawables previously on the other three.
 */
fun bindTextViewVectorDrawables(textView: TextView, @DrawableRes topVectorDrawableId: Int?, @DrawableRes startVectorDrawableId: Int?, @DrawableRes endVectorDrawableId: Int?, @DrawableRes bottomVectorDrawableId: Int?, @ColorInt vectorDrawableTint: Int?) {
    val resources = textView.resources
    val topVectorDrawable = topVectorDrawableId?.let { VectorDrawableCompat.create(resources, it, null) }
    val startVectorDrawable = startVectorDrawableId?.let { VectorDrawableCompat.create(resources, it, null) }
    val endVectorDrawable = endVectorDrawableId?.let { VectorDrawableCompat.create(resources, it, null) }
    val bottomVectorDrawable = bottomVectorDrawableId?.let { VectorDrawableCompat.create(resources, it, null) }

    val tint = vectorDrawableTint
    // Only drawables that were created get the filter; without a tint they keep their own colors.
    tint?.let {
        topVectorDrawable?.setColorFilter(it, Mode.SRC_IN)
        startVectorDrawable?.setColorFilter(it, Mode.SRC_IN)
        endVectorDrawable?.setColorFilter(it, Mode.SRC_IN)
        bottomVectorDrawable?.setColorFilter(it, Mode.SRC_IN)
    }

    // Order is start, top, end, bottom, so under a right-to-left layout the start drawable appears
    // on the right.
    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, startVectorDrawable, topVectorDrawable, endVectorDrawable, bottomVectorDrawable)
}

@BindingAdapter(value = ["textViewDrawableUrl", "textViewDrawableUrlGravity", "textViewDrawableUrlTint", "textViewDrawableSizeDp"], requireAll = false)
fun bindTextViewDrawableUrl(textView: TextView, url: String?, gravity: Int?, @ColorInt tintColor: Int?, sizeDp: Float?) {
    if (url != null) {
        // Without a size the icon falls back to the material button icon dimension; a given size
        // is converted from dp by asPx.
        val sizePx = sizeDp?.asPx ?: textView.resources.getDimensionPixelSize(R.dimen.material_button_icon_size)
        // The request is tied to the TextView, and override makes Glide deliver a sizePx by sizePx
        // image.
        Glide.with(textView)
                .asDrawable()
                .override(sizePx, sizePx)
                .load(url)
                .into(object : CustomViewTarget<TextView, Drawable>(textView) {

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // No-op
                    }

                    // Gravity is compared by equality, so a combined value such as START or
                    // CENTER_VERTICAL matches no side and all four are cleared; a null gravity
                    // leaves the view unchanged.
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        tintColor?.let { resource.setColorFilter(it, Mode.SRC_IN) }
                        gravity?.let {
                            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                textView,
                                if (it == Gravity.START) resource else null,
                                if (it == Gravity.TOP) resource else null, if (it == Gravity.END) resource else null,
                                if (it == Gravity.BOTTOM) resource else null)
                        }
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                        // Clears only when a gravity was given, mirroring onResourceReady, which
                        // places nothing without one.
                        gravity?.let { TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, null, null, null, null) }
                    }
                })
        try {
            Unit
        } catch (e: Exception) {
            Log.getStackTraceString(e)
        }

    }
}

@BindingAdapter(value = ["asyncText", "android:textSize", "customFont"], requireAll = false)
fun bindAsyncText(
        textView: TextView,
        text: CharSequence?,
        textSize: Int?,
        @FontRes fontResId: Int?) {
    // setTextSize with a plain float treats the value as sp.
    textSize?.let { textView.setTextSize(it.toFloat()) }
    fontResId?.let {
        textView.typeface = ResourcesCompat.getFont(textView.context, it)
    }

    // Size and font above are still applied when text is null; the current text stays.
    if (text == null) {
        return
    }
    // Text metrics are read here, so size and font must be set first or the precomputed layout
    // would not match the view.
    if (textView is AppCompatTextView) {
        textView.setTextFuture(
            PrecomputedTextCompat.getTextFuture(
                text,
                TextViewCompat.getTextMetricsParams(textView),
                EXECUTOR_SERVICE
            )
        )
    } else {
        textView.setText(text)
    }
}

/*
 * Binds images into ImageView instances from data-binding attributes, with Glide doing the
 * loading. bindImageUrl builds one Glide request: an optional size override, an optional blur
 * transformation and a listener that reports loading, success and failure through Runnable
 * callbacks. On failure it falls back to bindImageResId, which loads a drawable resource id into
 * the same view. Neither adapter does anything when getIfAvailable on the view's context yields
 * null.
 */
package ch.rts.rtsevents.module.commons.bindingadapters

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import ch.rts.rtsevents.module.commons.extensions.asPx
import ch.rts.rtsevents.module.commons.extensions.getIfAvailable
import ch.rts.rtsevents.module.commons.utils.blurBitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import java.security.MessageDigest

/**
 * requireAll = false lets a layout set any subset of these attributes, so every parameter below
 * may arrive as null.
 */
@BindingAdapter(
    value = [
        "safeImageUrl",
        "fallbackImageResId",
        "imageSizeDp",
        "blurImage",
        "blurImageScale",
        "blurImageRadius",
        "blurImageMaskColor",
        "onImageLoading",
        "onImageFailed",
        "onImageLoaded"
    ],
    requireAll = false
)
fun bindImageUrl(
    imageView: ImageView,
    url: String?,
    resId: Int?,
    size: Float?,
    blurImage: Boolean?,
    blurScale: Float?,
    blurRadius: Float?,
    blurImageMaskColor: Int?,
    onImageLoading: Runnable?,
    onImageFailed: Runnable?,
    onImageLoaded: Runnable?
) {
    // Nothing is loaded and no callback runs unless getIfAvailable returns a context; a null URL
    // is still passed to Glide and ends in the failure path.
    imageView.context.getIfAvailable()?.let { context ->
        var builder = context
            .let(Glide::with)
            .load(url)
        // This runs synchronously before the request starts, so onImageLoading always comes before
        // onImageLoaded or onImageFailed for the same call.
        onImageLoading?.run()
        // Glide's single-argument override uses the asPx value for both width and height; a null
        // size leaves the builder unchanged.
        builder = size?.let{builder.override(it.asPx)} ?: builder

        // transform() on the builder returns the same builder, so its result is not reassigned.
        if (blurImage == true) {
            builder.transform(object : BitmapTransformation() {
                override fun transform(
                    pool: BitmapPool,
                    toTransform: Bitmap,
                    outWidth: Int,
                    outHeight: Int
                ): Bitmap {
                    // Blur is applied only when both scale and radius are non-null; for example
                    // scale 0.5 with a null radius fails takeIf, and the bitmap is returned
                    // unblurred.
                    return listOf(blurScale, blurRadius)
                        .takeIf { it.all { value -> value != null } }
                        ?.map { it!! }
                        ?.let {
                            blurBitmap(
                                imageView.context,
                                toTransform,
                                blurImageMaskColor,
                                it[0],
                                it[1]
                            )
                        } ?: toTransform
                }

                override fun updateDiskCacheKey(messageDigest: MessageDigest) {
                    // Leave this empty
                }
            })
        }
        builder = builder
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Posting defers the fallback until after this callback returns, so the new
                    // load into the same view starts after Glide has finished with the failed
                    // request.
                    imageView.post {
                        onImageFailed?.run()
                        // A null resId makes this a no-op, so the view keeps whatever Glide left
                        // in it.
                        bindImageResId(imageView, resId)
                    }
                    // Returning true marks the failure as handled, so Glide does not put its own
                    // error drawable on the target.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    onImageLoaded?.run()
                    // Returning false lets Glide go on and set the drawable on the ImageView as
                    // usual.
                    return false
                }
            })

        builder.into(imageView)
    }
}

/**
 * A null resId leaves the view untouched, and nothing is cleared or replaced.
 */
@BindingAdapter("imageResId")
fun bindImageResId(imageView: ImageView, resId: Int?) {
    imageView.context.getIfAvailable()?.let { context ->
        if (resId != null) {
            Glide.with(context)
                .load(resId)
                .into(imageView)
        }
    }
}

/*
 * Builds the pictures drawn on a Google Map: ground overlays from remote images, bitmaps from
 * vector drawables, tinted pin markers with a remote inner icon, and detailed markers made by
 * drawing a data-bound layout. The functions that load remote images turn Glide's callbacks into a
 * suspend result by completing a CompletableDeferred and awaiting it. The place's status picks the
 * tint colours and the header text. The two transform helpers draw a drawable or a view into a new
 * ARGB_8888 bitmap at once.
 */
package ch.rts.rtsevents.module.map.view.googlemap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import android.view.View
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import ch.rts.rtsevents.module.R
import ch.rts.rtsevents.module.commons.custom.view.AsyncLayoutInflater
import ch.rts.rtsevents.module.databinding.LayoutMapPlaceBinding
import ch.rts.rtsevents.module.map.model.Colors
import ch.rts.rtsevents.module.map.model.Constants
import ch.rts.rtsevents.module.map.service.aws.model.MapOverlay
import ch.rts.rtsevents.module.map.service.aws.model.MapTabItem
import ch.rts.rtsevents.module.map.utils.getMapPlaceHeaderDate
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Resolves to options that place the loaded image between the overlay's south-west and north-east
 * corners, or to null when the load fails or its target is cleared.
 */
suspend fun Context.generateGroundOverlayFromMapOverLay(mapOverlay: MapOverlay): GroundOverlayOptions? =
        withContext(Dispatchers.IO) {
            // CompletableDeferred keeps only its first completion, so a later null from
            // onLoadCleared cannot replace options that were already delivered.
            val groundOverlayDeferred = CompletableDeferred<GroundOverlayOptions?>()
            Glide.with(this@generateGroundOverlayFromMapOverLay)
                    .asBitmap()
                    .load(mapOverlay.imageURL)
                    .listener(object : RequestListener<Bitmap> {
                        // Completing with null here keeps await() from suspending forever.
                        // Returning false lets Glide also run its normal failure handling on the
                        // target.
                        override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                isFirstResource: Boolean
                        ): Boolean {
                            groundOverlayDeferred.complete(null)
                            return false
                        }

                        // Returning false leaves the bitmap unconsumed, so Glide still passes it
                        // to the target below, where the options are built.
                        override fun onResourceReady(
                                resource: Bitmap?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                        ): Boolean = false
                    })
                    .into(object : CustomTarget<Bitmap>() {
                        // A clear that comes before any result gives null. A clear after success
                        // is ignored because the deferred is already complete.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            groundOverlayDeferred.complete(null)
                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val groundOverlayOptions = GroundOverlayOptions()
                            // The z-index of 10 draws this overlay above overlays that have a
                            // lower z-index.
                            groundOverlayOptions.zIndex(10f)
                            // LatLngBounds throws IllegalArgumentException when the north-east
                            // latitude is below the south-west latitude, so the corner values must
                            // be ordered.
                            groundOverlayOptions.positionFromBounds(
                                    LatLngBounds(
                                            LatLng(mapOverlay.latSW.toDouble(), mapOverlay.lngSW.toDouble()),
                                            LatLng(mapOverlay.latNE.toDouble(), mapOverlay.lngNE.toDouble())
                                    )
                            )
                            groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(resource))
                            groundOverlayDeferred.complete(groundOverlayOptions)
                        }
                    })
            // Suspends until one of the callbacks above has completed the deferred.
            groundOverlayDeferred.await()
        }

/**
 * Draws the vector at its intrinsic size, so a 24x24 vector gives a 24x24 bitmap.
 */
fun transformPickerIntoBitmap(asVector: VectorDrawableCompat): Bitmap =
        run {
            val bitmap = Bitmap.createBitmap(
                    asVector.intrinsicWidth,
                    asVector.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Without bounds the drawable would draw into an empty rectangle. Matching the canvas
            // makes it fill the bitmap.
            asVector.setBounds(0, 0, canvas.width, canvas.height)
            asVector.draw(canvas)

            bitmap
        }

/**
 * Tints a base pin by status, then draws an optional inner icon on it. The icon is centred
 * horizontally and centred vertically on one third of the pin's height. If that icon cannot be
 * loaded, the result is the tinted pin alone.
 */
suspend fun Context.generateSimpleMarkerIconForMapPlaceAsync(
        baseMarkerIcon: Bitmap,
        fallbackInnerIcon: String?,
        featuredItem: MapTabItem
): BitmapDescriptor = withContext(Dispatchers.Default) {
    // This size is used both for Glide's square override and for the offsets that centre the icon.
    val innerIconSize = resources.getDimensionPixelSize(R.dimen.map_marker_inner_icon_size)
    val finalIconBitmap =
            Bitmap.createScaledBitmap(
                    baseMarkerIcon,
                    baseMarkerIcon.width,
                    baseMarkerIcon.height,
                    true
            )
    val canvas = Canvas(finalIconBitmap)
    val paint = Paint()

    // SRC_IN keeps the base pin's alpha shape and replaces its colour. Past and unknown statuses
    // get grey; live, today, tomorrow and future get the action colour.
    paint.colorFilter = when (featuredItem.status) {
        Constants.getInstance().mapTabItemConstant.past -> PorterDuffColorFilter(
                Color.parseColor("#717171"),
                PorterDuff.Mode.SRC_IN
        )
        Constants.getInstance().mapTabItemConstant.live -> PorterDuffColorFilter(
                Colors.getInstance().actionColor,
                PorterDuff.Mode.SRC_IN
        )
        Constants.getInstance().mapTabItemConstant.today -> PorterDuffColorFilter(
                Colors.getInstance().actionColor,
                PorterDuff.Mode.SRC_IN
        )
        Constants.getInstance().mapTabItemConstant.tomorrow -> PorterDuffColorFilter(
                Colors.getInstance().actionColor,
                PorterDuff.Mode.SRC_IN
        )
        Constants.getInstance().mapTabItemConstant.future -> PorterDuffColorFilter(
                Colors.getInstance().actionColor,
                PorterDuff.Mode.SRC_IN
        )
        else -> PorterDuffColorFilter(Color.parseColor("#717171"), PorterDuff.Mode.SRC_IN)
    }

    // The base is drawn through the tint at the origin of a bitmap of the same size, so the tinted
    // pixels cover the copied base exactly.
    canvas.drawBitmap(baseMarkerIcon, 0f, 0f, paint)
    // The same deferred bridge as for ground overlays. override(innerIconSize) asks Glide for a
    // square bitmap of that many pixels. A null item URL falls back to fallbackInnerIcon.
    val innerIconDeferred = CompletableDeferred<Bitmap?>()
    // select custom or default inner icon
    Glide.with(this@generateSimpleMarkerIconForMapPlaceAsync)
            .asBitmap()
            .override(innerIconSize)
            .load(featuredItem.iconURL ?: fallbackInnerIcon)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    innerIconDeferred.complete(resource)
                }

                // A failed or cleared load gives null, which skips the inner icon.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    innerIconDeferred.complete(null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    innerIconDeferred.complete(null)
                }
            })
    val innerIcon = innerIconDeferred.await()

    // For example, a 90x120 base with a 30 px icon gives offsetX 45-15=30 and y 40-15=25, which
    // puts the icon's centre at (45, 40).
    if (null != innerIcon) {
        // Inner marker horizontally centered in the base marker.
        // Vertically a one-third of the whole marker size to look better.
        val offsetX = baseMarkerIcon.width / 2f - innerIconSize / 2f
        val y = baseMarkerIcon.height * 0.33333334f - innerIconSize / 2f
        val innerIconPaint = Paint()

        // The icon colour contrasts with the pin tint: white on the grey pin, and the foreground
        // action colour on the action-coloured pin.
        innerIconPaint.colorFilter = when (featuredItem.status) {
            Constants.getInstance().mapTabItemConstant.past -> PorterDuffColorFilter(
                    Color.WHITE,
                    PorterDuff.Mode.SRC_IN
            )
            Constants.getInstance().mapTabItemConstant.live -> PorterDuffColorFilter(
                    Colors.getInstance().foregroundActionColor,
                    PorterDuff.Mode.SRC_IN
            )
            Constants.getInstance().mapTabItemConstant.today -> PorterDuffColorFilter(
                    Colors.getInstance().foregroundActionColor,
                    PorterDuff.Mode.SRC_IN
            )
            Constants.getInstance().mapTabItemConstant.tomorrow -> PorterDuffColorFilter(
                    Colors.getInstance().foregroundActionColor,
                    PorterDuff.Mode.SRC_IN
            )
            Constants.getInstance().mapTabItemConstant.future -> PorterDuffColorFilter(
                    Colors.getInstance().foregroundActionColor,
                    PorterDuff.Mode.SRC_IN
            )
            else -> PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        }
        // Drawn after the base, so the icon sits on top of the tinted pin.
        canvas.drawBitmap(innerIcon, offsetX, y, innerIconPaint)
    }
    return@withContext BitmapDescriptorFactory.fromBitmap(finalIconBitmap)
}

/**
 * Fills the place layout with colours, constants, header text, the item and its count, then draws
 * it to a bitmap. It runs on Main because it inflates, binds and lays out a view.
 */
suspend fun Context.generateDetailedMarkerIconForMapPlaceAsync(
        featuredItem: MapTabItem,
        numberOfAssociatedItems: Int
): BitmapDescriptor = withContext(Dispatchers.Main) {
    val layoutInflater = AsyncLayoutInflater(this@generateDetailedMarkerIconForMapPlaceAsync)
    val inflater = layoutInflater.asyncInflate(R.layout.layout_map_place, null)
    // The first element of the asyncInflate result is bound as the layout root.
    val layoutMapPlaceBinding = LayoutMapPlaceBinding.bind(inflater.first)
    layoutMapPlaceBinding.colors = Colors.getInstance()
    layoutMapPlaceBinding.constants = Constants.getInstance().mapTabItemConstant
    // startDate is in seconds; for example, 90 becomes 90000 ms. longValueExact throws
    // ArithmeticException if the value does not fit exactly in a long.
    val timeHeaderInMillis = TimeUnit.SECONDS.toMillis(featuredItem.startDate.longValueExact())
    // The constants were assigned just above, so the !! checks cannot fail here. A past status
    // gives null, which hides the header below.
    layoutMapPlaceBinding.timeText = when (featuredItem.status) {
        layoutMapPlaceBinding.constants!!.past -> null
        layoutMapPlaceBinding.constants!!.live -> this@generateDetailedMarkerIconForMapPlaceAsync.getString(R.string.map_place_live_event)
        layoutMapPlaceBinding.constants!!.today -> {
            // The hour comes from the 24-hour "HH" pattern in the default locale, and the minutes
            // from Android's DateFormat. The map_time_format resource then joins the two.
            val dateFormat = SimpleDateFormat("HH", Locale.getDefault())
            val hours = dateFormat.format(Date(timeHeaderInMillis))
            val minutes = DateFormat.format("mm", timeHeaderInMillis)
            this@generateDetailedMarkerIconForMapPlaceAsync.getString(R.string.map_time_format, hours, minutes)
        }
        // getText returns a CharSequence, so any styling in the resource is kept.
        layoutMapPlaceBinding.constants!!.tomorrow -> getText(R.string.map_label_tomorrow)
        else -> getMapPlaceHeaderDate(TimeUnit.SECONDS.toMillis(featuredItem.startDate.longValueExact()), this@generateDetailedMarkerIconForMapPlaceAsync)
    }
    // A null or empty timeText hides the header label, and its underline follows the same
    // visibility.
    layoutMapPlaceBinding.labelHeaderDateTime.visibility =
            if (layoutMapPlaceBinding.timeText.isNullOrEmpty()) View.GONE else View.VISIBLE
    layoutMapPlaceBinding.headerUnderliner.visibility = layoutMapPlaceBinding.labelHeaderDateTime.visibility
    layoutMapPlaceBinding.featuredItem = featuredItem
    layoutMapPlaceBinding.itemsCount = numberOfAssociatedItems
    // Applies the bound values now, since the view is drawn straight away rather than in a later
    // frame.
    layoutMapPlaceBinding.executePendingBindings()

    val cachedView = layoutMapPlaceBinding.root
    val finalIconBitmap = cachedView.transformMarkerViewIntoBitmap(this@generateDetailedMarkerIconForMapPlaceAsync)
    return@withContext BitmapDescriptorFactory.fromBitmap(finalIconBitmap)
}

/**
 * Measures at the exact dimension width with an unspecified height, so the height wraps the
 * content. A 200 px width with 80 px of content gives a 200x80 bitmap.
 */
private fun View.transformMarkerViewIntoBitmap(context: Context) =
        run {
            measure(
                    View.MeasureSpec.makeMeasureSpec(context.resources.getDimensionPixelSize(R.dimen.map_place_layout_width), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Layout gives the children their positions; draw() needs them to render the content
            // correctly.
            layout(0, 0, measuredWidth, measuredHeight)
            draw(canvas)
            bitmap
        }

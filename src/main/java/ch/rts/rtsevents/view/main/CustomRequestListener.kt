/*
 * Glide listener that, when an icon load fails, puts a bundled vector drawable into the shared
 * MenuItemIcons slot picked by isSelected, then tries to build the menu item's icon. Successful
 * loads pass through unchanged, so the target's own onResourceReady fills the slot instead.
 */
package ch.rts.rtsevents.view.main

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class CustomRequestListener(
        val menuItemIcons: MenuItemIcons,
        val context: Context, val isSelected: Boolean,
        @DrawableRes val fallbackIcon: Int) : RequestListener<Drawable> {

  override fun onLoadFailed(
          e: GlideException?,
          model: Any?,
          target: Target<Drawable>?,
          isFirstResource: Boolean
  ): Boolean {
    e?.logRootCauses("MainBindingAdapters")
    if (isSelected) {
      menuItemIcons.selected = VectorDrawableCompat.create(context.resources, fallbackIcon, null)
    } else {
      menuItemIcons.unselected = VectorDrawableCompat.create(context.resources, fallbackIcon, null)
    }
    menuItemIcons.checkIfBothIconsAreAvailableAndSetMenuItemIcon()
    // Returning false lets Glide continue its normal failure handling, including notifying the
    // target.
    return false
  }

  override fun onResourceReady(resource: Drawable?,
                               model: Any?,
                               target: Target<Drawable>?,
                               dataSource: DataSource?,
                               isFirstResource: Boolean): Boolean {
    // Returning false keeps Glide delivering the drawable to the target, which stores it in the
    // holder.
    return false
  }
}

/*
 * Data-binding adapters that colour a BottomNavigationView and rebuild its tabs from an App
 * configuration. Tab building filters and orders the configured tabs and adds one menu item per
 * tab. It then starts two asynchronous Glide loads per item, one for the unselected icon and one
 * for the selected icon, which share a MenuItemIcons holder. Each success stores its drawable, and
 * each failure stores a bundled fallback through CustomRequestListener. The holder sets the item's
 * icon only once both are present, so an item has no icon until then.
 */
package ch.rts.rtsevents.view.main

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import ch.rts.rtsevents.R
import ch.rts.rtsevents.module.commons.model.Constants
import ch.rts.rtsevents.module.commons.utils.applyAlphaToColor
import ch.rts.rtsevents.service.aws.model.App
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Checked comes first, so a ColorStateList built with the selected colour in slot 0 returns it for
 * checked items and the second colour for every other state.
 */
private fun generateStates(): Array<IntArray> {
    return arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
    )
}

/**
 * With requireAll, data binding calls this only when all three attributes are bound in the layout,
 * though their values can still be null.
 */
@BindingAdapter(
    "backgroundColor", "tabSelectedColor", "tabUnselectedColor",
    requireAll = true
)
fun bindBottomNavigationViewColors(
    bottomNavigationView: BottomNavigationView,
    @ColorInt backgroundColor: Int?,
    @ColorInt tabSelectedColor: Int?,
    @ColorInt tabUnselectedColor: Int?
) {
    backgroundColor?.let { bottomNavigationView.setBackgroundColor(it) }
    // The background is applied on its own, but ripple and tints need both tab colours; if either
    // is null they are left untouched.
    if (listOf(tabSelectedColor, tabUnselectedColor).all { color -> color != null }) {
        val (selected, unselected) = listOf(tabSelectedColor, tabUnselectedColor).filterNotNull()
        // KITKAT is API 19, so this branch covers 19 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            // KitKat and below get a translucent ripple color
            bottomNavigationView.itemRippleColor = ColorStateList.valueOf(selected.applyAlphaToColor(0.4f))
        } else {
            bottomNavigationView.itemRippleColor = ColorStateList.valueOf(selected)
        }
        bottomNavigationView.itemIconTintList = ColorStateList(generateStates(), intArrayOf(selected, unselected))
        bottomNavigationView.itemTextColor = ColorStateList(generateStates(), intArrayOf(selected, unselected))
    }
}

@BindingAdapter("createNavigationFromApp")
fun bindBottomNavigationViewTabs(bottomNavigationView: BottomNavigationView, app: App?) {
    // A null app or tab list leaves the menu as it is; otherwise the menu is cleared and rebuilt,
    // so a list with no valid tabs gives an empty menu.
    app?.availableTabs?.let { appTabs ->
        val constantTab = Constants.getInstance().constantTab
        val tabs = listOf(
            constantTab.feed,
            constantTab.challenge,
            constantTab.map,
            constantTab.others
        )
        // Keeps active tabs that have a position and one of the four known types, then orders them
        // by position: map at 0 and feed at 2 give map, then feed. The !! cannot throw because the
        // filter already dropped null positions.
        val sortedTabs = appTabs
            .filter { item -> item.isActive == true && item.position != null && (tabs.find { it == item.type } != null) }
            .sortedWith(compareBy { tab -> tab.position!! })

        val bottomNavigationMenu = bottomNavigationView.menu
        bottomNavigationMenu.clear()

        val context = bottomNavigationView.context

        // Items are added in sorted order with no explicit order value, so the display follows the
        // position sort; two tabs of the same type would each add an item with the same id.
        sortedTabs.forEach { tab ->
            val tabType = tabs.firstOrNull { it == tab.type }
            tabType?.run {
                when (tabType) {
                    constantTab.feed -> {
                        val menuItem = bottomNavigationMenu.addToMenu(R.id.feed)
                        menuItem.withIconsAsync(
                            context,
                            app.image?.tabbarIconFeedURL,
                            R.drawable.ic_nav_feed_unselected,
                            app.image?.tabbarIconFeedSelectedURL,
                            R.drawable.ic_nav_feed_selected)
                    }
                    constantTab.challenge -> {
                        val menuItem = bottomNavigationMenu.addToMenu(R.id.challenge)
                        menuItem.withIconsAsync(
                            context,
                            app.image?.tabbarIconChallengeURL,
                            R.drawable.ic_nav_challenge_unselected,
                            app.image?.tabbarIconChallengeSelectedURL,
                            R.drawable.ic_nav_challenge_selected)
                    }
                    constantTab.map -> {
                        val menuItem = bottomNavigationMenu.addToMenu(R.id.map)
                        menuItem.withIconsAsync(
                            context,
                            app.image?.tabbarIconMapURL,
                            R.drawable.ic_nav_map_unselected,
                            app.image?.tabbarIconMapSelectedURL,
                            R.drawable.ic_nav_map_selected)
                    }
                    constantTab.others -> {
                        val menuItem = bottomNavigationMenu.addToMenu(R.id.others)
                        menuItem.withIconsAsync(
                            context,
                            app.image?.tabbarIconAboutURL,
                            R.drawable.ic_nav_others_unselected,
                            app.image?.tabbarIconAboutSelectedURL,
                            R.drawable.ic_nav_others_selected)
                    }
                }
            }
        }
    }
}

/**
 * Adds an untitled item with no group and no explicit order.
 */
private fun Menu.addToMenu(id: Int) = add(Menu.NONE, id, Menu.NONE, null)

private fun MenuItem.withIconsAsync(
        context: Context,
        iconUnselectedUrl: String?,
        @DrawableRes fallBackIconUnselected: Int,
        iconSelectedUrl: String?,
        @DrawableRes fallBackIconSelected: Int) {
    // Both loads share one holder, so whichever finishes second completes the icon.
    val menuItemIcons = MenuItemIcons(this)

    // Glide reports a null URL as a failed load, so the listener falls back to the bundled
    // drawable.
    Glide.with(context)
            .asDrawable()
            .load(iconUnselectedUrl)
            .listener(CustomRequestListener(menuItemIcons, context, false, fallBackIconUnselected))
            .into(object : CustomTarget<Drawable>() {
              override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                menuItemIcons.unselected = resource
                menuItemIcons.checkIfBothIconsAreAvailableAndSetMenuItemIcon()
              }

              override fun onLoadCleared(placeholder: Drawable?) {
                // This is the MenuItem's own icon, cleared when Glide releases the drawable this
                // target held.
                icon = null
              }
            })

    Glide.with(context)
            .asDrawable()
            .load(iconSelectedUrl)
            .listener(CustomRequestListener(menuItemIcons, context, true, fallBackIconSelected))
            .into(object : CustomTarget<Drawable>() {
              override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                menuItemIcons.selected = resource
                menuItemIcons.checkIfBothIconsAreAvailableAndSetMenuItemIcon()
              }

              override fun onLoadCleared(placeholder: Drawable?) {
                icon = null
              }
            })
}

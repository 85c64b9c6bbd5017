/*
 * Bound, mutable property reference to the sheetManager of a MapFragment, which is a
 * MapBottomSheetManager. It names the property, its owning class and its getter signature, and get
 * and set read or assign it on the fragment passed in.
 */
package ch.rts.rtsevents.module.map.view

import ch.rts.rtsevents.module.map.view.bottomsheet.MapBottomSheetManager
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class MapFragmentOnPause2(fragment: MapFragment) : MutablePropertyReference0(fragment) {
    override fun getName(): String {
        return "sheetManager"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MapFragment::class.java)
    }

    override fun getSignature(): String {
        return "getSheetManager()Lch/rts/rtsevents/module/map/view/bottomsheet/MapBottomSheetManager;"
    }

    override fun get(): Any? {
        return (receiver as MapFragment).sheetManager
    }

    /**
     * Values that are not a MapBottomSheetManager fail the cast.
     */
    override fun set(value: Any?) {
        (receiver as MapFragment).sheetManager = value as MapBottomSheetManager
    }
}

/*
 * Bound, mutable property reference over a MapFragment's sheetManager. It returns the property
 * name, MapFragment as owner and the getter signature for MapBottomSheetManager, and passes get
 * and set through to the fragment held as receiver.
 */
package ch.rts.rtsevents.module.map.view

import ch.rts.rtsevents.module.map.view.bottomsheet.MapBottomSheetManager
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class MapFragmentOnSaveInstanceState2(fragment: MapFragment) : MutablePropertyReference0(fragment) {
    override fun getName(): String {
        return "sheetManager"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MapFragment::class.java)
    }

    override fun getSignature(): String {
        return "getSheetManager()Lch/rts/rtsevents/module/map/view/bottomsheet/MapBottomSheetManager;"
    }

    /**
     * Returns whatever the fragment holds at the time of the call.
     */
    override fun get(): Any? {
        return (receiver as MapFragment).sheetManager
    }

    override fun set(value: Any?) {
        (receiver as MapFragment).sheetManager = value as MapBottomSheetManager
    }
}

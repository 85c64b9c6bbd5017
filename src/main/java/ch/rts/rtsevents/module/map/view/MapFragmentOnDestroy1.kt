/*
 * Reference object bound to one MapFragment that exposes its mapManager through Kotlin's property
 * reference interface, with a fixed name, owner and getter signature, plus get and set that
 * forward to the fragment.
 */
package ch.rts.rtsevents.module.map.view

import ch.rts.rtsevents.module.map.view.googlemap.MapManager
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class MapFragmentOnDestroy1(fragment: MapFragment) : MutablePropertyReference0(fragment) {
    override fun getName(): String {
        return "mapManager"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MapFragment::class.java)
    }

    override fun getSignature(): String {
        return "getMapManager()Lch/rts/rtsevents/module/map/view/googlemap/MapManager;"
    }

    /**
     * Reads the fragment's property on each call, and this object keeps no copy.
     */
    override fun get(): Any? {
        return (receiver as MapFragment).mapManager
    }

    override fun set(value: Any?) {
        (receiver as MapFragment).mapManager = value as MapManager
    }
}

/*
 * Wraps the mapManager of a given MapFragment as a mutable property reference, so callers can
 * read, write or inspect it by name, owner class and JVM signature without touching the fragment
 * directly.
 */
package ch.rts.rtsevents.module.map.view

import ch.rts.rtsevents.module.map.view.googlemap.MapManager
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class MapFragmentOnLowMemory1(fragment: MapFragment) : MutablePropertyReference0(fragment) {
    override fun getName(): String {
        return "mapManager"
    }

    /**
     * The owner is always the MapFragment class, whatever the receiver's runtime type.
     */
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MapFragment::class.java)
    }

    override fun getSignature(): String {
        return "getMapManager()Lch/rts/rtsevents/module/map/view/googlemap/MapManager;"
    }

    override fun get(): Any? {
        return (receiver as MapFragment).mapManager
    }

    override fun set(value: Any?) {
        (receiver as MapFragment).mapManager = value as MapManager
    }
}

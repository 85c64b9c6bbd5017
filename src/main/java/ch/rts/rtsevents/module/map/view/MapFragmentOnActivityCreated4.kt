/*
 * Bound, mutable property reference to mapManager on the MapFragment given at construction. It
 * reports the property's name, owning class and JVM getter signature, and its get and set act on
 * that fragment.
 */
package ch.rts.rtsevents.module.map.view

import ch.rts.rtsevents.module.map.view.googlemap.MapManager
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class MapFragmentOnActivityCreated4(fragment: MapFragment) : MutablePropertyReference0(fragment) {
    override fun getName(): String {
        return "mapManager"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MapFragment::class.java)
    }

    override fun getSignature(): String {
        return "getMapManager()Lch/rts/rtsevents/module/map/view/googlemap/MapManager;"
    }

    override fun get(): Any? {
        return (receiver as MapFragment).mapManager
    }

    /**
     * A value that is not a MapManager fails the cast.
     */
    override fun set(value: Any?) {
        (receiver as MapFragment).mapManager = value as MapManager
    }
}

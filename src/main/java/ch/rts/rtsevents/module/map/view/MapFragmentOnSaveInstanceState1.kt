/*
 * Exposes the mapManager of a single MapFragment as a bound, mutable property reference, giving
 * its name, declaring class and JVM getter signature, and forwarding get and set to that fragment.
 */
package ch.rts.rtsevents.module.map.view

import ch.rts.rtsevents.module.map.view.googlemap.MapManager
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class MapFragmentOnSaveInstanceState1(fragment: MapFragment) : MutablePropertyReference0(fragment) {
    override fun getName(): String {
        return "mapManager"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MapFragment::class.java)
    }

    /**
     * The signature names getMapManager returning MapManager, matching what get yields and what
     * set accepts.
     */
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

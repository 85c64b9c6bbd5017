/*
 * Mutable reference to one fragment's mapManager, tied to that MapFragment as receiver. The
 * metadata methods return fixed strings and the class, and the accessors delegate to the
 * fragment's own getter and setter.
 */
package ch.rts.rtsevents.module.map.view

import ch.rts.rtsevents.module.map.view.googlemap.MapManager
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class MapFragmentOnResume1(fragment: MapFragment) : MutablePropertyReference0(fragment) {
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
     * The cast succeeds because the constructor only accepts a MapFragment as receiver.
     */
    override fun get(): Any? {
        return (receiver as MapFragment).mapManager
    }

    override fun set(value: Any?) {
        (receiver as MapFragment).mapManager = value as MapManager
    }
}

/*
 * Property reference object for mapManager, bound to the MapFragment passed in. Reflection-style
 * callers get its name, owner and signature, and get or set act on that fragment's live property.
 */
package ch.rts.rtsevents.module.map.view

import ch.rts.rtsevents.module.map.view.googlemap.MapManager
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class MapFragmentOnStart1(fragment: MapFragment) : MutablePropertyReference0(fragment) {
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
     * Replaces the fragment's manager, and a value that is not a MapManager fails the cast.
     */
    override fun set(value: Any?) {
        (receiver as MapFragment).mapManager = value as MapManager
    }
}

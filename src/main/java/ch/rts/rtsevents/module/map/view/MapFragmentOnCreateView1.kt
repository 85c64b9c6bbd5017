/*
 * Bound, mutable property reference to a MapFragment's binding, holding the fragment as receiver.
 * Name, owner and getter signature describe the property, while get and set read and replace the
 * FragmentMapBinding on that fragment.
 */
package ch.rts.rtsevents.module.map.view

import ch.rts.rtsevents.module.databinding.FragmentMapBinding
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class MapFragmentOnCreateView1(fragment: MapFragment) : MutablePropertyReference0(fragment) {
    override fun getName(): String {
        return "binding"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MapFragment::class.java)
    }

    /**
     * Describes the getter as returning FragmentMapBinding, the same type that set casts to.
     */
    override fun getSignature(): String {
        return "getBinding\$map_release()Lch/rts/rtsevents/module/databinding/FragmentMapBinding;"
    }

    override fun get(): Any? {
        return (receiver as MapFragment).binding
    }

    override fun set(value: Any?) {
        (receiver as MapFragment).binding = value as FragmentMapBinding
    }
}

/*
 * Shares one MapTabItemConstant through a companion singleton. initConstants stores the given
 * value. getInstance returns the stored value, or first creates one from the defaults below if
 * none exists.
 */
package ch.rts.rtsevents.module.map.model

import ch.rts.rtsevents.module.map.service.aws.model.MapTabItemConstant

/**
 * This is a var, so callers can swap the constant on the shared instance in place.
 */
class Constants(var mapTabItemConstant: MapTabItemConstant = defaultMapTabItemConstants()) {
    companion object {
        private var instance: Constants? = null
        fun initConstants(constant : MapTabItemConstant) {
            instance = Constants(constant)
        }
        fun getInstance(): Constants {
            instance?.let {
                return instance as Constants
            } ?: run {
                instance = Constants()
                return instance as Constants
            }
        }
       /**
        * This is the fallback when initConstants has not run, with each field set to its own
        * lowercase name.
        */
       private fun defaultMapTabItemConstants() : MapTabItemConstant {
            val mapTabItem = MapTabItemConstant().apply {
                event = "event"
                poi = "poi"
                past = "past"
                live = "live"
                future = "future"
            }
           return mapTabItem
        }
    }
}

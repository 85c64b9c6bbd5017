/*
 * Handles a tap on the location mode control in three exclusive steps. If fine location permission
 * is missing, it requests it. If location services are off, it shows a snackbar that links to the
 * system location settings. Only when both checks pass does it toggle user location on the map
 * manager and flip the binding flag, so a tap that asks for permission or shows the snackbar
 * changes nothing on the map.
 */
package ch.rts.rtsevents.module.map.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import ch.rts.rtsevents.module.R
import ch.rts.rtsevents.module.map.model.Colors
import com.google.android.material.snackbar.Snackbar

internal class MapFragmentLocationModeClickListener(private val fragment: MapFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The answer arrives in the fragment's permission result callback under
            // LOCATION_PERMISSION_RQT_CODE.
            fragment.requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                MapFragment.LOCATION_PERMISSION_RQT_CODE
            )
            return
        }

        if (!fragment.checkIfLocationServicesAreEnabled()) {
            Snackbar.make(
                fragment.requireView(),
                R.string.map_snack_location_disabled_message,
                Snackbar.LENGTH_LONG
            )
                .setAction(R.string.map_snack_location_disabled_action) {
                    fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                .setBackgroundTint(Colors.getInstance().accentColor)
                .setTextColor(Colors.getInstance().foregroundAccentColor)
                .setActionTextColor(Colors.getInstance().foregroundAccentColor)
                .show()
            return
        }

        fragment.mapManager.enableOrDisableUserLocation()
        // The flag is flipped rather than read back from the manager, so both must start out in
        // step.
        fragment.binding.isDisplayingLocation = !fragment.binding.isDisplayingLocation
    }
}

/*
 * Draws a single titled marker on a MapView, with an optional accent-coloured circle, and moves
 * the camera to show it. All work runs in the getMapAsync callback once the map is ready, and the
 * map is cleared first so each bind replaces what the previous one drew. Clicks on the map, the
 * marker or its info window keep the info window open, while marker and info-window clicks are
 * also passed to the given listener. With a second position the camera fits both points and turns
 * on the my-location layer; without one it zooms onto the marker.
 */
package ch.rts.rtsevents.module.challenge.bindingadapter;

import android.text.TextUtils;

import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.commons.utils.ColorUtilsKt;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMapBindingAdapter {
  private GoogleMapBindingAdapter() {
  }

  public static void bindGoogleMap(final MapView mapView,
                                   final int mapType,
                                   final LatLng markerPosition,
                                   final Double circleRadius,
                                   final String markerTitle,
                                   final String markerSnippet,
                                   final GoogleMap.OnMarkerClickListener markerClickListener,
                                   final LatLng animateToPosition) {
    // Nothing is drawn unless position, listener, title and snippet are all present, since the
    // marker and its click handling need each of them.
    if (markerPosition == null
        || markerClickListener == null
        || TextUtils.isEmpty(markerTitle)
        || TextUtils.isEmpty(markerSnippet)) {
      return;
    }

    mapView.getMapAsync(googleMap -> {
      // Removes the marker and circle of an earlier bind so they do not pile up when the bound
      // values change.
      googleMap.clear();

      googleMap.setMapType(mapType);
      googleMap.setTrafficEnabled(false);

      final Marker marker = googleMap.addMarker(new MarkerOptions()
          .position(markerPosition)
          .snippet(markerSnippet)
          .title(markerTitle));

      // Keep the info window shown on every interaction with the map.
      googleMap.setOnInfoWindowClickListener(m -> {
        marker.showInfoWindow();
        markerClickListener.onMarkerClick(m);
      });

      googleMap.setOnMarkerClickListener(m -> {
        marker.showInfoWindow();
        return markerClickListener.onMarkerClick(m);
      });

      googleMap.setOnMapClickListener(m -> {
        marker.showInfoWindow();
      });

      googleMap
          .getUiSettings()
          .setZoomGesturesEnabled(true);
      googleMap
          .getUiSettings()
          .setRotateGesturesEnabled(true);

      // The radius is in meters; the stroke uses the accent colour and the fill the same colour at
      // alpha 0.4.
      if (circleRadius != null) {
        final int accentColorHex = Colors.getCurrentInstance().accentColor;
        googleMap.addCircle(new CircleOptions()
            .center(marker.getPosition())
            .clickable(false)
            .radius(circleRadius)
            .strokeColor(accentColorHex)
            .strokeWidth(4f)
            .fillColor(ColorUtilsKt.applyAlphaToColor(accentColorHex, 0.4f)));
      }

      // Reopens the info window once the camera stops, whether the animation finishes or is
      // interrupted by another camera move or a gesture.
      final GoogleMap.CancelableCallback animationFinishOrCancelCallback = new GoogleMap.CancelableCallback() {
        @Override
        public final void onFinish() {
          marker.showInfoWindow();
        }
        @Override
        public final void onCancel() {
          marker.showInfoWindow();
        }
      };

      if (animateToPosition != null) {
        final LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();
        latLngBoundsBuilder.include(animateToPosition);
        latLngBoundsBuilder.include(markerPosition);

        // The padding is 20% of the view width on every side, e.g. 216 px for a 1080 px wide view,
        // and the move lasts 1500 ms.
        googleMap.animateCamera(
            CameraUpdateFactory
                .newLatLngBounds(
                    latLngBoundsBuilder
                        .build(),

                    mapView.getWidth(),
                    mapView.getHeight(),

                    (int) (mapView.getWidth() * 0.20f)
                ),

            1500,
            animationFinishOrCancelCallback
        );

        // Turning on the my-location layer needs a granted location permission, otherwise the Maps
        // SDK throws a SecurityException.
        if (!googleMap.isMyLocationEnabled()) {
          googleMap.setMyLocationEnabled(true);
        }
      }
      else {
        // Zoom level 16 centres closely on the marker, with the default animation duration.
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                markerPosition,
                16f
            ),

            animationFinishOrCancelCallback
        );
      }
    });
  }
}

package app.marker2;

import app.navigation4.Navigator;

/**
 * Marker interface extending [Navigator].
 */
public interface AppMarker extends Navigator {
}

/*
 * Empty final class that can be passed wherever a NavigationAction is expected.
 */
package analytics.tracking;

import app.navigation4.NavigationAction;

public final class ClickTracker implements NavigationAction {
}

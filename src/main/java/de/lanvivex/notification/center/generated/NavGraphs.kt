package de.lanvivex.notification.center.generated

import de.lanvivex.notification.center.generated.navgraphs.RootNavGraph

/**
 * The navigation graphs of the notification centre; root holds its one screen.
 */
public object NavGraphs {
    public val root: RootNavGraph = RootNavGraph
}

package app.navigation

import app.navigation.navgraphs.RootNavGraph

/**
 * The navigation graphs of the chat screen; root opens on the chat and holds the PDF preview it
 * navigates to.
 */
public object NavGraphs {
    public val root: RootNavGraph = RootNavGraph
}

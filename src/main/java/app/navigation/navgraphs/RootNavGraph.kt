package app.navigation.navgraphs

import androidx.annotation.Keep
import app.navigation.destinations.ChatScreenDestination
import app.navigation.destinations.PdfPreviewScreenDestination
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

/**
 * Keep stops code shrinking from removing or renaming this object.
 */
@Keep
public object RootNavGraph : NavGraphSpec {
    override val route: String = "root"
    override val startRoute: Route = ChatScreenDestination
    /**
     * The getter builds a new list on every read.
     */
    override val destinations: List<DestinationSpec>
        get() = listOf(
            ChatScreenDestination,
            PdfPreviewScreenDestination
        )
    override fun toString(): String = "RootNavGraph"
}

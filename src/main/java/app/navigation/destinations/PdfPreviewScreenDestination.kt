/*
 * Describes a destination that previews a PDF whose Uri travels as a single route path segment.
 * buildRoute writes the serialized Uri into the route, and the nav host matches it against the
 * route pattern. Content then reads the Uri back through argsFrom and passes it to
 * PdfPreviewScreen, while invoke builds the same route from a nav args object.
 */
package app.navigation.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import app.files.pdfpreview.PdfPreviewScreen
import app.nav.serializers.uriNavType
import app.navigation5.toAdapter
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.spec.DestinationSpec
import spec.ArgsProvider
import spec.NavHostRoute
import spec.NavRoute

data object PdfPreviewScreenDestination : DestinationSpec, ArgsProvider<PdfPreviewScreenNavArgs> {
    private const val BASE_ROUTE = "pdf_preview_screen"
    private const val URI_ARG = "fileUri"

    override val baseRoute: String = BASE_ROUTE
    /**
     * This expands to "pdf_preview_screen/{fileUri}". The placeholder name must match the URI_ARG
     * key that arguments and argsFrom use.
     */
    override val route: String = "$BASE_ROUTE/{$URI_ARG}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument(URI_ARG, ::configureFileUriArg))

    private fun configureFileUriArg(builder: NavArgumentBuilder) {
        // buildRoute serializes with this same type, so the value written into the path is one
        // uriNavType.get can parse.
        builder.type = uriNavType
    }

    @Composable
    override fun Content(dependencies: DependenciesContainerBuilder) {
        // A null arguments bundle becomes an empty Bundle, so a missing Uri ends in argsFrom's
        // mandatory-argument error.
        val navArgs = argsFrom(dependencies.navBackStackEntry.arguments ?: Bundle())
        PdfPreviewScreen(
            fileUri = navArgs.component1(),
            navigator = dependencies.navController.toAdapter()
        )
    }

    /**
     * When uriNavType.get returns null for the key, this throws a RuntimeException that names the
     * argument.
     */
    override fun argsFrom(bundle: Bundle): PdfPreviewScreenNavArgs {
        val fileUri = uriNavType.get(bundle, URI_ARG)
            ?: throw RuntimeException("'$URI_ARG' argument is mandatory, but was not present!")
        return PdfPreviewScreenNavArgs(fileUri)
    }

    /**
     * A Uri serialized to S gives the route "pdf_preview_screen/S", which fills the placeholder in
     * route.
     */
    fun buildRoute(fileUri: Uri): NavRoute {
        return NavHostRoute("$baseRoute/${uriNavType.serializeUri(fileUri)}")
    }

    override fun invoke(navArgs: PdfPreviewScreenNavArgs): NavRoute {
        return PdfPreviewScreenDestination.buildRoute(navArgs.fileUri)
    }

}

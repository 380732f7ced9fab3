/*
 * Opens a URI string either in the app's internal deep-link activity or through a system chooser.
 * open parses the string and picks a target. Opaque URIs and unlisted hosts go to the chooser,
 * while the app's own scheme and any listed host or subdomain go to the internal activity. Any
 * exception from parsing or from starting an activity is passed to onError and is not rethrown.
 */
package app.chat.data

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.resources4.ChatStringIds

object DeeplinkRouter {
    // Links on these hosts are opened inside the app instead of an external chooser.
    private val LANVIVEX_HOSTS = listOf(
        "car-parts-ch.example", "car-parts-at.example", "carparts-lu.example", "carparts-bg.example",
        "carparts-cz.example", "carparts-dk.example", "carparts-es.example", "carparts-fi.example",
        "car-parts-fr.example", "carparts-co-uk.example", "carparts-gr.example", "carparts-hu.example",
        "car-parts-it.example", "carparts-nl.example", "carparts-co-no.example", "carparts-pl.example",
        "car-parts-pt.example", "carparts24-ro.example", "carparts-se.example", "carparts-lt.example",
        "carparts-lv.example", "carparts-ee.example", "carparts-si.example", "carparts-sk.example",
        "carparts-de.example", "car-parts-ie.example", "carparts-be.example", "car-parts-be.example",
        "carparts24-ch.example", "carparts.links.example", "test-cp.links.example",
    )

    fun open(context: Context, uri: String, onError: (String) -> Unit) {
        runCatching {
            val parsedUri = Uri.parse(uri)
            when {
                parsedUri.isOpaque -> openWithChooser(context, parsedUri)
                parsedUri.scheme == "lanvivex" -> openInternal(context, parsedUri)
                LANVIVEX_HOSTS.any { isHostOrSubdomain(parsedUri.host, it) } -> {
                    openInternal(context, parsedUri)
                }

                else -> openWithChooser(context, parsedUri)
            }
        }.onFailure { error ->
            onError(error.message ?: context.getString(ChatStringIds.generic_error))
        }
    }

    private fun isHostOrSubdomain(host: String?, domain: String): Boolean {
        val normalized = host?.lowercase() ?: return false
        return normalized == domain || normalized.endsWith(".$domain")
    }

    fun openInternal(context: Context, parsedUri: Uri) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, parsedUri).apply {
                // Naming the component sends the intent straight to that activity instead of
                // resolving it through intent filters.
                component = ComponentName(
                    context.applicationContext,
                    "de.lanvivex.deeplink.activity.InternalDeeplinkActivity",
                )
                // Android needs NEW_TASK to start an activity from a context that is not an
                // Activity, such as the application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            },
        )
    }

    fun openWithChooser(context: Context, uri: Uri) {
        context.startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_VIEW, uri),
                context.getString(ChatStringIds.open),
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            },
        )
    }
}

package app.theme

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass

/**
 * CompositionLocal for providing window width size class.
 *
 * Provides layout information based on available width,
 * not screen DPI or density bucket.
 *
 * There is no default value: reading it without a provider throws.
 */
val LocalWindowWidthSizeClass = compositionLocalOf<WindowWidthSizeClass> {
    error("No LocalWindowWidthSizeClass provided")
}

/**
 * Composable function to provide [LocalWindowWidthSizeClass] to the composition tree.
 *
 * @param content The composable content that will have access to the provided
 *   [WindowWidthSizeClass] instance through [LocalWindowWidthSizeClass].
 */
@Composable
fun ProvideWindowWidthSizeClass(
    content: @Composable () -> Unit,
) {
    // Computed here, so only content wrapped by this provider can read LocalWindowWidthSizeClass.
    val windowWidthSizeClass = calculateWindowWidthSizeClass()

    // Provide the calculated WindowWidthSizeClass to the composition tree
    CompositionLocalProvider(
        LocalWindowWidthSizeClass provides windowWidthSizeClass,
        content = { content() }
    )
}

/**
 * Calculates the WindowWidthSizeClass based on the current Activity context.
 *
 * Falls back to a basic configuration-based calculation if Activity is not available.
 *
 * @return The WindowWidthSizeClass for the current window.
 */
@Composable
fun calculateWindowWidthSizeClass(): WindowWidthSizeClass {
    val context = LocalContext.current

    // An application or other non-Activity context gives null and takes the configuration
    // fallback.
    val activity = context.findActivity()

    return if (activity != null) {
        calculateWindowSizeClass(activity).widthSizeClass
    } else {
        // Smallest width ignores orientation, so rotating never changes the result, and this
        // branch never returns Expanded.
        val smallestScreenWidth = LocalConfiguration.current.smallestScreenWidthDp

        // For example, 411 gives Compact, and 600 or 800 give Medium.
        if (smallestScreenWidth >= 600) {
            WindowWidthSizeClass.Medium
        } else {
            WindowWidthSizeClass.Compact
        }
    }
}

/**
 * Extension function to find Activity in the context hierarchy.
 *
 * Traverses the context wrapper chain to find the underlying Activity.
 *
 * @return Activity if found, null otherwise
 */
fun Context.findActivity(): Activity? {
    var context = this
    // The loop ends at the first context that is not a wrapper, so a chain without an Activity
    // returns null.
    while (context is ContextWrapper) {
        // Activity is itself a ContextWrapper, so it is found inside the loop.
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

package compose.testtag

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import de.lanvivex.compose.components.modifiers.testtag.ResourceIdModifierElement

/**
 * Sets test tag "package_name:id/resource_id_name" from a resource ID, or "test_id_<resId>" if it can't be resolved.
 */
fun Modifier.testTagFromResId(resId: Int) = composed {
    val context = LocalContext.current
    // Lookup throws for an unknown id; that becomes null, then empty, so the "test_id_" fallback
    // is used.
    val resourceId = runCatching {
        val packageName = context.resources.getResourcePackageName(resId)
        val resourceName = context.resources.getResourceEntryName(resId)
        "$packageName:id/$resourceName"
    }.getOrNull().orEmpty().ifEmpty { "test_id_$resId" }

    then(ResourceIdModifierElement(resourceId))
}

/**
 * context is ignored; the package name comes from LocalContext.
 */
fun Modifier.testTag(context: Context, id: String) = testTagFromId(id)

/**
 * Sets test tag "package_name:id/id", using the package name of the current context.
 */
fun Modifier.testTagFromId(id: String) = composed {
    // For id "login" this yields "<package>:id/login".
    val resourceId = "${LocalContext.current.packageName}:id/$id"

    then(ResourceIdModifierElement(resourceId))
}

/*
 * Marks the modified layout's semantics as a group of selectable items.
 */
package selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics

fun Modifier.selectableGroup() = semantics { selectableGroup() }

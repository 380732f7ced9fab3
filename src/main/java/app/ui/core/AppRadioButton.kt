/*
 * Shows Material 3's RadioButton; a null onClick makes it display-only, leaving the click to a
 * parent row.
 */
package app.ui.core

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AppRadioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier = Modifier) {
    RadioButton(selected = selected, onClick = onClick, modifier = modifier)
}

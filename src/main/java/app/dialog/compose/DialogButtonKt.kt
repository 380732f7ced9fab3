/*
 * Renders a dialog TextButton with its label upper-cased using Locale.ROOT, so the label does not
 * change with the device language. The label uses the enabled or the disabled button style from
 * DialogConfigurationLocal.
 */
package app.dialog.compose

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.DialogConfigurationLocal
import java.util.Locale

@Composable
fun DialogButton(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    val dialogConfiguration = DialogConfigurationLocal.current
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
    ) {
        // enabled selects the text style and whether the button is clickable
        Text(
            text = text.uppercase(Locale.ROOT),
            style = if (enabled) dialogConfiguration.buttonStyle else dialogConfiguration.buttonStyleDisabled,
        )
    }
}

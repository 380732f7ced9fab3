/*
 * Renders a content card action button whose colors and test tag both depend on the model's
 * primary flag.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.braze.cards.CustomCardUiModel
import app.compose.components.CAButton
import app.compose.components.CAButtonColors
import compose.testtag.testTagFromId
import tl0.CustomContentCard

@Composable
internal fun CustomContentCard.ButtonComponent(
    model: CustomCardUiModel.Button,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // If primary is true, the button gets primary colors and the tag btnContentCardPrimaryAction.
    // Otherwise it gets secondary colors and btnContentCardSecondaryAction, so UI tests can tell
    // the two buttons apart.
    val colors = if (model.primary) CAButtonColors.primary() else CAButtonColors.secondary()
    CAButton(
        text = model.text,
        onClick = onClick,
        modifier = modifier.testTagFromId(
            if (model.primary) "btnContentCardPrimaryAction" else "btnContentCardSecondaryAction"
        ),
        colors = colors,
        startIconId = null
    )
}

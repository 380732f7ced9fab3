/*
 * Carries callbacks that take AnnotatedString ranges for money-back and VAT links.
 */
package cart.ui.block

import androidx.compose.ui.text.AnnotatedString

class LinkActions(
    val moneyBackLink: (List<AnnotatedString.Range<String>>) -> Unit,
    val vatLink: (List<AnnotatedString.Range<String>>) -> Unit
)

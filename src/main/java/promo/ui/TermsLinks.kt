package promo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.text2.toAnnotatedString
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.domain.system.data.LinkUI
import design.Grafton
import dimens.scaledDp
import kotlinx.collections.immutable.ImmutableList

/**
 * The giveaway's terms: one centred paragraph per item, its links marked in it; a tap on a link
 * calls [onLinkClicked] with that link.
 */
@Composable
internal fun TermsLinks(
    content: ImmutableList<AnnotatedStringUI>,
    onLinkClicked: (LinkUI) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(scaledDp(8)),
    ) {
        content.forEach { item ->
            Text(
                text = item.toAnnotatedString(onLinkClicked),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = Grafton.typography.title.regular,
            )
        }
    }
}

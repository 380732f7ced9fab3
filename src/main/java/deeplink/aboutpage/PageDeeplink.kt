/*
 * Opens about-page screens by fragment class name through InternalDeeplinkActivity, passing the
 * page id under the "page" key. Only the info page also sets KEEP_SELECTED_TAB.
 */
package deeplink.aboutpage

import androidx.core.os.bundleOf
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity

internal class PageDeeplink : AbstractPageDeeplink() {

    override fun openInfoPage(id: Int) {
        val args = bundleOf(
            "page" to id,
            "KEEP_SELECTED_TAB" to true
        )

        InternalDeeplinkActivity.startScreen(
            context,
            "de.lanvivex.aboutpage.fragment.info.InfoPageFragment",
            args
        )
    }

    override fun openDialogPage(id: Int) {
        val args = bundleOf("page" to id)

        InternalDeeplinkActivity.startScreen(
            context,
            "de.lanvivex.aboutpage.fragment.DialogPageNetwork",
            args
        )
    }

    companion object
}

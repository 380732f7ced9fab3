/*
 * Shows an NFC info screen with a close action in the toolbar and a button that opens a dialog
 * whose HTML text is built from string resources. It uses EmptyPresenter and keeps no state beyond
 * its binding.
 */
package de.lanvivex.checkout.ui.settings.about

import android.os.Bundle
import android.view.View
import android.widget.Button
import de.lanvivex.checkout.analytics.screen.AboutNfcScreen
import de.lanvivex.ui.component.dialog.DialogBase
import de.lanvivex.ui.component.fragment.MainFragment
import unnamed.AboutNfcBinding
import unnamed.AnalyticsScreen
import unnamed.EmptyPresenter
import unnamed.HtmlTextBuilder
import unnamed.MvpPresenter
import unnamed.R
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.ToolbarScreen
import unnamed.setSafeOnClickListener

class AboutNfcFragment : MainFragment<MvpPresenter<*>, AboutNfcBinding>(), ToolbarScreen {
    private val layoutId = R.layout.about_nfc

    private val screen: AnalyticsScreen = AboutNfcScreen()

    override fun getLayoutId(): Int = layoutId

    override fun createPresenter(): EmptyPresenter = EmptyPresenter()

    override fun getScreen(): AnalyticsScreen = screen

    override fun buildToolbar(): ToolbarData.Builder {
        // The two lists are given in matching order, pairing action_close with closeFragment; a
        // new action needs an entry at the same position in both lists.
        val actionIds = listOf(R.id.action_close)
        val actionClicks = listOf(ToolbarData.ActionClick { closeFragment() })
        return super.buildToolbar()
                .toolbarMenu(R.menu.close)
                .toolbarActions(actionIds, actionClicks)
                .toolbarTitle(getString(R.string.what_nfc_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val button: Button = binding.btnAboutNfc
        // The text is built anew on each click, so the string resources are read at click time.
        button.setSafeOnClickListener {
            // Sections are joined with HTML breaks: one break between a heading and its body, and
            // two breaks between sections.
            val text = HtmlTextBuilder()
                    .appendLine(getString(R.string.what_nfc_title))
                    .appendLine("<br>")
                    .appendLine(getString(R.string.what_nfc_desc))
                    .appendLine("<br><br>")
                    .appendLine(getString(R.string.how_know_nfc))
                    .appendLine("<br>")
                    .appendLine(getString(R.string.manufacturer_nfc))
                    .appendLine("<br><br>")
                    .appendLine(getString(R.string.how_know_nfc_compatible))
                    .appendLine("<br>")
                    .appendLine(getString(R.string.how_use_nfc))
                    .appendLine("<br><br>")
                    .appendLine(getString(R.string.bank_nfc))
            // The dialog title is a fixed string, while the body is the HTML built above.
            router.open(
                    DialogBase.show("About NFC", text.build().toString())
            )
        }
    }

    companion object Factory {
        fun newInstance(): AboutNfcFragment {
            val fragment = AboutNfcFragment()
            // An empty Bundle is set, so arguments is not null on a new instance.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}

/*
 * Shows an NFC information screen. On resume it reports MerchantCardNfcScreen to analytics, and it
 * sets up a close-icon toolbar through ToolbarBinder. A button builds a message from string
 * resources and navigates to an alert dialog that shows it. Hilt injects analytics and
 * navController before the lifecycle callbacks use them.
 */
package de.lanvivex.card.nfc

import android.os.Bundle
import android.view.View
import analytics5.AnalyticsController
import de.lanvivex.card.R
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.card.databinding.AboutNfcBinding
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.onClick
import extensions.viewBinding
import javax.inject.Inject
import merchantcard.MerchantCardNfcScreen
import app.navigation3.AppRouter
import app.navigation3.NavMarker
import app.screen.ScreenInfo2
import scrolling.ScrollBehavior
import spannable.SpannableBuilder
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import app.ui.extensions.launchWhenAttached

@AndroidEntryPoint
class AboutNfcFragment : Hilt_AboutNfcFragment(R.layout.about_nfc), ToolbarHost, NavMarker {
    val presenter: ScreenInfo2 = MerchantCardNfcScreen()
    @Inject
    lateinit var analytics: AnalyticsController
    @Inject
    lateinit var navController: AppRouter
    private val navigator: AppRouter get() = navController
    override fun onResume() {
        super.onResume()
        // Tracking waits until the view is attached; if the fragment has no view, nothing is
        // tracked.
        view?.launchWhenAttached {
            analytics.trackScreen(presenter)
        }
    }

    private val binding by viewBinding(AboutNfcBinding::bind)

    private val toolbarController: ToolbarController =
        ToolbarBinder(this) { configureToolbar(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ScrollBehavior.configForScrollWrapped(binding.nsAboutNfc, bottom = true)
        binding.btnAboutNfc.onClick { showAboutDialog() }
    }

    private fun showAboutDialog() {
        // Sections are joined with "<br>" tags, one between a heading and its text and two between
        // sections, so the dialog receives markup text.
        val message = SpannableBuilder()
            .append(getString(R.string.what_nfc_title))
            .append("<br>")
            .append(getString(R.string.what_nfc_desc))
            .append("<br><br>")
            .append(getString(R.string.how_know_nfc))
            .append("<br>")
            .append(getString(R.string.manufacturer_nfc))
            .append("<br><br>")
            .append(getString(R.string.how_know_nfc_compatible))
            .append("<br>")
            .append(getString(R.string.how_use_nfc))
            .append("<br><br>")
            .append(getString(R.string.nfc_desc))
        val bundle = Bundle()
        bundle.putString("dialog_title", "About NFC")
        bundle.putString("dialog_message", message.build().toString())
        // The dialog is addressed by its class name through the router, with title and message
        // passed in the Bundle.
        navigator.navigate("de.lanvivex.ui.component.dialog.AlertDialog", bundle)
    }

    /**
     * This is the ToolbarBinder callback; its title reuses what_nfc_title, the same string that
     * opens the dialog message.
     */
    private fun configureToolbar(builder: ToolbarData.Builder) = builder
        .setNavigationIconInt(R.drawable.ic_close_cross)
        .setTitle(getString(R.string.what_nfc_title))
}

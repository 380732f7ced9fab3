/*
 * Shows an information screen about NFC. The layout is inflated into the binding, and a button
 * opens a dialog whose text is assembled from several string resources. The toolbar gets a menu
 * entry and a title. The refresh and load-failure callbacks are empty, so no loaded data changes
 * this screen.
 */
package de.lanvivex.gmbh.ui.settings.about

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import unnamed.AboutNfcBinding
import unnamed.AboutNfcPresenter
import unnamed.InfoDialog
import unnamed.Presenter
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.ToolbarPresenter

class AboutNfcFragment : ToolbarFragment<ToolbarPresenter<*>, AboutNfcBinding>() {

    override fun getNavigator(): Presenter = AboutNfcPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding has to be assigned before the view is returned, because onViewCreated reads
        // binding.infoButton.
        binding = AboutNfcBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.infoButton.setOnClickListener {
            // The text is rebuilt on every click: the title, then three heading and description
            // pairs separated by blank lines, then one more string. Calling toString drops any
            // spans, so the dialog receives plain text.
            val builder = SpannableStringBuilder()
                .append(getString(R.string.what_nfc_title))
                .append("\n")
                .append(getString(R.string.nfc_card_type_desc))
                .append("\n\n")
                .append(getString(R.string.qr_code))
                .append("\n")
                .append(getString(R.string.qr_code_desc))
                .append("\n\n")
                .append(getString(R.string.car_sticker))
                .append("\n")
                .append(getString(R.string.car_sticker_desc))
                .append("\n\n")
                .append(getString(R.string.auto_doc))
                .toString()
            InfoDialog(context).show(builder)
        }
    }

    override fun onDataRefreshed() {
    }

    override fun onDataLoadFailed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This extends the superclass toolbar setup with a menu resource, one menu id and one listener
     * given side by side, plus the title.
     */
    override fun createToolbarData(): ToolbarData.Builder = super.createToolbarData()
        .setMenuRes(R.menu.custom_menu)
        .setMenu(mutableListOf(2131361857),
            mutableListOf<MenuItem.OnMenuItemClickListener>(
                MenuItem.OnMenuItemClickListener {
                    onInfoClicked()
                    // Returning false leaves the click unconsumed, so Android may still pass it on
                    // to other handlers.
                    false
                }
            ))
        .setTitle(getString(R.string.what_nfc_title))

    companion object {
        // The fragment gets an empty argument bundle, so its arguments are never null.
        fun newInstance(): AboutNfcFragment {
            val fragment = AboutNfcFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}

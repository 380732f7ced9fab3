/*
 * Shows the details of one deposit item taken from the "deposit" argument: order number, formatted
 * date, type message and sum, plus a button that opens the item's PDF. bindText hides the row of
 * any field whose text is exactly "0". The presenter is a DepositDetailPresenter that this
 * fragment never calls.
 */
package de.lanvivex.gmbh.ui.deposit.details

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import de.lanvivex.core.db.models.Price
import de.lanvivex.core.models.api.response.deposit.DepositItem
import de.lanvivex.gmbh.R
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import unnamed.DateFormatter
import unnamed.DepositDetailPresenter
import unnamed.FragmentDepositDetailsBinding
import unnamed.IntentHelper
import unnamed.MessageView
import unnamed.ToolbarSettings
import unnamed.TrackingScreen
import unnamed.click

class DepositDetailFragment : ToolbarFragment<Any, FragmentDepositDetailsBinding>(), MessageView {

    @LayoutRes
    override val layoutId: Int = R.layout.fragment_deposit_details

    override val trackingScreen: TrackingScreen = TrackingScreen("Account myOrders depositDetails")

    /**
     * Read lazily on first use in onViewCreated. The as? cast gives null when the key is absent or
     * holds another type, and bindDeposit then gets null.
     */
    private val depositItem by lazy { arguments?.get("deposit") as? DepositItem }

    override fun createPresenter(): DepositDetailPresenter {
        return DepositDetailPresenter()
    }

    override fun createToolbarBuilder(): ToolbarSettings.Builder {
        return super.createToolbarBuilder().apply {
            setTitle(getString(R.string.details))
        }
    }

    override fun initViews() {

    }

    override fun initListeners() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDeposit(depositItem)
    }

    private fun bindDeposit(item: DepositItem?) {
        // An orderId of 0 becomes "0" here, so the order number row is hidden.
        bindText(binding.tvOrderNumber, item?.orderId.toString())
        // A missing date passes null, so the row stays visible with empty text.
        bindText(binding.tvDate, item?.date?.let { DateFormatter.format(it) })
        bindText(binding.tvCostLable, item?.typeMessage)
        // A missing sum falls back to 0.0 before formatting.
        bindText(binding.tvCost, Price.toString(item?.sum?.current?.price ?: 0.0))
        binding.btnOpenPdf.click {
            try {
                // A null pdfUrl is passed as an empty string. Any exception from opening it is
                // logged and shown as a snackbar instead of crashing.
                IntentHelper.openPdf(requireActivity(), item?.pdfUrl.orEmpty())
            } catch (e: Exception) {
                e.printStackTrace()
                showSnackBar(getString(R.string.unknown_error))
            }
        }
    }

    // A value of "0" hides the whole row the text view sits in
    private fun bindText(view: TextView?, text: String?) {
        // TextUtils.equals is null-safe, so null text never hides a row. The cast requires each
        // bound TextView's direct parent to be a LinearLayout.
        if (TextUtils.equals(text, "0"))
            (view?.parent as LinearLayout).visibility = View.GONE
        view?.text = text
    }

    companion object {
        fun newInstance(bundle: Bundle): DepositDetailFragment {
            return DepositDetailFragment().apply {
                arguments = Bundle(bundle)
            }
        }
    }
}

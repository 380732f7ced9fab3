/*
 * Shows a list of bank detail rows inside a card and acts as the view side of a bank details
 * presenter, which a PresenterDelegate creates from a BankDetailsPresenter. The presenter calls
 * back into the view to fill the list, copy a value, open a PDF or hide the card. Row taps go the
 * other way, through BankItemClickListener to the presenter. The layout, adapter and navigator are
 * created lazily on first use, so their cost is paid only if the presenter actually reaches them.
 */
package de.lanvivex.checkout.ui.view.bankdetails

import app.checkout.adapters.BankDetailsAdapter
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import app.binding3.BankDetailsBinding
import app.clipboard.ClipboardHelper
import de.lanvivex.shared.data.ItemAdapter
import app.pager.MarginDividerDecoration
import app.pager.MiddleDividerDecoration
import app.mvp.binding.PresenterDelegate
import listeners.ItemClickListener
import mvp.BankDetailsContractPresenter
import mvp.BankDetailsContractView
import bankdetails.BankDetailsPresenter
import app.navigation3.AppRouter
import navigation.findNavigator
import app.resources6.DimenResources

class BankDetailsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs), BankDetailsContractView {

    private val presenter: BankDetailsContractPresenter by PresenterDelegate(this) { BankDetailsPresenter() }
    /**
     * Inflating with attachToParent set to true adds the layout's children to this card on the
     * first access, whether that is in onAttachedToWindow or in updateBankList.
     */
    private val binding by lazy { BankDetailsBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * The adapter is built once, and its click listener keeps a reference back to this view so it
     * can reach the private presenter.
     */
    private val bankAdapter: BankDetailsAdapter by lazy { BankDetailsAdapter(BankItemClickListener(this)) }
    private val navigator: AppRouter by lazy { context.findNavigator() }

    // Falls back to an empty bundle when the view is not hosted by a fragment
    override val bundle: Bundle
        get() = try {
            // A fragment with null arguments also yields an empty bundle, and the catch covers any
            // Throwable thrown by findFragment.
            findFragment<Fragment>().arguments ?: Bundle()
        } catch (e: Throwable) {
            Bundle()
        }

    override fun viewContext(): Context = context

    fun updateBankList(data: List<ItemAdapter>) {
        // The adapter is assigned on every update, so the list has it even if data arrives before
        // the view is attached.
        binding.list.adapter = bankAdapter
        bankAdapter.updateItems(data)
    }

    override fun showBankDetails(data: List<ItemAdapter>) = updateBankList(data)

    override fun openPdf(pdfLink: String) {
        // The viewer screen is named by its class string and gets the link under the key "pdfUrl".
        navigator.navigate("de.lanvivex.pdf.fragment.viewer.PdfViewerFragment", bundleOf("pdfUrl" to pdfLink))
    }

    override fun copyBankValue(label: String, value: String) {
        ClipboardHelper(context).copyToClipboard(label, value)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.list.apply {
            // The divider's start margin is the size_16 dimension, converted to whole pixels.
            val decoration: MarginDividerDecoration = MiddleDividerDecoration(this)
            decoration.startMargin = context.resources.getDimensionPixelSize(DimenResources.size_16)
            addItemDecoration(decoration)
            // This tells the RecyclerView that changes to its items do not resize the list itself.
            setHasFixedSize(true)
        }
    }

    override fun setCardVisible(isVisible: Boolean) {
        // GONE is used rather than INVISIBLE, so a hidden card takes no layout space.
        this.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private class BankItemClickListener(private val view: BankDetailsCardView): ItemClickListener {
        /**
         * Casting to ItemAdapter throws ClassCastException if the adapter passes any other type.
         */
        override fun onItemClick(position: Int, value: Any) = onItemSelected(position, value as ItemAdapter)
        /**
         * The position is dropped, and only the item reaches the presenter.
         */
        fun onItemSelected(position: Int, item: ItemAdapter) = view.presenter.onItemClick(item)
    }
}

/*
 * Binds a product-feedback card in a carousel: the product image, article number and title, a
 * message field validated as non-empty, and a send button. A tap on send hands the message to
 * FeedbackPresenter. The presenter answers through the CarouselView methods: it toggles the
 * loading state, puts an error on the input, or calls showNext, which marks the product as sent,
 * locks the form and reports the item through onFeedbackSent. The sent flag and the message are
 * stored on the bound item, so a rebind restores the sent or editable state. bindFeedback must run
 * before clearListener, because feedbackForm is lateinit.
 */
package app.ui.carousel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import viewanim.ViewAnimations
import app.input.LinkClickListener
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import app.binding3.FeedbackCardBinding
import de.lanvivex.domain.product.data.model.FeedbackProductUI
import de.lanvivex.domain.user.data.Customer
import de.lanvivex.shared.data.Notice
import app.ui.extensions2.recyclerPresenter
import app.resources8.DrawableResIds
import app.extensions.setOnClickAction
import app.form.FormValidator
import app.form.TextInputField
import app.form2.FormFieldManager
import app.image4.displayImage
import app.ui.text.setLinkText
import app.core2.ApiErrorState
import app.navigation3.AppRouter
import navigation.findNavigator
import app.resources10.StringIds
import validation.NotEmptyValidator
import ui.expandable.TypedItemViewHolder
import app.ui.extensions.hideSystemBars

internal class FeedbackHolder(
    itemView: FeedbackCardBinding,
    private val onFeedbackSent: (FeedbackProductUI) -> Unit
) : TypedItemViewHolder<Any?, FeedbackCardBinding>(itemView),
    CarouselView {

    /**
     * Created by the recyclerPresenter delegate on first access; its view callbacks drive the send
     * flow.
     */
    val presenter: FeedbackPresenter by recyclerPresenter { FeedbackPresenter() }
    /**
     * The item currently bound; clearListener resets it to null, and each callback returns early
     * or skips its work while it is null.
     */
    private var product: FeedbackProductUI? = null
    /**
     * Rebuilt on every bind. Reading it before the first bindFeedback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var feedbackForm: FormValidator
    /**
     * Resolved from the context on first use and reused for every dialog this holder opens.
     */
    private val dialogNavigator: AppRouter by lazy { context.findNavigator() }
    val submitLabel: String by lazy { context.getString(StringIds.submit) }

    override fun bindItem(item: Any?) {
        // The cast throws ClassCastException for null or for any item that is not a
        // FeedbackProductUI.
        bindFeedback(item as FeedbackProductUI)
    }

    override fun showEmpty(res: Int) {
        super.showEmpty(res)
    }

    override fun showMessage(message: String?) {
        // Send errors appear on the input layout rather than as a separate message.
        binding.feedbackMsgInput.error = message
    }

    override fun showPreloader(res: Int) {
        binding.btnSend.setLoading(true)
    }

    override fun hidePreloader(res: Int) {
        binding.btnSend.setLoading(false)
    }

    override fun showNext() {
        // Runs after a successful post. It flags the item so later binds show the locked state,
        // redraws through updateSendState, then reports the item upward.
        val product = product ?: return
        binding.feedbackMsg.setSelection(0)
        // Editing may be re-enabled only when this card is the last in the adapter.
        binding.feedbackMsg.setAllowEnable(isLastPosition())
        product.apply { feedbackSended = true }
        updateSendState()
        onFeedbackSent(product)
    }

    override fun showApiError(apiResponse: ApiErrorState?) {
        super.showApiError(apiResponse)
    }

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    fun getViewContext(): Context = context

    /**
     * Falls back to an empty Bundle when the navigator has no fragment or the fragment has no
     * arguments.
     */
    fun getBundle(): Bundle = dialogNavigator.fragment?.arguments ?: Bundle()

    override fun clearListener() {
        feedbackForm.detachListeners()
        product = null
        super.clearListener()
    }

    fun bindFeedback(item: FeedbackProductUI) {
        product = item
        bindProductDetails(item)
        updatePrivacyVisibility(presenter.customer)
        setupFeedbackForm()
        setupPrivacyPolicy()
        updateSendState()
        // The flag check stops a second post for a product that is already sent. The message is
        // saved on the item first, so it survives a rebind.
        binding.btnSend.setOnClickAction {
            val product = product
            if (product != null && !product.feedbackSended) {
                product.message = binding.feedbackMsg.text.toString()
                presenter.sendFeedback(binding.feedbackMsg.text.toString(), product)
            }
        }
    }

    /**
     * Clears the error and the loading state, then applies one of two looks. The sent look has
     * read-only text and a disabled green button with the posted label. The editable look has an
     * enabled button showing submitLabel. Both place the cursor after the restored message; for
     * example, a 12-character message gives selection 12.
     */
    fun updateSendState() {
        val product = product ?: return
        binding.feedbackMsgInput.error = null
        binding.btnSend.setLoading(false)
        if (product.feedbackSended) {
            binding.feedbackMsg.setAllowEnable(isLastPosition())
            binding.feedbackMsg.setText(product.message)
            binding.feedbackMsg.setSelection(binding.feedbackMsg.text?.length ?: 0)
            binding.btnSend.isEnabled = false
            binding.btnSend.text = context.getText(StringIds.success_order_posted)
            binding.btnSend.setBackgroundResource(DrawableResIds.bg_btn_green)
            binding.feedbackMsg.disable()
        } else {
            binding.btnSend.isEnabled = true
            binding.btnSend.text = submitLabel
            binding.feedbackMsg.setAllowEnable(true)
            binding.feedbackMsg.enable()
            binding.feedbackMsg.setText(product.message)
            binding.feedbackMsg.setSelection(binding.feedbackMsg.text?.length ?: 0)
        }
    }

    fun bindProductDetails(product: FeedbackProductUI) {
        val context: Context = context
        with(binding) {
            itemImage.displayImage(uriString = product.imageUrl, placeholder = DrawableResIds.ic_empty_image)
            itemId.text = context.getString(StringIds.article_number, product.number)
            itemName.text = buildProductTitle(product)
            feedbackMsg.setText(product.message)
        }
    }

    private fun setupFeedbackForm() {
        // Drop the listeners of the form created by a previous bind
        if (::feedbackForm.isInitialized) {
            feedbackForm.detachListeners()
        }
        // Removes watchers left on the reused field, so earlier binds do not stack extra
        // listeners.
        binding.feedbackMsg.clearTextWatchers()
        // The first callback submits by simulating a tap on send. The second receives the form's
        // validity but keeps the button disabled once the product is sent.
        feedbackForm = FormFieldManager(
            { binding.btnSend.performClick() },
            { isEnabled: Boolean ->
                val product = product
                if (product != null && product.feedbackSended) {
                    binding.btnSend.isEnabled = false
                } else {
                    binding.btnSend.isEnabled = isEnabled
                }
            }
        )
        feedbackForm.addField(
            TextInputField(binding.feedbackMsgInput)
                .addValidation(NotEmptyValidator.create(label = ""))
        )
        feedbackForm.animation = ViewAnimations.shakeAnimation(context)
        feedbackForm.attachListeners()
    }

    fun setupPrivacyPolicy() {
        // onLinkClick opens the dialog page with the given bundle; onClick records the tap with
        // AsmCollector, then defers to the interface's default.
        val listener = object : LinkClickListener {
            override fun onLinkClick(view: View?) {
                val bundle = bundleOf("page" to 4)
                showDialog("de.lanvivex.aboutpage.fragment.DialogPageNetwork", bundle)
            }

            override fun onClick(view: View) {
                AsmCollector.handleClick(view, "74549657-cacb-455f-a390-7586a1792733")
                super.onClick(view)
            }
        }
        binding.tvPrivacyPolicy.setLinkText(
            context.getString(StringIds.please_note_our_privacy_policy),
            context.getString(StringIds.privacy_policy),
            true
        ) {
            // Link taps go through listener.onClick, so the tracking call runs first.
            listener.onClick(binding.tvPrivacyPolicy)
        }
    }

    fun focusMessageIfDisabled() {
        // Acts only while the send button is disabled, for example after sending or while
        // validation fails.
        if (!binding.btnSend.isEnabled) {
            binding.feedbackMsg.requestFocus()
            binding.feedbackMsg.hideSystemBars()
        }
    }

    companion object {}

    private fun showDialog(screenKey: String, arguments: Bundle) {
        dialogNavigator.navigate(screenKey, arguments)
    }

    fun isLastPosition(): Boolean {
        // Returns false when the holder is not attached to an adapter. With itemCount 5, position
        // 4 gives 4 >= 4, so true; position 3 gives false.
        val bindingAdapter = bindingAdapter ?: return false
        return bindingAdapterPosition >= bindingAdapter.itemCount - 1
    }

    fun updatePrivacyVisibility(customer: Customer) {
        // The privacy notice is shown only to anonymous customers.
        binding.tvPrivacyPolicy.isVisible = customer.anonymous
    }

    fun buildProductTitle(product: FeedbackProductUI): String {
        // Trims both parts, drops empty ones and joins the rest with a single space. For example,
        // " Shoe " and "" give "Shoe", while "Brand" and "Runner" give "Brand Runner".
        return product.run { listOf(brand, genericArticle) }
            .map(String::trim)
            .filter(String::isNotEmpty)
            .joinToString(" ")
    }
}

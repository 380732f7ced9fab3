/*
 * Is one editable VIN row. It shows the product, validates the typed VIN for length and
 * characters, and offers autocomplete choices from its presenter. VinAdapter must call setListener
 * before bind so that bindItem can register the row's field with the shared FormValidator. When a
 * debounced edit is a valid VIN, the row submits it, asks the adapter to move focus to the next
 * invalid VIN field and selects the next index. clearListener resets the row's text, focus,
 * validator and product before the row is reused.
 */
package checkout.vin.adapter

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.widget.ArrayAdapter
import adapter.FocusAware
import app.address.form2.VinCharsValidator
import app.address.form2.VinLengthValidator
import app.binding3.RowProductVinBinding
import app.core2.ScreenView
import app.form.FormValidator
import app.form.TextInputField
import app.image4.displayImage
import app.input.TextChangeWatcher
import app.resources10.LayoutIds
import app.resources10.StringIds
import app.resources8.DrawableResIds
import app.ui.extensions.ResourceUtils
import app.ui.extensions2.recyclerPresenter
import app.vin.VinViewModel as VinHolderPresenter
import de.lanvivex.domain.vin.data.ProductVinUI
import ui.expandable.ItemViewHolder

class VinViewHolder(binding: RowProductVinBinding) : ItemViewHolder(binding), ScreenView {
    /**
     * The presenter is obtained through recyclerPresenter, which takes a factory that builds a new
     * VinHolderPresenter.
     */
    internal val presenter by recyclerPresenter { VinHolderPresenter() }
    private val contextInternal: Context get() = context

    /**
     * Both validators are created lazily from the holder's context the first time a VIN is checked
     * or a field is bound.
     */
    private val vinNumberValidator by lazy { VinLengthValidator.create(contextInternal) }
    private val vinSymbolValidator by lazy { VinCharsValidator.create(contextInternal) }
    private var product: ProductVinUI? = null
    /**
     * The id is read once, before bindItem first changes it, so later offsets start from the
     * original id. For example, with a base of 100, a row bound at position 3 gets 103. If it is
     * rebound at position 5 it gets 105, not 108.
     */
    private val baseAnchorId by lazy { getBinding<RowProductVinBinding>().anchorView.id }

    private var formValidator: FormValidator? = null

    private val textWatcher = object : TextChangeWatcher() {
        // Each debounced change is written to the bound product's vin, even when incomplete, as
        // long as a product is bound.
        override fun onDebouncedTextChanged(editable: Editable) {
            val vinText = editable.toString()
            product?.vin = vinText

            // A complete VIN is submitted and focus moves on to the next field
            if (isValidVin(vinText)) {
                presenter.submitVinCode(vinText)
                focusAware?.onViewFocused(binding.edCheckVin)
                // The index one past this row's adapter position is selected next.
                presenter.selectIndex(bindingAdapterPosition + 1)
            }
        }
    }

    /**
     * This is null when the hosting adapter does not implement FocusAware, and then no focus moves
     * after a valid VIN.
     */
    val focusAware: FocusAware? get() = bindingAdapter as? FocusAware

    private fun getTagKey(): String {
        // At position 3 the key is "vins.3". It tags both the input layout and its EditText.
        return "vins.$bindingAdapterPosition"
    }

    private fun setupAutoComplete() {
        // Each time the field gains focus, the dropdown is anchored to this row's offset anchor
        // id. The suggestion list is rebuilt from the presenter's current items.
        getBinding<RowProductVinBinding>().edCheckVin.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                getBinding<RowProductVinBinding>().edCheckVin.setDropDownAnchor(getBinding<RowProductVinBinding>().anchorView.id)
                val list = presenter.getItems()
                getBinding<RowProductVinBinding>().edCheckVin.setAdapter(
                    ArrayAdapter(contextInternal, LayoutIds.vin_code_autocomplete, list),
                )
            }
        }
    }

    override fun bind(data: Any?) {
        bindItem(data as ProductVinUI)
    }

    fun bindItem(item: ProductVinUI) {
        product = item

        // Offset the anchor id by position so each row has its own dropdown anchor
        val anchorView = getBinding<RowProductVinBinding>().anchorView
        // Without the offset, every row's anchor would share one id, and the dropdown could attach
        // to another row's anchor.
        anchorView.id = baseAnchorId + bindingAdapterPosition

        getBinding<RowProductVinBinding>().tvTitle.text = item.title
        getBinding<RowProductVinBinding>().tvArticleNumber.text =
            ResourceUtils.getString(this, StringIds.article_number, item.number)

        getBinding<RowProductVinBinding>().productLogo.displayImage(
            uriString = item.imageUrl,
            placeholder = DrawableResIds.ic_empty_image,
        )

        val key = getTagKey()
        getBinding<RowProductVinBinding>().tilCheckVin.tag = key
        getBinding<RowProductVinBinding>().tilCheckVin.editText?.tag = key

        // The field gets this row's watcher and both VIN validators. It is added to the form only
        // if setListener ran before this bind.
        val field = TextInputField(getBinding<RowProductVinBinding>().tilCheckVin)
            .addTextWatcher(textWatcher)
            .addValidation(vinSymbolValidator)
            .addValidation(vinNumberValidator)

        formValidator?.addField(field)
        setupAutoComplete()
    }

    override fun clearListener() {
        // The text is cleared while the product is still set. The validator and product references
        // are dropped afterwards.
        getBinding<RowProductVinBinding>().edCheckVin.text = null
        getBinding<RowProductVinBinding>().edCheckVin.clearFocus()
        formValidator = null
        product = null
        super.clearListener()
    }

    fun setListener(listener: FormValidator) {
        this.formValidator = listener
    }

    /**
     * A VIN is valid only when it passes both the length check and the character check.
     */
    fun isValidVin(vinText: String) = vinNumberValidator.isValid(vinText) && vinSymbolValidator.isValid(vinText)

    fun getBundle() = Bundle()

    fun getViewContext(): Context = context
}

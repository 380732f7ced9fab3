/*
 * Data-binding adapters for text from string resources, list and pager contents, cursor behavior,
 * conditional visibility and two-part styled text.
 */
package ui.binding3

import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import app.cart.list.ActionItemAdapter
import app.cart.list.PinnedListAdapter
import app.resources6.FontResIds
import app.ui.extensions.getFont
import app.ui.extensions.getString
import bonus.model.YourBonusModel
import com.google.android.material.textfield.TextInputLayout
import de.lanvivex.domain.profile.history.data.OrderProductItemUI
import de.lanvivex.ui.component.recyclerview.RecyclerViewEmptySupp
import input.resetInput
import spannable.SpannableBuilder

@BindingAdapter("helperText")
fun TextInputLayout.setHelperTextRes(@StringRes res: Int?) {
    // A null resource clears the helper text instead of leaving the old one.
    helperText = res?.let { getString(it) }
}

@BindingAdapter("stringId")
fun TextView.setTextRes(@StringRes res: Int?) {
    text = res?.let { getString(it) }
}

@BindingAdapter("bonusModel")
fun AppCompatTextView.setTextWithArgs(bonusModel: YourBonusModel?) {
    bonusModel?.let {
        // The title resource is a format string filled with the price and currency text; a null
        // model leaves the text unchanged.
        text = context.getString(it.yourBonusTitle, it.priceWithCurrency)
    }
}

@BindingAdapter("resetEditText")
fun EditText.resetEditText(reset: Boolean) {
    resetInput()
}

@BindingAdapter("items")
fun RecyclerViewEmptySupp.setItems(items: List<Any?>?) {
    // A null list changes nothing; otherwise the footer is removed before the items are appended
    // as a new ArrayList.
    items?.let {
        (adapter as? ActionItemAdapter)?.apply {
            removeFooter()
        }

        (adapter as? ActionItemAdapter)?.apply {
            addItems(items.toCollection(ArrayList()))
        }
    }
}

@BindingAdapter("moveCursorOnFocus")
fun EditText.moveCursorOnFocus(enable: Boolean) {
    if (enable) {
        // The listener fires on both gaining and losing focus and puts the cursor after the last
        // character.
        setOnFocusChangeListener { _, _ -> setSelection(length()) }

    }
}

@BindingAdapter(value = ["tryText", "tryAmount"])
fun TextView.setTextOrHide(@StringRes tryText: Int, tryAmount: Int?) {
    // A null amount hides the view with GONE, so it takes no space; otherwise the formatted text
    // is shown.
    tryAmount?.let {
        text = context.getString(tryText, it)
        visibility = View.VISIBLE
    } ?: run {
        visibility = View.GONE
    }
}

@BindingAdapter(value = ["items"])
fun ViewPager2.setPagerItems(items: List<Any?>?) {
    // Only a PinnedListAdapter receives the items; a null list or another adapter does nothing.
    items?.let { i ->
        (adapter as? PinnedListAdapter)?.apply {
            setItems(i)
        }
    }
}

@BindingAdapter(value = ["boldText", "regularText", "boldSize"])
fun TextView.setStyledText(@StringRes boldTextRes: Int?, @StringRes regularTextRes: Int?,
                           boldSize: Float) {

    val builder = SpannableBuilder()
    // The bold font and size spans are pushed before the bold text and popSpan is called once
    // after it, before the regular text; boldSize is truncated to whole pixels, e.g. 14.7 to 14.
    builder.pushSpan(getFont(FontResIds.roboto_bold))
    builder.pushSpan(AbsoluteSizeSpan(boldSize.toInt()))

    boldTextRes?.let { boldTextRes ->
        builder.append(getString(boldTextRes))
    }

    builder.popSpan()

    regularTextRes?.let { regularTextRes ->
        builder.append(getString(regularTextRes))
    }

    text = builder.build()
}

@BindingAdapter("productTitle")
fun TextView.setProductTitle(productItem: OrderProductItemUI) {
    productItem.let {
        buildProductTitle(
                it.genericArticle,
                it.isTyre,
                it.title,
                it.brand
        )
    }
}

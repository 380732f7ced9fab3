/*
 * Renders a payment option's header and one tappable row per sub-option into views supplied by the
 * caller. render clears optionParent, sets the header text, then inflates a row for each option.
 * Each row gets styled title-and-description text, a trailing arrow icon, a freshly generated view
 * id and a click handler that reports optionParent's id to the listener. Both text builders join
 * title and description with a newline but style different parts.
 */
package chat.options

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding3.PaymentOptionRowBinding
import app.extensions.setOnClickAction
import app.resources10.DrawableIds
import app.resources6.ColorResources
import app.resources6.DimenResources
import app.resources6.FontResIds
import app.ui.extensions.getDrawable
import app.ui.extensions.getFont
import dimension.DimensionConverter
import payment.options.PaymentOption2
import spannable.SpannableBuilder
import listeners.ItemClickListener

class QuickRepliesView(
    val header: TextView,
    val optionParent: ViewGroup,
) {

    fun render(
        context: Context,
        model: PaymentOption2.OptionsPaymentOption,
        itemClickListener: ItemClickListener?,
    ) {

        // Clearing first stops repeated render calls from leaving old rows ahead of the new ones.
        optionParent.removeAllViews()

        header.text = buildHeaderText(context, model.title, model.description)

        model.options.forEachIndexed { index, it ->
            val binding = PaymentOptionRowBinding.inflate(LayoutInflater.from(context))
            binding.text.text = buildOptionText(context, it.title, it.description)
            binding.text.setCompoundDrawablesWithIntrinsicBounds(
                null, null, context.getDrawable(DrawableIds.ic_checkout_arrow_right_row), null
            )
            // Each row's text view gets its own generated id, so ids are distinct within the
            // parent.
            binding.text.id = generateOptionId(index)
            optionParent.addView(binding.root)
            // The listener is nullable, and with null a tap does nothing; the callback identifies
            // the option group by optionParent's id.
            binding.root.setOnClickAction { itemClickListener?.onItemClick(optionParent.id, it) }
        }
    }

    /**
     * Only the title gets the semibold font, grey colour and size 14; the description line keeps
     * the view's default styling.
     */
    fun buildOptionText(context: Context, title: String, description: String): CharSequence {
        return SpannableBuilder("$title\n$description")
            .setSpan(getFont(context, FontResIds.roboto_semibold), title)
            .setSpan(ForegroundColorSpan(context.getColor(ColorResources.new_grey_text_1)), title)
            .setSpan(AbsoluteSizeSpan(DimensionConverter.getPixelSize(DimenResources.text_size_14, context)), title)
            .build()
    }

    /**
     * Unlike the option text, this styles only the description, using the highlight grey at size
     * 12, and leaves the title at the defaults.
     */
    fun buildHeaderText(context: Context, title: String, description: String): CharSequence {
        return SpannableBuilder("$title\n$description")
            .setSpan(ForegroundColorSpan(context.getColor(ColorResources.new_grey_text_2_highlight)), description)
            .setSpan(AbsoluteSizeSpan(DimensionConverter.getPixelSize(DimenResources.text_size_12, context)), description)
            .build()
    }

    /**
     * The index is ignored: each call returns a new id from View.generateViewId, so two calls with
     * the same index give different ids.
     */
    fun generateOptionId(index: Int) = View.generateViewId()

}

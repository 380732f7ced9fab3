/*
 * Turns a list of LanguageModel items into rows, each a text view with a language name, a
 * background chosen by selection state and a flag icon at the start. Styling values are read once
 * from the theme in init and applied again on every bind, so recycled rows always get the full
 * style. Each row keeps a LanguageViewHolder as a tag on its root view, so recycled rows skip
 * inflation. The flag arrives through a FlagImageLoader callback and is applied only if the row
 * still shows the same item.
 */
package app.language.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.language.LanguageModel
import app.language.databinding.LanguageItemBinding
import app.resources5.Colors
import app.resources5.DrawableRes
import app.resources5.IdRes
import app.resources5.StyleableLanguageItem
import dimension.DimensionConverter
import util.display.FlagImageLoader
import util.display.SpConverter

class LanguageAdapter(
    context: Context,
    private val items: List<LanguageModel>
) : ArrayAdapter<LanguageModel>(context, 0, items) {

    /**
     * These style values are resolved once in init and reused by every bind. They are read-only,
     * so a theme change needs a new adapter.
     */
    private val itemHeight: Int
    private val backgroundRes: Int
    private val selectedBackgroundRes: Int
    private val drawablePadding: Int
    private val paddingVertical: Int
    private val paddingHorizontal: Int
    private val textAppearance: Int
    private val textSize: Float

    init {
        // With a null AttributeSet and zero default style, only the theme's values for these
        // attributes are read. Any attribute the theme leaves unset falls back to the default
        // passed next to it.
        val typedArray = context.theme.obtainStyledAttributes(
            null,
            StyleableLanguageItem.LanguageItem,
            0, 0
        )
        try {
            itemHeight = typedArray.getDimensionPixelOffset(
                StyleableLanguageItem.LanguageItem_langItemHeight,
                DimensionConverter.dp(48, context)
            )
            backgroundRes = typedArray.getResourceId(
                StyleableLanguageItem.LanguageItem_langItemBackground,
                DrawableRes.bg_white_ripple
            )
            selectedBackgroundRes = typedArray.getResourceId(
                StyleableLanguageItem.LanguageItem_langItemBackgroundSelected,
                Colors.grey
            )
            drawablePadding = typedArray.getDimensionPixelSize(
                StyleableLanguageItem.LanguageItem_langItemDrawablePadding,
                DimensionConverter.dp(16, context)
            )
            paddingVertical = typedArray.getDimensionPixelSize(
                StyleableLanguageItem.LanguageItem_langItemPaddingVertical,
                DimensionConverter.dp(0, context)
            )
            paddingHorizontal = typedArray.getDimensionPixelSize(
                StyleableLanguageItem.LanguageItem_langItemPaddingHorizontal,
                DimensionConverter.dp(16, context)
            )
            textAppearance = typedArray.getResourceId(
                StyleableLanguageItem.LanguageItem_langItemTextAppearance,
                android.R.style.TextAppearance_Medium
            )
            // -1f means the theme gave no size. bind checks for this value and falls back to 16.
            textSize = typedArray.getDimension(StyleableLanguageItem.LanguageItem_langItemTextSize, -1f)
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            typedArray.recycle()
        }
    }

    /**
     * The count comes from the constructor list, which ArrayAdapter also received, so both agree
     * unless that list changes behind the adapter.
     */
    override fun getCount(): Int = items.size

    /**
     * The id is matched in items, and the first match has that same id, so the result is the
     * item's id, or -1 when getItem yields null.
     */
    override fun getItemId(position: Int): Long {
        return findItem(getItem(position))?.id ?: -1L
    }

    private fun findItem(model: LanguageModel?): LanguageModel? {
        if (model == null) return null
        return items.firstOrNull { it.id == model.id }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: LanguageViewHolder

        // A new row stores its holder under the IdRes.tvLanguage tag. A recycled row reads the
        // holder back, so the cast assumes every convertView was made by this adapter.
        val binding = if (convertView == null) {
            val inflatedBinding = LanguageItemBinding.inflate(LayoutInflater.from(context), parent, false)
            holder = LanguageViewHolder(inflatedBinding)
            inflatedBinding.root.setTag(IdRes.tvLanguage, holder)
            inflatedBinding
        } else {
            holder = convertView.getTag(IdRes.tvLanguage) as LanguageViewHolder
            holder.binding
        }

        // This indexes items directly, so a position beyond the list throws instead of returning
        // null.
        holder.bind(items[position])
        return binding.root
    }

    inner class LanguageViewHolder(val binding: LanguageItemBinding) {
        fun bind(item: LanguageModel) {
            val textView = binding.tvLanguage
            // The height is written into the inflated view's existing layout params, which
            // inflating with the parent supplies.
            textView.layoutParams.height = itemHeight
            textView.setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
            textView.compoundDrawablePadding = drawablePadding
            // The text appearance is applied before setTextSize, so the explicit size below
            // overrides any size in the appearance.
            textView.setTextAppearance(textAppearance)

            // setTextSize(float) takes sp. A theme size is given in pixels, so it goes through
            // SpConverter.toSp first, while the unset case uses 16 sp directly.
            val targetSize = if (textSize == -1f) {
                16f
            } else {
                val spConverter = SpConverter
                spConverter.toSp(textSize, textView.context)
            }
            textView.setTextSize(targetSize)
            textView.text = item.language

            textView.setBackgroundResource(
                if (item.isSelected) {
                    selectedBackgroundRes
                } else {
                    backgroundRes
                }
            )
            // Clearing the drawables stops a recycled row from showing the previous item's flag
            // while the new one loads.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // This tag records which icon the row is waiting for, and applyIconDrawable compares
            // against it.
            textView.setTag(IdRes.iconId, item.icon.toString())

            val fl = FlagImageLoader
            fl.load(binding.root, item) { drawable ->
                applyIconDrawable(textView, item, drawable)
            }
        }

        // Skips the icon if the view has been rebound to another item meanwhile
        private fun applyIconDrawable(
            textView: TextView,
            item: LanguageModel,
            drawable: Drawable
        ) {
            // The tag is a String, so equals compares the text. A row rebound to a different icon
            // fails the check and keeps its drawables cleared.
            val currentTag = textView.getTag(IdRes.iconId)
            if (currentTag == item.icon.toString()) {
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
        }
    }
}

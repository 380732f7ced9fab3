/*
 * Shows a product description as bullet lines or as plain text, hides itself when there is nothing
 * to show, and wires the see-all action. The binding is inflated lazily the first time
 * setDescription runs; attachToRoot decides whether it is added to this layout. A non-empty bullet
 * list wins over text, and each bullet is wrapped in a span from a lazily made BulletSpanFactory.
 */
package de.lanvivex.product.ui.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import app.ui.binding3.ProductDescriptionBinding
import de.lanvivex.domain.product.data.ProductUI
import app.extensions.setOnClickAction
import app.span.BulletSpanFactory

class ProductDescriptionBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attachToRoot: Boolean = true
): ConstraintLayout(
    context,
    attrs
) {

    private val binding by lazy {
        ProductDescriptionBinding.inflate(LayoutInflater.from(context), this, attachToRoot)
    }

    private val factory: BulletSpanFactory by lazy { BulletSpanFactory(context) }

    /**
     * Each bullet gets a fresh span object. SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the
     * start of the bullet takes the span, but text inserted at the end does not.
     */
    private fun transform(bullet: String): SpannedString = buildSpannedString {
        append(bullet, factory.createSpan(), SPAN_INCLUSIVE_EXCLUSIVE)
    }

    fun setDescription(
        bulletDescription: ProductUI.BulletDescription?,
        onSeeAllClickListener: () -> Unit) {
        binding.apply {
            bulletDescription?.let { bd ->
                isVisible = true
                when {
                    // For example, two bullets become two lines joined by "\n", each with its own
                    // span.
                    bd.bullets.isNotEmpty() -> {
                        bd.bullets.joinTo(
                            SpannableStringBuilder(),
                            "\n",
                            transform = this@ProductDescriptionBlockView::transform
                        ).let {
                            tvDescriptionHeader.text = it
                        }

                    }

                    (!bd.text.isBlank()) -> {
                        tvDescriptionHeader.apply {
                            text = bd.text
                            // Only the left padding is set to zero for plain text; the other sides
                            // keep their current values.
                            setPadding(
                                0,
                                paddingTop,
                                paddingRight,
                                paddingBottom
                            )
                        }

                    }

                    else -> {
                        // Empty bullets together with blank text hide the block.
                        isVisible = false
                    }
                }

            } ?: run {
                isVisible = false
            }
            // The listener is set even when the block is hidden, and each call replaces the
            // previous one.
            tvSeeAllDescription.setOnClickAction(onSeeAllClickListener)
        }
    }

}

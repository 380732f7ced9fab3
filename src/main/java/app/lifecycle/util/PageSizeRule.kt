/*
 * Size rule that applies only while the email input binding is available, and treats a size as
 * large when both sides exceed 100 pixels.
 */
package app.lifecycle.util

import app.size.Dimension
import app.size.Size

internal class PageSizeRule(
    private val binding: EmailInputBinding,
) : SizeRule {

    override fun isApplicable(): Boolean {
        return BindingAvailability.isAvailable(binding)
    }

    override fun hasLargeDimensions(size: Size): Boolean {
        // A side not given in pixels counts as Int.MAX_VALUE, so 150 by 200 pixels is large, while
        // a non-pixel width with a 50-pixel height is not.
        val width = (size.getWidthCopy() as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
        val height = (size.getHeightCopy() as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
        return width > 100 && height > 100
    }

    companion object
}

/*
 * Collects ids from visible "recommendedProduct|<id>" vendors and passes them to a callback. Other
 * vendors are ignored.
 */
package app.product.vendors

import android.text.TextUtils
import app.impression.BaseVendorGroup

private const val RECOMMENDED_PRODUCT_VENDOR = "recommendedProduct"

class RecommendedProductVendorTracker internal constructor(
  private val callback: (List<Long>) -> Unit
) : BaseVendorGroup() {

  private fun isRecommendedProductVendor(vendor: String):
      Boolean {
    val data = vendor.split("|")
    // The key must have exactly two parts, so last() in onVendorsVisible is always the digit part.
    return data.size == 2 && data[0] == RECOMMENDED_PRODUCT_VENDOR && TextUtils.isDigitsOnly(
      data[1]
    )
  }

  override fun isEnabled(): Boolean {
    vendors?.let {
      if (it.isEmpty()) return false
      return it.any { vendor -> isRecommendedProductVendor(vendor) }
    } ?: return false
  }

  override fun onVendorsVisible(visibleVendors: List<String>) {
    // Ids keep visible order and duplicates; with no match, the callback gets an empty list. For
    // example, ["recommendedProduct|7", "product|3"] gives [7].
    val products = visibleVendors.filter { isRecommendedProductVendor(it) }.map { vendor ->
      vendor.split("|").last().toLong()
    }
    callback.invoke(products)
  }

  override fun requiresFullView(): Boolean = true
}

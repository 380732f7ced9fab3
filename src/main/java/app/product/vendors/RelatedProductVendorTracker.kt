/*
 * Collects ids from visible "relatedProduct|<id>" vendors and hands them to a callback. Its checks
 * mirror the recommended-product tracker, but with a different prefix.
 */
package app.product.vendors

import android.text.TextUtils
import app.impression.BaseVendorGroup

private const val RELATED_PRODUCT_VENDOR = "relatedProduct"

class RelatedProductVendorTracker internal constructor(
  private val callback: (List<Long>) -> Unit
) : BaseVendorGroup() {

  private fun isRelatedProductVendor(
    vendor: String
  ): Boolean {
    val data = vendor.split("|")
    return data.size == 2 && data[0] == RELATED_PRODUCT_VENDOR && TextUtils.isDigitsOnly(
      data[1]
    )
  }

  /**
   * Returns false for null or empty vendors. It returns true once at least one vendor key matches
   * the relatedProduct form.
   */
  override fun isEnabled(): Boolean {
    vendors?.let {
      if (it.isEmpty()) return false
      return it.any { vendor -> isRelatedProductVendor(vendor) }
    } ?: return false
  }

  override fun onVendorsVisible(visibleVendors: List<String>) {
    // For example, ["relatedProduct|5", "relatedProduct|5"] yields [5, 5]. Order and duplicates
    // are kept.
    val productIds = visibleVendors.filter { isRelatedProductVendor(it) }.map { vendor ->
      val data = vendor.split("|")
      data[1].toLong()
    }
    callback.invoke(productIds)
  }

  override fun requiresFullView(): Boolean = true
}

/*
 * Reports visible "product|<id>" vendors as a position-to-product map. It draws on products put in
 * earlier, and each match is moved out of storage. Because matches are removed, a product is
 * reported only once until it is put back.
 */
package app.product.vendors

import android.text.TextUtils
import app.impression.BaseVendorGroup
import de.lanvivex.domain.product.data.ShortProductUi

class ProductVendorTracker internal constructor(
  private val callback: (Map<Int, ShortProductUi>) -> Unit
) : BaseVendorGroup() {

  private val products = mutableMapOf<Int, ShortProductUi>()

  // Vendor keys look like "product|<id>".
  private fun isProductVendor(vendor: String): Boolean {
    val data = vendor.split("|")
    return data.size == 2 && data[0] == "product" && TextUtils.isDigitsOnly(data[1])
  }

  /**
   * Returns false when vendors is null or empty.
   */
  override fun isEnabled(): Boolean {
    vendors?.let {
      if (it.isEmpty()) return false
      return it.any { vendor -> isProductVendor(vendor) }
    } ?: return false
  }

  override fun onVendorsVisible(visibleVendors: List<String>) {
    val visibleProductItems = mutableMapOf<Int, ShortProductUi>()

    visibleVendors.filter { isProductVendor(it) }
      .forEach { vendor ->
        val id = vendor.split("|")[1].toLong()
        // A vendor id with no stored product adds nothing to the result.
        moveProductById(id, visibleProductItems)
      }

    callback.invoke(visibleProductItems)
  }

  override fun requiresFullView(): Boolean = true

  fun moveProductById(id: Long, map: MutableMap<Int, ShortProductUi>) {
    // find takes the first entry with the id. If the same id is stored at two positions, each
    // visible vendor moves only one of them.
    products.entries.find { it.value.id == id }?.also {
      map[it.key] = it.value
      products.remove(it.key)
    }
  }

  /**
   * This returns the live map itself, so callers' edits change what later reports can find.
   */
  fun getProducts(): MutableMap<Int, ShortProductUi> = products
  fun putProduct(position: Int, item: ShortProductUi) {
    products.put(position, item)
  }
}

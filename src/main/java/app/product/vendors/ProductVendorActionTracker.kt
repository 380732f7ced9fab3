/*
 * Turns visible "product|<id>" vendors into ProductItemAction lists for a callback. Products
 * registered through storeProducts are matched first. Ids not found there are looked up in the
 * adapter's items. The stored map is emptied after every visibility report.
 */
package app.product.vendors

import android.text.TextUtils
import adapter.BaseListAdapter
import app.data.mapping.MapperModule
import app.impression.BaseVendorGroup
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.product.mapper.ShortProductUiToProductItemActionMapper
import de.lanvivex.tracker.action.ProductItemAction
import org.mapstruct.factory.Mappers

class ProductVendorActionTracker(
  private val adapter: BaseListAdapter<*>,
  private val callback: (List<ProductItemAction>) -> Unit
) : BaseVendorGroup() {

  /**
   * Keys are indexes counted among ShortProductUi items only, not adapter positions.
   */
  private val products = mutableMapOf<Int, ShortProductUi>()
  val mapper: ShortProductUiToProductItemActionMapper by lazy(LazyThreadSafetyMode.NONE) {
    MapperModule()
    Mappers.getMapper(ShortProductUiToProductItemActionMapper::class.java)
  }

  /**
   * For example, "product|42" passes, while "product|4|2" (three parts) and "item|42" fail.
   */
  private fun isProductVendor(vendor: String): Boolean {
    val data = vendor.split("|")
    return data.size == 2 && data[0] == "product" && TextUtils.isDigitsOnly(data[1])
  }

  /**
   * Returns false for null or empty vendors; otherwise returns true if at least one vendor is a
   * product vendor.
   */
  override fun isEnabled(): Boolean {
    vendors?.let {
      if (it.isEmpty()) return false
      return it.any { vendor -> isProductVendor(vendor) }
    } ?: return false
  }

  override fun onVendorsVisible(visibleVendors: List<String>) {
    val mapToItemActions = mutableListOf<ProductItemAction>()

    visibleVendors.filter { isProductVendor(it) }
      .forEach { vendor ->
        val id = vendor.split("|")[1].toLong()

        // The first stored entry with this id is converted with its stored index.
        products.entries.find { it.value.id == id }?.also {
          val shortProductUi = it.value
          mapToItemActions.add(mapper.convert(shortProductUi, it.key))
        } ?: run {
          // Not stored: look the product up in the adapter's current data.
          adapter.items.filterIsInstance<ShortProductUi>().forEachIndexed { position, data ->
            if (data.id == id) {
              // Every adapter product with a matching id is added, with its index among
              // ShortProductUi items.
              mapToItemActions.add(mapper.convert(data, position))
            }
          }
        }
      }
    // Cleared after each report, so later reports fall back to the adapter until storeProducts
    // runs again. The callback fires even with an empty list.
    products.clear()
    callback.invoke(mapToItemActions)
  }

  override fun requiresFullView(): Boolean = true

  fun storeProducts(items: List<Any>) {
    items.filterIsInstance<ShortProductUi>()
      .forEachIndexed { position, productUi ->
        products[position] = productUi
      }
  }
}

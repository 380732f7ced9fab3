/*
 * Cart request whose toMap override builds an insertion-ordered string map: one articles[id] entry
 * per article holding its quantity, then the ids, flags and discount fields. Null optionals are
 * left out. Bonus and deposit are always written, and the booleans pass through toInt before
 * becoming strings.
 */
package de.lanvivex.core.models.api.request.oney

import core.mapping.MapConvertible
import de.lanvivex.core.util.toInt

data class CartEvneRaRequest(
  val billingAddressId: Long? = null,
  val shippingAddressId: Long? = null,
  val paymentId: Int? = null,
  val deposit: Boolean = false,
  val bonus: Boolean = false,
  val securityDelivery: Boolean? = null,
  val discountCode: String? = null,
  val discountId: Int? = null,
  val discountType: String? = null,
  val article: List<Article>
) : MapConvertible() {

  companion object {
    const val TAG: String = "CartEvneRaRequest"
  }

  override fun toMap(): LinkedHashMap<String, String> {
    val map = LinkedHashMap<String, String>()

    // Articles sharing an id share a key, so the later quantity wins; for example ids 5 and 5 with
    // qty 2 and 3 give articles[5]=3.
    article.forEach { article ->
      map["articles[${article.id}]"] = article.qty.toString()
    }

    billingAddressId?.let { map["billingAddressId"] = it.toString() }
    shippingAddressId?.let { map["shippingAddressId"] = it.toString() }
    paymentId?.let { map["paymentId"] = it.toString() }
    securityDelivery?.let { map["securityDelivery"] = it.toInt().toString() }
    // Written even when false, unlike the nullable fields.
    map["bonus"] = bonus.toInt().toString()
    map["deposit"] = deposit.toInt().toString()
    discountCode?.let { map["discountCode"] = it }
    discountId?.let { map["discountId"] = it.toString() }
    discountType?.let { map["discountType"] = it }

    return map
  }

  /**
   * qty defaults to 1 when not given.
   */
  class Article(
    val id: Long,
    val qty: Int = 1
  )
}

/*
 * Static accessors that keep the Plus checkout state in ObjectStorage, with one entry per type
 * keyed by a fully qualified class name. CheckoutData is stored under PlusCheckoutData's class
 * name instead of its own, which keeps it apart from any entry under CheckoutData's name. Getters
 * cast whatever is stored to the expected type. getCheckoutData returns a new empty CheckoutData
 * when nothing is stored, and the other getters return null.
 */
package de.lanvivex.base.data

import de.lanvivex.core.db.models.CheckoutData
import de.lanvivex.core.models.PricesPlan
import de.lanvivex.core.models.entity.plus.CheckoutPlus
import de.lanvivex.core.models.entity.plus.PlusPlan
import unnamed.ObjectStorage

class PlusCheckoutData : CheckoutData() {

    companion object {
        fun getCheckoutData(): CheckoutData {
            return ObjectStorage.get(
                PlusCheckoutData::class.java.name
            ) as CheckoutData? ?: CheckoutData()
        }

        fun getCheckoutPlus(): CheckoutPlus? {
            return ObjectStorage.get(
                CheckoutPlus::class.java.name
            ) as CheckoutPlus?
        }

        fun getPricesPlan(): PricesPlan? {
            return ObjectStorage.get(
                PricesPlan::class.java.name
            ) as PricesPlan?
        }

        fun getPlusPlan(): PlusPlan? {
            return ObjectStorage.get(
                PlusPlan::class.java.name
            ) as PlusPlan?
        }

        fun setCheckoutData(value: CheckoutData) {
            ObjectStorage.put(
                PlusCheckoutData::class.java.name, value
            )
        }

        fun setCheckoutPlus(value: CheckoutPlus) {
            ObjectStorage.put(
                CheckoutPlus::class.java.name, value
            )
        }

        fun setPricesPlan(price: PricesPlan) {
            ObjectStorage.put(
                PricesPlan::class.java.name,
                price
            )
        }

        fun setPlusPlan(value: PlusPlan) {
            ObjectStorage.put(
                PlusPlan::class.java.name,
                value
            )
        }
    }

}

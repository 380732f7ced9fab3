/*
 * Reads prices for named summary lines out of a cart summary model. Each getter finds the first
 * summary entry whose alias matches a fixed key, then walks null-safely through value to either
 * current or def. A missing entry or any null step gives 0.0, or "0,00€" for the text getters.
 */
package app.address.format2

import de.lanvivex.domain.summary.data.SummaryCartModel

class SummaryPriceExtractor {
    fun getBonusCurrentPrice(model: SummaryCartModel): Double {
        // If several entries share the alias "bonus", only the first one counts.
        return model.summary.firstOrNull { it.alias == "bonus" }?.value?.current?.price ?: 0.0
    }

    fun getBonusDefaultPrice(model: SummaryCartModel): Double {
        return model.summary.firstOrNull { it.alias == "bonus" }?.value?.def?.price ?: 0.0
    }

    fun getSurchargeCurrentPrice(model: SummaryCartModel): Double {
        return model.summary.firstOrNull { it.alias == "surcharge" }?.value?.current?.price ?: 0.0
    }

    fun getSurchargeDefaultText(model: SummaryCartModel): String {
        // The text comes from Double.toString, so a price of 2.5 yields "2.5". It is not formatted
        // like the "0,00€" fallback.
        return model.summary.firstOrNull { it.alias == "surcharge" }
            ?.value?.def?.price?.toString() ?: "0,00€"
    }

    fun getDeliveryCurrentPrice(model: SummaryCartModel): Double {
        return model.summary.firstOrNull { it.alias == "delivery" }?.value?.current?.price ?: 0.0
    }

    fun getDeliveryDefaultPrice(model: SummaryCartModel): Double {
        return model.summary.firstOrNull { it.alias == "delivery" }?.value?.def?.price ?: 0.0
    }

    fun getMoneybackText(model: SummaryCartModel): String {
        // The text is toString of the whole current object, not of its price field.
        return model.summary.firstOrNull { it.alias == "moneyback" }
            ?.value?.current?.toString() ?: "0,00€"
    }

    fun getMoneybackDefaultPrice(model: SummaryCartModel): Double {
        return model.summary.firstOrNull { it.alias == "moneyback" }
            ?.value?.def?.price ?: 0.0
    }

    fun getSafeOrderCurrentPrice(model: SummaryCartModel): Double {
        // The alias "safeOrder" is matched case-sensitively, as are all the aliases here.
        return model.summary.firstOrNull { it.alias == "safeOrder" }
            ?.value?.current?.price ?: 0.0
    }

    fun getSafeOrderDefaultPrice(model: SummaryCartModel): Double {
        return model.summary.firstOrNull { it.alias == "safeOrder" }
            ?.value?.def?.price ?: 0.0
    }
}

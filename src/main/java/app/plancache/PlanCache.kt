/*
 * Reads and writes plan data in one shared preference store under two fixed keys. Prices plans are
 * written with putObject and read back by parsing the stored string with Gson. Plus plans are only
 * written here.
 */
package app.plancache

import com.google.gson.GsonBuilder
import de.lanvivex.domain.plus.data.PlusPlanUI
import de.lanvivex.domain.plus.data.PricesPlanUi
import preferences3.PreferenceStore2

abstract class PlanCache {
    companion object {
        /**
         * Created on first use and then shared by every call through the companion.
         */
        val store: PreferenceStore2 by lazy {
            PreferenceStore2()
        }

        fun loadPricesPlan(): PricesPlanUi? {
            // A missing key gives the empty default string.
            val json = store.getString(CACHE_KEY, "")
            return GsonBuilder().create().fromJson(json, PricesPlanUi::class.java)
        }

        fun savePricesPlan(price: PricesPlanUi) {
            store.putObject(CACHE_KEY, price)
        }

        fun savePlusPlan(plan: PlusPlanUI) {
            store.putObject(PLUS_PLAN_KEY, plan)
        }
    }
}

/**
 * Private to this file, so only PlanCache uses these keys.
 */
private const val CACHE_KEY = "PricesPlan"
private const val PLUS_PLAN_KEY = "PlusPlan"

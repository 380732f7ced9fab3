package app.analytics18

import app.article.ArticleInfo
import android.os.Bundle
import android.os.Parcelable
import com.google.firebase.analytics.FirebaseAnalytics.Param

/**
 * Converts event flag maps to Bundles. Strings are cut to 100 characters, and lists become
 * parcelable arrays of nested Bundles.
 */
class BundleConverter2 {

    /**
     * Format the given value to satisfy match it
     * with the google analytics requirement.
     */
    private val valueFormatter by lazy { ValueFormatter() }

    /**
     * Reads the given map and writes the corresponding bundle.
     *
     * @param value The map of keys and values that will be
     * written to bundle.
     *
     * @return The corresponding bundle object.
     */
    fun toBundle(value: Map<String, Any?>) = fillBundle(value, Bundle())

    /**
     * Converts the given list of maps to a list bundles.
     *
     * @param list The list of map to map to the corresponding
     * bundle.
     */
    private fun toParcelableArray(list: List<Map<String, Any?>>): Array<Parcelable> =
        list.map { fillBundle(it) }.toTypedArray()

    /**
     * Converts the given product impressions to item bundles.
     */
    private fun toProductBundles(list: List<ArticleInfo>) = list.map { item ->
        Bundle().apply {
            putString(Param.ITEM_ID, item.id.toString())
            // Only the title is truncated; the brand name is stored as is.
            putString(Param.ITEM_NAME, valueFormatter.truncate(item.title))
            // Only the first "%"-separated segment is kept. "12%34" gives "12", and an empty
            // string gives "".
            putString(Param.ITEM_CATEGORY, item.categoryIds.split("%").firstOrNull())
            putString(Param.ITEM_BRAND, item.brandName)
            putDouble(Param.PRICE, item.price)
            putLong(Param.QUANTITY, item.quantity.toLong())
            putString(Param.CURRENCY, item.currency.currencyCode)
        }
    }.toTypedArray()
    /**
     * Reads the given map and writes the corresponding bundle.
     *
     * @param map The map of keys and values that will be
     * written to bundle.
     *
     * @return The corresponding bundle object.
     */
    private fun fillBundle(map: Map<String, Any?>, bundle: Bundle = Bundle()): Bundle {
        // An unsupported or null value throws here. Entries already written stay in the bundle.
        for ((key, value) in map) {
            // Gets the value and puts to the bundle.
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is String -> bundle.putString(key, valueFormatter.truncate(value))
                // Lists are written as parcelable arrays.
                is List<*> -> {
                    // Try the list as product impressions first.
                    runCatching {
                        // This succeeds only for an ArrayList whose elements are
                        // ArticleInfo. Any cast or access failure is swallowed, and
                        // the key stays unset.
                        bundle.putParcelableArray(
                            key,
                            toProductBundles(value as ArrayList<ArticleInfo>)
                        )
                    }
                    // Then try it as a list of maps.
                    runCatching {
                        // This runs even when the first attempt worked. For a list of maps it
                        // replaces the key, and for product items it fails and leaves the product
                        // array in place. An empty ArrayList ends as an empty array. A nested
                        // unsupported value drops the whole key.
                        bundle.putParcelableArray(
                            key,
                            toParcelableArray(value as List<Map<String, Any?>>)
                        )
                    }
                }
                else -> throw IllegalStateException("value type ${value?.javaClass} is illegal")
            }
        }
        // This is the bundle that was passed in, now filled.
        return bundle
    }
}

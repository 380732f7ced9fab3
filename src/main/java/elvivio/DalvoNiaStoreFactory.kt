/*
 * Builds a ShownTimestampStore for each pinned feature type, all sharing one preferences storage
 * but each under its own fixed key, so features track their last-shown times separately.
 */
package elvivio

import app.prefs2.DataStorePrefs

class DalvoNiaStoreFactory(private val storage: DataStorePrefs) {
    fun forFeature(featureType: PinnedFeatureType) = ShownTimestampStore(
        storage,
        keyFor(featureType)
    )

    private fun keyFor(featureType: PinnedFeatureType): String = when (featureType) {
        PinnedFeatureType.ORDER_HISTORY -> "pinned_notification_order_history_last_shown_timestamp"
        PinnedFeatureType.COUPON -> "pinned_notification_coupon_last_shown_timestamp"
        PinnedFeatureType.BONUS -> "pinned_notification_bonus_last_shown_timestamp"
    }

}

/*
 * Converts an API additional banner into AdditionalCydeNix, mapping its type to an
 * AdditionalBannerType.
 */
package de.lanvivex.domain.banners.data

import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.lanvivex.core.models.api.response.system.AdditionalBanner
import de.lanvivex.core.models.api.response.system.Type

/**
 * Matches on the enum constant name, not the type string; a null receiver or an unknown name is
 * recorded to Crashlytics and returns null.
 */
fun Type?.additionalBannerTypeNullOrNot(): AdditionalBannerType? {
    return try {
        AdditionalBannerType.valueOf(this!!.name)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    }
}

/**
 * A null banner yields null.
 */
fun AdditionalBanner?.mapTo(): AdditionalCydeNix? {
    return this?.let {
        AdditionalCydeNix(
            url = it.url,
            type = it.type.additionalBannerTypeNullOrNot()
        )
    }
}

/*
 * Fetches the system response, saves its invite badge value in preferences and returns the first
 * eligible promotional banner mapped to the app model, or null. fetchBanner sends the request,
 * findBanner picks the entry and the lazy MapStruct mapper converts it.
 */
package app.banner

import app.core2.BaseCoroutinePresenter
import app.data.mapping.MapperModule
import app.data.mapping.successValue
import preferences3.PreferenceStore
import preferences3.PreferenceStore2
import de.lanvivex.core.models.api.request.system.SystemRequestBuilder
import de.lanvivex.core.models.api.response.SystemResponse
import de.lanvivex.core.models.api.response.system.additionalbanner.AdditionalBanner
import de.lanvivex.core.models.api.response.system.additionalbanner.BannerType
import de.lanvivex.domain.banners.mapper.AdditionalBannerMapper
import org.mapstruct.factory.Mappers

class AdditionalBannerProvider(
    private val prefs: PreferenceStore = PreferenceStore2()
): BaseCoroutinePresenter(), ProfileContract {

    /**
     * Built once per instance, on first mapping, by the default synchronized lazy.
     */
    private val mapper by lazy { createMapper() }

    companion object {
        private fun createMapper(): AdditionalBannerMapper {
            MapperModule()
            return Mappers.getMapper(AdditionalBannerMapper::class.java)
        }
    }

    override suspend fun fetchBanner(): AdditionalCydeNix? {
        val remote = getRemoteSource()
        val request = SystemRequestBuilder().build()
        (remote.requestSuspend(request).successValue() as SystemResponse?)?.let {
            // Written for every successful response before any banner is chosen, so it is saved
            // even when no banner matches or the badge value is null.
            prefs.putString2("invite_share_value", it.data.inviteEarnBadgeValue ?: "")
            return findBanner(it)?.let(mapper::mapBanner)
        }
        return null
    }

    /**
     * Returns the first banner in list order whose type is one of the four listed; null when the
     * list is null or nothing matches.
     */
    private fun findBanner(response: SystemResponse): AdditionalBanner? =
        response.data.additionalBanners?.find {
            it.type == BannerType.NEW_USER_OFFER_COUPON
                    || it.type == BannerType.NEW_USER_OFFER_EXPERT_CHECK
                    || it.type == BannerType.NEW_USER_OFFER_DELIVERY
                    || it.type == BannerType.SECOND_ORDER_DELIVERY
        }

}

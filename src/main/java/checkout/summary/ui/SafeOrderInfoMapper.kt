package checkout.summary.ui

import de.lanvivex.checkout.data.MoreInfoAboutSafeOrderUI
import de.lanvivex.checkout.data.SafeOrderInfoUI
import de.lanvivex.domain.commonv7.data.SafeOrderInfoModel

/**
 * Maps the summary's SafeOrderInfoModel to SafeOrderInfoUI, as cart.mapper.SafeOrderInfoMapper does
 * for the cart; none in, none out.
 */
class SafeOrderInfoMapper {

    fun mapInfo(info: SafeOrderInfoModel?): SafeOrderInfoUI? {
        if (info == null) return null
        // The page id is the last path segment of buttonUrl; a null URL or a non-numeric segment gives 0.
        val moreInfo = MoreInfoAboutSafeOrderUI(
            info.buttonUrl?.substringAfterLast("/")?.toIntOrNull() ?: 0,
            info.buttonTitle
        )
        return SafeOrderInfoUI(info.lines, moreInfo)
    }
}

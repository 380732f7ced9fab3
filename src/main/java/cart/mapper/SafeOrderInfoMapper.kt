/*
 * Converts safe-order info for the UI, keeping lines as given and taking a numeric id from the
 * button URL.
 */
package cart.mapper

import de.lanvivex.cart.ui.model.safeorder.MoreInfoAboutSafeOrderUIModel
import de.lanvivex.cart.ui.model.safeorder.SafeOrderInfoUIModel
import de.lanvivex.domain.commonv7.data.SafeOrderInfoModel

/**
 * Maps SafeOrderInfoModel to SafeOrderInfoUIModel.
 */
class SafeOrderInfoMapper {

    fun toSafeOrderInfoUiModel(info: SafeOrderInfoModel): SafeOrderInfoUIModel {
        // The id is the text after the last "/" in buttonUrl, parsed as Int, so "a/b/42" gives 42.
        // A null URL or a non-numeric last segment gives 0.
        val model = MoreInfoAboutSafeOrderUIModel(
            info.buttonUrl?.substringAfterLast("/")?.toIntOrNull() ?: 0,
            info.buttonTitle
        )

        return SafeOrderInfoUIModel(info.lines, model)
    }
}

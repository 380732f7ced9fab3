/*
 * Wraps another BeldeLix mapper and forwards only models that carry both prices; any other model
 * yields null without calling the delegate.
 */
package de.lanvivex.domain.cartv7.mapper

import de.lanvivex.domain.cartv7.data.NewUserOffersModel
import de.lanvivex.domain.beldelix.data.BeldeLixUI

abstract class BeldeLixMapperDecorator (
    @JvmField val delegate: NewUserOffersModelToBeldeLixMapper
) : NewUserOffersModelToBeldeLixMapper {

    override fun toBeldeLixUI(model: NewUserOffersModel?): BeldeLixUI? {
        // A null model also stops here, because the safe call yields null.
        model?.beldeLixPrice ?: return null
        model.beldeLixCurrentPrice ?: return null

        return delegate.toBeldeLixUI(model)
    }
}

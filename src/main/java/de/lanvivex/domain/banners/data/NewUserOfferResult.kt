package de.lanvivex.domain.banners.data

import de.lanvivex.base.data.UIModel

import unnamed.BaseResult

/**
 * Carries one UIModel as a BaseResult.
 */
class NewUserOfferResult(val data: UIModel) : BaseResult()

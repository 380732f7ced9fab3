package de.lanvivex.domain.bonus.data

import app.core2.PresenterResult

/** The bonus FAQ, the header first once the mapper adds it. */
class BonusInfoSuccess(val data: MutableList<BonusInfoParentUI>) : PresenterResult()

package de.lanvivex.domain.address.data

import de.lanvivex.core.models.entity.address.AddressEntity
import app.core2.PresenterResult

/**
 * Presenter result for a deleted address, together with the index the address had in the list.
 */
internal class AddressDeletedResult(val address: AddressEntity,
                                    val addressPositionInList: Int) : PresenterResult()

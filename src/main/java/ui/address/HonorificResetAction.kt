/*
 * Passes the title id for the given entity type to the callback, then sets the address honorific
 * to MR in every case.
 */
package ui.address

import app.resources8.IdResources
import de.lanvivex.domain.address.data.AddressEntityType
import de.lanvivex.domain.address.data.AddressUI

internal class HonorificResetAction(
    private val action: (title: Int) -> Unit,
    private val type: AddressEntityType,
    private val address: AddressUI,
) : HonorificAction {
    private val titleCodes = mapOf(
        AddressEntityType.MR to IdResources.individual,
        AddressEntityType.COMPANY to IdResources.firma,
    )

    override fun apply() {
        // Types other than MR and COMPANY have no entry, so the callback is skipped for them.
        titleCodes[type]?.let(action)
        address.honorific = AddressEntityType.MR
    }
}

package ui.address

import de.lanvivex.domain.address.data.AddressEntityType
import de.lanvivex.domain.address.data.AddressUI
import app.resources8.IdResources

internal class HonorificSelector(
    private val action: (title: Int) -> Unit,
    private val address: AddressUI,
) : HonorificAction {
    private val titleCodes = mapOf(
        AddressEntityType.MR to IdResources.individual,
        AddressEntityType.COMPANY to IdResources.firma,
    )

    /**
     * Any honorific other than MR or COMPANY has no title code, so the action is not called.
     */
    override fun apply() {
        titleCodes[address.honorific]?.let(action)
    }
}

/** One change of an address's honorific and title (HonorificSelector, HonorificResetAction); AddressPresenter applies them in turn. */
interface HonorificAction {
    fun apply()
}

/*
 * Keeps the seller-info state in flows a view model writes, starting with no seller, not loading
 * and not empty.
 */
package app.state2

import app.seller.info.CompanyInfoUi
import kotlinx.coroutines.flow.MutableStateFlow

/** The [CompanyViewModel] a view model writes. */
class MutableCompanyViewModel : CompanyViewModel {
    override val model = MutableStateFlow<CompanyInfoUi?>(null)
    override val isLoading = MutableStateFlow(false)
    override val isEmpty = MutableStateFlow(false)
}

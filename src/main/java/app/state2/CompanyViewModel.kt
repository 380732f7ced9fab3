package app.state2

import app.seller.info.CompanyInfoUi
import kotlinx.coroutines.flow.StateFlow

/** The seller-info screen's state as its layouts bind it: the seller, loading, and the empty (failed) state. */
interface CompanyViewModel {
    val model: StateFlow<CompanyInfoUi?>
    val isLoading: StateFlow<Boolean>
    val isEmpty: StateFlow<Boolean>
}

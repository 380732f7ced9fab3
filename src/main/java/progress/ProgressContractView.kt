package progress

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.user.data.Customer

/** The checkout step indicator as its presenter sees it. */
interface ProgressContractView : ScreenView {
    fun onCustomerLoaded(customer: Customer)
    fun getBundle(): Bundle
    fun getHostContext(): Context
}

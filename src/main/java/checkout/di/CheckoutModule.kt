/*
 * Builds checkout objects by hand. createRepository wraps a new context-backed repository in an
 * interactor. createInteractor wraps a supplied bridge in a vin-code data source.
 */
package checkout.di

import android.content.Context
import app.bridge.VinCodeDataSource
import bridge.VinCodeDataSourceImpl
import app.checkout.address.CheckoutInteractor
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import repository.CheckoutBridge

object CheckoutModule {
    fun createRepository(context: Context): CheckoutInteractor {
        // Each call constructs a fresh repository, so interactors from separate calls never share
        // one.
        val repository = ModernCheckoutRepository(context)
        
        return CheckoutInteractor(
            repository = repository
        )
    }
    
    fun createInteractor(repository: CheckoutBridge): VinCodeDataSource {
        return VinCodeDataSourceImpl(
            repository = repository
        )
    }
}

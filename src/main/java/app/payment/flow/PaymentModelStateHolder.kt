/*
 * Keeps a PaymentModel across recreation and process death by storing it in the owner's
 * SavedStateRegistry under a fixed key. On the owner's ON_CREATE it registers itself as the
 * provider and reads back any saved model; saveState writes the current model into a Bundle
 * whenever the registry saves.
 */
package app.payment.flow

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import de.lanvivex.payment.gateway.model.PaymentModel

class PaymentModelStateHolder(registryOwner: SavedStateRegistryOwner) : SavedStateRegistry.SavedStateProvider {

    /**
     * Overwritten at ON_CREATE, so a value set before creation is replaced, with null when nothing
     * was restored.
     */
    var paymentModel: PaymentModel? = null

    init {
        // The registry can only be used once the owner is created; restore the model at that point.
        registryOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                val registry = registryOwner.savedStateRegistry
                // The registry rejects a key that is already registered, so only one holder per
                // owner can use this key.
                registry.registerSavedStateProvider(PAYMENT_SAVED_STATE_KEY, this)
                // The restored Bundle is handed out once and then cleared; on a first launch it is
                // null and the model stays null.
                val bundle = registry.consumeRestoredStateForKey(PAYMENT_SAVED_STATE_KEY)

                paymentModel = when {
                    bundle != null -> {
                        // On API 33 and later the typed getParcelable is used; older versions fall
                        // back to the untyped overload.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            bundle.getParcelable(KEY_PAYMENT_MODEL, PaymentModel::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getParcelable(KEY_PAYMENT_MODEL)
                        }
                    }
                    else -> null
                }
            }
        })
    }

    override fun saveState(): Bundle =
        bundleOf(
            KEY_PAYMENT_MODEL to paymentModel,
        )

    companion object {
        private const val PAYMENT_SAVED_STATE_KEY = "payment_gateway_manager"
        private const val KEY_PAYMENT_MODEL = "payment_model"
    }
}

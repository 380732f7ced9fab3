package request

import app.api2.ApiClient
import de.lanvivex.core.db.InjectedStorageHolder
import de.lanvivex.core.net.deserialize.PriceModelDeserializer

/**
 * The core's component: fills the storage holders, the API clients and the price deserializer.
 */
interface CoreComponent {
    fun inject(instance: InjectedStorageHolder)

    fun inject(target: ApiClient)

    fun inject(deserializer: PriceModelDeserializer)
}

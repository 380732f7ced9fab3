/*
 * Reports the Adyen 3DS2 SDK version, read from the service singleton on every access.
 */
package threeds2

import com.adyen.threeds2.ThreeDS2Service

data object ThreeDSVersionProviderImpl: PaymentSettings {
    override val sdkVersion: String
        get() = ThreeDS2Service.INSTANCE.sdkVersion
}

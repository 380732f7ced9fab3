/*
 * Builds the configuration for a support chat session from the user, car and customer details.
 * createChatConfig gathers tag values into one read-only map: fixed app identifiers, device brand,
 * model and OS version, car fields through addCarParameters, and customer fields only when
 * customer data differs from EMPTY. It then turns every value into a string for the config's tags.
 * Connection settings are fixed, except the socket URL, which a system property can replace.
 */
package app.chat3

import android.os.Build
import de.lanvivex.chat.api.models.User
import de.lanvivex.domain.chat.data.CarData
import de.lanvivex.domain.chat.data.DaldarioCustomerData
import de.lanvivex.support.service.DaldarioChatConfig

object DaldarioChatConfigFactory {

    fun createChatConfig(
            user: User,
            carData: CarData,
            isResumingSession: Boolean,
            projectId: String,
            departmentCode: String,
            country: String,
            customerData: DaldarioCustomerData = DaldarioCustomerData.EMPTY
    ): DaldarioChatConfig {

        // Inside buildMap, this is the builder's mutable map, so addCarParameters writes the car
        // keys straight into the same map that later becomes read-only.
        val unmodifiableMap = buildMap<String, Any> {

            // general data
            put("ud_start_page", "android_atd_3.8.0")
            put("ud_app_version", "3.8.0")
            put("ud_project", "atd_android")
            put("ud_project_id", projectId)
            put("ud_shop_cart_id", user.clientCode)
            put("ud_device_brand", Build.BRAND)
            put("ud_device_model", Build.MODEL)
            put("ud_device_os_version", Build.VERSION.RELEASE)

            // car data
            addCarParameters(this, carData)

            // customer data
            if (customerData != DaldarioCustomerData.EMPTY) {
                // This whole block is skipped when customerData equals EMPTY, which is the
                // default, so such sessions carry no customer keys at all.
                put("ud_customer_id", user.id.toString())
                put("ud_rating", customerData.rating)
                put("ud_phone", customerData.phone)
                put("ud_phone_code", customerData.phoneCode)
                put("ud_isB2B", customerData.b2b)
                put("ud_B2B_Verified", customerData.verified)
                put("ud_B2B_manager", customerData.manager)
                put("ud_chat_session_hash", customerData.publicKey)
                put("ud_lanvivex_plus_subscription", customerData.plusSubscription)
            }
        }

        // mapValues applies toString to each value, so any value that is not a string reaches the
        // tags as its text form.
        return DaldarioChatConfig(
            user = user,
            tags = unmodifiableMap.mapValues { it.value.toString() },
            subject = "Support chat",
            department = departmentCode,
            country = country,
            // A run here points the chat's CometD endpoint at this machine through this setting.
            chatSocketBaseUrl = System.getProperty("lanvivex.chat.cometd.url") ?: "https://chat.example/daldario/cometd",
            channel = "/service/chatV2/android-support",
            isResumingSession = isResumingSession
        )
    }

    /**
     * Writes into the given map and returns that same map, so an existing key with the same name
     * is overwritten; createChatConfig ignores the return value.
     */
    fun addCarParameters(mutableMap: MutableMap<String, Any>, carData: CarData): MutableMap<String, Any> {
        mutableMap["vin"] = carData.vin
        mutableMap["VehicleId"] = carData.carId
        mutableMap["ModelId"] = carData.modelId
        mutableMap["MakerId"] = carData.makerId
        mutableMap["MakerTitle"] = carData.makerTitle
        mutableMap["ModelTitle"] = carData.modelTitle
        mutableMap["VehicleTitle"] = carData.vehicleTitle
        return mutableMap
    }
}

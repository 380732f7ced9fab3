// Stand-in for Adyen Checkout (not served): the Adyen environment a configuration points at, and the JSON
// serializer that its model classes offer.
package com.adyen.checkout.core

import org.json.JSONObject

enum class Environment { TEST, EUROPE }

interface ModelSerializer<T> {
    fun serialize(model: T): JSONObject
    fun deserialize(jsonObject: JSONObject): T
}

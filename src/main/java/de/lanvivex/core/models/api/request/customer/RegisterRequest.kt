package de.lanvivex.core.models.api.request.customer

import com.google.gson.annotations.JsonAdapter

import de.lanvivex.core.net.adapter.RequestBooleanTypeAdapter
import de.lanvivex.core.util.toInt

import core.mapping.MapConvertible

data class RegisterRequest(
    val email: String,
    val password: String,
    val firstName: String,
    val lastName: String,
    @JsonAdapter(RequestBooleanTypeAdapter::class)
    val subscribe: Boolean = false,
) : MapConvertible() {
    /**
     * Name and subscribe keys are nested under customer[...]. subscribe is sent as the string form
     * of subscribe.toInt() instead of the JsonAdapter, which only affects Gson
     * serialization.
     */
    public override fun toMap(): LinkedHashMap<String, String> =
        linkedMapOf(
            "email" to email,
            "password" to password,
            "customer[firstName]" to firstName,
            "customer[lastName]" to lastName,
            "customer[subscribe]" to subscribe.toInt().toString()
        )

    companion object {
        const val TAG: String = "RegisterRequest"
    }
}

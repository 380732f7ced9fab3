/*
 * Builds a form map describing the device and locale context. It reads the project country and
 * locale ids from HeadersApi.get() and the device data from android.os.Build on each toMap call,
 * so the values are computed fresh every time rather than stored.
 */
package de.lanvivex.core.models.api.request.customer

import android.os.Build

import de.lanvivex.core.models.HeadersApi

import java.text.SimpleDateFormat
import java.util.Locale

import core.mapping.MapConvertible

class SaveLocationRequest : MapConvertible() {
    public override fun toMap(): LinkedHashMap<String, String> {
        val version = HeadersApi.get()

        // The "Z" pattern yields the current zone offset, such as +0100 for UTC+1.
        val simpleDateFormat = SimpleDateFormat("Z", Locale.getDefault())
        val countryId = version.apiProjectCountry.toString()
        val gmt = simpleDateFormat.format(System.currentTimeMillis())
        val versionDevice = Build.VERSION.SDK_INT.toString()
        val device = Build.MODEL.toString()
        val languageId = version.idLocale.toString()

        return linkedMapOf(
            "countryId" to countryId,
            "gmt" to gmt,
            "versionApi" to "",
            "versionDevice" to versionDevice,
            "device" to device,
            "languageId" to languageId
        )
    }

    companion object {
        const val TAG: String = "SaveLocationRequest"
    }
}

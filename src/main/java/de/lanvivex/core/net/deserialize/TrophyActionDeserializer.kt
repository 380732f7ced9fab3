/*
 * Reads a trophy button's screen value. A network URL string becomes BROWSER with the URL stored
 * in its data, and any other value is parsed by a plain Gson as a Screens value.
 */
package de.lanvivex.core.net.deserialize

import android.webkit.URLUtil
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented
import de.lanvivex.core.models.api.response.trophy.trophydetails.Data
import java.lang.reflect.Type

@Instrumented
internal object TrophyActionDeserializer : JsonDeserializer<Data.Button.Screens> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Data.Button.Screens {
        val gson = Gson()
        // A null element gives an empty string, which is not a network URL, so it goes on to the
        // Gson parse.
        val string = json?.asString ?: ""

        if (URLUtil.isNetworkUrl(string)) {
            return Data.Button.Screens.BROWSER.also { it.data = string }
        }

        return gson.fromJson(json, Data.Button.Screens::class.java)
    }
}

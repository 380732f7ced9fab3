/*
 * Static helpers for the SDK's network layer. They build base URLs, multipart text parts and a
 * Gson configuration, and they start the mt2 and ms7 clients, the latter wrapped in c73. They also
 * map a ChatV2Response to a ChatV2. getRetrofit delegates to ApiModule, which calls getUrl back
 * here. Both start helpers call start() before returning and rethrow any failure as
 * RuntimeException, so callers get either a started instance or an unchecked exception.
 */
package de.lanvivex.chat.daldario.sdk.api

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import de.lanvivex.chat.daldario.sdk.Settings
import de.lanvivex.chat.daldario.sdk.api.model.ChatV2
import de.lanvivex.chat.daldario.sdk.api.model.ChatV2Response
import de.lanvivex.chat.daldario.sdk.api.model.EntryType

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Retrofit

import unnamed.bm0
import unnamed.c73
import unnamed.ms7
import unnamed.mt2
import unnamed.rn6

/**
 * Api utils
 */
internal class ApiUtils {

    companion object {

        fun createJettyHttpClient(config: rn6? = null): mt2 {
            val httpClient = mt2(config)
            // F2 is called with 15000 before start(), so the value is in place before the client
            // runs.
            httpClient.F2(15000L)
            try {
                httpClient.start()
            } catch (all: Exception) {
                throw RuntimeException(all)
            }
            return httpClient
        }

        fun createPartFromString(descriptionString: String): RequestBody {
            // The resulting body carries the multipart/form-data media type, the form of the text
            // parts FileManagementApi sends.
            return descriptionString.toRequestBody(MultipartBody.FORM)
        }

        fun createWebSocketTransport(config: rn6? = null): bm0 {
            try {
                val webSocketClient = ms7(config)
                // The same number, 1800000, is also put into the options map under "idleTimeout"
                // below, so changing one without the other makes them differ.
                webSocketClient.d2(1800000L)
                webSocketClient.start()
                val options: MutableMap<String, Any> = HashMap()
                options["idleTimeout"] = 1800000
                return c73(
                    options, null, webSocketClient
                )
            } catch (all: Exception) {
                // Covers failures from the ms7 constructor, d2, start() and c73 alike, with the
                // original exception as the cause.
                throw RuntimeException(all)
            }
        }

        fun getChatV2(response: ChatV2Response): ChatV2 {
            val jet = ChatV2()
            // Copies the reference, so setting jet.from.type below also changes the from object
            // held by response.
            jet.from = response.from
            jet.index = response.index
            jet.text = response.text
            jet.utcTime = response.utcTime
            jet.userData = response.userData
            jet.type = EntryType.fromString(response.type)
            //parse from
            response.eventAttributes?.chatBot?.also {
                jet.from.type = it.chatBotName
            }
            // messages with a part style are marked as translated
            response.eventAttributes?.gctiSystem?.partInfo?.also {
                // Any non-null style counts; its value is not read.
                it.style?.also {
                    jet.from.type = "TranslateChatBot"
                }
            }

            return jet
        }

        fun getRetrofit(settings: Settings): Retrofit {
            return ApiModule.getRetrofit(settings)
        }

        fun getUrl(secure: Boolean, p_strHost: String, p_strApp: String, p_nApiVersion: String): String {
            val strUrl = String.format(
                "%s://%s/%s/%s",
                if (secure) "https" else "http",
                p_strHost,
                p_strApp,
                p_nApiVersion
            )
            return "$strUrl/"
        }

        fun provideGson(): Gson {
            // IDENTITY keeps property names as JSON keys. The quoted 'Z' is matched as a literal
            // character, not parsed as a time-zone offset. The Retrofit converter in ApiModule
            // uses its own lenient Gson, not this one.
            return GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'")
                .setLenient()
                .create()
        }
    }
}

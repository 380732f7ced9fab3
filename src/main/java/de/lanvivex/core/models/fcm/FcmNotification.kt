/*
 * Turns a notification data map of string keys and values into a notification object. The map is
 * converted to a JSON tree and read by Gson. The af string is then parsed a second time into an
 * AppFlayerBody. A non-empty tag replaces the id with TagHash.toId of that tag.
 */
package de.lanvivex.core.models.fcm

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.TagHash

@Keep
class FcmNotification private constructor() : Serializable {
    @SerializedName(KEY_TYPE_ID)
    var contentTypeId: Int? = null
        private set

    var orderId = 0 // KEY_ORDER_ID
        private set

    @SerializedName(KEY_BODY)
    val message = ""

    val title = "" // KEY_TITLE

    val screenUri = "" // KEY_SCREEN

    @SerializedName(KEY_HASH)
    var hash: String? = null
        private set

    var userId = 0 // KEY_USER_ID
        private set

    val image = "" // KEY_IMG

    val tag = "" // KEY_TAG

    @SerializedName(KEY_SOUND)
    val sound = "default"

    @SerializedName(KEY_AF)
    val appFlayerData = ""

    /**
     * Not read from the map directly; createFromMap fills it from appFlayerData after the main
     * parse.
     */
    var appFlayerBody: AppFlayerBody? = null

    var id = 0 // KEY_ID

    val link = "" // KEY_LINK

    companion object {
        const val KEY_TAG = "tag"
        const val KEY_SCREEN = "screenUri"
        const val KEY_IMG = "image"
        const val KEY_USER_ID = "userId"
        const val KEY_HASH = "hash"
        const val KEY_BODY = "body"
        const val KEY_SOUND = "sound"
        const val KEY_ORDER_ID = "orderId"
        const val KEY_TYPE_ID = "contentTypeId"
        const val KEY_TITLE = "title"
        const val KEY_LINK = "link"
        const val KEY_AF = "af"
        const val KEY_AF_BODY = "af_body"
        const val KEY_ID = "id"

        fun createFromMap(notificationData: Map<String, String>): FcmNotification {

            val gson = Gson()
            // Every map value is a string. Gson converts numeric strings such as "42" into the Int
            // fields, and a value that is not a number makes fromJson throw.
            val notification = gson.fromJson(gson.toJsonTree(notificationData), FcmNotification::class.java)
            // An empty af string makes Gson return null, so appFlayerBody stays null. Malformed af
            // JSON throws here.
            notification.apply { appFlayerBody = gson.fromJson(appFlayerData, AppFlayerBody::class.java) }
            if (notification.tag.isNotEmpty()) notification.id = TagHash.toId(notification.tag)

            return notification
        }
    }
}

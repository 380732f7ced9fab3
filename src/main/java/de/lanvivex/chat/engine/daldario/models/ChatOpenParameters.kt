/*
 * Builds the payload for opening a chat. fromSessionConfig reads a DaldarioSessionConfig and
 * copies the user's email into Form. It copies the user's identity, the department and a fixed set
 * of "ud_" tags into UserData, storing every UserData value as a string. EMPTY runs the same
 * conversion on a session config with a synthetic user and blank fields, and computes it once on
 * first access. SerialName annotations give the encoded UserData fields their "ud_" keys in place
 * of the Kotlin property names.
 */
package de.lanvivex.chat.engine.daldario.models

import app.chat.cometd.CometdConfig
import app.chat4.DaldarioSessionConfig
import de.lanvivex.chat.api.models.User
import de.lanvivex.chat.api.models.createSynthetic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encodes as an object with two nested objects under the keys form and userData.
 */
@Serializable
internal data class ChatOpenParameters(
    val form: Form,
    val userData: UserData,
) {

    companion object {
        // Parameters built from a synthetic user and empty session values.
        val EMPTY: ChatOpenParameters by lazy {
            val user: User = User.createSynthetic(0L, "", "")
            val sessionConfig = DaldarioSessionConfig(
                user = user,
                country = "",
                department = "",
                tags = emptyMap(),
                cometdConfig = CometdConfig(
                    user = user,
                    subject = "",
                    chatBaseUrl = "",
                    channel = "",
                    department = "",
                    tags = emptyMap(),
                ),
            )
            // Reusing fromSessionConfig keeps EMPTY in step with the mapping. With no tags, every
            // tag field comes out as "" except lanvivexPlusSubscription, which falls back to
            // "false".
            return@lazy fromSessionConfig(sessionConfig)
        }

        /**
         * A null email becomes "". isAuthorized is the negation of isGuest as text, so a guest
         * user yields "false". customerId is the numeric id as text. Each tag lookup falls back to
         * "" when its key is absent from the map.
         */
        fun fromSessionConfig(sessionConfig: DaldarioSessionConfig): ChatOpenParameters {
            val form = Form(
                email = sessionConfig.user.email ?: "",
            )
            // language is taken from the session department, not from a tag.
            val userData = UserData(
                isAuthorized = sessionConfig.user.isGuest.not().toString(),
                project = sessionConfig.tags["ud_project"] ?: "",
                projectId = sessionConfig.tags["ud_project_id"] ?: "",
                language = sessionConfig.department,
                startPage = sessionConfig.tags["ud_start_page"] ?: "",
                chatSessionHash = sessionConfig.tags["ud_chat_session_hash"] ?: "",
                firstname = sessionConfig.user.firstName,
                lastname = sessionConfig.user.lastName,
                shopCartId = sessionConfig.tags["ud_shop_cart_id"] ?: "",
                customerId = sessionConfig.user.id.toString(),
                rating = sessionConfig.tags["ud_rating"] ?: "",
                phoneCode = sessionConfig.tags["ud_phone_code"] ?: "",
                phone = sessionConfig.tags["ud_phone"] ?: "",
                lanvivexPlusSubscription = sessionConfig.tags["ud_lanvivex_plus_subscription"] ?: "false",
                isB2B = sessionConfig.tags["ud_isB2B"] ?: "",
                b2BVerified = sessionConfig.tags["ud_B2B_Verified"] ?: "",
                b2bManager = sessionConfig.tags["ud_B2B_manager"] ?: "",
            )
            return ChatOpenParameters(
                form = form,
                userData = userData,
            )
        }

    }

    /**
     * Has no SerialName, so the email is encoded under the key email.
     */
    @Serializable
    data class Form(
        val email: String,
    )

    /**
     * Every field is a String, including flags such as isAuthorized, so those values are sent as
     * text like "true".
     */
    @Serializable
    data class UserData(
        @SerialName("ud_isAuthorized")
        val isAuthorized: String,
        @SerialName("ud_project")
        val project: String,
        @SerialName("ud_project_id")
        val projectId: String,
        @SerialName("ud_langauge")
        val language: String,
        @SerialName("ud_start_page")
        val startPage: String,
        @SerialName("ud_chat_session_hash")
        val chatSessionHash: String,
        @SerialName("ud_firstname")
        val firstname: String,
        @SerialName("ud_lastname")
        val lastname: String,
        @SerialName("ud_shop_cart_id")
        val shopCartId: String,
        @SerialName("ud_customer_id")
        val customerId: String,
        @SerialName("ud_rating")
        val rating: String,
        @SerialName("ud_phone_code")
        val phoneCode: String,
        @SerialName("ud_phone")
        val phone: String,
        @SerialName("ud_lanvivex_plus_subscription")
        val lanvivexPlusSubscription: String,
        @SerialName("ud_isB2B")
        val isB2B: String,
        @SerialName("ud_B2B_Verified")
        val b2BVerified: String,
        @SerialName("ud_B2B_manager")
        val b2bManager: String,
    )
}

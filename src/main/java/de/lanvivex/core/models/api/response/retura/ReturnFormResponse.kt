/*
 * Holds the parsed reply for a return form: Gson fills data from the "data" key, and getResponse
 * hands back its lists of reasons, conditions and articles.
 */
package de.lanvivex.core.models.api.response.retura

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import java.io.Serializable

open class ReturnFormResponse : DefaultResponse(), Serializable {
    /**
     * Nullable, and left null when the reply has no "data" key.
     */
    @SerializedName("data")
    internal var data: Data? = null

    override fun getResponse(): Data? = data

    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps
     * these empty lists for any key missing from the JSON.
     */
    data class Data(
        @SerializedName("reasons")
        val reasons: List<ReasonsItem> = ArrayList(),

        @SerializedName("conditions")
        val conditions: List<ConditionsItem> = ArrayList(),

        @SerializedName("articles")
        val articles: List<ArticlesItem> = ArrayList()
    )

    data class ConditionsItem(

        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("title")
        val title: String = ""
    ) {
        /**
         * Code that shows items through toString displays only the title.
         */
        override fun toString(): String = title
    }

    data class ReasonsItem(
        @SerializedName("nextSteps")
        val nextSteps: List<Int> = ArrayList(),

        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("title")
        val title: String = ""
    ) {
        override fun toString(): String = title
    }

    data class ArticlesItem(
        @SerializedName("qty")
        val qty: Int = 0,

        @SerializedName("id")
        val id: Int = 0
    )
}

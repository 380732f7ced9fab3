/*
 * Holds a reply made of titled groups, each listing items with a question, an answer text, an icon
 * string and lists of valid and invalid image strings; getResponse returns the parsed groups.
 */
package de.lanvivex.core.models.api.response.retura

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import java.io.Serializable

open class ReturnInfoResponse : DefaultResponse(), Serializable {

    /**
     * No SerializedName is given, so Gson matches the JSON key by the field name, "data".
     */
    @Expose
    internal var data: List<DataItem>? = null

    override fun getResponse(): List<DataItem>? = data

    /**
     * The field: target and the plain SerializedName form used in the nested classes both put the
     * annotation on the backing field, which is where Gson reads it.
     */
    data class DataItem(

        @field:SerializedName("title")
        val title: String = "",

        @field:SerializedName("items")
        val items: List<ItemsItem> = emptyList()
    )

    /**
     * images and answer have no default, so unlike DataItem this class gets no no-argument
     * constructor from Kotlin.
     */
    data class ItemsItem(

        @field:SerializedName("images")
        val images: Images,

        @field:SerializedName("question")
        val question: String = "",

        @field:SerializedName("answer")
        val answer: Answer,

        @field:SerializedName("icon")
        val icon: String = ""
    ) {

        data class Images(

            @SerializedName("valid")
            val valid: List<String> = emptyList(),

            @SerializedName("invalid")
            val invalid: List<String> = emptyList()
        )

        data class Answer(
            @SerializedName("text")
            val text: String = ""
        )
    }
}

/*
 * Holds one question-and-answer pair read from the JSON keys question and answer.
 */
package de.lanvivex.core.models.api.response.bonus

import com.google.gson.annotations.SerializedName

data class BonusFaq(
    @SerializedName("question") val question: String = "",
    @SerializedName("answer") val answer: String = ""
)

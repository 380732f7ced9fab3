/*
 * A language option mapped by Gson that defaults to English. Only iso2 has an explicit JSON name.
 */
package de.lanvivex.core.models.entity.language

import com.google.gson.annotations.SerializedName

data class LanguageEntity(
    val id: Int = 0,
    val code: String = "en",
    val name: String = "English",
    @SerializedName("iso2")
    val iso2: String = "en",
    val selected: Boolean = false,
)

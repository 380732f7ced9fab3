/*
 * Describes one form element by default-value flag, name, position and type, all nullable and
 * mapped by Gson to form_element_* keys; a field left unset stays null.
 */
package de.lanvivex.kmtx.data.remote.model.request.input

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Input(
    @SerializedName("form_element_has_default_value") var inputHasDefaultValue: Boolean? = null,
    @SerializedName("form_element_name") var inputName: String? = null,
    @SerializedName("form_element_position") var inputPosition: Int? = null,
    @SerializedName("form_element_type") var inputType: String? = null
)

/*
 * Maps the proposal type strings in response JSON to constants through their SerializedName names,
 * and type repeats each wire string for use in code.
 */
package de.lanvivex.core.models.api.response.gartenia

import com.google.gson.annotations.SerializedName

enum class ProposalTypes(val type: String) {
    NONE(""),
    @SerializedName("alternativeTyre")
    TYRE("alternativeTyre"),
    @SerializedName("alternativePart")
    PART("alternativePart"),
    @SerializedName("additional")
    ADDITIONAL("additional"),
    @SerializedName("related")
    RELATED("related"),
    @SerializedName("mirror")
    MIRROR("mirror");
}

/*
 * Link kinds read by Gson: four constants map from the annotated JSON strings, while NONE keeps
 * its own name "NONE".
 */
package de.lanvivex.core.models;

import com.google.gson.annotations.SerializedName;

public enum TypeLink {
    @SerializedName ("aboutPage")      INTERNAL,
    @SerializedName ("externalLink")   EXTERNAL,
    @SerializedName ("deeplink")       DEEPLINK,
    @SerializedName ("webview")        WEBVIEW,
                                       NONE,
}

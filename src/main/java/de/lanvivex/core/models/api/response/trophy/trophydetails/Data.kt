/*
 * Describes one trophy's details: the shared payload type of the trophy-details and next-trophy
 * responses, including a button whose behavior and target are enums. Gson matches each enum
 * constant by its @SerializedName string, so the JSON must carry those exact strings, spaces and
 * case included.
 */
package de.lanvivex.core.models.api.response.trophy.trophydetails

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.trophy.mytrophies.Trophy

data class Data(
        val id: Int,
        val icon: String,
        val title: String,
        val progress: Double,
        val isAchieved: Boolean,
        val description: String,
        val complexityIcon: String,
        val complexity: String,
        val bonusValue: String,
        val button: Button,
        val status: Trophy.Status = Trophy.Status.NONE
) {

    /**
     * Pairs the button label with a target screen and a behavior kind; both default to NONE when a
     * Button is built in Kotlin without them.
     */
    class Button(
            val text: String,
            val action: Screens = Screens.NONE,
            val actionType: ActionType = ActionType.NONE
    ) {

        /**
         * The type property repeats each constant's serialized name so code can read the raw
         * string.
         */
        enum class ActionType(val type: String) {
            @SerializedName("none")
            NONE("none"),

            @SerializedName("requestBonus")
            REQUEST_BONUS("requestBonus"),

            @SerializedName("screen")
            SCREEN("screen"),

            @SerializedName("link")
            LINK("link"),

            @SerializedName("achieveLink")
            ACHIEVE_LINK("achieveLink"),

            @SerializedName("openNext")
            OPEN_NEXT("openNext")
        }

        /**
         * Screens keeps its string in a var, so data can be reassigned at runtime and the change
         * is seen by every use of that constant.
         */
        enum class Screens(var data: String) {
            @SerializedName("none")
            NONE("none"),

            @SerializedName("Address")
            ADDRESS("Address"),

            @SerializedName("Account")
            ACCOUNT("Account"),

            @SerializedName("Account settings")
            ACCOUNT_SETTINGS("Account settings"),

            @SerializedName("Basket")
            BASKET("Basket"),

            @SerializedName("Catalogue")
            CATALOGUE("Catalogue"),

            @SerializedName("Account inviteEarnFooter")
            ACCOUNT_INVITE("Account inviteEarnFooter"),

            @SerializedName("Account myOrders")
            ACCOUNT_ORDERS("Account myOrders"),

            @SerializedName("Account Rate")
            ACCOUNT_RATE("Account Rate"),

            @SerializedName("Account Plus changePackage")
            ACCOUNT_PLUS_CHANGE_PACKAGE("Account Plus changePackage"),

            @SerializedName("Browses")
            BROWSER("Browses")
        }
    }
}

/*
 * Declares how trophy responses become UI models. Its companion translates the button target
 * screen from a trophy details response into the domain Screens value.
 */
package de.lanvivex.domain.trophy.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.trophy.mytrophies.MyTrophiesInformationResponse
import de.lanvivex.core.models.api.response.trophy.trophydetails.Data
import de.lanvivex.domain.trophy.data.Screens
import de.lanvivex.domain.trophy.data.TrophiesInfoUi
import de.lanvivex.domain.trophy.data.TrophyDetailsUi

interface MyTrophiesInformationMapper : Mapper {

    companion object {

        /**
         * Lets Java callers reach mapScreens as a static method on the interface.
         */
        @JvmStatic
        fun mapScreens(screens: Data.Button.Screens?): Screens {
            // The when is used as a value and has no else, so every Data.Button.Screens value
            // needs its own branch here.
            return when (screens) {
                // A missing screen is treated the same as an explicit NONE, so callers never
                // receive null.
                null -> Screens.NONE
                Data.Button.Screens.NONE -> Screens.NONE
                Data.Button.Screens.ADDRESS -> Screens.ADDRESS
                Data.Button.Screens.ACCOUNT -> Screens.ACCOUNT
                Data.Button.Screens.ACCOUNT_SETTINGS -> Screens.ACCOUNT_SETTINGS
                Data.Button.Screens.BASKET -> Screens.BASKET
                Data.Button.Screens.CATALOGUE -> Screens.CATALOGUE
                Data.Button.Screens.ACCOUNT_INVITE -> Screens.ACCOUNT_INVITE
                Data.Button.Screens.ACCOUNT_ORDERS -> Screens.ACCOUNT_ORDERS
                Data.Button.Screens.ACCOUNT_RATE -> Screens.ACCOUNT_RATE
                Data.Button.Screens.ACCOUNT_PLUS_CHANGE_PACKAGE -> Screens.ACCOUNT_PLUS_CHANGE_PACKAGE
                // BROWSER is the only case that carries extra data: the response's data is written
                // onto the returned Screens.BROWSER value.
                Data.Button.Screens.BROWSER -> Screens.BROWSER.apply { this.data = screens.data }
            }
        }
    }

    /**
     * Converts the data part of a my-trophies response into the trophies info model.
     */
    fun toTrophiesInfoUi(item: MyTrophiesInformationResponse.Data): TrophiesInfoUi
    /**
     * Converts a single trophy's details data into its details model.
     */
    fun toTrophyDetailsUi(item: Data): TrophyDetailsUi
}

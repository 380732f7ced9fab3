package de.lanvivex.domain.screenconfig.screens

import androidx.annotation.Keep

/**
 * title          Заголовок для безмашинного состояния на экране листинга каталога
 * addCarMethods  Доступные способы добавления машины в гараж на экране листинга каталога
 */
@Keep
data class NoCarListing(
        val title: String? = null,
        val addCarMethods: List<String> = emptyList()
) {
    companion object {
        /**
         * Returns the companion's JVM name, ending in "$Companion", not the NoCarListing class
         * name itself.
         */
        fun getClassName() = Companion::class.java.name
    }
}

package de.lanvivex.domain.screenconfig.screens

import androidx.annotation.Keep

/**
 * title                            Заголовок для безмашинного состояния на экране поиска по номеру
 * isAddingCarBeforeSearchEnabled   Включен ли UI добавления машины на экране поиска по номеру
 * addCarMethods                    Доступные способы добавления машины в гараж на экране поиска по номеру
 */
@Keep
data class Search(
        val title: String? = null,
        val isAddingCarBeforeSearchEnabled: Boolean = false,
        val addCarMethods: List<String> = emptyList()
) {
    companion object {
        /**
         * Gives the companion's JVM name ending in "$Companion", so it never equals
         * Search::class.java.name or the simple name Search.
         */
        fun getClassName() = Companion::class.java.name
    }
}

package com.fenroza.trackingSystem.internal.collect.meta.model

/**
 * Информация о приложении, в котором встроен движок.
 *
 * Содержит идентификатор приложения, его версию и версию самой библиотеки движка.
 *
 * @property nameApp имя приложения. По умолчанию — пустая строка.
 * @property packageApp имя пакета приложения. По умолчанию — пустая строка.
 * @property versionApp версия приложения. По умолчанию — пустая строка.
 * @property versionLib версия самой библиотеки движка. По умолчанию — пустая строка.
 */
data class AppInfo(
    val nameApp: String = "",
    val packageApp : String = "",
    val versionApp : String = "",
    val versionLib : String = "",
)

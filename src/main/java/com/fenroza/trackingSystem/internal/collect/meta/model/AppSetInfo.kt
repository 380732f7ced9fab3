package com.fenroza.trackingSystem.internal.collect.meta.model

/**
 * Информация об идентификаторе App Set ID.
 *
 * @property id идентификатор набора приложений
 * @property scope scope идентификатора
 * @property error сообщение об ошибке при его получении.
 */
data class AppSetInfo(
    internal val id: String = "",
    internal val scope: Int = 0,
    internal val error: String = "",
)

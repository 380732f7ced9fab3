package com.fenroza.trackingSystem.internal.collect.meta.model

/**
 * Информация о рекламном идентификаторе (Advertising ID) устройства.
 *
 * @property id рекламный идентификатор.
 * @property isLimited включено ли ограничение рекламного трекинга (Limit Ad Tracking).
 * @property error сообщение об ошибке при получении AdID.
 */
data class AdInfo(
    internal val id: String = "",
    internal val isLimited: Boolean = false,
    internal val error: String = "",
)

package com.fenroza.trackingSystem.internal.collect.meta.model

/**
 *  Внутренняя модель для хранения идентификатора пользователя.
 */
internal data class IdentityInfo(
    var identityId: String = "",
)

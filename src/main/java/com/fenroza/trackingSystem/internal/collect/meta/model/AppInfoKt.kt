@file:JvmName("AppInfoKt")

package com.fenroza.trackingSystem.internal.collect.meta.model

import com.fenroza.trackingSystem.external.model.exception.Application

// Версия-заглушка, подставляемая в формат для старой версии
private const val VERSION_EXPIRED = "0.00.000"

/**
 * Конвертирует `AppInfo` из мета-слоя в публичную модель `Application`.
 *
 * Поля переносятся 1:1: `nameApp`, `packageApp`, `versionApp`, `versionLib` копируются без
 * изменений.
 */
internal fun AppInfo.convert(): Application = Application(
    nameApp,
    packageApp,
    versionApp,
    versionLib
)

/**
 * Адаптирует `AppInfo` под старый формат: имя и пакет сохраняются,
 * а `versionApp` и `versionLib` заменяются на [VERSION_EXPIRED].
 */
internal fun AppInfo.convertForOld(): AppInfo = AppInfo(
    nameApp = nameApp,
    packageApp = packageApp,
    versionApp = VERSION_EXPIRED,
    versionLib = VERSION_EXPIRED
)

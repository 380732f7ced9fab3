@file:JvmName("DeviceInfoKt")

package com.fenroza.trackingSystem.internal.collect.meta.model

import com.fenroza.trackingSystem.external.model.exception.Device

/**
 * Конвертирует `DeviceInfo` из мета-слоя в публичную модель `Device`.
 *
 * Поля переносятся 1:1: `osName`, `versionOs`, `versionOsNumber`, `typeDevice`,
 * `companyDevice`, `modelDevice` копируются без изменений.
 */
internal fun DeviceInfo.convert(): Device = Device(
    osName, versionOs, versionOsNumber, typeDevice, companyDevice, modelDevice
)

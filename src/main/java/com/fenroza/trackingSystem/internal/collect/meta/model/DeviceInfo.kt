package com.fenroza.trackingSystem.internal.collect.meta.model

/**
 * Технические данные об устройстве и операционной системе.
 *
 * @property osName название операционной системы.
 * @property versionOs версия ОС в человекочитаемом формате.
 * @property versionOsNumber числовой номер версии ОС.
 * @property typeDevice категория устройства.
 * @property companyDevice производитель устройства.
 * @property modelDevice модель устройства.
 */
data class DeviceInfo(
    val osName : String = "",
    val versionOs : String = "",
    val versionOsNumber : String = "",
    val typeDevice : String = "",
    val companyDevice : String = "",
    val modelDevice: String = "",
)

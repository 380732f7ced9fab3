package com.fenroza.trackingSystem.internal.collect.meta.model

/**
 * Свободные параметры в виде пар ключ-значение, дополняющие стандартный набор данных
 * (AppInfo, DeviceInfo, ...).
 */
data class AdditionalInfo(
    val additional: HashMap<String, String> = linkedMapOf()
)

/*
 * Converts collected identity, app, device, system, display, advertising, locale and additional
 * metadata into the generated SdkMessage.SdkMeta protobuf, and defines the meta version for old
 * events. toSdkMeta builds each section in its own sub-builder and sets the built result on one
 * SdkMeta builder, reading each section's fields via run. Meta's version and timestamp are not
 * copied into the produced message.
 */
@file:JvmName("MetaKt")

package com.fenroza.trackingSystem.internal.send.model.pojo

import com.talretor.message.SdkMessage
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext

/**
 * Версия меты для старых событий
 */
internal const val META_VERSION_OLD_EVENTS = -1L

/**
 * Преобразование на сгенерированную модель SdkMessage.SdkMeta
 */
internal fun Meta.toSdkMeta(): SdkMessage.SdkMeta {
    val meta = SdkMessage.SdkMeta.newBuilder()

    identityInfo.run {
        // The identity id goes through Ext.toBigIntegerOrEmpty before it is set, rather than being
        // copied as is.
        meta.identityId = with(Ext) { identityId.toBigIntegerOrEmpty() }
    }

    appInfo.run {
        val app = SdkMessage.ApplicationInfo.newBuilder()
        app.name = nameApp
        app.`package` = packageApp
        app.version = versionApp
        app.versionLibrary = versionLib
        meta.applicationData = app.build()
    }

    deviceInfo.run {
        val dev = SdkMessage.DeviceInfo.newBuilder()
        dev.os = osName
        dev.version = versionOs
        dev.versionNumber = versionOsNumber
        dev.type = typeDevice
        dev.company = companyDevice
        dev.model = modelDevice
        meta.deviceData = dev.build()
    }

    systemInfo.run {
        val sys = SdkMessage.SystemInfo.newBuilder()
        sys.uuid = uuid
        sys.carrier = carrier
        sys.androidId = androidId
        meta.systemData = sys.build()
    }

    displayInfo.run {
        val disp = SdkMessage.DisplayInfo.newBuilder()
        disp.height = h
        disp.width = w
        disp.dpi = dp
        meta.displayData = disp.build()
    }

    adInfo.run {
        val ad = SdkMessage.AdvertisingInfo.newBuilder()
        ad.id = id
        // The this qualifier makes the right-hand side read the AdInfo field, because inside run
        // the name isLimited would otherwise be ambiguous with the builder property.
        ad.isLimited = this.isLimited
        ad.error = error
        meta.advertisingData = ad.build()
    }

    localInfo.run {
        val loc = SdkMessage.LocaleInfo.newBuilder()
        loc.full = display
        loc.code = lang
        meta.localeData = loc.build()
    }

    additionalInfo.run {
        // Each additional entry becomes one SdkKeyValue in additionalParams, in the map's
        // iteration order. An empty map adds no entries.
        additional.forEach { (k, v) ->
            val keyValue = SdkMessage.SdkKeyValue.newBuilder()
            keyValue.key = k
            keyValue.value = v
            meta.addAdditionalParams(keyValue.build())
        }
    }

    return meta.build()
}

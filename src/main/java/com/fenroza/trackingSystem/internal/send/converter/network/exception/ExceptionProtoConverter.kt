/*
 * Builds an SdkExceptionInfoList from a batch of exceptions in two stages: first an SdkMeta
 * carrying the identity, application and device details, then one SdkExceptionInfo per exception.
 * convert stores the batch and drives both stages, and the private helpers share state through the
 * lateinit fields. metaBuilder is assigned only inside convertMeta, so application, device and
 * identityId must run after that assignment. The outer builder comes from the caller and receives
 * both the meta and the exception list before it is built.
 */
package com.fenroza.trackingSystem.internal.send.converter.network.exception

import com.talretor.message.SdkExceptionMessage
import com.talretor.message.SdkMessage
import com.fenroza.trackingSystem.internal.collect.meta.model.AppInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.DeviceInfo
import com.fenroza.trackingSystem.internal.exception.model.BatchExceptions
import com.fenroza.trackingSystem.internal.exception.model.ExceptionData
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext
import com.fenroza.trackingSystem.internal.send.converter.base.RepositoryConverter

internal class ExceptionProtoConverter(
    private val builder: SdkExceptionMessage.SdkExceptionInfoList.Builder
) : RepositoryConverter<BatchExceptions, SdkExceptionMessage.SdkExceptionInfoList> {
    /**
     * Assigned at the start of convert and read only there.
     */
    private lateinit var batch: BatchExceptions
    /**
     * Assigned in convertMeta; the helpers that write identity, application and device data throw
     * if they are called before that assignment.
     */
    private lateinit var metaBuilder: SdkMessage.SdkMeta.Builder

    override fun convert(value: BatchExceptions): SdkExceptionMessage.SdkExceptionInfoList {
        batch = value

        val identity = batch.identity
        val appInfo = batch.appInfo
        val deviceInfo = batch.deviceInfo
        convertMeta(identity, appInfo, deviceInfo)

        val events = batch.exceptions
        convertException(events)

        return builder.build()
    }

    private fun application(appInfo: AppInfo) = metaBuilder.run {
        SdkMessage.ApplicationInfo.newBuilder().run {
            setName(appInfo.nameApp)
            `package` = appInfo.packageApp
            version = appInfo.versionApp
            versionLibrary = appInfo.versionLib

            // build() binds to the innermost receiver, the ApplicationInfo builder, and the result
            // is stored on the meta builder.
            applicationData = build()
        }
    }

    private fun convertException(events: List<ExceptionData>) {
        builder.addAllExceptionData(convertItems(events)).build()
    }

    private fun convertItem(
        exception: ExceptionData,
        exceptionBuilder: SdkExceptionMessage.SdkExceptionInfo.Builder
    ): SdkExceptionMessage.SdkExceptionInfo {
        exceptionInfo(exception, exceptionBuilder)
        return exceptionBuilder.build()
    }

    private fun convertItems(exceptions: List<ExceptionData>): List<SdkExceptionMessage.SdkExceptionInfo> {
        // Each exception gets a new builder, and the output list keeps the order of the input
        // list.
        return exceptions.map {
            val exceptionBuilder =
                SdkExceptionMessage.SdkExceptionInfo.newBuilder()
            return@map convertItem(it, exceptionBuilder)
        }.toList()
    }

    private fun convertMeta(identity: String, appInfo: AppInfo, deviceInfo: DeviceInfo) {
        SdkMessage.SdkMeta.newBuilder().run {
            metaBuilder = this
            identityId(identity)
            application(appInfo)
            device(deviceInfo)

            // The meta is built only after identity, application and device have all been written
            // to metaBuilder.
            builder.meta = build()
        }
    }

    private fun device(deviceInfo: DeviceInfo) = metaBuilder.run {
        SdkMessage.DeviceInfo.newBuilder().run {
            os = deviceInfo.osName
            version = deviceInfo.versionOs
            versionNumber = deviceInfo.versionOsNumber
            type = deviceInfo.typeDevice
            company = deviceInfo.companyDevice
            model = deviceInfo.modelDevice

            deviceData = build()
        }
    }

    private fun exceptionInfo(
        exception: ExceptionData,
        exceptionBuilder: SdkExceptionMessage.SdkExceptionInfo.Builder
    ) = exceptionBuilder.run {
        error = exception.error
        trace = exception.trace
        // Converted to Long to match the message field.
        count = exception.count.toLong()
        timestamp = exception.timestamp
    }

    private fun identityId(identity: String) {
        metaBuilder.identityId = with(Ext) { identity.toBigIntegerOrEmpty() }
    }
}

/*
 * Turns a batch of exceptions into an SdkExceptionInfoList message. Each call gives
 * ExceptionProtoConverter a fresh builder, so no data carries over between calls.
 */
package com.fenroza.trackingSystem.internal.send.converter.network.exception

import com.talretor.message.SdkExceptionMessage
import com.fenroza.trackingSystem.internal.exception.model.BatchExceptions
import com.fenroza.trackingSystem.internal.send.converter.base.RepositoryConverter

internal class ExceptionConverter : RepositoryConverter<BatchExceptions, SdkExceptionMessage.SdkExceptionInfoList> {

    override fun convert(value: BatchExceptions): SdkExceptionMessage.SdkExceptionInfoList {
        val builder = SdkExceptionMessage.SdkExceptionInfoList.newBuilder()
        return ExceptionProtoConverter(builder).convert(value)
    }
}

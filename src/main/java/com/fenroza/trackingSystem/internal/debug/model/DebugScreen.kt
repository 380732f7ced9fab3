/*
 * Holds one captured debug screen and turns it into a protobuf DebugMessage builder. The builder's
 * screen field gets the image bytes, one ScreenData entry (name plus coordinates) per element, and
 * the view hierarchy as bytes.
 */
package com.fenroza.trackingSystem.internal.debug.model

import com.google.protobuf.ByteString
import com.talretor.debug_service.KmtxDebugService
import com.talretor.debug_service.KmtxDebugService.Coordinates
import com.talretor.debug_service.KmtxDebugService.DebugMessage

internal data class DebugScreen(
    val img: ByteArray,
    val screenDataList: List<ScreenData>,
    val viewHierarchy: String
)

internal fun DebugScreen.toDebugMessageBuilder(): DebugMessage.Builder {
    val builder = DebugMessage.newBuilder()
    /**
     * ByteString.copyFrom copies the array, so later changes to img do not reach the message.
     */
    builder.screenBuilder.setImg(ByteString.copyFrom(img))
    screenDataList.forEach {
        builder.screenBuilder.addScreenData(
            KmtxDebugService.ScreenData.newBuilder()
                .setName(it.name)
                .setCoordinates(
                    Coordinates.newBuilder()
                        .setLeft(it.left)
                        .setTop(it.top)
                        .setWidth(it.width)
                        .setHeight(it.height)
                        .build()
                )
                .build()
        )
    }
    /**
     * Kotlin's toByteArray encodes the string as UTF-8 by default.
     */
    builder.screenBuilder.setViewHierarchy(ByteString.copyFrom(viewHierarchy.toByteArray()))
    builder.screenBuilder.build()
    return builder
}

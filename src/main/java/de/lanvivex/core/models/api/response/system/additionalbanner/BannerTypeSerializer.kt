/*
 * Converts BannerType to and from its plain type string for kotlinx.serialization, turning unknown
 * strings into NONE instead of failing.
 */
package de.lanvivex.core.models.api.response.system.additionalbanner

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BannerTypeSerializer : KSerializer<BannerType> {
    /**
     * Declared as a primitive string, so each value is written as a bare JSON string, not an
     * object.
     */
    override val descriptor =
        PrimitiveSerialDescriptor(BannerTypeSerializer::class.qualifiedName!!, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: BannerType) =
        encoder.encodeString(value.type)

    override fun deserialize(decoder: Decoder): BannerType {
        val jsonValue = decoder.decodeString()

        // Linear search over entries comparing type: "trophies" gives TROPHIES, "foo" gives NONE,
        // and NONE writes "" which reads back as NONE.
        return BannerType.entries.find {
            it.type == jsonValue
        } ?: BannerType.NONE
    }
}

package payload

/** The recommended tyre sizes for a car, as GalvoRixResponseToPayloadMapper builds them. */
data class TyreSizesPayload(
    val title: String,
    val description: String,
    val groups: List<GroupPayload>?
)

/** One titled group of recommended sizes. */
data class GroupPayload(
    val title: String,
    val sizes: List<SizePayload>
)

/** One recommended size, in SizeModelToSizePayloadMapper's argument order. */
data class SizePayload(
    val title: String,
    val isPreferred: Boolean,
    val width: String,
    val crossSections: String,
    val size: String
)

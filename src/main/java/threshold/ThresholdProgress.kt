package threshold

import de.lanvivex.domain.cartv7.data.DeliveryThreshold
import de.lanvivex.domain.system.data.AnnotatedStringUI

/** The order's free-delivery threshold and the note shown under it, for the summary's section blocks. */
data class ThresholdProgress(
    @get:JvmName("threshold") val deliveryThreshold: DeliveryThreshold?,
    @get:JvmName("annotation") val annotatedStringUI: AnnotatedStringUI?,
) {
    /** What one block shows of them: the threshold and the note given for that block (each may be none). */
    fun itemData(threshold: DeliveryThreshold?, annotation: AnnotatedStringUI?) =
        copy(deliveryThreshold = threshold, annotatedStringUI = annotation)
}

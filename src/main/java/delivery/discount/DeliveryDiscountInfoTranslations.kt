/*
 * Holds the optional title, subtitle and description texts for delivery discount info.
 */
package delivery.discount

import de.lanvivex.domain.system.data.AnnotatedStringUI

data class DeliveryDiscountInfoTranslations(
    val title: AnnotatedStringUI?,
    val subtitle: AnnotatedStringUI?,
    val description: AnnotatedStringUI?,
)

/*
 * Copies an entity's title, text and icon into a ThreeDSecureUI one to one.
 */
package de.lanvivex.domain.payment.data

import de.lanvivex.core.models.entity.ThreeDSecureEntity

internal fun ThreeDSecureEntity.mapTo(): ThreeDSecureUI = ThreeDSecureUI(
    title = title,
    text = text,
    icon = icon
)

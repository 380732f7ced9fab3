package de.lanvivex.core.models.entity.system

import de.lanvivex.core.models.entity.image.ImageEntity
import de.lanvivex.core.models.entity.project.ProjectEntity
import de.lanvivex.core.models.entity.promotion.PromotionEntity

/**
 * Without SerializedName, mapped names such as pushaction must match keys exactly. Nulls mean
 * absent data, while isAvailableLanvivexPlus defaults to true when omitted.
 */
data class SystemEntity(
    val latestVersion: String? = null,
    val currentVersion: String? = null,
    val project: ProjectEntity = ProjectEntity(),
    val promotion: PromotionEntity? = null,
    val pushaction: PushActionEntity? = null,
    val banners: List<ImageEntity>? = null,
    val updateRetoures: List<Long>? = null,
    val dailyAccessBonus: Boolean? = null,
    val inputCoupons: List<InputEntity>? = null,
    val isAvailableLanvivexPlus: Boolean = true
)

package de.lanvivex.checkout.data.models

import android.os.Parcelable
import de.lanvivex.checkout.ui.iumodel.CheckoutItemAdapter
import de.lanvivex.shared.data.AnnotatedView
import de.lanvivex.shared.data.ItemAdapter
import goalprogress.GoalProgress
import kotlinx.parcelize.Parcelize

/**
 * itemId defaults to -3000L, so every instance built without an explicit id shares that same fixed
 * id.
 */
@Parcelize
data class CheckoutProgressThresholdUI(
    override val itemId: Long = -3000L,
    override val progress: Int,
    override val goalPrice: String,
    override val priceToGo: AnnotatedView,
    val descriptionBullets: AnnotatedView,
    val missingPrice: String,
    val indicatorActive: Boolean
) : GoalProgress, CheckoutItemAdapter, ItemAdapter, Parcelable

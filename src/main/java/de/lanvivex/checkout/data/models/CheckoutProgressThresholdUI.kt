/*
 * Parcelable checkout list item that carries a delivery goal's progress, goal price, remaining
 * amount and description text, exposed both as Kotlin properties and through the GoalProgress
 * getters.
 */
package de.lanvivex.checkout.data.models

import android.os.Parcelable
import de.lanvivex.checkout.ui.iumodel.CheckoutItemAdapter
import de.lanvivex.shared.data.AnnotatedView
import de.lanvivex.shared.data.ItemAdapter
import goalprogress.GoalProgress
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutProgressThresholdUI(
    override val itemId: Long = -3000L,
    @get:JvmName("progress") val progress: Int,
    @get:JvmName("goalPrice") val goalPrice: String,
    @get:JvmName("priceToGo") val priceToGo: AnnotatedView,
    val descriptionBullets: AnnotatedView,
    val missingPrice: String,
    val indicatorActive: Boolean
) : GoalProgress, CheckoutItemAdapter, ItemAdapter, Parcelable {
    // GoalProgress is a Java interface: its getters are implemented by name.
    override fun getProgress() = progress
    /**
     * JvmName on the property getters frees the getGoalPrice-style JVM names for these overrides,
     * which avoids a signature clash.
     */
    override fun getGoalPrice() = goalPrice
    override fun getPriceToGo() = priceToGo
}

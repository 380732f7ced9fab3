/*
 * Represents free-delivery progress as a list item that can also be parcelled. It answers the
 * GoalProgress getters, gives identities for list diffing and takes its layout from the given
 * factory. It writes its six fields in a fixed order that createFromParcel reads back the same
 * way.
 */
package de.lanvivex.cart.ui.model

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.AnnotatedView
import de.lanvivex.shared.data.ItemAdapter
import app.list.BlockViewFactory
import app.list.ListItem
import goalprogress.GoalProgress

data class FreeDeliveryThresholdUi(
    @get:JvmName("progress") val progress: Int,
    @get:JvmName("goalPrice") val goalPrice: String,
    @get:JvmName("priceToGo") val priceToGo: AnnotatedView,
    val descriptionBullets: AnnotatedView,
    val missingPrice: String,
    val indicatorActive: Boolean,
) : GoalProgress, ItemAdapter, ListItem {
    // GoalProgress is a Java interface: its getters are implemented by name.
    override fun getProgress() = progress
    /**
     * The properties' getters are renamed with JvmName, so on the JVM they don't clash with these
     * explicit getter overrides.
     */
    override fun getGoalPrice() = goalPrice
    override fun getPriceToGo() = priceToGo


    /**
     * Items with the same goalPrice count as the same entry when diffing.
     */
    override fun diffUtilsItemIdentity(): String = goalPrice

    /**
     * The data class toString covers every constructor field, so a change to any field marks the
     * content as changed.
     */
    override fun diffUtilsContentIdentity(): String = toString()

    override fun layout(factory: BlockViewFactory): Int = factory.layoutFor(this)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(progress)
            writeString(goalPrice)
            writeParcelable(priceToGo, flags)
            writeParcelable(descriptionBullets, flags)
            writeString(missingPrice)
            // The Boolean is stored as 1 or 0, and reading treats any nonzero value as true.
            writeInt(if (indicatorActive) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<FreeDeliveryThresholdUi> {
        override fun createFromParcel(source: Parcel): FreeDeliveryThresholdUi {
            return source.run {
                FreeDeliveryThresholdUi(
                    progress = readInt(),
                    goalPrice = readString()!!,
                    priceToGo = readParcelable(FreeDeliveryThresholdUi::class.java.classLoader)!!,
                    descriptionBullets = readParcelable(FreeDeliveryThresholdUi::class.java.classLoader)!!,
                    missingPrice = readString()!!,
                    indicatorActive = readInt() != 0,
                )
            }
        }

        override fun newArray(size: Int): Array<FreeDeliveryThresholdUi?> {
            return arrayOfNulls(size)
        }
    }
}

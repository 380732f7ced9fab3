/*
 * Holds one seller's block of the checkout summary, with its items, optional sections and flags,
 * and writes it to a Parcel by hand. BlockModelParcelCreator reads the fields back in exactly the
 * order writeToParcel writes them, so any new field must go in at the same position in both.
 */
package de.lanvivex.checkout.ui.iumodel

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.checkout.data.models.CheckoutProgressThresholdUI
import de.lanvivex.domain.beldelix.data.BeldeLixUI
import de.lanvivex.shared.data.AnnotatedView
import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.parcelableCreator

data class SummaryItemBlockUIModel(
    val sellerId: Int?,
    val label: String?,
    val sellerName: String?,
    val beldeLix: BeldeLixUI?,
    val items: List<SummaryProductItemUIModel>,
    val promoModel: UIModel?,
    val safeOrderBlock: SafeOrderBlockUI?,
    val bonus: SummaryBonusUI?,
    val coupon: SummaryCouponUI?,
    val deposit: SummaryDepositUI?,
    val hasCouponSection: Boolean,
    val threshold: CheckoutProgressThresholdUI?,
    val disclaimer: AnnotatedView?,
    override val itemId: Long = -4000
) : CheckoutItemAdapter {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryItemBlockUIModel> = BlockModelParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (sellerId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(sellerId)
        }
        dest.writeString(label)
        dest.writeString(sellerName)
        dest.writeParcelable(beldeLix, flags)
        // The item count goes first so the creator can size the list. Two items write 2, then each
        // item's fields inline, with no type tag per item.
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
        dest.writeParcelable(promoModel, flags)
        // Each optional section uses the same marker: 0 alone means null, and 1 is followed by the
        // section's own fields, which the matching CREATOR reads back.
        if (safeOrderBlock == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            safeOrderBlock.writeToParcel(dest, flags)
        }
        if (bonus == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            bonus.writeToParcel(dest, flags)
        }
        if (coupon == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            coupon.writeToParcel(dest, flags)
        }
        if (deposit == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            deposit.writeToParcel(dest, flags)
        }
        // The Boolean is stored as an int: true writes 1 and false writes 0. Reading treats any
        // nonzero value as true.
        dest.writeInt(if (hasCouponSection) 1 else 0)
        if (threshold == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            threshold.writeToParcel(dest, flags)
        }
        dest.writeParcelable(disclaimer, flags)
        // Here itemId is written last, unlike the header model, where it comes first; the creator
        // reads it last to match.
        dest.writeLong(itemId)
    }

    class BlockModelParcelCreator : Parcelable.Creator<SummaryItemBlockUIModel> {
        /**
         * Each read mirrors one write. The readParcelable calls use this class's class loader to
         * resolve the stored class names.
         */
        override fun createFromParcel(parcel: Parcel): SummaryItemBlockUIModel = SummaryItemBlockUIModel(
            sellerId = if (parcel.readInt() == 0) null else parcel.readInt(),
            label = parcel.readString(),
            sellerName = parcel.readString(),
            beldeLix = parcel.readParcelable(SummaryItemBlockUIModel::class.java.classLoader),
            items = MutableList(parcel.readInt()) {
                // Runs once for each counted index, and each call consumes one item's fields in
                // order. A count of 0 gives an empty list and reads nothing more.
                SummaryProductItemUIModel.CREATOR.createFromParcel(parcel)
            },
            promoModel = parcel.readParcelable(SummaryItemBlockUIModel::class.java.classLoader),
            safeOrderBlock = if (parcel.readInt() == 0) null else SafeOrderBlockUI.CREATOR.createFromParcel(parcel),
            bonus = if (parcel.readInt() == 0) null else SummaryBonusUI.CREATOR.createFromParcel(parcel),
            coupon = if (parcel.readInt() == 0) null else SummaryCouponUI.CREATOR.createFromParcel(parcel),
            deposit = if (parcel.readInt() == 0) null else SummaryDepositUI.CREATOR.createFromParcel(parcel),
            hasCouponSection = parcel.readInt() != 0,
            threshold = if (parcel.readInt() == 0) null
            else parcelableCreator<CheckoutProgressThresholdUI>().createFromParcel(parcel),
            disclaimer = parcel.readParcelable(SummaryItemBlockUIModel::class.java.classLoader),
            itemId = parcel.readLong()
        )

        override fun newArray(size: Int): Array<SummaryItemBlockUIModel?> = arrayOfNulls(size)
    }
}

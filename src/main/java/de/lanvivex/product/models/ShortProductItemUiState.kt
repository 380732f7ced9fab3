/*
 * Holds one search result together with its basket button state and its cart and wishlist flags as
 * an updatable list item. createMutable copies these fields into a MutableProductItemUiState for
 * the Updatable contract. writeToParcel and CREATOR move the same fields through a Parcel in one
 * fixed order, which both sides must keep in step.
 */
package de.lanvivex.product.models

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.product.design.mvvm.Updatable
import de.lanvivex.product.models.search.SearchItemUiModel
import de.lanvivex.ui.component.button.BasketButton
import product.search.state.MutableProductItemUiState

data class ShortProductItemUiState(
    override val data: SearchItemUiModel,
    val basketButtonState: BasketButton.BasketButtonState = BasketButton.BasketButtonState.DEFAULT,
    val isInCart: Boolean = false,
    val isInWishlist: Boolean = false
) : Updatable<ShortProductItemUiState, MutableProductItemUiState, SearchItemUiModel> {

    override fun mutate(action: MutableProductItemUiState.() -> Unit): ShortProductItemUiState {
        return super.mutate(action)
    }

    /**
     * Arguments are passed in constructor order: data, basket button state, cart flag, then
     * wishlist flag.
     */
    override fun createMutable(): MutableProductItemUiState {
        return MutableProductItemUiState(
            data,
            basketButtonState,
            isInCart,
            isInWishlist
        )
    }

    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
        // The enum is stored by its name, so a name with no matching BasketButtonState constant
        // makes valueOf throw IllegalArgumentException when the parcel is read.
        parcel.writeString(basketButtonState.name)
        // Booleans are written as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (isInCart) 1 else 0)
        parcel.writeInt(if (isInWishlist) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShortProductItemUiState> {
            override fun createFromParcel(parcel: Parcel): ShortProductItemUiState {
                return ShortProductItemUiState(
                    SearchItemUiModel.CREATOR.createFromParcel(parcel),
                    BasketButton.BasketButtonState.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ShortProductItemUiState?> = arrayOfNulls(size)
        }
    }

}

/*
 * Shows delivery info in a FrameLayout through a data-binding layout and keeps the shown model
 * across instance-state save and restore. showCarriersInfo binds a non-null model into
 * binding.deliveryInfo and makes the view visible. A null model changes nothing. On save, the
 * bound model is written into a SavedState together with the FrameLayout's own state. On restore,
 * the model is passed to the presenter's restoreModel instead of being bound here directly.
 */
package de.lanvivex.product.ui.view.shipment

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import carriers.CarriersViewContract
import carriers.CarriersViewPresenter
import app.ui.binding3.DeliveryInfoBinding
import de.lanvivex.domain.product.data.model.deliveryinfo.DeliveryInfoUi
import app.mvp.binding.PresenterDelegate

class CarriersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), CarriersViewContract {

    private val presenter: CarriersViewPresenter by PresenterDelegate(this) { CarriersViewPresenter() }

    /**
     * Inflated lazily and attached to this view, so the layout is created on first access, for
     * example by showCarriersInfo or onSaveInstanceState.
     */
    private val binding by lazy { DeliveryInfoBinding.inflate(LayoutInflater.from(context), this, true) }

    fun showCarriersInfo(carriersInfo: DeliveryInfoUi?) {
        carriersInfo?.let {
            bindDeliveryInfo(it)
            showContent()
        }
    }

    override fun showContent() {
        visibility = View.VISIBLE
    }

    override fun getViewContext(): Context = context

    /**
     * Returns a new empty Bundle on every call, so the presenter gets no arguments from this view.
     */
    override fun getBundle(): Bundle = Bundle()

    override fun bindDeliveryInfo(carriersInfo: DeliveryInfoUi) {
        binding.deliveryInfo = carriersInfo
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a SavedState carries the model. Any other Parcelable goes to super unchanged.
        // Unwrapping superState lets the FrameLayout restore its own part.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            presenter.restoreModel(state.model)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val savedState = SavedState(super.onSaveInstanceState())
        // This is null when nothing has been bound yet, and null is written to the parcel as is.
        savedState.model = binding.deliveryInfo
        return savedState
    }

    class SavedState : BaseSavedState {
        var model: DeliveryInfoUi? = null

        constructor(superState: Parcelable?) : super(superState)

        constructor(parcel: Parcel) : super(parcel) {
            // The read order matches writeToParcel: superclass fields first, then the model.
            model = parcel.readParcelable(DeliveryInfoUi::class.java.classLoader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeParcelable(model, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState =
                    SavedState(parcel)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}

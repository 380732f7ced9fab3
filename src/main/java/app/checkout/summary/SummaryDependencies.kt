package app.checkout.summary

import app.basket3.BasketUseCase
import app.checkout.address.CheckoutInteractor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * What the summary screen hands its presenter: read once through EntryPointAccessors.
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface SummaryDependencies {
    fun checkoutInteractor(): CheckoutInteractor

    fun basketUseCase(): BasketUseCase
}

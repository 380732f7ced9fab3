package app.pdf.errors

import coupon.data.CouponRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dispatchers.DispatcherProvider

/** What the enter-a-coupon dialog (DialogCouponAdd) hands its presenter, read through EntryPointAccessors. */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface CouponAddEntryPoint {
    fun couponsRepository(): CouponRepository
    fun dispatchers(): DispatcherProvider
}

/*
 * Bottom-sheet dialog that shows one banner: its button title, its image and a close icon. Button
 * taps, and the dialog being shown or closed, are passed on to a BlackFridayPresenterImpl created
 * by createPresenter. The close icon cancels the dialog itself. close() hands off to X9().
 */
package de.lanvivex.blackfriday

import android.content.Context
import android.os.Bundle

import de.lanvivex.domain.banners.data.BlackFridayCydeNix
import de.lanvivex.splitinstall.InstallManagerImp
import de.lanvivex.base.ui.fragment.MainBottomSheetDialogFragment

import unnamed.BlackFridayPresenter
import unnamed.BlackFridayPresenterImpl
import unnamed.BlackFridayView
import unnamed.DialogBlackFridayBinding
import unnamed.ImageLoader
import unnamed.ScreenName
import unnamed.SheetToolbar
import unnamed.onClick

class BlackFridayBottomDialog :
    MainBottomSheetDialogFragment<BlackFridayPresenter, DialogBlackFridayBinding>(),
    BlackFridayView {

    companion object {

        /**
         * BlackFridayProvider builds these args with the banner under the key
         * "black_friday_model".
         */
        fun newInstance(args: Bundle) = BlackFridayBottomDialog().apply { arguments = args }
    }

    override var screen: ScreenName = ScreenName.BLACK_FRIDAY_DIALOG

    override fun getThemeResId() = R.style.QuickDeliveryModalStyle

    override fun createPresenter() = BlackFridayPresenterImpl()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // InstallManagerImp.install runs again on every attach, after the base class has attached.
        InstallManagerImp.install(context)
    }

    @Override
    override fun close() {
        X9()
    }

    @Override
    override fun onDialogShown() {
        super.onDialogShown()
        getPresenter().onShown()
    }

    @Override
    override fun onDialogClosed() {
        super.onDialogClosed()
        getPresenter().onClosed()
    }

    @Override
    override fun bindBanner(banner: BlackFridayCydeNix) {
        // bindBanner can run more than once on the same binding, so the title and both click
        // handlers are set again each time.
        getBinding().btnTry.text = banner.buttonTitle
        getBinding().btnTry.onClick {
            getPresenter().onTryClicked()
        }

        getBinding().ivClose.onClick {
            // The dialog is null until the fragment has created it, so a tap before then does
            // nothing.
            dialog?.cancel()
        }

        ImageLoader.load(
            banner.imageUrl, getBinding().ivBanner
        )
    }

    /**
     * Returning null means the sheet has no toolbar.
     */
    override fun getToolbar(): SheetToolbar? {
        return null
    }
}

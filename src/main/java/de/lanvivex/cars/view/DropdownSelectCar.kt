/*
 * Shows the user's current car as a tappable header, or an add-car placeholder when there is none.
 * The view implements CarDropdownSelectView and gets its presenter through PresenterDelegate.
 * Child views are looked up in onFinishInflate, and setCurrentCar then fills the two title lines
 * and the logo. A tap anywhere opens the car list through the router taken from the hosting
 * context. The image loader created for this view is cleared for the logo when the view leaves the
 * window.
 */
package de.lanvivex.cars.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import de.lanvivex.cars.fragment.CarsListFragment
import de.lanvivex.domain.cars.data.UserCarUI

import unnamed.CarDropdownSelectPresenter
import unnamed.CarDropdownSelectPresenterImpl
import unnamed.CarDropdownSelectView
import unnamed.ContextColors
import unnamed.DensityUtils
import unnamed.ImageUtils
import unnamed.NavController
import app.mvp.binding.PresenterDelegate
import unnamed.R
import unnamed.ViewClickExtensions
import unnamed.ViewSizeExtensions

class DropdownSelectCar @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), CarDropdownSelectView {

    /**
     * PresenterDelegate receives this view and a factory lambda that creates the
     * CarDropdownSelectPresenterImpl.
     */
    private val presenter: CarDropdownSelectPresenter by PresenterDelegate(this) { CarDropdownSelectPresenterImpl() }

    /**
     * These three stay null until onFinishInflate runs, and setCurrentCar reaches them only
     * through safe calls, so a call before inflation changes no child view.
     */
    var titleLineOneView: TextView? = null
    var titleLineTwoView: TextView? = null
    var logoView: ImageView? = null

    /**
     * Set once in init from the ddCarSelect dimension; toInt drops the fraction, so 42.7 pixels
     * becomes 42.
     */
    var ddCarSelectSize = 0
    /**
     * There is one loader per view instance: setCurrentCar loads the car logo with it and
     * onDetachedFromWindow clears it.
     */
    val imageManager = ImageUtils.createImageLoader(context)

    init {
        ddCarSelectSize = context.resources.getDimension(R.dimen.ddCarSelect).toInt()
        ViewClickExtensions.setOnClick(this) {
            // The car list is opened with EXTRA_BACK set to true in its arguments bundle.
            getRouter().navigate(CarsListFragment.newDelegate(Bundle().apply {
                putBoolean("EXTRA_BACK", true)
            }))
        }
    }

    override fun getViewContext(): Context? {
        return context
    }

    override fun getRouter(): NavController {
        // The hosting context must implement NavController.Routing, or this cast throws
        // ClassCastException. Both the click handler and the no-car branch of setCurrentCar go
        // through here.
        return (getViewContext() as NavController.Routing).getRouter()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The children exist only once inflation has finished, which is why they are looked up
        // here and not in init.
        titleLineOneView = findViewById(R.id.carTitleLineOne)
        titleLineTwoView = findViewById(R.id.carTitleLineTwo)
        logoView = findViewById(R.id.logoCar)
    }

    override fun setCurrentCar(userCar: UserCarUI?) {
        userCar?.run {
            visibility = VISIBLE
            titleLineOneView?.text = userCar.title
            titleLineTwoView?.text = userCar.description
            logoView?.let {
                // The logo is sized to 42dp for a car image and to 30dp for the placeholder icon,
                // and each size is converted to pixels for the screen density.
                ViewSizeExtensions.setSize(it, DensityUtils.dpToPx(context, 42))
            }
            // The car's imageUrl is loaded into logoView through this view's own loader.
            ImageUtils.loadImage(userCar.imageUrl, imageManager, logoView)
        } ?: run {
            // With no car, the view is hidden on CarRouteMarker routes. The car branch makes
            // the view visible again.
            visibility = if (getRouter().currentRouteImpl() is CarRouteMarker) GONE else VISIBLE
            titleLineOneView?.apply {
                // Placeholder strings replace the car's title and description on the two lines.
                setText(R.string.no_car_selected)
            }
            titleLineTwoView?.apply {
                setText(R.string.please_add_car)
            }
            // The plus icon is tinted lanvivex_orange and set on the view directly, without using
            // the image loader.
            val color = ContextColors.getColor(context, R.color.lanvivex_orange)
            val drawable = ImageUtils.getTintedDrawable(context, R.drawable.ic_plus_circle, color)
            logoView?.let {
                ViewSizeExtensions.setSize(it, DensityUtils.dpToPx(context, 30))
                it.setImageDrawable(drawable)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The non-null assertion means onFinishInflate must have found the logoCar child before
        // the view is detached.
        imageManager.clear(logoView!!)
    }

    // While the current route implements this, the dropdown stays hidden when no car is selected.
    interface CarRouteMarker
}

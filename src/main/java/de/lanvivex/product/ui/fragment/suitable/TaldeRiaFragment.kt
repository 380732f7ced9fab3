/*
 * Shows which car models a product suits, using a presenter that the fragment creates and keeps.
 * On each resume the fragment tracks a screen event and asks the presenter to load the data again.
 * The TaldeRiaView overrides switch the preloader and empty state, show snackbar messages and fill
 * the list. showCarModels also reads the presenter's isSuitable, isSuitableForAllCars and
 * productId to style the current-car title and to build the adapter.
 */
package de.lanvivex.product.ui.fragment.suitable

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import app.product.list.CarModelAdapter
import analytics5.AnalyticsController
import app.resources6.ColorResources
import de.lanvivex.domain.cars.data.UserCarUI
import javax.inject.Inject
import app.ui.extensions2.fragmentPresenter
import app.resources7.LayoutIds
import app.resources7.ResourceIds
import app.analytics.screens.ProductParameterSuitableScreenName
import snackbar.SnackbarBuilder
import app.talderia.TaldeRiaPresenter
import app.talderia.TaldeRiaView
import de.lanvivex.domain.talderia.data.CarModelUI
import app.resources8.DrawableResIds
import app.resources8.IdResources
import app.ui.extensions.getColor
import app.ui.extensions.launchWhenAttached

class TaldeRiaFragment: Hilt_TaldeRiaFragment(), TaldeRiaView {

    private val presenter: TaldeRiaPresenter by fragmentPresenter {
        TaldeRiaPresenter()
    }

    @Inject
    lateinit var analytics: AnalyticsController

    @get:LayoutRes override val layoutId = LayoutIds.fragment_suitable_vehicles

    private val trackingEvent = ProductParameterSuitableScreenName()

    override fun onResume() {
        super.onResume()
        // The event is tracked on every resume, not just once, and waits until the view is
        // attached; if the view is null, nothing is tracked.
        view?.launchWhenAttached { analytics.track(trackingEvent) }
        // Loading runs on every resume, so the list is refreshed each time the user comes back to
        // this screen.
        presenter.loadTaldeRia()
    }

    override fun createToolbarBuilder() =
        super.createToolbarBuilder().setTitle(getString(ResourceIds.title_suitable))

    /**
     * The type argument is ignored, because this screen has a single preloader.
     */
    override fun hidePreloader(type: Int) {
        binding.preloaderView.isVisible = false
    }

    override fun showPreloader(type: Int) {
        binding.preloaderView.isVisible = true
    }

    /**
     * The empty text is filled with the page title before the empty view is shown, so it never
     * appears without that text.
     */
    override fun showEmpty(type: Int) {
        binding.emptyView.apply {
            queueText(
                IdResources.tvDesc,
                getString(ResourceIds.empty_product_info, pageTitle())
            )
        }.isVisible = true
    }

    override fun showMessage(message: String?) {
        SnackbarBuilder(binding.root, message = message)
            .show()
    }

    override fun showCarModels(
        currentCarUI: UserCarUI?,
        carModels: List<CarModelUI>
    ) {
        // A missing car or a missing id both become 0, and the title shows only for a positive id.
        // For example, a null currentCarUI gives 0, so the title is hidden.
        val id = currentCarUI?.id ?: 0L
        val titleView = binding.titleView.apply {
            isVisible = id > 0
            if (id > 0) text = currentCarUI.toString()
        }

        // Neither suitable for the selected car nor for all cars: mark the car as not fitting
        if (!presenter.isSuitable && !presenter.isSuitableForAllCars) {
            titleView.apply {
                // Red text and a minus icon mark the car as one the product does not fit.
                val color = getColor(titleView, ColorResources.chili_red)
                setDrawableStart(DrawableResIds.ic_minus)
                tintStart(color)
                setTextColor(color)
            }
        } else if (presenter.isSuitableForAllCars) {
            titleView.isVisible = false
        }

        // Each call replaces the adapter with a new one, so earlier list state is dropped.
        binding.recyclerView.adapter = CarModelAdapter(presenter.productId, carModels)

    }

    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    override fun getViewContext(): Context = requireActivity()

    private fun pageTitle(): String = getString(ResourceIds.title_suitable)

    /**
     * Returns an empty bundle when there are no arguments, so callers never get null.
     */
    override fun getBundle(): Bundle = arguments ?: Bundle()

}

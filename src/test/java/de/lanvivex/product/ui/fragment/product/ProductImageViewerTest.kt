package de.lanvivex.product.ui.fragment.product

import android.app.Application
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.core.LaunchVersionTracker
import de.lanvivex.createProviders
import de.lanvivex.domain.imageviewer.data.ImageUI
import de.lanvivex.gmbh.ui.activity.BaseActivity
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.imageviewer.SimpleImagesPagerFragment
import de.lanvivex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import stubs.server.shop.ShopServer

/**
 * The product's images: a returning user opens a product page (as the catalogue opens it, by the product's id);
 * a tap on the product's image asks for the image viewer (SimpleImagesPagerFragment) with the product's images from
 * the shop's server stand-in, and the viewer's pager shows them.
 * Fails when the flow breaks: with ProductInsideFragment.openImageGallery's `router.push(ImagesPagerScene(bundle))`
 * line removed, nothing is opened (checked: timed out); with de/lanvivex/imageviewer/DataBinderMapperImpl.java out of
 * app/sources/product.txt, the viewer's BaseFragment gets no binding for image_pager.
 * The viewer's intent is started as the scene names it: its host activity (BaseActivity) opens the "window" screen
 * with the intent's extras.
 */
@RunWith(RobolectricTestRunner::class)
class ProductImageViewerTest {

    @Test
    fun aTapOnTheProductsImageOpensTheViewerWithItsImages() {
        val server = ShopServer.start()
        System.setProperty("lanvivex.api.url", server)
        val app = ApplicationProvider.getApplicationContext<Application>()
        createProviders(app)
        // A returning user: the first run stored its version and navigation step 3.
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        waitFor { main.supportFragmentManager.fragments.firstOrNull { it.isVisible } }

        // The catalogue opens the product page of Bosch's front brake pads (CategoryPresenter's product click).
        main.router.navigate("de.lanvivex.product.ui.fragment.product.ProductInsideFragment", bundleOf("productId" to 101L, "productIsTyre" to false))
        val page = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ProductInsideFragment>().firstOrNull { it.view != null && it.binding.product != null } }
        assertEquals(101L, page.binding.product?.id)

        page.binding.ivCardProductImage.performClick()
        val viewer = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(SimpleImagesPagerFragment::class.java.name, viewer.getStringExtra("window"))
        val photos = listOf("${server}images/bos-101-front.jpg", "${server}images/bos-101-back.jpg")
        @Suppress("DEPRECATION")
        assertEquals(photos, (viewer.extras?.get("images") as List<*>).map { (it as ImageUI).uri })

        assertEquals(BaseActivity::class.java.name, viewer.component?.className)
        val host = Robolectric.buildActivity(BaseActivity::class.java, viewer).setup().get()
        val pager = waitFor { host.supportFragmentManager.fragments.filterIsInstance<SimpleImagesPagerFragment>().firstOrNull { it.view != null } }
        assertEquals(photos, pager.imagesAdapter.items.map { (it as ImageUI).uri })
        assertEquals(2, pager.binding.pager.adapter?.count)
    }
}

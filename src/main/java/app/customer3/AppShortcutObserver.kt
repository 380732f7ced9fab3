/*
 * Keeps two launcher dynamic shortcuts, one for the cart and one for the wishlist, labelled with
 * their current item counts. The constructor registers this observer on the given lifecycle. Each
 * resume starts two coroutines on the IO dispatcher that collect count flows from the cart and
 * wishlist repositories, switch to the main dispatcher, and push a rebuilt shortcut for every
 * count that arrives. Pause cancels both jobs and destroy unregisters the observer, so counts are
 * followed only between resume and pause. Both shortcuts open SplashActivity with extras naming
 * the screen to show.
 */
package app.customer3

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.product.repo.ProductRepository
import app.product.repo.RelatedCartViewModel
import de.lanvivex.gmbh.ui.activity.SplashActivity
import dispatchers.DispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core2.BaseCoroutinePresenter
import app.core2.PresenterResult
import resources.R
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import app.wishlist3.WishlistRepository
import app.wishlist3.WishlistRepository2

public class AppShortcutObserver : DefaultLifecycleObserver, BaseCoroutinePresenter.PresenterResultListener {

    private var lifecycle: Lifecycle?
    private val dispatcherProvider: DispatcherProvider

    /**
     * Assigned in onResume and cancelled in onPause; it is null until the first resume.
     */
    private var cartJob: Job? = null

    private var wishlistJob: Job? = null

    private val appContext: Context

    /**
     * Created on first use, which happens inside the IO coroutine started by onResume.
     */
    private val cart: ProductRepository by lazy { RelatedCartViewModel() }

    private val wishlist: WishlistRepository by lazy { WishlistRepository2() }

    public constructor(context: Context, lifecycle: Lifecycle?, dispatcherProvider: DispatcherProvider) {
        this.appContext = context
        this.lifecycle = lifecycle
        this.dispatcherProvider = dispatcherProvider
        // With a null lifecycle no callbacks arrive, so shortcuts change only through direct calls
        // to the publish methods.
        lifecycle?.addObserver(this)
    }

    public companion object {}

    override fun onResult(value: PresenterResult?) {
        super<BaseCoroutinePresenter.PresenterResultListener>.onResult(value)
    }

    public fun publishCartShortcut(context: Context, cartNum: Int) {
        val intent: Intent
        val shortcut: ShortcutInfoCompat
        intent = Intent("android.intent.action.MAIN", null as Uri?, context, SplashActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The "DynamicShortcuts" extra repeats the id given to the builder below.
        intent.putExtra("window", "de.lanvivex.cart.ui.fragment.cart.CartFragment")
        intent.putExtra("DynamicShortcuts", "cart")
        // With a count of 3, both labels read the basket title followed by ": 3".
        shortcut = ShortcutInfoCompat.Builder(context, "cart").setIcon(IconCompat.createWithResource(context, R.drawable.ic_shortcut_cart)).setLongLabel(context.getString(R.string.title_basket) + ": " + cartNum).setShortLabel(context.getString(R.string.title_basket) + ": " + cartNum).setIntent(intent).build()
        // Pushing with the fixed id "cart" replaces the earlier cart shortcut rather than adding a
        // second one.
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
    }

    public fun publishWishlistShortcut(context: Context, wlNum: Int) {
        val intent: Intent
        val shortcut: ShortcutInfoCompat
        intent = Intent("android.intent.action.MAIN", null as Uri?, context, SplashActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("window", "de.lanvivex.wishlist.WishlistFragment")
        intent.putExtra("DynamicShortcuts", "wishlist")
        // Same shape as the cart shortcut, with the id "wishlist", the star icon and the wishlist
        // title.
        shortcut = ShortcutInfoCompat.Builder(context, "wishlist").setShortLabel(context.getString(R.string.title_wishlist_shortcut) + ": " + wlNum).setLongLabel(context.getString(R.string.title_wishlist_shortcut) + ": " + wlNum).setIcon(IconCompat.createWithResource(context, R.drawable.ic_shortcut_star)).setIntent(intent).build()
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
    }

    /**
     * A null context skips publishing without error; onResume passes the non-null appContext, so
     * its calls always publish.
     */
    private fun updateCartShortcut(context: Context?, cartNumLocal: Int) {
        if (null != context) {
            this.publishCartShortcut(context, cartNumLocal)
        }
    }

    private fun updateWishlistShortcut(context: Context?, wlNumLocal: Int) {
        if (null != context) {
            this.publishWishlistShortcut(context, wlNumLocal)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregisters so that the lifecycle stops holding and calling this instance.
        lifecycle?.removeObserver(this)
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        cartJob?.cancel()
        wishlistJob?.cancel()
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        // Keep the shortcut labels in sync with the cart and wishlist item counts, published one at a time on the main
        // thread: the two counts arrive on two IO threads at once, and the shortcut store takes one write at a time
        cartJob = owner.lifecycleScope.launch(dispatcherProvider.io()) {
            // collectLatest cancels a main-thread update that is still running when a newer count
            // arrives, so only the latest count is sure to be published.
            cart.getFavoritesFlow().collectLatest { num -> withContext(dispatcherProvider.main()) { updateCartShortcut(appContext, num) } }
        }
        wishlistJob = owner.lifecycleScope.launch(dispatcherProvider.io()) {
            wishlist.getWishlistCount().collectLatest { num -> withContext(dispatcherProvider.main()) { updateWishlistShortcut(appContext, num) } }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
    }
}

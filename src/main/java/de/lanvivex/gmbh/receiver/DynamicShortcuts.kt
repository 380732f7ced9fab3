/*
 * Keeps two launcher shortcuts, cart and wishlist, labeled with the current item count of each
 * repository. Construction injects the context and registers with the given lifecycle. The a1
 * callback starts observing both repositories' counts, and each count reaches a push method that
 * checks the context and API level before the publish method builds the shortcut and adds or
 * updates it. Both shortcuts launch SplashActivity with extras naming the fragment to open.
 */
package de.lanvivex.gmbh.receiver

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build

import androidx.lifecycle.Lifecycle

import de.lanvivex.cart.ui.fragment.cart.CartFragment
import de.lanvivex.base.BaseAppAplication
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.wishlist.WishlistFragment

import javax.inject.Inject

import unnamed.AuthorizationNotifier
import unnamed.CartRepository
import unnamed.CartRepositoryImpl
import unnamed.WishlistRepository
import unnamed.WishlistRepositoryImpl
import unnamed.e50
import unnamed.el3
import unnamed.fl3
import unnamed.il1
import unnamed.ke1
import unnamed.y72

class DynamicShortcuts (
    private var lifecycle: Lifecycle?
) : ke1, AuthorizationNotifier.Listener {

    /**
     * Filled by the injection in init; it must be set before any count arrives, or lateinit access
     * throws.
     */
    @Inject lateinit var context: Context

    /**
     * Both repositories are created lazily, on first use in a1.
     */
    private val cartRepository : CartRepository by lazy { CartRepositoryImpl() }

    private val wishlistRepository : WishlistRepository by lazy { WishlistRepositoryImpl() }

    init {
        BaseAppAplication.component.inject(this)
        lifecycle?.a(this)
    }

    companion object {

        /**
         * Used as an intent extra key; its values cart and wishlist tell the two shortcuts'
         * intents apart.
         */
        var TAG = DynamicShortcuts::class.java.simpleName

         fun getTag(): String? {
            return TAG
        }
    }

    override fun V(owner: el3) {
        lifecycle?.c(this)
        super.V(owner)
    }

    override fun a1(owner: el3) {
        super.a1(owner)

        // One block per repository; each count given to the i callback goes to the matching push
        // method, so the label follows every change.
        e50.d(
            fl3.a(owner),
            il1.c()
        ) {
            cartRepository.observeItemCount()
                .i { numberItem ->
                    pushCartShortcut(context, numberItem)
            }
        }

        e50.d(
            fl3.a(owner),
            il1.c()
        ) {
            wishlistRepository.observeItemCount()
                .i { numberItem ->
                    pushWishlistShortcut(context, numberItem)
            }
        }
    }

    private fun publishCartShortcut(context: Context, number: Int) {

        val intent = Intent(
            Intent.ACTION_MAIN,
            null,
            context,
            SplashActivity::class.java
        ).apply {
            // Assignment replaces any existing flags rather than adding to them, leaving only
            // FLAG_ACTIVITY_CLEAR_TASK.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("window", CartFragment::class.java.name)
            putExtra("EXTRA_BACK", false)
            putExtra(TAG, "cart")
        }

        val shortcutManager: ShortcutManager = context.getSystemService(ShortcutManager::class.java)

        // The fixed id cart makes every publish target the same shortcut; with 3 items both labels
        // read the cart title followed by ": 3".
        val shortcut = ShortcutInfo.Builder(context, "cart")
            .setIcon(Icon.createWithResource(context, R.drawable.ic_cart_short))
            .setLongLabel(context.getString(R.string.title_shopping_cart) + ": " + number)
            .setShortLabel(context.getString(R.string.title_shopping_cart) + ": " + number)
            .setIntent(intent)

        // Each build() call creates a new ShortcutInfo; the current dynamic list decides between
        // updating and adding.
        if (shortcutManager.dynamicShortcuts.contains(shortcut.build())) {
            shortcutManager.updateShortcuts(
                listOf(shortcut.build())
            )
        } else {
            shortcutManager.addDynamicShortcuts(
                listOf(shortcut.build())
            )
        }
    }

    /**
     * Mirrors publishCartShortcut with id wishlist, the wishlist label and icon, and
     * WishlistFragment as the target window.
     */
    private fun publishWishlistShortcut(context: Context, number: Int) {

        val shortcutManager: ShortcutManager = context.getSystemService(ShortcutManager::class.java)

        val intent = Intent(
                Intent.ACTION_MAIN,
                null,
                context,
                SplashActivity::class.java
        ).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("window", WishlistFragment::class.java.name)
            putExtra("EXTRA_BACK", false)
            putExtra(TAG, "wishlist")
        }

        val shortcut = ShortcutInfo.Builder(context, "wishlist")
            .setShortLabel (context.getString(R.string.label_dynamic_shortcut_wishlist) + ": " + number)
            .setLongLabel(context.getString(R.string.label_dynamic_shortcut_wishlist) + ": " + number)
            .setIcon(Icon.createWithResource(context, R.drawable.ic_wishlist_short))
            .setIntent(intent)

        if (shortcutManager.dynamicShortcuts.contains(shortcut.build())) {
            shortcutManager.updateShortcuts(
                listOf(shortcut.build())
            )
        } else {
            shortcutManager.addDynamicShortcuts(
                listOf(shortcut.build())
            )
        }
    }


    private fun pushCartShortcut(context: Context?, number: Int) {

        // A null context returns without publishing; that count is dropped, not retried.
        if (context == null) return

        // this api is not available for Api below 25
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
        publishCartShortcut(context, number)
    }

    private fun pushWishlistShortcut(context: Context?, number: Int){

        // Same guards as pushCartShortcut.
        if (context == null)
            return
        // this api is not available for Api below 25
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1)
            return
        publishWishlistShortcut(context, number)
    }


}

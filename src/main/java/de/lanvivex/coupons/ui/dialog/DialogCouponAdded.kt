/*
 * Confirms that a coupon was added. It shows the coupon's trimmed text and a congratulations
 * message, and plays an animated vector once the view has been laid out. An end callback makes the
 * title visible; the callback is registered in onResume and removed on pause or when the animation
 * ends. When typeAdded is false, an extra button opens the coupons screen. Opening the dialog also
 * saves a "seen" flag to key-value storage.
 */
package de.lanvivex.coupons.ui.dialog

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import animation.AnimationEndCallback
import app.coupon3.DrawableIds
import app.coupon3.LayoutIds
import app.coupon3.StringIds
import dagger.hilt.android.AndroidEntryPoint
import app.screens.binding.DialogCouponBinding
import de.lanvivex.domain.coupons.data.CouponUI
import unnamed.onClick
import extensions.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation3.AppRouter
import app.prefs2.KeyValueStorage
import views.runAfterLayout

@AndroidEntryPoint
class DialogCouponAdded : Hilt_DialogCouponAdded(LayoutIds.dialog_coupon) {

    @Inject lateinit var localStorage: KeyValueStorage
    @Inject lateinit var route: AppRouter

    val binding by viewBinding(DialogCouponBinding::bind)

    /**
     * Null when the argument is missing or is not a CouponUI; the title is then left empty.
     */
    val coupon: CouponUI? by lazy { arguments?.get(ARG_COUPON) as? CouponUI }

    // Falls back to false when the argument is missing or not a Boolean
    val typeAdded: Boolean by lazy {
        val value: Any? = arguments?.get(ARG_TYPE_ADDED)
        requireNotNull(if (value is Boolean) value else false) { ARG_TYPE_ADDED }
    }

    private val navigator: AppRouter get() = route

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = coupon?.stringValueTrimmed
        binding.tvMessage.text = getString(
            StringIds.two_strings_divided_by_newline,
            getString(StringIds.congratulations),
            getString(StringIds.discount_coupon_added),
        )
        binding.btnOk.onClick { dismiss() }
        // True hides the see-coupon button and uses the short description. False keeps the button
        // and routes it to the coupons screen by class name.
        if (typeAdded) {
            binding.btnSeeCoupon.visibility = View.GONE
            binding.tvDescription.setText(StringIds.coupon_pop_add_desc_short)
        } else {
            binding.btnSeeCoupon.onClick {
                navigator.open("de.lanvivex.coupons.ui.fragment.CouponsFragment")
            }
        }
        // AnimatedVectorDrawableCompat.create can return null. In that case no drawable is set and
        // the start below does nothing.
        binding.couponAnim.setImageDrawable(animation)
        // Starting is deferred until the root view has been laid out.
        binding.root.runAfterLayout {
            (binding.couponAnim.drawable as? Animatable)?.start()
        }
        // The write runs in lifecycleScope, so it is cancelled if the lifecycle is destroyed
        // before it finishes.
        lifecycleScope.launch {
            localStorage.setBoolean("COUPON_REG_SEEN", true)
        }
    }

    val animation: AnimatedVectorDrawableCompat? by lazy {
        // This uses requireContext(), so first access must come while attached. In this class it
        // is first read in onViewCreated.
        AnimatedVectorDrawableCompat.create(requireContext(), DrawableIds.coupon_anim)
    }

    /**
     * On end, the callback reveals the title and unregisters itself, so it fires at most once per
     * registration.
     */
    private val animationCallback = AnimationEndCallback { _ ->
        binding.tvTitle.visibility = View.VISIBLE
        stopAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and paired with the removal in onPause.
        animation?.registerAnimationCallback(animationCallback)
    }

    override fun onPause() {
        super.onPause()
        stopAnimation()
    }

    /**
     * Only removes the end callback; the running drawable is not stopped here.
     */
    fun stopAnimation() {
        animation?.unregisterAnimationCallback(animationCallback)
    }

    companion object {

        private const val ARG_COUPON = "ARG_COUPON"
        private const val ARG_TYPE_ADDED = "ARG_TYPE_ADDED"
    }
}

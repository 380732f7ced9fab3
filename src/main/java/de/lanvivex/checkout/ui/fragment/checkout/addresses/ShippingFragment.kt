package de.lanvivex.checkout.ui.fragment.checkout.addresses

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSelectAddressBinding
import app.core2.ScreenView
import app.input.LinkClickListener
import app.resources10.LayoutIds
import delegates.fragmentPresenter
import extensions.viewBinding

@AndroidEntryPoint
class ShippingFragment : Hilt_ShippingFragment(LayoutIds.fragment_select_address), ScreenView {

    private val componentPresenter: ShippingComponentPresenter by cachedPresenter(viewModel = true) {
        ShippingComponentPresenter()
    }
    /**
     * The fallback is null, so a missing or non-Int "typeAddress" argument throws with the key as
     * the message on first access.
     */
    private val mode: Int by lazy { ArgumentLookup(this, "typeAddress", null).invoke() as Int }
    private val bindingDelegate =
        viewBinding(FragmentSelectAddressBinding::bind)

    private val binding: FragmentSelectAddressBinding by bindingDelegate

    val presenter: ComAddressValidationPresenter by fragmentPresenter {
        ComAddressValidationPresenter(
            mode = mode,
            args = bundle
        )
    }

    // The arguments themselves when there are any, so what the presenter adds to them travels on.
    private val bundle: Bundle
        get() = arguments ?: Bundle()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These bare reads force both lazy presenters to be created at view creation instead of on
        // first click. A bad "typeAddress" argument therefore fails here.
        componentPresenter
        presenter

        binding.wInfo.setAddressClickListener(ContinueClickListener(this))
    }

    private inner class ContinueClickListener(
        val source: ShippingFragment
    ) : LinkClickListener {

        override fun onLinkClick(
            view: View?
        ) {
            // Submission on the validation presenter runs before the component presenter proceeds.
            source.presenter.submit()
            source.componentPresenter.proceed()
        }

        override fun onClick(view: View) {
            // The click is reported to the collector before default handling runs.
            AsmCollector.handleClick(view, "00000000-0000-0000-0000-000000000000")
            super.onClick(view)
        }
    }

    // Reads an Int argument, falling back to [fallback]; fails with the key when neither is present.
    private class ArgumentLookup(
        private val fragment: Fragment,
        private val key: String,
        private val fallback: Any?
    ) : () -> Any {

        override fun invoke(): Any {
            val value = fragment.arguments?.get(key)

            if (value is Int)
                return value

            return requireNotNull(fallback) {
                key.toString()
            }
        }
    }
}

package de.lanvivex.checkout.ui.fragment.checkout.addresses

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.checkout.adapters.AddressAdapter
import app.checkout.address.AddressInteractor
import app.resources8.IdResources
import app.viewdelegates.FragmentAutoClearedProperty
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSelectAddressBinding
import de.lanvivex.checkout.adapter.model.AddressModelUI
import app.input.LinkClickListener
import app.resources10.LayoutIds
import delegates.fragmentPresenter
import extensions.viewBinding
import javax.inject.Inject

@AndroidEntryPoint
class ShippingFragment : Hilt_ShippingFragment(LayoutIds.fragment_select_address), ShippingAddressesPresenter.View {

    @Inject
    lateinit var addressInteractor: AddressInteractor

    private val componentPresenter: ShippingComponentPresenter by cachedPresenter(viewModel = true) {
        ShippingComponentPresenter()
    }
    /**
     * A missing or non-Int "typeAddress" argument (the address form hands its arguments on without
     * it) falls back to 3, the shipping address, as the guest's address form reads it.
     */
    private val mode: Int by lazy { ArgumentLookup(this, "typeAddress", 3).invoke() as Int }
    private val bindingDelegate =
        viewBinding(FragmentSelectAddressBinding::bind)

    private val binding: FragmentSelectAddressBinding by bindingDelegate

    val presenter: ComAddressValidationPresenter by fragmentPresenter {
        ComAddressValidationPresenter(
            mode = mode,
            args = bundle
        )
    }

    private val addressesPresenter: ShippingAddressesPresenter by fragmentPresenter {
        ShippingAddressesPresenter(addressInteractor)
    }

    private var addressAdapter: AddressAdapter by FragmentAutoClearedProperty()

    // The arguments themselves when there are any, so what the presenter adds to them travels on.
    private val bundle: Bundle
        get() = arguments ?: Bundle()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These bare reads force the lazy presenters to be created at view creation instead of on
        // first click.
        componentPresenter
        presenter
        addressesPresenter

        binding.wInfo.setAddressClickListener(ContinueClickListener(this))
        // A tap on an address chooses it; the add button opens the address form for a new one.
        addressAdapter = AddressAdapter { id, item ->
            if (id == IdResources.swipeContent) addressesPresenter.select(item as AddressModelUI)
        }
        binding.rvShippingAddress.adapter = addressAdapter
        binding.btnAddAddress.setOnClickListener {
            componentPresenter.navigate(ADDRESS_FORM, bundleOf("typeAddress" to mode, "edit" to false))
        }
    }

    override fun showAddresses(addresses: List<AddressModelUI>) {
        addressAdapter.updateItems(addresses)
    }

    /** The chosen address is stored: the step goes on as its address link does. */
    override fun onAddressStored() {
        presenter.submit { componentPresenter.proceed() }
    }

    private inner class ContinueClickListener(
        val source: ShippingFragment
    ) : LinkClickListener {

        override fun onLinkClick(
            view: View?
        ) {
            // Submission on the validation presenter runs before the component presenter proceeds.
            source.presenter.submit { source.componentPresenter.proceed() }
        }

        override fun onClick(view: View) {
            // The click is reported to the collector before default handling runs.
            AsmCollector.handleClick(view, "00000000-0000-0000-0000-000000000000")
            super.onClick(view)
        }
    }

    private companion object {
        const val ADDRESS_FORM = "de.lanvivex.checkout.ui.fragment.address.ShippingAddressFragment"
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
                key
            }
        }
    }
}

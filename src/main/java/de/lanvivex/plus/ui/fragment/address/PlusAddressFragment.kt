/*
 * Adapts the shared address form to the Plus flow. It supplies a PlusAddressPresenter, reports the
 * same AccountPlusAddAddressScreen instance as its action each time, and hides the binding's extra
 * view once the base view setup has run.
 */
package de.lanvivex.plus.ui.fragment.address

import android.os.Bundle
import android.view.View

import de.lanvivex.address.addoreditaddress.AddressFragment
import de.lanvivex.plus.analytics.screen.AccountPlusAddAddressScreen

import unnamed.AddressPresenter
import unnamed.FragmentMarker
import unnamed.PlusAddressPresenter

@FragmentMarker
class PlusAddressFragment : AddressFragment() {
    private val addAddressScreen: AccountPlusAddAddressScreen =
        AccountPlusAddAddressScreen()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
	      super.onViewCreated(view, savedInstanceState)
	      // Runs after super.onViewCreated, so the view is hidden after the base class has
	      // finished its own setup.
	      hideExtraView()
	    }

    override fun createPresenter(): AddressPresenter {
	        return PlusAddressPresenter()
	    }

    override fun createAction(): AccountPlusAddAddressScreen {
	        return addAddressScreen
	    }

    fun hideExtraView() {
	        binding.extraView.visibility = View.GONE
	    }

    companion object {
        /**
	     * Factory for creating instances of [PlusAddressFragment].
	     */
        fun create(args: Bundle): PlusAddressFragment {
		      // Arguments are attached before the fragment is returned, so Android keeps them when
		      // it recreates the fragment.
		      return PlusAddressFragment().apply {
		        arguments = args
		      }
		    }
    }
}

/*
 * Loads the user's saved addresses, shows a loading state while doing so, and opens one for
 * editing by id. Each screen start fetches addresses through CheckoutAddressUseCase inside launch
 * on dispatchers.io(), and maps them with AddressEntityMapper. It then shows either the list with
 * the repository's shipping address or an empty state. View calls made inside these coroutines are
 * switched to dispatchers.dispatcher(). The last non-empty mapped list is kept in addressList,
 * which showAddressById searches, so that lookup needs a prior successful load.
 */
package checkout.address.presenter

import app.address6.CheckoutAddressUseCase
import app.checkout.address.AddressInteractor
import app.checkout.address.CheckoutInteractor
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.data.mapping.MapperModule
import app.ui.extensions2.applicationContextOf
import dispatchers.DispatcherProvider
import de.lanvivex.checkout.plus.adapter.model.AddressModelUI
import de.lanvivex.checkout.plus.mapper.AddressEntityMapper
import de.lanvivex.checkout.plus.ui.fragment.shipping.CheckoutView
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import kotlinx.coroutines.withContext
import locator.ServiceLocator

class AddressPresenter(
  private val addressInteractor: AddressInteractor,
  private val plusAddressInteractor: CheckoutAddressUseCase,
  private val dispatchers: DispatcherProvider = object : DispatcherProvider {}
) : BasePresenter<CheckoutView>(),
    ScreenLifecycle {

  // Set only when a load maps to a non-empty list; an empty or failed load keeps the previous
  // value, and reading it before any such load throws.
  private lateinit var addressList: List<AddressModelUI>

  private val checkoutRepository by lazy {
    CheckoutInteractor(
        ModernCheckoutRepository(applicationContextOf())
    )
  }

  private val addressMapper: AddressEntityMapper by lazy(LazyThreadSafetyMode.NONE) {
    // Created and discarded before the mapper is looked up.
    MapperModule()
    ServiceLocator.getMapper(AddressEntityMapper::class.java)
  }

  // Loaded each time the screen starts (its view is attached from then on), so an address saved
  // on the form shows on return.
  override fun onStart() {
    super<BasePresenter>.onStart()
    loadAddresses()
  }

  fun onAddressEdited(addressModel: AddressModelUI) {
    view?.onAddressSelected(addressModel)
  }

  fun loadAddresses() {
    view?.showLoading(0)
    launch(dispatchers.io()) {
      val result = plusAddressInteractor.getCheckoutAddresses()
      if (result.isSuccess) {
        result.getOrThrow().also {
          // This local shadows the field, which is assigned below only on the non-empty path.
          val addressList = addressMapper.mapAddresses(it, true)
          if (addressList.isEmpty()) {
            withContext(dispatchers.dispatcher()) {
              view?.showNoAddresses(0)
            }
          } else {
            val defaultAddress = checkoutRepository.getShippingAddressUi()
            this@AddressPresenter.addressList = addressList
            // View calls run on dispatchers.dispatcher(), while the load and mapping run in
            // dispatchers.io().
            withContext(dispatchers.dispatcher()) {
              view?.showAddresses(addressList, defaultAddress)
            }
          }
          // Runs after either branch, so loading is hidden on every successful result.
          withContext(dispatchers.dispatcher()) {
            view?.hideLoading(0)
          }
        }
      }

      // A Result is either success or failure, so exactly one of the two blocks runs.
      if (result.isFailure) {
        withContext(dispatchers.dispatcher()) {
          view?.showNoAddresses(0)
          view?.hideLoading(0)
        }
      }
    }
  }

  fun selectAddress(id: Long) {
    view?.showLoading(0)
    launch(dispatchers.io()) {
      addressInteractor.deleteAddress(id)
      withContext(dispatchers.dispatcher()) {
        view?.hideLoading(0)
      }
    }
  }

  // Does nothing when no loaded address has this id.
  fun showAddressById(id: Long) {
    addressList.firstOrNull { it.id == id }
        ?.let { view?.openEditAddress(it) }
  }
}

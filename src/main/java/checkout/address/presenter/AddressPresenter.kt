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
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import kotlinx.coroutines.withContext
import locator.ServiceLocator

class AddressPresenter(
  private val addressInteractor: AddressInteractor,
  private val plusAddressInteractor: CheckoutAddressUseCase,
  private val dispatchers: DispatcherProvider = object : DispatcherProvider {}
) : BasePresenter<Any>(),
    ScreenLifecycle {

  // Assigned only when a load maps to a non-empty list, so showAddressById before that throws
  // UninitializedPropertyAccessException.
  private lateinit var addressList: List<AddressModelUI>

  private val checkoutRepository by lazy {
    CheckoutInteractor(
        ModernCheckoutRepository(applicationContextOf())
    )
  }

  // No locking, so first access must come from one thread at a time.
  private val addressMapper: AddressEntityMapper by lazy(LazyThreadSafetyMode.NONE) {
    // Created and discarded before the mapper is looked up.
    MapperModule()
    ServiceLocator.getMapper(AddressEntityMapper::class.java)
  }

  override fun onDestroy() {
    super.onDestroy()
    loadAddresses()
  }

  override fun onAddressEdited(addressModel: AddressModelUI) {
    view<AddressView>()?.showEditedAddress(addressModel)
  }

  override fun loadAddresses() {
    view<AddressView>()?.showProgress()
    launch(dispatchers.coroutineScope()) {
      val result = plusAddressInteractor.getCheckoutAddresses()
      if (result.isSuccess) {
        // getOrThrow cannot throw here because isSuccess was checked.
        result.getOrThrow().also {
          val addressList = addressMapper.mapAddresses(it, true)
          if (addressList.isEmpty()) {
            withContext(dispatchers.dispatcher()) {
              view<AddressView>()?.showLoading()
            }
          } else {
            val defaultAddress = checkoutRepository.getShippingAddressUi()
            // Set only on a non-empty result, so a reload that maps to nothing keeps the previous
            // list.
            this@AddressPresenter.addressList = addressList
            // View calls run on dispatchers.dispatcher(), while the load and mapping run in
            // dispatchers.coroutineScope().
            withContext(dispatchers.dispatcher()) {
              view<AddressView>()?.showAddressList(addressList, defaultAddress)
            }
          }
          // Runs after both the empty and the non-empty branch.
          withContext(dispatchers.dispatcher()) {
            view<AddressView>()?.hideLoading()
          }
        }
      }

      if (result.isFailure) {
        withContext(dispatchers.dispatcher()) {
          view<AddressView>()?.showLoading()
          view<AddressView>()?.hideLoading()
        }
      }
    }
  }

  override fun selectAddress(id: Long) {
    view<AddressView>()?.showProgress()
    launch(dispatchers.coroutineScope()) {
      addressInteractor.deleteAddress(id)
      withContext(dispatchers.dispatcher()) {
        view<AddressView>()?.hideLoading()
      }
    }
  }

  override fun showAddressById(id: Long) {
    // An id not in the list shows nothing.
    addressList.firstOrNull { it.id == id }
        ?.let { view<AddressView>()?.showAddress(it) }
  }
}

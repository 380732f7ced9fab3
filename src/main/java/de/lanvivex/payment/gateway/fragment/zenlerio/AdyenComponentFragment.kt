/*
 * Runs an MB Way payment through the Adyen component inside the host activity. On view creation,
 * startPayment runs on the IO dispatcher. It reads the order and paylink ids from the activity
 * intent, reuses a stored payment uuid or requests a new one, fetches the configuration, then
 * builds and attaches the MBWayComponent on Main. Submitting sends the phone number; a
 * ZenleRioPaymentSubmitResponse moves the screen to page 1 and hands its action to the component,
 * and the additional details that follow are confirmed before the activity finishes with
 * RESULT_OK. Errors open a retry dialog, and currentPage, set by showPage, decides what back does.
 */
package de.lanvivex.payment.gateway.fragment.zenlerio

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import backpress.BackPressCallback
import app.payment2.ZenleRioConfigurationResponse
import databinding.AdyenComponentBinding
import app.flow.ActionHandler
import app.order2.Named
import gateway.R
import payment.confirm.FirstRequest
import security.api.TextSupplier
import payments.DefaultPaymentsModel
import app.payment3.BraintreeClientFactory
import app.payment3.PaymentDependencies
import app.payment3.PaymentModuleProvider
import app.payment3.PaymentModuleProviderContract
import payment3.PaymentSubmitModel
import app.payment4.ZenleRioPaymentSubmitResponse
import preferences2.PreferencesDataStorage
import app.flow.exec.PaymentRequestHandler

import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.paymentmethod.MBWayPaymentMethod
import com.adyen.checkout.mbway.MBWayComponent
import com.adyen.checkout.mbway.MBWayComponentState
import com.newrelic.agent.android.instrumentation.Instrumented

import de.lanvivex.payment.gateway.fragment.DialogRetryOrChange

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

@Instrumented
class AdyenComponentFragment :
    Fragment(R.layout.fragment_adyen_component),
    ComponentCallback<MBWayComponentState>,
    ActionHandler {

    /**
     * Source of the API client and the preference storage, both built from the activity's
     * application.
     */
    private val environment: PaymentModuleProviderContract = PaymentModuleProvider

    private val componentProvider: PaymentDependencies = BraintreeClientFactory

    /**
     * Lazy so that requireActivity runs only on first use, after the fragment is attached.
     */
    private val componentLazy: Lazy<PaymentRequestHandler> = lazy { createViewModel() }

    private val repositoryLazy: Lazy<PreferencesDataStorage> = lazy { createRepository() }

    /**
     * Stays null until startPayment has built the component, so an earlier handleAction call is
     * skipped by the safe call.
     */
    private var component: MBWayComponent? = null

    /**
     * Holds 0 or 1 after showPage, and handleBackPress reads it.
     */
    private var currentPage: Int = 0

    private var binding: AdyenComponentBinding? = null

    /**
     * The first call creates the handler through componentLazy, and later calls return that same
     * instance.
     */
    override fun getDispatcher(): PaymentRequestHandler = componentLazy.value

    /**
     * Wraps the API client built for the application in the handler that getDispatcher returns.
     */
    private fun createViewModel(): PaymentRequestHandler {
        val apiClient = environment.createApiClient(requireActivity().application)
        return componentProvider.createPayPalRepository(apiClient)
    }

    /**
     * Builds the storage that keeps "paymentUuid" across runs of this fragment.
     */
    private fun createRepository(): PreferencesDataStorage {
        val application = requireActivity().application

        return environment.createVaultManager(application)
    }

    private val paymentRepository: PreferencesDataStorage
        get() = repositoryLazy.value

    /**
     * The result must be set before finish so the caller receives it.
     */
    private fun finishActivity(resultCode: Int) {
        requireActivity().setResult(resultCode)
        requireActivity().finish()
    }

    /**
     * Sends toolbar navigation through the dispatcher so the callback registered in onViewCreated
     * handles it like a system back press.
     */
    private fun onNavigateBack(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * On page 1, back replaces this fragment with a new instance, which starts on page 0 and
     * reruns startPayment. On any other page, the activity is closed with RESULT_CANCELED.
     */
    private fun handleBackPress() {
        when (currentPage) {
            1 -> {
                val fragmentManager = requireActivity().supportFragmentManager
                val fragment = AdyenComponentFragment()
                fragmentManager.beginTransaction()
                    .replace(R.id.adyen_fragment_container_view, fragment)
                    .commit()
            }

            else -> {
                finishActivity(Activity.RESULT_CANCELED)
            }
        }
    }

    /**
     * Component errors and handler exceptions both end in the same retry dialog.
     */
    override fun onError(componentError: ComponentError) {
        showRetryDialog()
    }

    override suspend fun handleException(error: Throwable) {
        showRetryDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup the binding
        binding = AdyenComponentBinding.bind(view)
        // Clears any earlier component before the new configuration arrives.
        component = null

        binding?.toolbar?.setNavigationOnClickListener { v ->
            onNavigateBack(v)
        }

        // Register back, when screens are changed internally
        val callback = BackPressCallback(true) { handleBackPress() }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // Hide the logo inside the component container once its views are added
        val componentView = binding?.adyenComponentView
            ?.findViewById<FrameLayout>(R.id.frameLayout_componentContainer)

        // Each time the component adds a child view, the logo is hidden and the top padding of its
        // parent is dropped.
        componentView?.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {

            override fun onChildViewAdded(parent: View?, child: View?) {
                val logoView = parent?.findViewById<ImageView>(R.id.imageView_logo)

                logoView?.visibility = View.GONE

                val parentView = logoView?.parent as? ViewGroup

                // Adjust padding
                parentView?.apply {
                    // Only the top padding is zeroed; start, end and bottom keep their values.
                    setPadding(paddingStart, 0, paddingEnd, paddingBottom)
                }
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {
            }
        })

        // Starts on IO; startPayment switches to Main itself for the UI work.
        lifecycleScope.launch(Dispatchers.IO) {
            startPayment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // From here on, every binding?. call in late coroutines does nothing.
        binding = null
    }

    override fun onSubmit(state: MBWayComponentState) {
        // Invalid states are ignored, so nothing is sent until the input is valid.
        if (state.isValid) {
            lifecycleScope.launch(Dispatchers.Main) {
                binding?.loadingView?.isVisible = true

                // Gives "" when no uuid has been stored.
                val paymentUuid = getPaymentUuid()

                val paymentData = JSONObject()

                val paymentMethod = state.data.paymentMethod

                // If telephoneNumber is null, org.json's put drops the key instead of storing a
                // null.
                paymentData.put("phoneNumber", paymentMethod?.telephoneNumber)

                val paymentRequest = PaymentSubmitModel(paymentUuid, paymentData)

                handleSubmitRequest(paymentRequest).also { response ->
                    val success = response as? ZenleRioPaymentSubmitResponse ?: return@launch

                    // Only an ZenleRioPaymentSubmitResponse moves to page 1 and hands its action to
                    // the component.
                    showPage(1)

                    // The action goes to the component, whose result comes back through
                    // onAdditionalDetails.
                    component?.handleAction(success.data, requireActivity())
                }
            }
        }
    }

    override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
        lifecycleScope.launch(Dispatchers.Main) {
            val paymentUuid = getPaymentUuid()

            val paymentData = JSONObject()

            // The serialized details are nested under "data" in the request body.
            paymentData.put("data", ActionComponentData.SERIALIZER.serialize(actionComponentData))

            val paymentRequest = FirstRequest(paymentUuid, paymentData)

            // A null result stops here, and the activity stays open.
            handleConfirmRequest(paymentRequest) ?: return@launch

            finishActivity(Activity.RESULT_OK)
        }
    }

    /**
     * Reads the stored uuid off the main thread.
     */
    private suspend fun getPaymentUuid(): String = withContext(Dispatchers.IO) {
        paymentRepository.getString("paymentUuid") ?: ""
    }

    fun showRetryDialog() {

        val context = requireContext()

        val title = context.getString(R.string.retry_or_change_title)

        val message = context.getString(R.string.retry_or_change_message)

        val dialog = DialogRetryOrChange.newInstance(title, message)

        var hasChildDialog = false

        val childManager = childFragmentManager

        // Only show the dialog when no other dialog is attached
        childManager.fragments.forEach {
            // Any DialogFragment among the child fragments blocks a second dialog, including one
            // already open from an earlier error.
            if (it !is DialogFragment) return@forEach

            hasChildDialog = true
        }

        if (!hasChildDialog) {
            childFragmentManager.beginTransaction()
                .add(dialog, "DialogZenleRioError")
                .commitAllowingStateLoss()
        }
    }


    fun showPage(page: Int) {

        // If the layout params are not ConstraintLayout params, the weight changes are skipped but
        // the visibility changes still apply.
        val weightParams =
            binding?.pageContainer?.layoutParams as? ConstraintLayout.LayoutParams

        // Page 0 shows the header and footer with the vertical weight at 0. Page 1 hides them and the
        // loader, with the weight at 1. Any other value only updates currentPage.
        when (page) {
            0 -> {
                binding?.footerView?.isVisible = true

                binding?.headerView?.isVisible = true

                weightParams?.verticalWeight = 0.0f

                binding?.pageContainer?.layoutParams = weightParams
            }

            1 -> {
                binding?.footerView?.isVisible = false

                binding?.headerView?.isVisible = false

                weightParams?.verticalWeight = 1.0f

                binding?.pageContainer?.layoutParams = weightParams

                binding?.loadingView?.isVisible = false
            }
        }

        // Store current state
        currentPage = page
    }

    private suspend fun startPayment() {
        // Order and paylink ids come from the hosting activity's intent, not from fragment
        // arguments.
        val args = requireActivity().intent

        val orderUuid = args.getStringExtra("adyen_order_id")

        if (orderUuid == null) {
            // The throw happens inside the coroutine started in onViewCreated.
            throw IllegalStateException("No order id has been provided.")
        }

        // -1 is used when no paylink id was passed.
        val paylinkId = args.getLongExtra("adyen_paylink_id", -1L)

        // A uuid stored by an earlier run skips the pre-configure request.
        var paymentUuid = paymentRepository.getString("paymentUuid")

        if (paymentUuid == null) {
            val paymentRequest = DefaultPaymentsModel(orderUuid, paylinkId)

            // The name of a Named response becomes the uuid, and it is saved in a separate IO
            // coroutine, so this method goes on without waiting for the write.
            paymentUuid = (handlePreConfigureRequest(paymentRequest) as? Named)?.name?.also { uuid ->
                // Store payment uuid
                lifecycleScope.launch(Dispatchers.IO) {
                    paymentRepository.putString("paymentUuid", uuid)
                }
            }
        }

        // Reached when the pre-configure response was not a Named or had a null name.
        if (paymentUuid == null) {
            showRetryDialog()
            return
        }

        // The supplier hands the resolved uuid to the configuration request.
        handleConfigurationRequest(TextSupplier { paymentUuid }).also { response ->
            val success = response as? ZenleRioConfigurationResponse ?: return

            val evCode = success.data.environment

            val clientKey = success.data.clientKey

            // Built from the environment code and client key of the response.
            val configuration = CheckoutConfiguration(evCode, clientKey)

            val paymentMethod = success.data.paymentMethods

            // The component is created and attached on Main because it works with views and the
            // fragment lifecycle.
            withContext(Dispatchers.Main) {
                // The fragment is both owner and callback, and the current time as the last
                // argument gives each call a new string.
                val createdComponent = MBWayComponent.PROVIDER.get(
                    this@AdyenComponentFragment,
                    paymentMethod,
                    configuration,
                    this@AdyenComponentFragment,
                    null,
                    System.currentTimeMillis().toString()
                )

                component = createdComponent

                binding?.adyenComponentView?.attach(createdComponent, this@AdyenComponentFragment)

                // Hide loading view
                binding?.loadingView?.isVisible = false
            }
        }
    }

    /**
     * Only calls the superclass; no extra start work is done here.
     */
    override fun onStart() {
        super.onStart()
    }

    /**
     * Only calls the superclass; the component is not stopped or released here.
     */
    override fun onStop() {
        super.onStop()
    }

    /**
     * Empty companion; the fragment is created with its no-argument constructor, as in
     * handleBackPress.
     */
    companion object
}

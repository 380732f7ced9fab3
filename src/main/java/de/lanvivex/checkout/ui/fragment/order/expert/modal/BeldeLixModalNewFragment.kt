/*
 * A bottom sheet that shows the product VIN list passed in its arguments, lets the user edit it
 * through a VinAdapter, and sends the entries that pass both VIN validators to BeldeLixViewModel.
 * The adapter shares the submit controller and both validators with the fragment. The submit
 * button's enabled state comes from the controller's isAnyValid(). The view model's loading, error
 * and products flows drive the button spinner, a snackbar and a final hand-off to ResultNavigator
 * followed by dismiss(). Insets keep the bottom bar above the keyboard or the system bars.
 */
package de.lanvivex.checkout.ui.fragment.order.expert.modal

import checkout.vin.adapter.VinAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import controller.BtnEnableController
import de.lanvivex.checkout.R
import de.lanvivex.checkout.databinding.BottomSheetBeldeLixBinding
import de.lanvivex.domain.vin.data.ProductVinUI
import dimension.DimensionConverter
import app.extensions.collectOnLifecycle
import app.extensions.setOnClickAction
import extensions.viewBinding
import io.LifecycleEventsObserver
import io.ParentOwner
import kotlinx.coroutines.launch
import navigation.ResultNavigator
import app.resources6.DimenResources
import app.snackbar.SnackbarPresenter
import app.address.form2.VinCharsValidator
import app.address.form2.VinLengthValidator
import app.beldelix.BeldeLixViewModel
import extensions.setMarginValues
import app.ui.extensions.setOnApplyInsetsListener
import app.ui.extensions.showSystemBars

class BeldeLixModalNewFragment : Hilt_BeldeLixModalNewFragment(R.layout.bottom_sheet_expert_check) {
    private val binding by viewBinding(BottomSheetBeldeLixBinding::bind)

    // The view model is resolved on lifecycle events as well as on first access
    private val viewModel: BeldeLixViewModel by run {
        val viewModelLazy = viewModels<BeldeLixViewModel>()
        // The observer's lambda casts the view model to ParentOwner, so a view model that is not a
        // ParentOwner fails with ClassCastException when that lambda runs.
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value as ParentOwner })
        // NONE skips locking, so the first access must not race across threads.
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }

    /**
     * The first lambda triggers a real button click. The second ignores its argument and re-reads
     * isSubmitEnabled, so the button tracks whether any item is valid.
     */
    val submitController = BtnEnableController(
        { binding.btnSubmit.performClick() },
        { enable -> binding.btnSubmit.isEnabled = isSubmitEnabled }
    )

    private val vinFilter: VinCharsValidator by lazy {
        VinCharsValidator.create(requireContext())
    }

    private val vinValidator: VinLengthValidator by lazy {
        VinLengthValidator.create(requireContext())
    }

    /**
     * Throws IllegalArgumentException if the argument is missing or not a List. Elements are cast
     * unchecked, so a wrong element type only fails later when an item is read.
     */
    private val vinItems: List<ProductVinUI> by lazy {
        val value = arguments?.get("VIN_ITEMS_BUNDLE")
        requireNotNull(value) { "Property VIN_ITEMS_BUNDLE can not be null" }
        require(value is List<*>) { "Property VIN_ITEMS_BUNDLE could not be cast to ${List::class.java}" }
        value as List<ProductVinUI>
    }

    /**
     * Built on first use in setupViews and loaded once from the arguments. The controller's
     * lambdas read binding when they run, not when the adapter is created.
     */
    private val adapter: VinAdapter by lazy {
        VinAdapter(submitController, vinValidator, vinFilter).apply {
            updateItems(vinItems)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupInsets()
        observeState()
    }

    override fun onDetach() {
        super.onDetach()
        showSystemBars()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The controller's callbacks touch binding, which belongs to the view being destroyed
        // here.
        submitController.detachListeners()
    }

    private fun setupViews() {
        binding.apply {
            // The header is marked selected while the list can still scroll upward, meaning it is
            // not at the top. A null view counts as not scrollable.
            lvScroll.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
                    binding.lvHeader.isSelected = v?.canScrollVertically(-1) ?: false
                }
            )
            rvCarsCheck.apply {
                adapter = this@BeldeLixModalNewFragment.adapter
                setHasFixedSize(true)
            }
            btnSubmit.setOnClickAction {
                viewModel.submitProducts(getFilteredVins())
            }
        }
    }

    private fun setupInsets() {
        binding.lvBottom.setOnApplyInsetsListener { view, windowInsets, initialPadding, initialMargin ->
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            // The keyboard height wins when it is open, for example 800, giving a bottom padding
            // of 800. With it closed the IME bottom is 0, so the system bar inset, for example 48,
            // is used instead.
            val navBarHeight = imeInsets.bottom.takeIf { it > 0 } ?: systemBarsInsets.bottom
            view.setPadding(
                systemBarsInsets.left,
                initialPadding.top,
                systemBarsInsets.right,
                navBarHeight
            )
            // With the keyboard open, the button sits flush on it. Otherwise every side gets the
            // fixed margin, and navBarHeight stays in the padding alone.
            val margin = if (imeInsets.bottom > 0) {
                0
            } else {
                DimensionConverter.toPixels(DimenResources.size_16, requireContext())
            }
            binding.btnSubmit.setMarginValues(
                margin, margin, margin, margin
            )
        }
    }

    private fun observeState() {
        lifecycleScope.launch {
            viewModel.loadingState.collectOnLifecycle(lifecycle) {
                binding.btnSubmit.setLoading(it)
            }
        }
        lifecycleScope.launch {
            viewModel.errorState.collectOnLifecycle(lifecycle) {
                // Blank messages are skipped, so only real errors raise a snackbar.
                if (it.isNotBlank()) {
                    SnackbarPresenter.create {
                        setView(binding.root)
                        setMessage(it)
                    }.show()
                }
            }
        }
        lifecycleScope.launch {
            viewModel.productsState.collectOnLifecycle(lifecycle) {
                // An empty list means no result yet. The first non-empty one is handed to the
                // navigator, and then the sheet closes.
                if (it.isNotEmpty()) {
                    ResultNavigator(this@BeldeLixModalNewFragment).handle(it).also {
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Each item is cast, so a non-ProductVinUI entry throws. For example, with three items where
     * one VIN has the wrong length, two are submitted.
     */
    private fun getFilteredVins(): List<ProductVinUI> =
        adapter.items
            .map { it as ProductVinUI }
            .filter { vinValidator.isValid(it.vin) && vinFilter.isValid(it.vin) }

    /**
     * Read by the controller's enable callback each time it fires.
     */
    val isSubmitEnabled: Boolean
        get() = submitController.isAnyValid()

}

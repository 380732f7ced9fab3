/*
 * Shows a product's description items in a list and forwards toolbar back clicks and the three
 * button clicks to its view model. In onViewCreated it creates a fresh adapter, binds the view
 * model's state source to the layout and wires the buttons. It then starts three collectors, each
 * tied to the view lifecycle: messages go to a snackbar, navigation actions go to the injected
 * router, and content goes to the adapter.
 */
package de.lanvivex.product.ui.fragment.description

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.navigation4.NavigationAction
import de.lanvivex.product.R
import app.product.list.ProductDescriptionAdapter
import de.lanvivex.product.data.models.ProductDescriptionItem
import app.ui.binding3.ProductDescriptionBinding2
import de.lanvivex.ui.R as UiR
import app.extensions.collectOnLifecycle
import app.extensions.setOnClickAction
import extensions.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.input.LinkClickListener
import app.navigation3.AppRouter
import io.LifecycleEventsObserver
import io.ParentOwner
import snackbar.SnackbarBuilder
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import app.viewdelegates.FragmentAutoClearedProperty
import viewmodel.resolveViewModel

@AndroidEntryPoint
class ProductDescriptionFragment : Hilt_ProductDescriptionFragment(R.layout.fragment_product_description), ToolbarHost {

    // The view model is resolved on demand, both by the lifecycle observer and by this property.
    private val viewModel: ProductDescriptionViewModel by run {
        val viewModelLazy = viewModels<ProductDescriptionViewModel>()
        lifecycle.addObserver(LifecycleEventsObserver { resolveViewModel(viewModelLazy) as ParentOwner })
        // Thread-unsafe lazy mode does no locking, so this property must only be read from the
        // main thread, as the lifecycle callbacks here are.
        lazy(LazyThreadSafetyMode.NONE) { resolveViewModel(viewModelLazy) }
    }

    @Inject
    lateinit var navController: AppRouter

    private val binding by viewBinding(ProductDescriptionBinding2::bind)
    /**
     * Held per view; setData relies on onViewCreated having assigned it before the content
     * collector starts.
     */
    private var adapter by FragmentAutoClearedProperty<ProductDescriptionAdapter>()

    private val toolbarController: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setTitle(getString(R.string.description_toolbar_title))
            .setNavigationIconInt(UiR.drawable.ic_arrow_toolbar)
            .setNavigationClick(
                LinkClickListener {
                    // Back navigation is left to the view model rather than popping here; a
                    // resulting route arrives through destinations and navigate.
                    viewModel.onBackClicked()
                }
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is created for every view because the previous one is tied to the
        // destroyed view.
        adapter = ProductDescriptionAdapter()

        binding.apply {
            setUiState(viewModel.stateSource)
            descriptionList.adapter = adapter
            // This tells the list that its own size stays the same when its items change.
            descriptionList.setHasFixedSize(true)

            leftButton.setOnClickAction { viewModel.decrementCount() }
            rightButton.setOnClickAction { viewModel.incrementCount() }
            toggleButton.setOnClickAction { viewModel.onActionClicked() }
        }

        lifecycleScope.launch {
            viewModel.messageFlow.collectOnLifecycle(viewLifecycleOwner.lifecycle) { showMessage(it) }
        }
        lifecycleScope.launch {
            viewModel.destinations.collectOnLifecycle(viewLifecycleOwner.lifecycle) { navigate(it) }
        }
        lifecycleScope.launch {
            viewModel.stateSource.content.collectOnLifecycle(viewLifecycleOwner.lifecycle) { setData(it) }
        }
    }

    fun showMessage(message: String?) {
        // A null message shows nothing.
        message?.let {
            SnackbarBuilder(binding.root, message = it).show()
        }
    }

    fun navigate(destinations: NavigationAction) {
        // NavigateTo passes its alias and arguments straight to the router, and NavigateBack asks
        // the router to go back.
        when (destinations) {
            is NavigationAction.NavigateTo -> {
                navController.navigate(
                    destinations.alias,
                    destinations.arguments
                )
            }

            is NavigationAction.NavigateBack -> {
                navController.doBack()
            }
        }
    }

    /**
     * Entries of any other type are dropped, so three items containing one String yield two rows.
     */
    private fun setData(data: List<Any>) = adapter.setItems(data.filterIsInstance<ProductDescriptionItem>())

    companion object
}

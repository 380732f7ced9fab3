package de.lanvivex.search.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setOnClickAction
import app.search.databinding.EmptySearchNonSuitableBinding
import app.search.state2.EmptySearchBlockUiModel

/**
 * The search screen's empty state: the no-result message, the button that loads the results for
 * other vehicles when a car is set, and the popular products below.
 */
class EmptySearchBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = EmptySearchNonSuitableBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The message and query go to the bound texts. A search for the user's car (isSuitable) shows
     * the block that offers the other vehicles' results; otherwise the plain no-result block.
     */
    fun setupEmptySearchBlock(model: EmptySearchBlockUiModel, onLoadNonSuitable: () -> Unit) {
        binding.setState(model)
        binding.executePendingBindings()
        binding.actionsLayout.isVisible = model.isSuitable
        binding.suitableLayout.isVisible = !model.isSuitable
        binding.loadNonSuitableButton.setOnClickAction(onLoadNonSuitable)
    }

    fun setPopularProductsAdapter(adapter: RecyclerView.Adapter<*>) {
        binding.recyclerView.adapter = adapter
    }

    fun showPopularProducts() {
        binding.tvRecommendedCanBePopularQueries.isVisible = true
        binding.recyclerView.isVisible = true
    }
}

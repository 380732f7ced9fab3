/*
 * Binds a subscribe row: it sets the input source, applies the section's inputs when present, and
 * keeps the layout in its success state while the success dialog is open.
 */
package evvevik

import app.binding.RowSubscribeBinding
import navigation.findNavigator
import ui.expandable.LifecycleBindingViewHolder
import de.lanvivex.categories.category.adapter.data.EvveVikSection
import de.lanvivex.domain.subscribe.data.ScreenInputSource
import de.lanvivex.subscribe.ui.dialog.success.DialogSubscribeSuccess

class EvveVikViewHolder(itemView: RowSubscribeBinding) : LifecycleBindingViewHolder<RowSubscribeBinding>(itemView) {

    /**
     * Looked up on first use, from the holder's context.
     */
    private val controller by lazy {
        findNavigator(context)
    }

    /**
     * Passed straight to the subscribe layout, which reports field errors as two ints.
     */
    fun setFieldErrorListener(fieldErrorListener: (x: Int, y: Int) -> Unit) {
        binding.subscribeLayout.fieldErrorListener = fieldErrorListener
    }

    override fun bind(data: Any?) {
        super.bind(data)

        // A null or non-EvveVikSection value skips only the inputs; the input source and the
        // dialog check still run.
        val uiModel = data as? EvveVikSection

        binding.subscribeLayout.screenInputSource = ScreenInputSource.CATEGORY_SUBSCRIBE.inputSource
        uiModel?.inputsUI?.let { inputs ->
            binding.subscribeLayout.setInputsExternal(inputs)
        }

        // Keep the layout in its success state while the success dialog is shown
        val dialog = controller.activeDialog
        if (dialog is DialogSubscribeSuccess) {
            binding.subscribeLayout.showSubscribeSuccess()
        }
    }
}

/*
 * Shows one car entry as a row that expands into its models, and each model can be toggled to load
 * and show its car types. Expanded state lives in the shared selectedItems array keyed by adapter
 * position, so it outlives recycling. bind reads a Pair of model id and CarModelUI; the row click
 * flips the flag, and toggleExpanded builds or clears the model list. Each model gets an empty
 * container whose view id is the model id; showCarTypes fills that container and the model's
 * uncheck click empties it. detach drops the bound data.
 */
package app.product.holder

import android.content.Context
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.cars.ui.SuitableCarTypesPresenter
import app.cars.ui.SuitableModelsView
import app.extensions.setOnClickAction
import app.input.LinkClickListener
import app.resources6.ColorResources
import app.resources7.StyleIds
import app.resources8.DrawableResIds
import app.ui.binding3.RowSuitableListBinding
import app.ui.extensions.getColor
import app.ui.extensions.getDrawable
import app.ui.extensions.rotateImage
import app.ui.extensions2.recyclerPresenter
import app.ui.ViewHelper
import de.lanvivex.domain.talderia.data.CarModelUI
import de.lanvivex.domain.talderia.data.CarTypeUI
import de.lanvivex.domain.talderia.data.ModelUI
import de.lanvivex.ui.component.text.CompatTextView
import dimension.DimensionConverter
import ui.expandable.LifecycleBindingViewHolder

class SuitableModelsViewHolder(
    binding: RowSuitableListBinding,
    private val selectedItems: SparseBooleanArray,
) : LifecycleBindingViewHolder<RowSuitableListBinding>(binding),
    SuitableModelsView {


    companion object {}


    private val presenter by recyclerPresenter { SuitableCarTypesPresenter() }


    /**
     * Set by bind and cleared by detach; populateModels builds nothing while either is null.
     */
    private var carModel: CarModelUI? = null
    private var modelId: Long? = null


    override fun getScreenContext(): Context = context

    override fun getBundle(): Bundle = Bundle()


    override fun showCarTypes(model: ModelUI, list: List<CarTypeUI>) {
        // Looks up the container made in populateModels by its view id; when no such view exists,
        // for example because the row was collapsed, the list is dropped.
        binding.llExpandable.findViewById<LinearLayout>(model.id.toInt())?.let { layout ->
            layout.dividerDrawable = getDrawable(DrawableResIds.line_divider)
            layout.setBackgroundColor(getColor(ColorResources.light_grey))
            layout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE or LinearLayout.SHOW_DIVIDER_BEGINNING
            layout.isVisible = true
            // Cleared first, so a repeated load replaces the old car types instead of appending to
            // them.
            layout.removeAllViews()

            list.forEach { carType ->
                layout.addView(
                    createModelView(context, createLayoutParams()).apply {
                        this.contentDescription = "carType"
                        text = carType.title
                    }
                )
            }
        }
    }

    private fun toggleExpanded() {
        // Reads the flag at the holder's current adapter position: set means expand and rebuild
        // the models, unset means hide and drop them.
        if (selectedItems[bindingAdapterPosition]) {
            binding.llExpandable.isVisible = true
            binding.ivArrow.rotateImage(180f)

            populateModels()
        } else {
            binding.llExpandable.isVisible = false
            binding.ivArrow.rotateImage(0f)
            binding.llExpandable.hideGroup()
        }
    }

    /**
     * Drops the children as well as hiding them, so the next expand rebuilds from the current
     * data.
     */
    private fun ViewGroup.hideGroup() {
        isVisible = false
        removeAllViews()
    }

    private fun createModelView(context: Context, layoutParams: LinearLayout.LayoutParams) =
        CompatTextView(context).apply {
            textSize = 12f
            // Paddings in dp are 11 left, 8 top, 9 right and 8 bottom, each converted for the
            // given context.
            compoundDrawablePadding = DimensionConverter.dp(11, context)
            setPadding(
                DimensionConverter.dp(11, context), DimensionConverter.dp(8, context),
                DimensionConverter.dp(9, context), DimensionConverter.dp(8, context)
            )
            ViewHelper.applyTextAppearance(this, StyleIds.SuitableModel)
            this.layoutParams = layoutParams
        }

    /**
     * A new params object is made on each call, since each child view needs its own.
     */
    private fun createLayoutParams() =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

    private fun populateModels() {
        // Copied to locals so the null check below smart-casts them and the click handlers keep
        // the values from this build.
        val carModel = carModel
        val modelId = modelId
        if ((carModel?.list == null) || (modelId == null)) return

        carModel.list?.forEach { model ->
            val textModel = createModelView(context, createLayoutParams()).apply {
                this.contentDescription = "textModel"
                text = model.titleFormatted
                setBackgroundResource(DrawableResIds.bg_transparent_ripple)
                setColorEnd(getColor(ColorResources.gray_background))
                setDrawableEnd(DrawableResIds.ic_plus)

                setOnClickListener(object : LinkClickListener {
                    override fun onLinkClick(v: View?) {
                        val textModel = checkNotNull(v) as CompatTextView
                        textModel.isChecked = !textModel.isChecked
                        textModel.setColorEnd(textModel.getColor(ColorResources.gray_background))

                        // The end icon shows minus while the model is checked and its types are
                        // loading or shown; it shows plus after unchecking, which empties the
                        // types container.
                        if (textModel.isChecked) {
                            textModel.setDrawableEnd(DrawableResIds.ic_minus)
                            presenter.loadSuitableCarTypes(modelId, model)
                        } else {
                            textModel.setDrawableEnd(DrawableResIds.ic_plus)
                            binding.llExpandable.findViewById<LinearLayout>(model.id.toInt())?.removeAllViews()
                        }
                    }
                })
            }

            LinearLayout(context).apply {
                addView(textModel)
                orientation = LinearLayout.VERTICAL
                layoutParams = createLayoutParams()

                val types = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    isVisible = true
                    layoutParams = createLayoutParams()
                    // Long.toInt keeps only the low 32 bits of the model id, and every lookup of
                    // this container uses the same conversion.
                    id = model.id.toInt()
                }

                addView(types)
                binding.llExpandable.addView(this)
            }
        }
    }

    override fun bind(obj: Any?) {
        super.bind(obj)

        // A null obj throws; any object that is not a Pair leaves both fields null.
        val pair = requireNotNull(obj) as? Pair<*, *>
        modelId = pair?.first as? Long
        carModel = pair?.second as? CarModelUI

        val position = bindingAdapterPosition

        binding.textValue.apply {
            text = carModel?.title

            // Flips the flag at the position captured at bind, then expands or collapses to match.
            setOnClickAction {
                selectedItems.put(position, !selectedItems[position])
                toggleExpanded()
            }
        }

        // Starts from a cleared, collapsed row, so a recycled holder shows none of its previous
        // models.
        binding.llExpandable.removeAllViews()
        binding.ivArrow.rotateImage(0f)
        binding.llExpandable.isVisible = selectedItems[position]


        // After the clear above, a selected row has no children here, so toggleExpanded rebuilds
        // the models and turns the arrow.
        if (selectedItems[position]) {
            if (binding.llExpandable.childCount == 0) {
                toggleExpanded()
                return
            }

            binding.ivArrow.rotateImage(180f)
        }
    }

    override fun detach() {
        super.detach()

        modelId = null
        carModel = null
    }
}

/*
 * Draws one numbered step of the add-car flow. The step number is the row's adapter position plus
 * one. The step's StepState picks the badge background, title colour, trailing icon and enabled
 * state. Current and completed steps show a spinner in place of the chevron while loading.
 * Unavailable steps are greyed out and disabled. A tap reports the step's model to the item
 * listener.
 */
package app.carselect

import app.car.databinding.RowSelectedCarBinding
import app.car.resources.CarDrawables
import app.extensions.setOnClickAction
import app.resources6.ColorResources
import app.resources8.DrawableResIds
import app.ui.extensions.getColor
import app.ui.extensions.getDrawable
import de.lanvivex.cars.adapter.data.CarOptionUiModel
import de.lanvivex.cars.adapter.data.StepState
import java.util.Locale
import progress.createProgressDrawable
import ui.expandable.ItemViewHolder

class CarOptionViewHolder(itemView: RowSelectedCarBinding) : ItemViewHolder(itemView) {

    override fun bind(item: Any?) {
        // Throws if item is null or not a CarOptionUiModel.
        bindItem(item as CarOptionUiModel)
    }

    fun bindItem(item: CarOptionUiModel) {
        val binding = binding as RowSelectedCarBinding
        binding.carOption = item
        binding.executePendingBindings()
        // Example: the row at adapter position 2 shows "3". Formatting with the default locale
        // uses that locale's digits.
        val position = String.format(Locale.getDefault(), "%d", bindingAdapterPosition + 1)
        binding.carSubtitle.setText(position)

        // Every branch sets the badge, title colour, icon and enabled flag, so a recycled row
        // keeps none of these from the step it showed before.
        when (val state = item.state) {
            is StepState.CurrentStep -> {
                binding.carSubtitle.setBackgroundResource(CarDrawables.car_add_step_active)
                binding.carTitle.setTextColor(getColor(ColorResources.main_color_primary))
                // A spinner that starts at once replaces the active chevron while this step loads.
                val iconImageDrawable = if (state.isLoading) {
                    context.createProgressDrawable(autostart = true)
                } else {
                    getDrawable(DrawableResIds.chevron_right_active)
                }
                binding.carImage.setImageDrawable(iconImageDrawable)
                binding.root.isEnabled = true
            }

            is StepState.CompletedStep -> {
                binding.carSubtitle.setBackgroundResource(CarDrawables.car_add_step_active)
                binding.carTitle.setTextColor(getColor(ColorResources.black))

                // Same choice as for the current step, with the completed chevron as the idle
                // icon.
                val iconImageDrawable = if (state.isLoading) {
                    context.createProgressDrawable(autostart = true)
                } else {
                    getDrawable(DrawableResIds.chevron_right_completed)
                }
                binding.carImage.setImageDrawable(iconImageDrawable)
                binding.root.isEnabled = true
            }

            is StepState.UnavailableStep -> {
                // There is no loading case here: an unavailable step always shows the unavailable
                // chevron.
                binding.carSubtitle.setBackgroundResource(CarDrawables.car_add_step_inactive)
                binding.carImage.setImageDrawable(getDrawable(DrawableResIds.chevron_right_unavaible))
                binding.carTitle.setTextColor(getColor(ColorResources.grey_inactive))
                binding.root.isEnabled = false
            }
        }

        // Set after the state branches for every state, unavailable included, and captures this
        // bind's item.
        itemView.setOnClickAction { onStepClick(item) }
    }

    private fun onStepClick(item: CarOptionUiModel) {
        // Reads the position at click time, which may differ from the one at bind time or be
        // RecyclerView.NO_POSITION if the row was removed.
        notifyItem(bindingAdapterPosition, item)
    }
}

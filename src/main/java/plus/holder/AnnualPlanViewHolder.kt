/*
 * Shows one price plan as a selectable list row with its period, current price with currency,
 * title, and a check box that mirrors the holder's selected flag. The presenter comes from
 * recyclerPresenter and hears about the plan only while the row is selected.
 */
package plus.holder

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import app.ui.extensions2.recyclerPresenter
import app.plus.databinding.SubscriptionAnnualPlanBinding as AnnualPlanBinding
import de.lanvivex.domain.plus.data.PlusPlanUI
import de.lanvivex.domain.plus.data.PricesPlanUi
import de.lanvivex.plus.mvp.AnnualPlanViewHolderPresenter
import ui.expandable.SelectableViewHolder

class AnnualPlanViewHolder(binding: AnnualPlanBinding) : SelectableViewHolder<AnnualPlanBinding>(binding), ScreenView {

    val presenter by recyclerPresenter { AnnualPlanViewHolderPresenter() }

    var plan = PlusPlanUI.createEmpty()

    fun getBundle(): Bundle = Bundle()

    fun getViewContext(): Context = context

    override fun bind(data: Any?) {
        super.bind(data)
        val pricePlan = data as PricesPlanUi

        binding.periodText.text = pricePlan.period
        binding.priceText.text = pricePlan.price.current.priceFormatedWithCurrency
        binding.titleText.text = pricePlan.title
        binding.checkBox.isChecked = selected

        // This runs on every bind of a selected row, so rebinding that same row calls
        // onPlanSelected again.
        if (selected) {
            presenter.onPlanSelected(plan, pricePlan)
        }
    }
}

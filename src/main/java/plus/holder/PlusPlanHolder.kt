/*
 * Binds one subscription plan row and links it to a PlanPresenter for its actions. bind fills in
 * the name, background color, recommendation, a styled subscriber count, a styled price and the
 * feature list. It adds a check to the name when the row's id matches the plan given to setPlan.
 * attachPresenter attaches this holder as the view and runs onCreate then onResume, and
 * detachPresenter hands the presenter back and clears the field. Learn more taps go to the
 * presenter's selectPlan, and openBenefits navigates with both the stored plan and the chosen one.
 */
package plus.holder

import android.content.Context
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.core2.ApiErrorState
import app.extensions.setOnClickAction
import app.navigation3.AppRouter
import app.navigation3.findNavigator
import app.plus.databinding.SubscriptionRowBinding as PlusPlanBinding
import app.plus.res.DrawableRes
import app.plus.res.StringRes
import app.resources6.ColorResources
import app.resources6.FontResIds
import app.tags.PlanHolderView
import app.tags.PlanPresenter
import app.tags.PlusPlanPresenter
import spannable.SpannableBuilder
import app.ui.extensions.getColor
import app.ui.extensions.getFont
import app.ui.extensions.toColorInt
import de.lanvivex.domain.plus.data.PlusPlanUI
import de.lanvivex.domain.plus.data.RecommendBlockUi
import de.lanvivex.shared.data.Notice
import plus2.PlusPriceAdapter
import ui.expandable.LifecycleBindingViewHolder

class PlusPlanHolder(
    binding: PlusPlanBinding
) : LifecycleBindingViewHolder<PlusPlanBinding>(binding), PlanHolderView {

    override fun showPreloader(message: Int) {
        super<PlanHolderView>.showPreloader(message)
    }

    override fun hidePreloader(message: Int) {
        super<PlanHolderView>.hidePreloader(message)
    }

    override fun showMessage(message: String?) {
        super<PlanHolderView>.showMessage(message)
    }

    override fun showApiError(error: ApiErrorState?) {
        super<PlanHolderView>.showApiError(error)
    }

    override fun showEmpty(message: Int) {
        super<PlanHolderView>.showEmpty(message)
    }

    override fun showNotice(notice: Notice?) {
        super<PlanHolderView>.showNotice(notice)
    }

    override val context: Context
        get() = this.itemView.context

    override val bundle: Bundle
        get() = Bundle()

    /**
     * Resolved from the item view's context on first navigation, not when the holder is built.
     */
    private val router: AppRouter by lazy {
        context.findNavigator()
    }

    private var presenter: PlanPresenter? = null;

    private var plan: PlusPlanUI? = null;

    /**
     * There is one adapter per holder. bind attaches it to rvFeatures and replaces its items each
     * time, and detach takes it off again.
     */
    private val adapter: PlusPriceAdapter = PlusPriceAdapter(arrayListOf())

    fun createPresenter(): PlanPresenter = PlusPlanPresenter()

    /**
     * Returns null when no presenter is attached. Otherwise it runs onStart and onPause, clears
     * the field and returns the same instance, which can be passed to attachPresenter again.
     */
    fun detachPresenter(): PlanPresenter? {
        return presenter?.apply {
            onStart()
            onPause()
        }.also { presenter = null }
    }

    fun attachPresenter(presenter: PlanPresenter) {
        this.presenter = presenter
        presenter.attachView(this@PlusPlanHolder)

        presenter.onCreate()
        presenter.onResume()
    }

    /**
     * Only stored here. It affects the check on the next bind and is sent as current_plan by
     * openBenefits.
     */
    fun setPlan(plan: PlusPlanUI?) {
        this@PlusPlanHolder.plan = plan;
    }

    override fun bind(data: Any?) {
        super.bind(data)
        val ui = data as PlusPlanUI

        binding.rvFeatures.adapter = adapter
        binding.tvName.setText(ui.name)
        binding.viewBackground.setBackgroundColor(ui.color.toColorInt())

        bindRecommendation(ui.recommendBlock);

        // The count is formatted into the string resource, and the same count text is then given
        // the bold font and the greyish brown color.
        binding.tvSubscribers.text = SpannableBuilder()
            .append(context.getString(StringRes.subscribers_count, ui.subscribers))
            .appendSpan(
                getFont(FontResIds.roboto_bold),
                ui.subscribers.toString()
            )
            .appendSpan(
                ForegroundColorSpan(getColor(ColorResources.greyish_brown)),
                ui.subscribers.toString()
            )
            .build()

        binding.tvLearnMore.text = context.getString(StringRes.atd_plus_learn_more)
        binding.tvLearnMore.setOnClickAction { onLearnMoreClick(this, ui) }

        // The price reads as the current price plus a slash, then the fee text. For a price of
        // 4,99 € and a fee text of month it shows 4,99 €/month, with the first piece bold and the
        // second at an absolute size of 12 dip.
        val split = arrayOf(ui.fee.price.current.priceFormatedWithCurrency + '/', ui.fee.text)
        binding.tvPrice.text = SpannableBuilder()
            .append(split.joinToString(""))
            .appendSpan(getFont(FontResIds.roboto_bold), split.first())
            .appendSpan(AbsoluteSizeSpan(12, true), split.last())
            .build()

        // Copying to a local lets the null check smart-cast the mutable property. The end drawable
        // is cleared when there is no stored plan or the ids differ, so a holder bound again loses
        // an earlier check.
        val plan = plan
        when {
            plan != null ->
                if (plan.id == ui.id) {
                    binding.tvName.setDrawableEnd(DrawableRes.ic_checked_plan)
                } else {
                    binding.tvName.setDrawableEnd(null)
                }
            else -> binding.tvName.setDrawableEnd(null)
        }

        adapter.setItems(ui.features.toMutableList<Any>())
    }

    fun bindRecommendation(ui: RecommendBlockUi?) {
        if (ui != null) {
            binding.tvRecommendation.isVisible = true
            binding.tvRecommendation.text = ui.title
            binding.tvRecommendation.setTextColor(ui.color.toColorInt())
        } else {
            binding.tvRecommendation.isVisible = false
            binding.tvRecommendation.text = null
        }
    }

    override fun openBenefits(plan: PlusPlanUI) {
        router.navigate(
            screenAlias = "de.lanvivex.plus.ui.fragment.learn.PlusBenefitsMoreFragment",
            bundle = bundleOf(
                "current_plan" to this.plan,
                "plan" to plan
            )
        )
    }

    override fun detach() {
        binding.rvFeatures.adapter = null
        super.detach()
    }

    private fun onLearnMoreClick(holder: PlusPlanHolder, ui: PlusPlanUI) {
        holder.presenter?.selectPlan(ui);
    }
}

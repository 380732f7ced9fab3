package de.lanvivex.trophy.event.mytrophies

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import de.lanvivex.domain.trophy.data.TrophyUi
import de.lanvivex.trophy.R
import app.trophy.binding.TrophyItemBinding
import app.ui.extensions.getColor
import resources.DrawableLoader
import kotlin.properties.Delegates
import theme.R as ThemeR

class TrophyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {

    /**
     * First read in init, so inflation happens during construction.
     */
    private val binding: TrophyItemBinding by lazy { inflateBinding(context) }
    /**
     * Runs on every assignment, even of the same value. A null trophy is still bound, but the
     * previous status visuals are kept.
     */
    var trophy: TrophyUi? by Delegates.observable<TrophyUi?>(null) { _, _, trophy ->
        applyStatus(trophy?.status)
        binding.trophy = trophy
        binding.o()
    }

    init {
        addView(binding.root)
    }

    private fun inflateBinding(context: Context): TrophyItemBinding {
        // Inflated without a parent, so the root's XML layout params are dropped. addView gives it
        // FrameLayout's match-parent defaults.
        return TrophyItemBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Each state resets the views the other states change, because one view moves between
     * statuses.
     */
    private fun showBonusPending() {
        binding.progress.visibility = View.GONE
        binding.ivBadge.visibility = View.GONE
        binding.tvSecret.visibility = View.GONE
        binding.progress.background = null
        binding.vBackgroundWithoutProgress.visibility = View.VISIBLE
    }

    private fun showUnearned() {
        binding.ivBadge.visibility = View.GONE
        binding.progress.visibility = View.GONE
        binding.tvSecret.visibility = View.VISIBLE
        binding.progress.background = null
        binding.tvSecret.setTextColor(getColor(ThemeR.color.divider_light))
        binding.vBackgroundWithoutProgress.visibility = View.VISIBLE
    }

    /**
     * Progress visibility is not touched here and stays as the previous status left it.
     */
    private fun showInProgress() {
        binding.ivBadge.visibility = View.GONE
        binding.tvSecret.visibility = View.VISIBLE
        binding.progress.background = null
        binding.tvSecret.setTextColor(getColor(ThemeR.color.divider_light))
        binding.vBackgroundWithoutProgress.visibility = View.GONE
    }

    private fun showCompleted() {
        binding.ivBadge.visibility = View.VISIBLE
        binding.progress.visibility = View.VISIBLE
        binding.progress.visibility = View.VISIBLE
        binding.progress.background = DrawableLoader.load(context, R.drawable.bg_trophy)
        binding.tvSecret.setTextColor(getColor(ThemeR.color.main_color_primary))
        binding.vBackgroundWithoutProgress.visibility = View.GONE
    }

    /**
     * An expression-bodied when over the enum must cover every status, so a new status will not
     * compile without a branch.
     */
    private fun applyStatus(status: TrophyUi.Status?) = when (status) {
        TrophyUi.Status.IDLE, TrophyUi.Status.NONE -> showUnearned()
        TrophyUi.Status.ISSUING_BONUS, TrophyUi.Status.BONUS_RECEIVED -> showBonusPending()
        TrophyUi.Status.COMPLETED -> showCompleted()
        TrophyUi.Status.IN_PROGRESS -> showInProgress()
        null -> Unit
    }
}

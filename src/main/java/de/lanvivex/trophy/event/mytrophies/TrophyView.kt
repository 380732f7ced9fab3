/*
 * Renders one trophy in a FrameLayout using a data-bound layout inflated once at construction.
 * Assigning trophy first switches which of the badge, progress, secret and background views show
 * according to the trophy's status, then hands the trophy to the binding and flushes it at once.
 * Each status method sets the visibility of all four views and the progress background, so a
 * reused view never keeps parts of an earlier state.
 */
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
import androidx.appcompat.content.res.AppCompatResources
import kotlin.properties.Delegates
import theme.R as ThemeR

class TrophyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {

    /**
     * Lazy, but the init block reads it, so inflation happens during construction.
     */
    private val binding: TrophyItemBinding by lazy { inflateBinding(context) }
    /**
     * Runs after every assignment, including the same value; a null trophy skips applyStatus,
     * leaving the views in their last state, yet still passes null to the binding.
     * executePendingBindings applies the data now instead of on the next frame.
     */
    var trophy: TrophyUi? by Delegates.observable<TrophyUi?>(null) { _, _, trophy ->
        applyStatus(trophy?.status)
        binding.setTrophy(trophy)
        binding.executePendingBindings()
    }

    init {
        addView(binding.root)
    }

    private fun inflateBinding(context: Context): TrophyItemBinding {
        // Inflated without a parent, so the root has no layout params and addView gives it
        // FrameLayout's defaults, filling this view both ways.
        return TrophyItemBinding.inflate(LayoutInflater.from(context))
    }

    private fun showBonusPending() {
        binding.progressView.visibility = View.GONE
        binding.badgeView.visibility = View.GONE
        binding.secretView.visibility = View.GONE
        binding.progressView.background = null
        binding.backgroundView.visibility = View.VISIBLE
    }

    private fun showUnearned() {
        binding.badgeView.visibility = View.GONE
        binding.progressView.visibility = View.GONE
        binding.secretView.visibility = View.VISIBLE
        binding.progressView.background = null
        // Secret text keeps the muted divider color here; only showCompleted switches it to the
        // primary color.
        binding.secretView.setTextColor(getColor(ThemeR.color.divider_light))
        binding.backgroundView.visibility = View.VISIBLE
    }

    /**
     * Progress is shown here while the trophy is in progress.
     */
    private fun showInProgress() {
        binding.badgeView.visibility = View.GONE
        binding.progressView.visibility = View.VISIBLE
        binding.secretView.visibility = View.VISIBLE
        binding.progressView.background = null
        binding.secretView.setTextColor(getColor(ThemeR.color.divider_light))
        // Unlike the unearned state, the background view is hidden while progress is visible.
        binding.backgroundView.visibility = View.GONE
    }

    private fun showCompleted() {
        binding.badgeView.visibility = View.VISIBLE
        binding.progressView.visibility = View.VISIBLE
        binding.secretView.visibility = View.VISIBLE
        // Only the completed state gives progressView a background; every other state resets it to
        // null.
        binding.progressView.background = AppCompatResources.getDrawable(context, R.drawable.bg_trophy)
        binding.secretView.setTextColor(getColor(ThemeR.color.main_color_primary))
        binding.backgroundView.visibility = View.GONE
    }

    /**
     * An expression when, so every status must have a branch; for example BONUS_RECEIVED, like
     * ISSUING_BONUS, shows only the background view.
     */
    private fun applyStatus(status: TrophyUi.Status?) = when (status) {
        TrophyUi.Status.IDLE, TrophyUi.Status.NONE -> showUnearned()
        TrophyUi.Status.ISSUING_BONUS, TrophyUi.Status.BONUS_RECEIVED -> showBonusPending()
        TrophyUi.Status.COMPLETED -> showCompleted()
        TrophyUi.Status.IN_PROGRESS -> showInProgress()
        null -> Unit
    }
}

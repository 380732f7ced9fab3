/*
 * Renders one daily check-in row from a DailyModel: the coin animation and its text color, the
 * price or extra-bonus label, the connector lines and their tint, and the current-day arrow. bind
 * applies these in a fixed order, and each step first resets what a recycled holder may still
 * show. After a coin animation is played, BonusAnimationListener restores the stored price text
 * and notifies the holder's listener. detach removes that listener again.
 */
package app.valretec

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import dailystate.ButtonState
import dailystate.LineProgress
import dailystate.PostState
import app.checkin.res.StringRes
import app.daily.DailyModel
import dimension.DimensionConverter
import app.gamification.binding.CheckInRowBinding
import app.resources6.ColorResources
import app.ui.extensions.getColor
import app.ui.extensions.setMarginValues
import ui.expandable.LifecycleBindingViewHolder

class ValreTecViewHolder(
    binding: CheckInRowBinding
) : LifecycleBindingViewHolder<CheckInRowBinding>(binding) {

    /**
     * Colors are resolved once per holder and reused by applyCoinTint on every bind.
     */
    private val greyColor = getColor(ColorResources.grey_line)
    private val greenColor = getColor(ColorResources.green_coin)
    private val extraBonusText = context.getString(StringRes.extra_bonus)
    /**
     * Keeps the price even while the label shows the extra-bonus text, so the end-of-animation
     * listener can restore it.
     */
    private var currentText = ""
    private val animationListener = BonusAnimationListener(binding, this)

    override fun bind(item: Any?) {
        super.bind(item)
        // A null item fails requireNotNull, and any other type fails the cast, so only DailyModel
        // items may reach this holder.
        val model = requireNotNull(item) as DailyModel
        // The animation step runs before updateText so that its text color is in place when the
        // text is set.
        showBonusState(model.state)
        updateCoinSlots(model.postState, model.lineProgress, model.isRevertedRow)
        updateText(model.price, model.state)
        updateArrow(model.type, model.isCurrentDay)
    }

    override fun detach() {
        // Without this, an animation finishing after detach would still rewrite this row's text
        // and call its listener.
        binding.lvBonus.removeAnimatorListener(animationListener)
        super.detach()
    }

    /** Plays the rest of the coin animation from its current progress; the row resets when it ends. */
    fun playRemainingAnimation() {
        binding.lvBonus.addAnimatorListener(animationListener)
        // Progress is read inside post, so the range starts from the frame actually shown. For
        // example, after CHECK_IN_DAY stops at 0.35, this plays 0.35 to 1.
        itemView.post {
            val progress = binding.lvBonus.progress
            binding.lvBonus.setMinAndMaxProgress(progress, 1f)
            binding.lvBonus.playAnimation()
        }
    }

    /**
     * Only CHECK_IN_DAY starts playback, running the first 0.35 of coin_done. The other states set
     * a frame range and stay still: RECEIVED rests on the final frame, IDLE on the first, EXTRA_1
     * on 0.4.
     */
    private fun showBonusState(state: ButtonState) = when (state) {
        ButtonState.CHECK_IN_DAY -> {
            playAnimation(
                "coin_done.json", getColor(ColorResources.greyish_brown), 0f, 0.35f
            )
            itemView.post { binding.lvBonus.playAnimation() }
        }
        ButtonState.EXTRA_1 -> playAnimation(
            "coin_extra_bonus1.json",
            getColor(ColorResources.marigold),
            0.4f,
            1f
        )
        ButtonState.EXTRA_2 -> playAnimation(
            "coin_extra_bonus2.json",
            getColor(ColorResources.marigold),
            0f,
            1f
        )
        ButtonState.EXTRA_3 -> playAnimation(
            "coin_extra_bonus3.json",
            getColor(ColorResources.marigold),
            0f,
            1f
        )
        ButtonState.RECEIVED -> playAnimation(
            "coin_done.json", getColor(ColorResources.greyish_brown), 1f, 1f
        )
        ButtonState.IDLE -> playAnimation(
            "coin_done.json", getColor(ColorResources.pinkish_grey), 0f, 0f
        )
    }

    private fun updateText(text: String, state: ButtonState) {
        // Stored for every state, including the extra states whose label hides it.
        currentText = text
        binding.tvBonus.text = when (state) {
            ButtonState.CHECK_IN_DAY, ButtonState.IDLE, ButtonState.RECEIVED -> currentText
            ButtonState.EXTRA_1, ButtonState.EXTRA_2, ButtonState.EXTRA_3 -> extraBonusText
        }
    }

    private fun updateCoinSlots(
        postState: PostState,
        lineState: LineProgress,
        isRevertedRow: Boolean
    ) {
        // Recycled holders may still show slots from a previous row, so everything is hidden
        // before this row's slots are shown.
        hideCoinSlots()
        when (postState) {
            PostState.FIRST -> {
                binding.rightLine.isVisible = true
                applyCoinTint(lineState, dot = binding.rightLine)
            }
            PostState.MIDDLE -> {
                binding.rightLine.isVisible = true
                binding.leftLine.isVisible = true
                when (isRevertedRow) {
                    true -> applyCoinTint(lineState, binding.rightLine, binding.leftLine)
                    false -> applyCoinTint(lineState, binding.leftLine, binding.rightLine)
                }
            }
            PostState.LAST -> {
                binding.rightLine.isVisible = true
                applyCoinTint(lineState, dot = null, top = binding.rightLine)
            }
            PostState.LEFT_BOTTOM -> {
                binding.leftBottom.isVisible = true
                binding.rightLine.isVisible = true
                binding.leftLine.isVisible = true
                // Positional arguments after dot fill top and then bottom. Here rightLine is
                // tinted as top and leftLine as bottom.
                applyCoinTint(lineState, dot = binding.leftBottom, binding.rightLine, binding.leftLine)
            }
            PostState.LEFT_TOP -> {
                binding.leftTop.isVisible = true
                binding.rightLine.isVisible = true
                binding.leftLine.isVisible = true
                // dot is rightLine, top is leftTop, and line is leftLine. RIGHT_TOP below mirrors
                // this with the sides swapped.
                applyCoinTint(lineState, dot = binding.rightLine, binding.leftTop, line = binding.leftLine)
            }
            PostState.RIGHT_BOTTOM -> {
                binding.rightBottom.isVisible = true
                binding.rightLine.isVisible = true
                binding.leftLine.isVisible = true
                applyCoinTint(lineState, dot = binding.rightBottom, binding.leftLine, binding.rightLine)
            }
            PostState.RIGHT_TOP -> {
                binding.rightTop.isVisible = true
                binding.leftLine.isVisible = true
                binding.rightLine.isVisible = true
                applyCoinTint(lineState, dot = binding.leftLine, binding.rightTop, line = binding.rightLine)
            }
        }
    }

    /**
     * Unused slots stay null and are skipped. HALF_FILLED greens only bottom and line. For
     * example, LEFT_BOTTOM gives a grey leftBottom and rightLine and a green leftLine, while
     * MIDDLE passes no bottom or line and so stays fully grey.
     */
    private fun applyCoinTint(
        lineProgress: LineProgress,
        dot: ImageView? = null,
        top: ImageView? = null,
        bottom: ImageView? = null,
        line: ImageView? = null,
    ) = when (lineProgress) {
        LineProgress.IDLE -> {
            dot?.setColorFilter(greyColor)
            top?.setColorFilter(greyColor)
            bottom?.setColorFilter(greyColor)
            line?.setColorFilter(greyColor)
        }
        LineProgress.HALF_FILLED -> {
            dot?.setColorFilter(greyColor)
            top?.setColorFilter(greyColor)
            bottom?.setColorFilter(greenColor)
            line?.setColorFilter(greenColor)
        }
        LineProgress.FILLED -> {
            dot?.setColorFilter(greenColor)
            top?.setColorFilter(greenColor)
            bottom?.setColorFilter(greenColor)
            line?.setColorFilter(greenColor)
        }
    }

    private fun playAnimation(fileName: String, @ColorInt textColor: Int, from: Float, to: Float) {
        with(binding) {
            // The running animation is cancelled before the file changes so the old playback
            // cannot keep going. Setting progress to from shows the start frame, and equal from
            // and to hold a single frame.
            lvBonus.cancelAnimation()
            lvBonus.setAnimation(fileName)
            lvBonus.setMinAndMaxProgress(from, to)
            tvBonus.setTextColor(textColor)
            lvBonus.setProgress(from)
        }
    }

    private fun updateArrow(type: String, isCurrent: Boolean) {
        // isInvisible keeps the arrow's space for other days, so rows keep the same layout.
        binding.ivArrow.isInvisible = !isCurrent
        val bottomMargin = when {
            // The match on "extra" is case-sensitive. The 26 or 20 is converted to pixels below.
            type.contains("extra") -> 26
            else -> 20
        }
        binding.ivArrow.setMarginValues(
            0,
            0,
            0,
            bottom = DimensionConverter.toPx(bottomMargin, context)
        )
    }

    private fun hideCoinSlots() {
        with(binding) {
            leftTop.isVisible = false
            leftBottom.isVisible = false
            rightTop.isVisible = false
            rightBottom.isVisible = false
            rightLine.isVisible = false
            leftLine.isVisible = false
        }
    }

    class BonusAnimationListener(
        private val binding: CheckInRowBinding,
        private val holder: ValreTecViewHolder
    ) : AnimatorListenerAdapter() {
        /**
         * The listener removes itself first, so later playback on this view won't fire it again.
         * It restores the price and the greyish-brown color, then notifies the holder's listener
         * with -1 and an empty DailyModel.
         */
        override fun onAnimationEnd(animation: Animator) {
            binding.lvBonus.removeAnimatorListener(this)
            binding.tvBonus.text = holder.currentText
            binding.tvBonus.setTextColor(holder.getColor(ColorResources.greyish_brown))
            holder.listener?.onAction(-1, DailyModel())
        }
    }
}

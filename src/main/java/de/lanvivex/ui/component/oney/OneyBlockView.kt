/*
 * Text view that shows a logo and, in the INFO state, an info icon, hides itself when its text is
 * empty, and forwards clicks to onClickAction. The state comes only from the oneyState XML
 * attribute, and styling is reapplied whenever non-empty text is set.
 */
package de.lanvivex.ui.component.oney

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import de.lanvivex.ui.component.text.CompatTextView
import app.extensions.setOnClickAction
import app.resources8.AnimResIds as AnimatorResources
import app.ui.extensions.getColor
import app.ui.extensions.getColorStateList
import app.resources6.ColorResources
import app.resources8.DrawableResIds as DrawableResources
import app.resources8.ViewStyleables as StyleableResources
import android.text.TextUtils as TextHelper

class OneyBlockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
        CompatTextView(context, attrs) {

    companion object {}

    enum class State {
        NO_INFO, INFO
    }

    private var state: State = State.NO_INFO

    var onClickAction: () -> Unit = {}

    init {
        context.theme.obtainStyledAttributes(attrs, StyleableResources.OneyBlockView, 0, 0).run {
            // -1 (attribute absent) keeps NO_INFO; other values index State by ordinal, so 0 is
            // NO_INFO, 1 is INFO, and any larger value throws.
            val stateId = getInt(StyleableResources.OneyBlockView_oneyState, -1)
            state = when {
                stateId < 0 -> state
                else        -> State.values()[stateId]
            }

            recycle()
        }

        // Text set during superclass construction was left unstyled because state was still unset,
        // so styling is applied here with the final state.
        if (!TextHelper.isEmpty(text) && !isInEditMode) {
            applyState()
        }
    }

    private fun updateIcons(withInfo: Boolean) {
        setDrawableStart(DrawableResources.ic_oney_logo)
        setDrawableEnd(
            when {
                withInfo -> DrawableResources.ic_info_gray_ripple
                else     -> 0
            }
        )
    }

    private fun applyState() {
        setDrawablePadding(4)
        setTextSize(12f)
        gravity = Gravity.START or Gravity.CENTER_VERTICAL

        when (state) {
            State.NO_INFO -> {
                stateListAnimator =
                    AnimatorInflater.loadStateListAnimator(
                        context, AnimatorResources.anim_remove_underline
                    )
                setTextColor(getColor(ColorResources.pressed_gray))
                updateIcons(false)
            }
            State.INFO    -> {
                setTextColor(getColorStateList(ColorResources.dark_grey))
                updateIcons(true)
            }
        }

        // The listener is installed only if the view is enabled when styling runs; it calls
        // onClickAction through a lambda, so later reassignments still take effect.
        if (isEnabled) {
            setOnClickAction {
                onClickAction()
            }
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)

        if (text != null && !TextHelper.isEmpty(text)) {
            // This class's fields are assigned only after the superclass constructor returns, so a
            // setText made from that constructor sees state as null despite its non-null type.
            if (state != null && !isInEditMode) {
                applyState()
            }

            visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }
}

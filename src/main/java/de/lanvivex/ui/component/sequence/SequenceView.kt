/*
 * Builds a step indicator: a grey strip with a row of five numbered text views stacked over it,
 * both centered in this ConstraintLayout. Every constructor runs setupBackground and then
 * setupSteps, so the strip is added first and the taller step row is drawn above it. Each setup
 * method creates its view, adds it, then clones the current constraints, pins the view to all four
 * parent edges and applies them. The active field picks which number gets the highlighted style,
 * and only setupSteps reads it.
 */
package de.lanvivex.ui.component.sequence

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import unnamed.ContextResources
import unnamed.DisplayUnits
import unnamed.R
import unnamed.ViewExtensions

/**
 * Progress indicator showing a row of numbered steps.
 */
public class SequenceView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        setupBackground()
        setupSteps()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupBackground()
        setupSteps()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupBackground()
        setupSteps()
    }

    companion object {
        /**
         * Highest step number checked by the loop; steps 1 to MAX_STEPS + 1 are created.
         */
        const val MAX_STEPS: Int = 4
    }

    /* Background layer to set the grey background */
    lateinit var bgLayer: View

    /* Linear layer to hold the steps */
    lateinit var stepLayer: LinearLayout

    /**
     * Index that represents the position of the currently active step.
     */
    public var active: Int = 1

    fun setupBackground() {
        bgLayer = View(context)
        // A fixed height with both top and bottom pinned to the parent keeps the strip vertically
        // centered.
        ViewExtensions.setHeight(bgLayer, DisplayUnits.dpToPx(context, 25))
        bgLayer.id = View.generateViewId()
        bgLayer.setBackgroundColor(ContextResources.getColor(context, R.color.grey_inactive))
        addView(bgLayer)

        /* Snap all bounds */
        val constraintSet = ConstraintSet()
        // The clone runs after addView, so the new child's id is known and constraints already set
        // on earlier children are carried over.
        constraintSet.clone(this)
        constraintSet.connect(bgLayer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(bgLayer.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        constraintSet.connect(bgLayer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(bgLayer.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        constraintSet.applyTo(this)
    }

    fun setupSteps() {
        stepLayer = LinearLayout(context)
        stepLayer.id = View.generateViewId()
        stepLayer.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

        /* Create the step views from the predetermined amount */
        var index = 0
        // The index is incremented before each step and the loop runs while it is at most
        // MAX_STEPS. With 4, steps 1 through 5 are added, and the check fails after step 5.
        do {
            index++
            val stepView = TextView(context).apply {
                id = View.generateViewId()
                gravity = Gravity.CENTER
                ViewExtensions.setTextAppearanceCompat(this, R.style.RowCheckoutProgressNumber)
                // Equal weights of 1 split the row's width evenly, each of the five steps taking a
                // fifth.
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f)
                text = index.toString()
                if (index == active) { /* Apply active style if selected */
                    // This second appearance call overrides the base one, so only the step equal
                    // to active, which is 1 by default, gets the highlighted text and shadow.
                    ViewExtensions.setTextAppearanceCompat(this, R.style.RowCheckoutProgressActive)
                    background = ContextResources.getDrawable(context, R.drawable.bg_shadow)
                }

            }
            stepLayer.addView(stepView)
        } while (index <= MAX_STEPS)

        // At 34dp against the strip's 25dp, the centered row extends 4.5dp above and below the
        // grey band.
        ViewExtensions.setHeight(stepLayer, DisplayUnits.dpToPx(context, 34))
        addView(stepLayer)

        /* Snap all bounds */
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.v(stepLayer.id, 0)
        constraintSet.connect(stepLayer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(stepLayer.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        constraintSet.connect(stepLayer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(stepLayer.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        constraintSet.applyTo(this)
    }

}

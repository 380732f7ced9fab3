/*
 * An image-above-text choice button built on LinearLayout that acts as one option of a
 * CustomRadioButton group, with image and title loaded from a ChoiceAnswerUI through Glide. A
 * touch down checks it, which plays a 200 ms grow animation scaling image and text from 1 to 1.2,
 * and checked-change listeners are notified only when that animation ends. A touch up then calls
 * performClick, which forwards to the click listener stored here. Unchecking cancels any running
 * grow animation and animates both views back to scale 1. The checked flag and growAnimator are
 * the shared state, and the animation-end check keeps them consistent.
 */
package de.lanvivex.rateus.utils.customRadioBtn

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import de.lanvivex.domain.rateus.data.ChoiceAnswerUI
import app.ratedialog.CustomImageTextRadioBtnBinding
import de.lanvivex.rateus.utils.customRadioBtn.CustomRadioButton.OnCheckedChangeListener

@SuppressLint("ClickableViewAccessibility")
class ImageRadioButton : LinearLayout, CustomRadioButton {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        choice: ChoiceAnswerUI,
        initiallyChecked: Boolean = false,
    ) : super(context) {
        // This is assigned before init and bindChoice run; when true, every finished grow
        // animation reverts the button to its unchecked look.
        this.initiallyChecked = initiallyChecked
        init()
        bindChoice(choice)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Inflation is lazy and attaches the layout to this view on the first access of binding, which
     * happens in bindChoice or in the first animation or reset.
     */
    private val bindingLazy =
        lazy { CustomImageTextRadioBtnBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding by bindingLazy

    private var initiallyChecked: Boolean = false
    private var onClickListener: OnClickListener? = null
    private var touchListener: OnTouchListener? = null

    private var checked = false
    private var growAnimator: AnimatorSet? = null
    private var state: State = State.IDLE
    private val checkedChangeListeners = ArrayList<OnCheckedChangeListener>()

    fun init() {
        configureLayout()
        installTouchListener()
    }

    fun configureLayout() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f)
        orientation = VERTICAL
    }

    @SuppressLint("ClickableViewAccessibility")
    fun installTouchListener() {
        // This calls super directly because the overridden setOnTouchListener only stores the
        // listener, so the internal TouchListener stays installed.
        super.setOnTouchListener(TouchListener())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setOnTouchListener(onTouchListener: OnTouchListener) {
        this.touchListener = onTouchListener
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    fun getOnTouchListener() = touchListener

    override fun performClick(): Boolean {
        // The stored listener runs before the platform's performClick.
        onClickListener?.onClick(this)
        return super.performClick()
    }

    override fun isChecked() = checked

    override fun addOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        checkedChangeListeners.add(onCheckedChangeListener)
    }

    override fun removeOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        checkedChangeListeners.remove(onCheckedChangeListener)
    }

    override fun toggle() = setChecked(!checked)

    private fun notifyCheckedChanged() {
        if (checkedChangeListeners.isNotEmpty()) {
            for (i in 0 until checkedChangeListeners.size) {
                checkedChangeListeners[i].onCheckedChanged(this, checked)
            }
        }
    }

    /**
     * An unchanged value returns early, so repeated presses neither restart the animation nor
     * notify again. When checking, notification waits for the grow animation to end. When
     * unchecking, listeners hear first and the visual reset follows.
     */
    override fun setChecked(checked: Boolean) {
        if (this.checked == checked) return
        this.checked = checked

        if (checked) {
            setCheckedState {
                notifyCheckedChanged()
            }
        } else {
            notifyCheckedChanged()
            setUncheckedState()
        }
    }

    private fun setCheckedState(onClickListener: () -> Unit) {
        state = State.CHECKED

        val animator = ValueAnimator.ofFloat(1f, 1.2f)
        val animatorSet = AnimatorSet()
        animator.addUpdateListener { it ->
            val floatValue = it.animatedValue as Float
            setScale(binding.text, floatValue)
            setScale(binding.image, floatValue)
        }
        animatorSet.play(animator)
        animatorSet.duration = 200
        animatorSet.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // This skips an end event from an animation that was replaced or cancelled.
                    // Cancel also fires onAnimationEnd, and setUncheckedState clears growAnimator
                    // before cancelling, so a cancelled grow never notifies listeners.
                    if (animation !== growAnimator) return
                    growAnimator = null
                    onClickListener()
                    // This resets checked to false directly, so listeners are not told about this
                    // automatic uncheck.
                    if (initiallyChecked) setUncheckedState()
                }
            },
        )
        growAnimator = animatorSet
        animatorSet.start()
    }

    /**
     * This clears the flag without notifying listeners, and it can be called from outside the
     * class.
     */
    fun setUncheckedState() {
        checked = false
        state = State.UNCHECKED
        // growAnimator is nulled before cancel so that the end callback fired by cancel is
        // rejected by the identity check.
        val grow = growAnimator
        growAnimator = null
        grow?.cancel()

        binding.image.setDefaultSizeView()
        binding.text.setDefaultSizeView()
    }

    private fun View.setDefaultSizeView() {
        animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(200)
            .start()
    }

    inner class TouchListener : OnTouchListener {
        override fun onTouch(
            v: View,
            event: MotionEvent,
        ): Boolean {
            // Only down and up are handled; other actions such as cancel or move are consumed
            // without effect.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> onPress()
                MotionEvent.ACTION_UP -> {
                    onRelease()
                }
            }
            // Every event is consumed, so the parent's click handling never receives it and clicks
            // come only from onRelease.
            return true
        }

        private fun onPress() {
            setChecked(true)
        }

        private fun onRelease() {
            this@ImageRadioButton.performClick()
        }
    }

    fun bindChoice(ui: ChoiceAnswerUI) {
        binding.text.text = ui.titleText
        Glide
            .with(context)
            .load(ui.image)
            .into(binding.image)
    }

    fun setScale(
        view: View,
        scale: Float,
    ) {
        view.scaleX = scale
        view.scaleY = scale
    }

    private enum class State {
        IDLE,
        CHECKED,
        UNCHECKED,
    }

    companion object
}

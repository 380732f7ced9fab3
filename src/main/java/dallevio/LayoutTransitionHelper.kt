/*
 * Sets a view's minimum size from BoneProperties and, when animation is on, gives its parent a
 * LayoutTransition so the change can animate. Before changing anything, the apply methods save the
 * view's current minimum size in offset, and attachTransition snapshots the parent's transition
 * settings in transition, once. restoreSize and applyTransitionState later put both back, removing
 * the parent's transition when it had been newly built. They only have something to restore after
 * an apply call has run.
 */
package dallevio

import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup

import app.range.getOrElse
import app.range.runCatchingOrNull
import app.ui.drawing.Offset2

import bone.BoneProperties

import interpolator.FadeInterpolator

import measure.ViewMeasure

object LayoutTransitionHelper {

    /**
     * Fallback for when neither height nor scale is set: the extra height from ViewMeasure plus
     * paddingStart, truncated by toInt, is applied only if the minimum height is not yet positive.
     */
    fun applyMinHeight(view: View, boneProperties: BoneProperties, isAnimationEnable: Boolean) {
        val minHeight = ViewMeasure.extraHeight(view) + boneProperties.paddingStart

        if (view.minimumHeight <= 0) {
            view.minimumHeight = minHeight.toInt()
        }

        (view.parent as? ViewGroup)
            ?.takeIf { isAnimationEnable }
            ?.let { attachTransition(it, boneProperties) }
    }

    /**
     * The transition is attached before sizing so the parent can animate the change. Each size is
     * written only if it is not yet positive, with height feeding the minimum width and scale the
     * minimum height.
     */
    fun applyBoneProps(view: View, prop: BoneProperties, isAnimationEnable: Boolean) {
        // Записываем "последнее значение"
        prop.offset = view.run { Offset2(minimumWidth, minimumHeight) }

        // Проверяем валидность данных
        if (prop.height == null && prop.scale == null) {
            applyMinHeight(view, prop, isAnimationEnable)
            return
        }

        // анимацию включаем только для существующих состояний
        (view.parent as? ViewGroup)
            ?.takeIf { isAnimationEnable }
            ?.let { attachTransition(it, prop) }
        // Задаём размер
        if (view.minimumWidth <= 0) view.minimumWidth = prop.height?.toInt() ?: view.minimumWidth
        if (view.minimumHeight <= 0) view.minimumHeight =
            prop.scale?.toInt() ?: view.minimumHeight

    }

    /**
     * Сначала задаёт размер, затем подключает анимацию
     * */
    fun applyBonePropsOrdered(
        view: View,
        prop: BoneProperties,
        isAnimationEnable: Boolean,
    ) {
        view.run { Offset2(minimumWidth, minimumHeight) }
            .let { prop.offset = it }

        if (prop.height == null && prop.scale == null) {
            applyMinHeight(view, prop, isAnimationEnable)
        } else {
            // Unlike applyBoneProps, this overwrites positive minimums too; a null value keeps the
            // current one.
            view.minimumWidth = prop.height?.toInt() ?: view.minimumWidth
            view.minimumHeight = prop.scale?.toInt() ?: view.minimumHeight

            (view.parent as? ViewGroup)
                ?.takeIf { isAnimationEnable }
                ?.let { attachTransition(it, prop) }
        }
    }

    /**
     * The flag turns true only in the fallback lambda that builds a new transition, and it is
     * stored as nullTransition.
     */
    fun attachTransition(parent: ViewGroup, boneProperties: BoneProperties) {
        // Отмечаем, что анимация создана заново, а не взята у родителя
        var isTransitionCreated = false
        val transition = parent.run {
            getOrElse(runCatchingOrNull { layoutTransition }) {
                isTransitionCreated = true
                LayoutTransition()
            }
        }

        // The snapshot is kept from the first call only, so later calls cannot overwrite the
        // settings the parent started with.
        if (boneProperties.transition == null) {
            boneProperties.transition = buildTransitionState(isTransitionCreated, transition)
        }
        parent.layoutTransition = transition
    }

    fun restoreSize(
        view: View,
        currentState: BoneProperties,
        isAnimationEnable: Boolean,
        duration: Long?,
    ) {
        (view.parent as? ViewGroup)
            ?.takeIf { duration != null && isAnimationEnable }
            ?.let { parent -> applyAnimationSettings(parent, duration ?: return) }

        // The elvis return above only narrows the type, since takeIf already checked duration. A
        // null offset leaves the size alone; otherwise a saved 0×0, for example, resets a minimum
        // height of 120 back to 0.
        currentState.offset?.let {
            val currentWidth = it.width.toInt()
            if (view.minimumWidth != currentWidth) view.minimumWidth = currentWidth

            val currentHeight = it.height.toInt()
            if (view.minimumHeight != currentHeight) view.minimumHeight = currentHeight
        }
    }

    /**
     * Reuses or creates the parent's transition, animates only size changes with the given
     * duration and FadeInterpolator, and turns off disappear animations.
     */
    fun applyAnimationSettings(parent: ViewGroup, duration: Long) {
        val targetAnimations = parent.run { getOrElse(runCatchingOrNull { layoutTransition }) { LayoutTransition() } }
            .apply {
                enableTransitionType(LayoutTransition.CHANGING)
                disableTransitionType(LayoutTransition.DISAPPEARING)
                setDuration(LayoutTransition.CHANGING, duration)
                setInterpolator(LayoutTransition.CHANGING, FadeInterpolator())
            }
        parent.layoutTransition = targetAnimations
    }

    /**
     * Restores only the parent's transition, and only when animation is on and a duration is
     * given; the size is left to restoreSize.
     */
    fun applyTransitionAndSize(
        view: View,
        currentState: BoneProperties,
        isAnimationEnable: Boolean,
        duration: Long?,
    ) {
        (view.parent as? ViewGroup)
            ?.takeIf { duration != null && isAnimationEnable }
            ?.apply { applyTransitionState(this, currentState.transition) }
    }

    fun buildTransitionState(
        layoutTransitionHasSet: Boolean,
        transition: LayoutTransition,
    ): BoneProperties.LayoutTransitionData = BoneProperties.LayoutTransitionData(
        nullTransition = layoutTransitionHasSet,
        changingDuration = transition.getDuration(LayoutTransition.CHANGING),
        changingEnabled = transition.isTransitionTypeEnabled(LayoutTransition.CHANGING),
        disappearingEnabled = transition.isTransitionTypeEnabled(LayoutTransition.DISAPPEARING)
    )

    fun applyTransitionState(
        parent: ViewGroup,
        state: BoneProperties.LayoutTransitionData?,
    ) {
        val targetAnimations = parent
            .run { getOrElse(runCatchingOrNull { layoutTransition }) { LayoutTransition() } }
            .apply {
                state?.let {
                    setDuration(LayoutTransition.CHANGING, it.changingDuration)

                    if (it.changingEnabled) enableTransitionType(LayoutTransition.CHANGING)
                    else disableTransitionType(LayoutTransition.CHANGING)

                    if (it.disappearingEnabled) enableTransitionType(LayoutTransition.DISAPPEARING)
                    else disableTransitionType(LayoutTransition.DISAPPEARING)
                }
            }

        // A missing snapshot, or one taken when the transition was newly built, leaves the parent
        // without a transition.
        parent.layoutTransition =
            if (state == null || state.nullTransition) null else targetAnimations
    }
}

/*
 * Builds a bottom sheet modal from a Builder. The constructor can move the modal into a
 * CoordinatorLayout in the activity, clearing what that container held. It then applies
 * hideability, peek height, the first state, the drag-disabled views and the collapse callback, in
 * that order. Registered as a lifecycle observer, it empties that container on destroy; the other
 * lifecycle callbacks only call super.
 */
package app.modal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.resources8.IdResources
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.lanvivex.ui.component.modal.BottomModalBaseView
import de.lanvivex.gmbh.ui.view.behavior.LockableBottomSheetBehavior

class BottomModalHelper(builder: Builder) : DefaultLifecycleObserver {

    /**
     * A modal given to the builder is used as is; otherwise a default modal is built from the
     * activity.
     */
    private val modal: BottomModalBaseView = builder.modalView ?: createDefaultModal(builder)
    /**
     * Stays null when the attach block is skipped or no CoordinatorLayout with that id is found,
     * and then clearParentViews does nothing.
     */
    private var parentLayout: CoordinatorLayout? = null

    init {
        builder.behavior?.let { modal.mBehavior = it }

        // The attach block is skipped only when containerId is nonzero and equals lvParentModal,
        // so contentView is not applied in that case.
        if (builder.containerId == 0 || builder.containerId != IdResources.lvParentModal) {
            // For example, containerId 0 makes the lookup use containerModalInside.
            val containerId = if (builder.containerId == 0) {
                IdResources.containerModalInside
            } else {
                builder.containerId
            }

            parentLayout = builder.activity?.findViewById<CoordinatorLayout>(containerId)

            // Any earlier content of the container is removed first, so the modal becomes its only
            // child.
            parentLayout?.removeAllViews()
            // A view can have only one parent, and addView would throw if the modal were still
            // attached elsewhere.
            modal.parent?.let { (it as ViewGroup).removeView(modal) }

            builder.contentView?.let { modal.setContent(it) }

            modal.setParentView(parentLayout)
            parentLayout?.addView(modal)
        }

        modal.setHideable(builder.cancelable)
        modal.storePeekHeight(builder.topOffset)

        modal.setState(builder.state)

        // The array is spread into the method's vararg parameters.
        builder.groups?.let { modal.setDragDisabledViews(*it) }
        modal.onCollapsed = builder.onCollapsed
    }

    /**
     * Called only when the builder holds no modal; the anonymous subclass ignores sheet state
     * changes and slide offsets.
     */
    private fun createDefaultModal(builder: Builder): BottomModalBaseView {
        // Uses the activity, which must be set, so the modal gets its theme.
        return object : BottomModalBaseView(builder.activity!!) {
            override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {}
            override fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float) {}
        }
    }

    fun clearParentViews() {
        parentLayout?.removeAllViews()
    }

    /**
     * These overrides only delegate to the default no-op implementations.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Detaches the modal from its container when the observed owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        clearParentViews()
        super.onDestroy(owner)
    }

    class Builder {
        var containerId: Int = 0
            private set

        var activity: Activity? = null
            private set

        var topOffset: Int = 0
            private set

        var groups: Array<ViewGroup>? = null
            private set

        var modalView: BottomModalBaseView? = null
            private set

        var cancelable: Boolean = false
            private set

        var contentView: View? = null
            private set

        /**
         * Unless set, the modal starts collapsed.
         */
        var state: Int = BottomSheetBehavior.STATE_COLLAPSED
            private set

        var behavior: LockableBottomSheetBehavior<View>? = null
            private set

        var onCollapsed: () -> Unit = {}
            private set

        /**
         * Each setter returns the same Builder so that calls can be chained.
         */
        fun setContainerId(containerId: Int) = apply { this.containerId = containerId }

        fun setActivity(activity: Activity?) = apply { this.activity = activity }

        fun setTopOffset(topOffset: Int) = apply { this.topOffset = topOffset }

        fun setState(state: Int) = apply { this.state = state }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setModal(modal: BottomModalBaseView) = apply { this.modalView = modal }

        fun build(): BottomModalHelper = BottomModalHelper(this)

        /**
         * With a null owner the helper is still built, but nothing clears its container on
         * destroy.
         */
        fun buildAndAttach(lifecycleOwner: LifecycleOwner?): BottomModalHelper {
            val helper = BottomModalHelper(this)
            lifecycleOwner?.lifecycle?.addObserver(helper)
            return helper
        }
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

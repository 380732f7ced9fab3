/*
 * Builds a bottom sheet modal from Builder options and usually places it into a CoordinatorLayout
 * looked up in the activity. The modalView initializer runs before the init block, which then sets
 * the behavior, reparents the view, and applies dismissable, margin, state, drag-disabled groups
 * and the collapse callback. When made through attachTo, the instance observes the owner's
 * lifecycle and empties its container on destroy.
 */
package de.lanvivex.ui.component.modal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.lanvivex.gmbh.ui.view.behavior.LockableBottomSheetBehavior
import app.resources8.IdResources as ResourceIds

class ModalView private constructor(builder: Builder) : DefaultLifecycleObserver {

    /**
     * With no modal view supplied, an anonymous one with empty slide and state callbacks is
     * created; this needs the builder's activity, and a null activity throws NullPointerException
     * here.
     */
    private var modalView: BottomModalBaseView = builder.modalView ?: createDefaultModalView(builder)
    private var parentView: CoordinatorLayout? = null

    companion object {
        fun builder() = Builder()
    }

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onResume(owner: LifecycleOwner) = Unit

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit

    override fun onCreate(owner: LifecycleOwner) = Unit

    /**
     * Empties only the container found in init; when the parent was left unchanged, parentView
     * stays null and nothing is removed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        clearParentViews()
        super.onDestroy(owner)
    }

    private fun createDefaultModalView(builder: Builder) =
        object : BottomModalBaseView(builder.activity!!) {
            override fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float) = Unit

            override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) = Unit
        }

    init {
        builder.behavior?.let {
            modalView.mBehavior = it
        }

        // A parentId equal to lvParentModal keeps the view wherever it already is; 0 falls back to
        // containerModalInside, so setParentId(0) behaves like never calling it.
        if (builder.parentId != 0 && builder.parentId == ResourceIds.lvParentModal) {
            // ignore
        } else {
            val parentId =
                    if (builder.parentId == 0) ResourceIds.containerModalInside else builder.parentId
            parentView = builder.activity?.findViewById(parentId)
            // Clears whatever the container held, so each new ModalView replaces the previous one
            // instead of stacking on it.
            parentView?.removeAllViews()

            // A View can have only one parent, and addView below throws if the modal view is still
            // attached elsewhere, as a reused supplied view may be.
            if (modalView.parent != null) {
                (modalView.parent as ViewGroup).removeView(modalView)
            }

            if (builder.content != null) {
                modalView.setContent(builder.content!!)
            }

            modalView.setParentView(parentView)
            parentView?.addView(modalView)
        }

        modalView.applyDismissable(builder.dismissable)
        modalView.applyCollapsedMargin(builder.collapsedMargin)

        // Expanded goes through expand() rather than setState; every other state, the collapsed
        // default included, is passed straight through.
        if (builder.state == BottomSheetBehavior.STATE_EXPANDED) {
            modalView.expand()
        } else {
            modalView.setState(builder.state)
        }

        builder.groups?.let { modalView.setDragDisabledViews(*it) }

        modalView.onCollapsed = builder.onCollapsed
    }

    protected fun clearParentViews() {
        parentView?.removeAllViews()
    }

    class Builder {
        var state: Int = BottomSheetBehavior.STATE_COLLAPSED
            private set
        var collapsedMargin: Int = 0
            private set
        var groups: Array<out ViewGroup>? = null
            private set
        var onCollapsed: () -> Unit = {}
            private set

        /** 0 -- means no id, `ResourceIds.lvParentModal` -- means do not change parent */
        var parentId: Int = 0
            private set
        var content: View? = null
            private set
        var behavior: LockableBottomSheetBehavior<View>? = null
            private set
        var activity: Activity? = null
            private set
        var modalView: BottomModalBaseView? = null
            private set
        var dismissable: Boolean = false
            private set

        fun setActivity(activity: Activity?) = apply {
            this.activity = activity
        }

        fun setModalView(modalView: BottomModalBaseView?) = apply {
            this.modalView = modalView
        }

        fun setDismissable(dismissable: Boolean) = apply {
            this.dismissable = dismissable
        }

        fun setOnCollapsed(onCollapsed: () -> Unit) = apply {
            this.onCollapsed = onCollapsed
        }

        fun setState(@BottomSheetBehavior.State state: Int) = apply {
            this.state = state
        }

        fun setCollapsedMargin(collapsedMargin: Int) = apply {
            this.collapsedMargin = collapsedMargin
        }

        fun setParentId(parentId: Int) = apply {
            this.parentId = parentId
        }

        fun setGroups(vararg groups: ViewGroup) = apply {
            this.groups = groups
        }

        fun build() = ModalView(this)

        /**
         * Registers the built instance as a lifecycle observer so onDestroy clears the container;
         * with a null owner nothing is registered and the container is never cleared this way.
         */
        fun attachTo(owner: LifecycleOwner?): ModalView {
            val modalView = build()
            owner?.lifecycle?.addObserver(modalView)
            return modalView
        }
    }

}

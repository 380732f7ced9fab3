package de.lanvivex.rateus.utils.customRadioBtn

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class ImageRadioGroup : LinearLayout {

    /**
     * View.NO_ID means nothing is checked.
     */
    private var checkedId: Int = View.NO_ID
    var onCheckedChangeListener: OnCheckedChangeListener? = null
    private lateinit var mPassThroughListener: PassThroughHierarchyListener

    private var checkListener: CustomRadioButton.OnCheckedChangeListener? = null
    private var ignoreChangeEvents = false

    private val viewsById = HashMap<Int, View>()

    constructor(context: Context) : super(context) {
        setupListeners()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        parseAttributes(attrs)
        setupListeners()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        parseAttributes(attrs)
        setupListeners()
    }

    /**
     * When an already checked [CustomRadioButton] is added, the previously
     * checked button is unchecked and the new one becomes the checked one.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is CustomRadioButton && (child as? CustomRadioButton)?.isChecked == true) {
            if (child.id == View.NO_ID) {
                child.id = View.generateViewId()
            }
            // Muted so that unchecking the previous button does not re-enter CheckChangeListener;
            // events are re-enabled before notifying.
            ignoreChangeEvents = true
            if (checkedId != View.NO_ID) {
                setCheckedStateForView(checkedId, false)
            }
            ignoreChangeEvents = false
            // The hierarchy listener has not registered the child yet, so the listener may receive
            // a null view here.
            setCheckedId(child.id, true)
        }
        super.addView(child, index, params)
    }


    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return LinearLayout.LayoutParams(context, attrs)
    }


    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is LinearLayout.LayoutParams
    }

    fun parseAttributes(attrs: AttributeSet) {
        // no custom attributes are read
    }

    private fun setupListeners() {
        checkListener = CheckChangeListener(this::setCheckedStateForView, this::setCheckedId)

        mPassThroughListener = PassThroughHierarchyListener()
        super.setOnHierarchyChangeListener(mPassThroughListener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // checkedId is set by a child added checked during inflation; its state is re-applied
        // silently, then reported once.
        if (checkedId != View.NO_ID) {
            ignoreChangeEvents = true
            setCheckedStateForView(checkedId, true)
            ignoreChangeEvents = false
            setCheckedId(checkedId, true)
        }
    }

    /**
     * Stores the checked id and notifies the [onCheckedChangeListener].
     *
     * @param id the unique id of the radio button to select in this group
     */
    fun setCheckedId(id: Int, isChecked: Boolean) {
        checkedId = id

        onCheckedChangeListener?.onCheckedChanged(this, viewsById[id], isChecked, checkedId)
    }

    private fun setCheckedStateForView(viewId: Int, checked: Boolean) {
        // On a cache miss, findViewById also searches nested descendants; only a found view is
        // cached.
        var checkedView: View? = viewsById[viewId]
        if (checkedView == null) {
            checkedView = findViewById(viewId)
            if (checkedView != null) {
                viewsById[viewId] = checkedView
            }
        }
        (checkedView as? CustomRadioButton)?.isChecked = checked
    }

    override fun setOnHierarchyChangeListener(listener: ViewGroup.OnHierarchyChangeListener) {
        // the user listener is delegated to our pass-through listener
        mPassThroughListener.passThroughListener = listener
    }

    private inner class PassThroughHierarchyListener : ViewGroup.OnHierarchyChangeListener {

        var passThroughListener: ViewGroup.OnHierarchyChangeListener? = null

        override fun onChildViewAdded(parent: View, child: View) {
            // Only direct CustomRadioButton children are registered.
            if (parent === this@ImageRadioGroup && child is CustomRadioButton) {
                var id = child.id
                // generates an id if it's missing
                if (id == View.NO_ID) {
                    // An id is needed to key the button in viewsById and report it as checked.
                    id = View.generateViewId()
                    child.id = id
                }
                checkListener?.let { child.addOnCheckedChangeListener(it) }

                viewsById[id] = child
            }

            passThroughListener?.onChildViewAdded(parent, child)
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent === this@ImageRadioGroup && child is CustomRadioButton) {
                checkListener?.let { child.removeOnCheckedChangeListener(it) }
            }

            // Removed by id for any child type, not only radio buttons.
            viewsById.remove(child.id)

            passThroughListener?.onChildViewRemoved(parent, child)
        }

    }

    private inner class CheckChangeListener(
        private val stateAction: (Int, Boolean) -> Unit,
        private val checkedIdAction: (Int, Boolean) -> Unit
    ) : CustomRadioButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: View, isChecked: Boolean) {
            // Unchecking the previous button fires this listener again; without this guard that
            // call would overwrite checkedId.
            if (ignoreChangeEvents) {
                return
            }
            // An unchecked tile is no longer the checked one and is not reported; the others stay.
            if (!isChecked) {
                if (buttonView.id == checkedId) checkedId = View.NO_ID
                return
            }

            ignoreChangeEvents = true
            if (checkedId != View.NO_ID) {
                stateAction(checkedId, false)
            }
            ignoreChangeEvents = false

            // The checked sender becomes the checked id.
            checkedIdAction(buttonView.id, true)
        }

    }

    /**
     * Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.
     */
    interface OnCheckedChangeListener {
        /**
         * Called when the checked radio button has changed.
         *
         * @param group The group in which the checked radio button has changed
         * @param checkedId the checked radio button, or null if the group does not know it
         * @param isChecked the new checked state
         * @param allId The unique identifier of the newly checked radio button
         */
        fun onCheckedChanged(group: View, checkedId: View?, isChecked: Boolean, allId: Int)
    }


}

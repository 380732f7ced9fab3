/*
 * Provides a base bottom-sheet dialog fragment that inflates a data-binding layout chosen by the
 * subclass and keeps a handle on the sheet's BottomSheetBehavior. onCreateView registers a show
 * listener and then inflates the binding. When the dialog is shown, the listener takes the
 * behavior from the content view's parent and calls onBottomSheetShown. onStart looks the behavior
 * up again and sets its state. A cancel calls onDialogCancelled before the base cancel handling.
 */
package de.lanvivex.ui.component.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.extensions.showSystemBars
import app.viewdelegates.FragmentAutoClearedProperty

/**
 * Base for bottom-sheet dialogs whose content is a data-binding layout [layoutId]. The
 * sheet is put into the expanded state on every start.
 */
abstract class MainBottomSheetDialogFragment<V : ViewDataBinding> : BottomSheetDialogFragment() {

  /**
   * Assigned in onCreateView, so subclasses should read it only from that point on.
   */
  var binding: V by FragmentAutoClearedProperty<V>()

  /**
   * Null until the show listener or onStart assigns it; both take it from the parent of the
   * fragment's root view.
   */
  var behavior: BottomSheetBehavior<*>? = null

  open fun onDialogCancelled() {}

  override fun onStart() {
    super.onStart()
    updateBottomSheetBehavior()
  }

  override fun onCancel(dialog: DialogInterface) {
    // The subclass hook runs before super.onCancel, so it still sees the fragment in its
    // cancelling state.
    onDialogCancelled()
    super.onCancel(dialog)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The listener is registered before inflation but only fires when the dialog is shown. The
    // safe cast leaves behavior unchanged if the parent is not a ViewGroup.
    dialog?.setOnShowListener {
      (view?.parent as? ViewGroup)?.let { parentView ->
        behavior = BottomSheetBehavior.from(parentView)
      }

      onBottomSheetShown()
    }

    // attachToParent is false because the dialog fragment attaches the returned root itself.
    binding = DataBindingUtil.inflate<V>(inflater, layoutId, container, false)
    
    return binding.root
  }

  open fun onBottomSheetShown() {

  }

  @get:LayoutRes
  abstract val layoutId: Int

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    showSystemBars()
  }

  override fun setupDialog(dialog: Dialog, style: Int) {
    super.setupDialog(dialog, style)
    // A tap outside cancels the dialog, and that cancel reaches onCancel and so onDialogCancelled.
    dialog.setCanceledOnTouchOutside(true)
  }

  private fun updateBottomSheetBehavior() {
    // Runs from onStart, after onCreateView has produced the view whose parent is the sheet
    // container.
    behavior = BottomSheetBehavior.from(view?.parent as ViewGroup)

    // 3 is the expanded sheet state
    behavior?.state = 3
  }
}

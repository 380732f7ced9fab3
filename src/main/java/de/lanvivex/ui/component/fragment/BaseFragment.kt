/*
 * Subclasses name a layout resource, and onCreateView inflates it and returns its root; building
 * and applying toolbar data both go through the one ToolbarDelegateImp this fragment owns.
 */
package de.lanvivex.ui.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.ui.component.toolbar.ToolbarData
import de.lanvivex.ui.component.toolbar.ToolbarDelegateImp

/** Base for screens whose view is the data-binding layout [layoutId], held in [binding] while the view exists. */
abstract class BaseFragment<V : ViewDataBinding> : Fragment() {

    var binding: V by AutoClearedValue<V>()

    private val toolbarDelegate = ToolbarDelegateImp()

    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Open so a subclass can start from another builder.
     */
    open fun createToolbarBuilder(): ToolbarData.Builder = toolbarDelegate.toolbarDataBuilder()

    fun applyToolbar(toolbarData: ToolbarData) = toolbarDelegate.setToolbarData(toolbarData)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }
}

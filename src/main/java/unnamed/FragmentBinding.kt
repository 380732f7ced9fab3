/*
 * FragmentBinding is another name for ViewDataBinding, so any data binding fits where it is asked
 * for.
 */
package unnamed

import androidx.databinding.ViewDataBinding

typealias FragmentBinding = ViewDataBinding

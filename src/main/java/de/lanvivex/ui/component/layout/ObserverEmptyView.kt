/*
 * EmptyView whose refresh only runs the replaceable onUpdate callback, which does nothing until it
 * is assigned.
 */
package de.lanvivex.ui.component.layout

import android.content.Context
import android.util.AttributeSet
import unnamed.Refreshable

open class ObserverEmptyView : EmptyView, Refreshable {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr)

    var onUpdate: () -> Unit =
      NoOpAction

    override fun refresh() {
        onUpdate()
    }

    /**
     * Shared default, so refresh can run before onUpdate is assigned.
     */
    private object NoOpAction : () -> Unit {

      final override operator fun invoke() {
        }
    }
}

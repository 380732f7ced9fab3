/*
 * Adapts a lambda to AdapterView.OnItemSelectedListener. It reports each selection to AsmCollector
 * before forwarding it, and ignores the case where nothing is selected.
 */
package listener2

import android.view.View
import android.widget.AdapterView
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector

internal class ItemSelectedListener(
    val listener: (AdapterView<*>?, View?, Int, Long) -> Unit,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The collector runs first, so it sees the selection even if the lambda throws.
        AsmCollector.handleItemSelect(parent, view, "74549657-cacb-455f-a390-7586a1792733")
        listener.invoke(parent, view, position, id)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}

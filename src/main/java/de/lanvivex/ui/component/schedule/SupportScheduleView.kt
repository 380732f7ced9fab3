/*
 * Shows a table of schedule rows, each pairing a days label with a time text inflated from a row
 * layout. Both constructors keep a LayoutInflater and hide the table; only in the layout editor do
 * they fill it with two sample rows instead. setData replaces every row and sets visibility, and
 * createRow inflates each row through the stored inflater. For a non-empty list, setData therefore
 * has to run during construction or while the view is attached, because detaching clears the
 * inflater and attaching restores it.
 */
package de.lanvivex.ui.component.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TableLayout
import android.widget.TextView
import app.resources8.IdResources
import app.resources8.LayoutResources
import app.resources8.ViewAndStringIds

class SupportScheduleView : TableLayout {
    private var inflater: LayoutInflater? = null

    constructor(context: Context) : super(context) {
        inflater = LayoutInflater.from(context)

        // In the layout editor, sample rows make the preview show content, and setData sets the
        // table VISIBLE because the list is non-empty.
        if (isInEditMode) {
            setData(
                listOf(
                    context.getString(ViewAndStringIds.monday_friday) to "9:00 - 16:00",
                    context.getString(ViewAndStringIds.saturday_sunday) to context.getString(ViewAndStringIds.closed)
                )
            )
        }

        // At runtime the table stays hidden until setData supplies at least one row.
        if (!isInEditMode) visibility = GONE
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflater = LayoutInflater.from(context)

        if (isInEditMode) {
            setData(
                listOf(
                    context.getString(ViewAndStringIds.monday_friday) to "9:00 - 16:00",
                    context.getString(ViewAndStringIds.saturday_sunday) to context.getString(ViewAndStringIds.closed)
                )
            )
        }

        if (!isInEditMode) visibility = GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        inflater = LayoutInflater.from(context)
    }

    override fun onDetachedFromWindow() {
        // While detached the inflater is null, and createRow dereferences it with !!, so setData
        // with rows has to wait until the view is attached again.
        inflater = null
        super.onDetachedFromWindow()
    }

    fun setData(data: List<Pair<CharSequence, CharSequence>>) {
        // An empty list hides the table, but removeAllViews still runs so that earlier rows are
        // cleared.
        visibility = if (data.isEmpty()) GONE else VISIBLE
        removeAllViews()
        data.forEach { addView(createRow(it)) }
    }

    private fun createRow(item: Pair<CharSequence, CharSequence>): View {
        // The row is inflated without a parent; setData attaches it to this table through addView.
        val layout = inflater!!.inflate(LayoutResources.row_support_schedule, null, false)
        layout.findViewById<TextView>(IdResources.tvScheduleDays).text = item.first
        layout.findViewById<TextView>(IdResources.tvScheduleTime).text = item.second
        return layout
    }
}

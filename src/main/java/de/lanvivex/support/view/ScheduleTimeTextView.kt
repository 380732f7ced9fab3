/*
 * Renders a department's opening hours as two lines, weekday and weekend. Each line has a bold day
 * label followed by either a time range or the "closed" text, built with a SpannableTextBuilder.
 */
package de.lanvivex.support.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import de.lanvivex.domain.chat.data.DepartmentUI
import unnamed.R
import unnamed.SpannableTextBuilder
import app.ui.extensions.getFont
import unnamed.getString

class ScheduleTimeTextView : AppCompatTextView {

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0)
        : super(context, attributeSet, defStyle)

    /**
     * For weekdaysStart "09:00" and weekdaysEnd "18:00", the first line reads "<monday_friday
     * label>: 09:00 - 18:00". An empty weekendStart gives "<saturday_sunday label>: <closed
     * text>".
     */
    fun setScheduleTime(department: DepartmentUI) {

        val builder = SpannableTextBuilder()
        val boldFont = R.font.roboto_bold

        builder.setFont(getFont(this, boldFont))
        builder.append(String.format(
            "%s: ",
            this.getString(R.string.monday_friday))
        )

        // The style is reset so that the hours after the bold label use the view's default font.
        builder.clearStyle()
        builder.append(
            if (department.weekdaysStart.isEmpty()) {
                this.getString(R.string.closed)
            } else {
                "${department.weekdaysStart} - ${department.weekdaysEnd}"
            }
        )

        builder.append("\n")

        builder.setFont(getFont(this, boldFont))
        builder.append(String.format(
            "%s: ",
            this.getString(R.string.saturday_sunday))
        )

        builder.clearStyle()

        builder.append(
            if (department.weekendStart.isEmpty()) {
                this.getString(R.string.closed)
            } else {
                "${department.weekendStart} - ${department.weekendEnd}"
            }
        )

        // Replacing the text resets the view, so calling this again does not append to the old
        // content.
        this.text = builder.build()
    }
}

/*
 * A click span that lets the parent flip the read-more state and then calls the given
 * ReadMoreListener.
 */
package readmore

import android.view.View

internal class ReadMoreClickSpan(private val listener: ReadMoreListener) : ReadMoreSpan(), ReadMoreListener {

    override fun onReadMore() {
        listener.onReadMore()
    }

    override fun onClick(widget: View) {
        super.onClick(widget)

        onReadMore()
    }

}

/*
 * Passes the clicked view and a fixed identifier string to AsmCollector.handleClick, then runs the
 * star's callback.
 */
package de.lanvivex.support.view

import android.view.View
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector

internal class StarClickListener(
    private val onStarClick: () -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        AsmCollector.handleClick(v, "74549657-cacb-455f-a390-7586a1792733")
        onStarClick()
    }
}

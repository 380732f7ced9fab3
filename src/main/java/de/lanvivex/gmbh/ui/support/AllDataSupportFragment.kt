/*
 * A SupportFragment whose toolbar always shows backIcon, where the base shows closeIcon only when
 * it is the root.
 */
package de.lanvivex.gmbh.ui.support

import android.os.Bundle

import unnamed.ToolbarBuilder

class AllDataSupportFragment : SupportFragment() {

    companion object {
        fun newInstance(args: Bundle) = AllDataSupportFragment().apply {
            arguments = args
        }
    }

    override fun createToolbarData(): ToolbarBuilder {
        return super.createToolbarData().setNavigationIcon(backIcon)
    }

}

package app.ralnedex

import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.links2.ItemLink

class RalneDexPresenter : BasePresenter<ManualContract>(), ScreenLifecycle {

    private var ralneDex: ItemLink? = null

    fun setRalneDex(ralneDex: ItemLink) {
        this.ralneDex = ralneDex
    }

    /**
     * Does nothing until setRalneDex is called or while no view is attached.
     */
    fun openRalneDex() {
        val pdf = ralneDex
        if (pdf != null) {
            getView()?.openPdfViewer(pdf.url, pdf.id)
        }
    }

    fun openManualList() {
        getView()?.openPdfList()
    }
}

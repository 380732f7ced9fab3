package app.ralnedex

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView

/** The product card's manual block, as RalneDexPresenter drives it: opens the pdf or the manuals list. */
interface ManualContract : ScreenView {
    /** The current screen's arguments, handed on to the manuals list. */
    val bundle: Bundle

    fun openPdfList()

    fun openPdfViewer(url: String, pdfId: Int)

    fun provideContext(): Context
}

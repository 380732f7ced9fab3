/*
 * Turns page callbacks into navigation destinations and publishes them on one shared flow that
 * callers read through getDestinations. onPageAdded sends an InfoPage destination carrying the
 * page title and id. onPageRemoved sends a Pdf destination carrying the page content as pdfUrl.
 */
package about.navigation

import androidx.core.os.bundleOf
import de.lanvivex.domain.about.data.PageUI
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AboutPageNavigator: PageListener {

    /**
     * There is no replay, so a destination emitted while nobody collects is lost. The single extra
     * buffer slot lets tryEmit succeed without suspending, but only while a collector keeps up.
     */
    private val destinationEvents: MutableSharedFlow<Destination> = MutableSharedFlow(extraBufferCapacity = 1)

    override fun getDestinations(): SharedFlow<Destination> = destinationEvents.asSharedFlow()

    override fun onPageAdded(page: PageUI) {
        destinationEvents.tryEmit(
            Destination.InfoPage(
                destinationAlias = "de.lanvivex.aboutpage.fragment.info.InfoPageFragment",
                params = bundleOf(
                    "title" to page.title,
                    "page" to page.id,
                )
            )
        )
    }

    override fun onPageRemoved(page: PageUI) {
        destinationEvents.tryEmit(
            Destination.Pdf(
                destinationAlias = "de.lanvivex.pdf.fragment.viewer.PdfViewerFragment",
                params = bundleOf(
                    "pdfUrl" to page.content,
                )
            )
        )
    }
}

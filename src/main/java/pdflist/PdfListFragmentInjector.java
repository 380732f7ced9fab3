/*
 * A static interface method writes the AnalyticsController into a PdfListFragment's analytics
 * field; implementers inherit nothing from it.
 */
package pdflist;

import analytics5.AnalyticsController;
import de.lanvivex.pdf.fragment.list.PdfListFragment;

public interface PdfListFragmentInjector {

    static void injectAnalyticsController(PdfListFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
}

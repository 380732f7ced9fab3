/*
 * Writes an AppRouter into a PdfViewerFragment's navController and an AnalyticsController into its
 * analytics field, one static method per field, each a single assignment.
 */
package pdfviewer;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import de.lanvivex.pdf.fragment.viewer.PdfViewerFragment;

public final class PdfViewerFragmentInjector {

    public static void injectAppRouter(PdfViewerFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalyticsController(PdfViewerFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
}

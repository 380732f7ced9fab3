package app.pdf.viewer;

import de.lanvivex.pdf.fragment.viewer.PdfViewerFragment;

/**
 * Generated injector of PdfViewerFragment: the fragment component implements it.
 */
public interface ViewerFragmentInjector {
    void injectFragment(PdfViewerFragment fragment);
}

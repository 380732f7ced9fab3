/*
 * Declares one callback that receives a PdfListFragment to bind.
 */
package app.pdf4;

import de.lanvivex.pdf.fragment.list.PdfListFragment;

public interface PdfListFragmentListener {
    void bindFragment(PdfListFragment fragment);
}

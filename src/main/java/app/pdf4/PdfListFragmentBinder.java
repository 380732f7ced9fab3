/*
 * Dagger members-injection helper: its static setter writes an Analytics instance straight into
 * the fragment's analytics field.
 */
package app.pdf4;

import analytics5.Analytics;

import dagger.MembersInjector;

import de.lanvivex.pdf.fragment.list.PdfListFragment;

public abstract class PdfListFragmentBinder implements MembersInjector {

    public static void setHandler(PdfListFragment fragment, Analytics analytics) {
        fragment.analytics = analytics;
    }
}

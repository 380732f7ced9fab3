/*
 * Sends analytics events through the inherited getAnalytics() tracker: openPdfList reports a
 * VideoBannerClick event and openPdfViewer a VideoBannerView event.
 */
package banners;

import app.banner.tracking.VideoBannerClick;
import app.banner.tracking.VideoBannerView;

import app.core2.BasePresenter;

public final class PdfNavigator extends BasePresenter {

    public final void openPdfList() {
        getAnalytics().track(new VideoBannerClick());
    }

    public final void openPdfViewer() {
        getAnalytics().track(new VideoBannerView());
    }
}

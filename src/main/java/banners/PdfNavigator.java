package banners;

import app.banner.tracking.VideoBannerClick;
import app.banner.tracking.VideoBannerView;

import app.core2.BasePresenter;

/**
 * Each open call sends a new destination object through the inherited router.
 */
public final class PdfNavigator extends BasePresenter {

    public final void openPdfList() {
        getRouter().navigateTo(new VideoBannerClick());
    }

    public final void openPdfViewer() {
        getRouter().navigateTo(new VideoBannerView());
    }
}

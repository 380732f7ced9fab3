package app.rateus;

import app.core2.ScreenView;

/**
 * View interface for {@code RateFragment}.
 */
public interface RateFragmentView extends ScreenView {

    /**
     * RatePresenter calls this after the rating events have been sent.
     */
    void onRatingSubmitted();

    /**
     * RatePresenter calls this after the "not now" event has been sent.
     */
    void onRatingDismissed();
}

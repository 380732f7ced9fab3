/*
 * Turns clicks on the rate screen into analytics events sent through getAnalytics() from
 * BasePresenter. Submit and not-now also notify the attached view. The view is looked up on each
 * call and may be null; in that case only the events are sent.
 */
package app.rateus;

import app.analytics.events.AppRateFieldClickEvent;
import app.analytics.events.LeaveFeedbackButtonName;
import app.analytics.events.LeaveFeedbackClickEvent;
import app.analytics.events.LeaveFeedbackFieldClickEvent;
import app.analytics.events.LeaveFeedbackTextName;
import app.analytics.events.RateAppButtonName;
import app.analytics.events.RateAppTextName;
import app.analytics.events.RateTheAppClickEvent;
import app.core2.BasePresenter;
import app.core2.ScreenLifecycle;
import app.review.tracking.ProfileReviewEvent;
import lib.mapper.TrackingEventBase;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RatePresenter extends BasePresenter implements ScreenLifecycle {

    public void submitRating() {
        // Both events go out in one sendEvents call: the rate-app button click and a profile
        // review event with target PROFILE_RATE.
        List<TrackingEventBase> events = CollectionsKt.listOf(new TrackingEventBase[]{
                new RateAppButtonName(RateTheAppClickEvent.INSTANCE),
                new ProfileReviewEvent(ProfileReviewEvent.Target.PROFILE_RATE)
        });

        // Events are sent before the view is notified, so they are recorded even when no view is
        // attached.
        getAnalytics().sendEvents(events);
        RateFragmentView view = (RateFragmentView) getView();
        if (view != null) {
            view.onRatingSubmitted();
        }
    }

    /**
     * Only logs the rate-later click; the view is not notified.
     */
    public void onRateLaterClicked() {
        getAnalytics().sendEvent(new RateAppTextName(AppRateFieldClickEvent.INSTANCE));
    }

    public void onNotNowClicked() {
        getAnalytics().sendEvent(new LeaveFeedbackButtonName(LeaveFeedbackClickEvent.INSTANCE));
        RateFragmentView view = (RateFragmentView) getView();
        if (view != null) {
            view.onRatingDismissed();
        }
    }

    public void onFeedbackClicked() {
        getAnalytics().sendEvent(new LeaveFeedbackTextName(LeaveFeedbackFieldClickEvent.INSTANCE));
    }

    public void onProfileViewClicked() {
        getAnalytics().sendEvent(new ProfileReviewEvent(ProfileReviewEvent.Target.PROFILE_VIEW));
    }
}

package contentcards;

import analytics5.AnalyticsController;
import app.crm.ContentCardsAnalytics;
import app.crm.CrmAnalyticsTracker;

public final class ContentCardsPresenterModule {

    public static ContentCardsAnalytics provide(AnalyticsController analyticsController) {
        return new CrmAnalyticsTracker(analyticsController);
    }
}

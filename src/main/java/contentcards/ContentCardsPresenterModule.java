package contentcards;

import analytics5.AnalyticsController;
import app.crm.ContentCardsAnalytics;

public final class ContentCardsPresenterModule {

    public static ContentCardsAnalytics provide(AnalyticsController analyticsController) {
        return new ContentCardsAnalytics(analyticsController);
    }
}

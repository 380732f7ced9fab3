package contentcards;

import analytics.braze.BrazeDispatchGate;
import analytics.braze.BrazeStatusProvider;
import analytics5.AnalyticsController;

public final class ContentCardsAnalyticsModule {

    public static BrazeStatusProvider provide(AnalyticsController analyticsController) {
        return new BrazeDispatchGate(analyticsController);
    }
}

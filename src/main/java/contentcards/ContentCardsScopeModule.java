package contentcards;

import app.contentcards2.ContentCardsService;
import app.contentcards3.ContentCardsManager;
import notifications.NotificationCenterMediator;

public final class ContentCardsScopeModule {

    public static ContentCardsService provide(ContentCardsManager contentCardsManager, NotificationCenterMediator repository, Object coreBridge) {
        return new ContentCardsService(contentCardsManager, repository, coreBridge);
    }
}

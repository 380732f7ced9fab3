package contentcards;

import analytics.braze.BrazeStatusProvider;
import android.content.Context;
import app.contentcards3.ContentCardsManager;
import dispatchers.DispatcherProvider;

public final class ContentCardsFactory {

    public static ContentCardsManager provide(Context contextHolder, DispatcherProvider dispatcher, BrazeStatusProvider brazeStatusProvider) {
        return new ContentCardsManager(contextHolder, dispatcher, brazeStatusProvider);
    }
}

/*
 * Chat feature entry that takes all its dependencies as one ChatComponent.
 */
package app.chat4;

import app.chat.feature.ChatFeatureApi;

public interface ChatInjector extends ChatFeatureApi {
    void inject(final ChatComponent dependencies);
}

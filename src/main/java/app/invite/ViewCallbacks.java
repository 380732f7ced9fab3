package app.invite;

import app.core2.ScreenView;

/**
 * Screen view that also receives index, title, visibility and state updates.
 */
public interface ViewCallbacks extends ScreenView {

    void onIndexChanged(int newIndex);

    void onTitleChanged(String newTitle);

    void onVisibilityChanged(int visibilityFlags);

    void onStateChanged(int flags);
}

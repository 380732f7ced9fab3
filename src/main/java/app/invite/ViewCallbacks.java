/*
 * Screen view callbacks for index, title, visibility and state changes, plus accessors for a
 * Context and a Bundle.
 */
package app.invite;

import android.content.Context;
import android.os.Bundle;
import app.core2.ScreenView;

public interface ViewCallbacks extends ScreenView {

    void onIndexChanged(int newIndex);

    void onTitleChanged(String newTitle);

    void onVisibilityChanged(int visibilityFlags);

    void onStateChanged(int flags);

    Context getContext5();

    Bundle getBundle();
}

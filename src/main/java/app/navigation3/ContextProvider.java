/*
 * Declares one method that hands back an Android Context.
 */
package app.navigation3;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}

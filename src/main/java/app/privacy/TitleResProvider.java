/*
 * Supplies one string resource id to use as a title.
 */
package app.privacy;

import androidx.annotation.StringRes;

public interface TitleResProvider {

    @StringRes
    int getTitleRes();
}

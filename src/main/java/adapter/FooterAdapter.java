/*
 * Focus-aware adapter contract whose footer impression tracker is null unless an implementer
 * overrides it.
 */
package adapter;

import app.impression.ImpressionTracker;

public interface FooterAdapter extends FocusAware {
    default ImpressionTracker getFooter() {
        return null;
    }
}

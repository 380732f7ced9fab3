/*
 * Defines a catalog entry that is read through getters; only the title and the state can also be
 * changed through setters.
 */
package app.config3;

import app.support.LogLevel;

public interface CatalogItem {

    String getTitle();

    void setTitle(String title);

    String getSubtitle();

    int getCount();

    String getUrl();

    String getPath();

    SkinType getSkin();

    LogLevel getState();

    void setState(LogLevel logLevel);
}

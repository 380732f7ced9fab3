/*
 * Contract with a single method that supplies a title string.
 */
package de.lanvivex.core.db.models;

@Deprecated
public interface Choosable {
    String getVisibleTitle();
}

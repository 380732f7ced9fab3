/*
 * Holds a list of items, registers more by id, and is a StateListener.
 */
package app.bridge;

import java.util.ArrayList;

import app.core2.StateListener;

public interface SessionStore extends StateListener {
    ArrayList getItems();
    void register(String itemId);
}

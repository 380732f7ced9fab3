/*
 * Lookup that returns the Parent stored at a given index.
 */
package adapter;

import de.lanvivex.shared.data.Parent;

public interface ParentProvider {
    Parent getParentAt(int i);
}

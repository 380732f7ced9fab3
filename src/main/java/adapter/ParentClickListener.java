/*
 * Callback that receives a Parent together with an int position.
 */
package adapter;

import de.lanvivex.shared.data.Parent;

public interface ParentClickListener {
    void onParentAction(Parent parent, int position);
}

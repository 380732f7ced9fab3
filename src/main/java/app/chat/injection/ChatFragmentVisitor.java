/*
 * Visitor contract that receives a ChatFragment instance for processing.
 */
package app.chat.injection;

import de.lanvivex.support.fragment.chat.ChatFragment;

public interface ChatFragmentVisitor {

    void visit(ChatFragment instance);
}

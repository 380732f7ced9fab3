package rating;

import de.lanvivex.support.fragment.end.ChatEndFragment;

/**
 * Generated injector of ChatEndFragment: the fragment component implements it.
 */
public interface ChatEndFragmentInjector {
    void inject(ChatEndFragment fragment);
}

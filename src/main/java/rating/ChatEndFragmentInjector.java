package rating;

import de.lanvivex.support.fragment.end.ChatEndFragment;

public interface ChatEndFragmentInjector {

    void inject(ChatEndFragment fragment);
}

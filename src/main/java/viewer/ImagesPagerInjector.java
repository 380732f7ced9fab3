package viewer;

import de.lanvivex.imageviewer.SimpleImagesPagerFragment;

/**
 * Generated injector of SimpleImagesPagerFragment: the fragment component implements it.
 */
public interface ImagesPagerInjector {
    void injectImagesPager(SimpleImagesPagerFragment fragment);
}

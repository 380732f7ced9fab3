package app.deeplink11;

import de.lanvivex.imageviewer.downloadable.DownloadableImagesPagerFragment;

/**
 * Generated injector of DownloadableImagesPagerFragment: the fragment component implements it.
 */
public interface DownloadableImagesPagerInjector {
    void inject(DownloadableImagesPagerFragment fragment);
}

/*
 * Single shared ConfigProvider whose getConfig returns the static DefaultViewHolderFactory
 * instance held in defaultConfig.
 */
package app.config6;

import app.country.picker.ConfigProvider;
import app.country.picker.ViewHolderFactory;

public final class DefaultConfigProvider implements ConfigProvider {
    public static final DefaultConfigProvider instance = new DefaultConfigProvider();
    public static final ViewHolderFactory defaultConfig = DefaultViewHolderFactory.instance;

    @Override
    public ViewHolderFactory getConfig() {
        return defaultConfig;
    }
}

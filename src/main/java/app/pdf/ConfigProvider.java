/*
 * Supplies a new SvgFetcher.Factory on every call, built each time from the same fixed arguments.
 */
package app.pdf;

import app.image.SvgFetcher;

import app.lifecycle.util.ConfigSource;

public final class ConfigProvider implements ConfigSource {
    @Override
    public SvgFetcher.Factory getConfig() {
        return new SvgFetcher.Factory(false, false, false, 7, null);
    }
}

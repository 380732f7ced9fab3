/*
 * A keyer whose key is simply the data's own string form; options are ignored, and a non-ParsedUri
 * argument fails the cast.
 */
package app.cachekey;

import app.image3.ParsedUri;
import app.options.Scope;

public final class StringKeyer implements Keyer {
    @Override
    public String key(Object data, Scope options) {
        return stringKey((ParsedUri) data, options);
    }

    public String stringKey(ParsedUri data, Scope options) {
        return data.toString();
    }
}

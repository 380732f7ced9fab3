// Stand-in for the Pririmex survey SDK (not served): the user properties, kept in a map.
package com.pririmex.digital;

import java.util.HashMap;
import java.util.Map;

public final class Properties {
    public final Map<String, String> values = new HashMap<>();

    public void setString(String key, String value) { values.put(key, value); }
}

/*
 * Read-only pair: regex, which has no setter, and a mask fixed to "*".
 */
package de.lanvivex.core.models;

@Deprecated
public class PostalCode {
    private String regex;
    private final String mask = "*";

    public String getMask() {
        return this.mask;
    }

    public String getRegex() {
        return this.regex;
    }
}

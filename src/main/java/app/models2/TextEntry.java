/*
 * Mutable text record keyed by a string that holds a title, subtitle and hint. Only the title and
 * subtitle have getters, so the key and hint are read through their public fields.
 */
package app.models2;

public class TextEntry {

    public String key;

    public String hint;
    public String subtitle;

    public String title;

    public TextEntry(String key, String title, String subtitle, String hint) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;

        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

}

/*
 * Contract for an object that supplies six strings, one of them an id, through plain getters.
 */
package app.device;

public interface LabelProvider    {
    String getTitle();
    String getSubtitle();
    String getDescription();
    String getHint();
    String getLabel();
    String getId();
}

/*
 * Contract for items that pair an integer code with a display label.
 */
package app.pair;

public interface CodeLabel {
    int getCode();
    String getLabel();
}

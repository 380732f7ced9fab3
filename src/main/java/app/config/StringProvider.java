/*
 * Supplies eight display strings, from title and hint to primary and secondary text.
 */
package app.config;

public interface StringProvider {
    String getTitle();
    
    String getDescription();
    
    String getHint();
    
    String getLabel();
    
    String getFooter();
    
    String getAction();
    
    String getPrimaryText();
    
    String getSecondaryText();
}

/*
 * Lets an implementer hand out a ToolbarData.Builder describing its toolbar.
 */
package de.lanvivex.ui.component.toolbar;

public interface ToolbarProvider {
    ToolbarData.Builder getToolbar();
}

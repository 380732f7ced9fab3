/*
 * Sets and gets an integer mode, and exposes a Flow of Integer values.
 */
package app.ui.state;

import kotlinx.coroutines.flow.Flow;

public interface ModeController {
    void setMode(int mode);
    
    int getMode();
    
    Flow<Integer> getDataSource();
}

package app.ui.state;

import app.flow3.f_2;

public interface ModeController {
    /**
     * The mode is a plain int, and this interface sets no allowed range.
     */
    void setMode(int mode);
    
    int getMode();
    
    f_2 getDataSource();
}

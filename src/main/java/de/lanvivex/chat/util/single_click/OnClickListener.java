/*
 * Gates clicks: onClick calls oneClick only while the one ClickEnabled instance, shared by every
 * implementer, returns true.
 */
package de.lanvivex.chat.util.single_click;

import android.view.View;

public interface OnClickListener extends View.OnClickListener {
    ClickEnabled enabled = new ClickEnabled();

    @Override
    default void onClick(View v){
        if (enabled.get()) oneClick(v);
    }

    void oneClick(View v);

}

package de.lanvivex.rateus.utils.customRadioBtn;

import android.view.View;
import android.widget.Checkable;

/**
 * A Checkable that takes check-change listeners through add and remove calls, not a single setter.
 */
public interface CustomRadioButton extends Checkable {
    interface OnCheckedChangeListener {
        /**
         * <p>Called when the checked state of a compound button has changed.</p>
         *
         * @param view      The compound button view whose state has changed.
         * @param isChecked The new checked state of view.
         */
        void onCheckedChanged(View view, boolean isChecked);
    }

    void addOnCheckedChangeListener(OnCheckedChangeListener listener);

    void removeOnCheckedChangeListener(OnCheckedChangeListener listener);
}

/*
 * An abstract binding that only holds a frame layout and a label text view, each set once by the
 * constructor that a subclass calls.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLabelBinding extends ViewDataBinding {
    // views
    public final android.widget.FrameLayout frameLayout;
    public final de.lanvivex.ui.component.text.CompatTextView label;

    public FrameLabelBinding(Object _bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout frameLayout
        , de.lanvivex.ui.component.text.CompatTextView label
        ) {
        super(_bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.label = label;
    }
}

/*
 * Abstract data-binding base that holds a button and two text views as public final fields,
 * assigned once when a subclass constructor calls super.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {


    public final Button button;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public BaseBinding(Object bindingComponent, View root, int localFieldCount
            , Button button
            , AppCompatTextView firstText
            , AppCompatTextView secondText
    ) {
        // Hands the component, root and local field count to ViewDataBinding before the three
        // views are stored.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}

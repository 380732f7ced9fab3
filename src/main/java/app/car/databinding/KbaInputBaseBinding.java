/*
 * Holds the six views of this input as final public fields: two RippleEditText fields, each with
 * its TextInputLayout, an image button and the LinearLayout container. A subclass supplies them in
 * this parameter order. The constructor passes the component, root and local field count to
 * ViewDataBinding and stores the rest.
 */
package app.car.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.edittext.RippleEditText;

public abstract class KbaInputBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final RippleEditText partOne;
    @NonNull
    public final RippleEditText partTwo;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextInputLayout partOneLayout;
    @NonNull
    public final TextInputLayout partTwoLayout;

    /**
     * The two RippleEditText and two TextInputLayout parameters share types, so swapping them at a
     * call site compiles but mixes up part one and part two.
     */
    public KbaInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton closeButton
        , RippleEditText partOne
        , RippleEditText partTwo
        , LinearLayout container
        , TextInputLayout partOneLayout
        , TextInputLayout partTwoLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.partOne = partOne;
        this.partTwo = partTwo;
        this.container = container;
        this.partOneLayout = partOneLayout;
        this.partTwoLayout = partTwoLayout;
    }
}

/*
 * Holds the views of the reg number input as final public fields. They are a ConstraintLayout, a
 * separator, the RegNumberTextInputEditText and its RegNumberTextInputLayout, an icon, three
 * texts, and left and right containers. CarAddByKeyBinding reaches them through its regNumber
 * field. The constructor passes the component, root and local field count to ViewDataBinding, then
 * stores each argument. Nothing is bound here.
 */
package app.car.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.cars.view.RegNumberTextInputEditText;
import de.lanvivex.cars.view.RegNumberTextInputLayout;

public abstract class RegNumberBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View separator;
    @NonNull
    public final RegNumberTextInputEditText regNumberInput;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView helperText;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final RegNumberTextInputLayout inputLayout;

    /**
     * The ten views are taken by position. Three AppCompatTextView and two LinearLayout parameters
     * share a type, so swapping them compiles but assigns the wrong fields.
     */
    public RegNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , View separator
        , RegNumberTextInputEditText regNumberInput
        , AppCompatImageView icon
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView helperText
        , LinearLayout leftContainer
        , LinearLayout rightContainer
        , RegNumberTextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.separator = separator;
        this.regNumberInput = regNumberInput;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.helperText = helperText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.inputLayout = inputLayout;
    }
}

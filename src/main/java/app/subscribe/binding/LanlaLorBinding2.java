/*
 * Abstract data-binding holder for a layout with two check boxes, a root ConstraintLayout and
 * three text views, plus two bindable variables: a view model and a no-argument callback.
 * Subclasses resolve the views, pass them in through the constructor, and implement the two
 * setters to record the variable and schedule a rebind.
 */
package app.subscribe.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LanlaLorBinding2 extends ViewDataBinding {

    public final CheckBox mCheckPrimary;
    public final CheckBox mCheckSecondary;
    public final ConstraintLayout mRoot;
    public final AppCompatTextView mTitle;
    public final AppCompatTextView mFirstTextBlock;
    public final AppCompatTextView mSubtitle;
    /**
     * Read by subclass executeBindings on every pass and written by setLanlaLorViewModel; it can
     * be null, and then no flows are observed.
     */
    public de.lanvivex.subscribe.ui.lanlalor.LanlaLorViewModel mLanlaLorViewModel;
    public kotlin.jvm.functions.Function0<kotlin.Unit> mCallback;

    /**
     * localFieldCount is the number of observable slots the subclass tracks; the views are stored
     * as given, with no null check.
     */
    public LanlaLorBinding2(Object bindingComponent, View root,
                               int localFieldCount,
                               CheckBox checkPrimary,
                               CheckBox checkSecondary,
                               ConstraintLayout root2,
                               AppCompatTextView title,
                               AppCompatTextView firstTextBlock,
                               AppCompatTextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        mCheckPrimary = checkPrimary;
        mCheckSecondary = checkSecondary;
        mRoot = root2;
        mTitle = title;
        mFirstTextBlock = firstTextBlock;
        mSubtitle = subtitle;
    }

    /**
     * Implementations store the callback so it is used on the next binding pass.
     */
    public abstract void setCallback(kotlin.jvm.functions.Function0<kotlin.Unit> callback);


    public abstract void setLanlaLorViewModel(de.lanvivex.subscribe.ui.lanlalor.LanlaLorViewModel viewModel);

}

/*
 * Abstract binding for the check-in header row. It keeps its two text views and builds the
 * concrete binding by inflating row_check_in_header through ViewDataBinding.inflateInternal.
 */
package app.gamification.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.checkin.res.LayoutRes;

public abstract class CheckInHeaderBinding extends ViewDataBinding
{

    public final AppCompatTextView aboutText;

    public final AppCompatTextView titleText;

    /**
     * The subclass finds the views in the inflated layout and passes them in. localFieldCount is
     * handed straight to ViewDataBinding.
     */
    public CheckInHeaderBinding(Object bindingComponent, View root_, int localFieldCount
 , AppCompatTextView aboutText,AppCompatTextView titleText
 ) {
        super(bindingComponent, root_, localFieldCount);
        this.aboutText = aboutText;
        this.titleText = titleText;
    }

    @NonNull
    public static CheckInHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static CheckInHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CheckInHeaderBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.row_check_in_header, root, attachToRoot, bindingComponent
        );
    }

}

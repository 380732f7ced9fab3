/*
 * Holds the two views of a poll's free-text answer and inflates the item_edit_text layout into a
 * binding of this type. inflate passes a null component to inflateWithComponent, which hands the
 * layout id to ViewDataBinding.inflateInternal and casts the result. The layout must therefore map
 * to a MultiSelectItemBinding subclass, or the cast fails.
 */
package app.ratedialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import rateus.R;

/**
 * This is the base binding for item_edit_text, the free-text answer of a poll.
 */
public abstract class MultiSelectItemBinding extends ViewDataBinding {
    public final TextInputEditText etAdditionalAnswer;
    public final TextInputLayout textInputLayout;

    public MultiSelectItemBinding(Object obj, View view, int i, TextInputEditText etAdditionalAnswer, TextInputLayout textInputLayout) {
        super(obj, view, i);
        this.etAdditionalAnswer = etAdditionalAnswer;
        this.textInputLayout = textInputLayout;
    }

    public static MultiSelectItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The default component is looked up, but inflation goes on without one.
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(layoutInflater, viewGroup, z, (Object) null);
    }

    public static MultiSelectItemBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is passed through as the attach-to-parent flag, and obj is the binding component,
        // which is null when the call comes from inflate.
        return (MultiSelectItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_edit_text, viewGroup, z, obj);
    }
}

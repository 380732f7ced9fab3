package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;

/**
 * Abstract binding for the bonus info child row: one text view as the root. The subclass
 * implements setText, and the text field holds the value it binds.
 */
public abstract class TextBindingBase extends ViewDataBinding {

  public final AppCompatTextView textView;

  public String text;

  public TextBindingBase(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
    super(obj, view, i);
    this.textView = appCompatTextView;
  }

  /**
   * Inflates row_bonus_info_child with no binding component.
   */
  public static TextBindingBase inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean z) {
    return (TextBindingBase) ViewDataBinding
        .inflateInternal(layoutInflater, LayoutResources2.row_bonus_info_child, viewGroup, z, null);
  }

  public abstract void setText(String str);
}

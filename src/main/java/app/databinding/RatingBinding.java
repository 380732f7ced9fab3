/*
 * Declares a view holder for a rating block with a LinearLayout root, a rate text, an expandable
 * comment text and a title; it defines no variables and no static inflate or bind methods.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.text.readMore.ReadMoreTextView;

public abstract class RatingBinding extends ViewDataBinding {

  public final LinearLayout root;

  public final AppCompatTextView rate;

  public final ReadMoreTextView comment;

  public final AppCompatTextView title;

  public RatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, AppCompatTextView rate, ReadMoreTextView comment,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rate = rate;
    this.comment = comment;
    this.title = title;
  }
}

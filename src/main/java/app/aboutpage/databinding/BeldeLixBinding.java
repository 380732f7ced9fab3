/*
 * Holds typed references to eleven views of one screen: a toolbar, a linear container, a headline,
 * a subheadline, a body text, three captions and three bullet rows. A subclass looks the views up
 * in the inflated tree and hands them to the constructor, which stores each in a final field.
 * Callers then reach a view through its field instead of searching the tree, and the class itself
 * observes no data.
 */
package app.aboutpage.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.text.BulletTextView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public abstract class BeldeLixBinding extends ViewDataBinding {

  @NonNull public final AppCompatTextView headline;
  @NonNull public final AppCompatTextView body;
  @NonNull public final AppCompatTextView subheadline;
  @NonNull public final BulletTextView bulletOne;
  @NonNull public final BulletTextView bulletTwo;
  @NonNull public final BulletTextView bulletThree;
  @NonNull public final AppCompatTextView captionOne;
  @NonNull public final AppCompatTextView captionTwo;
  @NonNull public final LinearLayout listContainer;
  @NonNull public final AppCompatTextView captionThree;
  @NonNull public final Toolbar toolbar;

  /**
   * Arguments after _localFieldCount are stored in the order given, so a subclass must pass each
   * view in the slot of the matching type; the fields are final and are set only here.
   */
  public BeldeLixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headline, AppCompatTextView body, AppCompatTextView subheadline,
      BulletTextView bulletOne, BulletTextView bulletTwo, BulletTextView bulletThree,
      AppCompatTextView captionOne, AppCompatTextView captionTwo, LinearLayout listContainer,
      AppCompatTextView captionThree, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headline = headline;
    this.body = body;
    this.subheadline = subheadline;
    this.bulletOne = bulletOne;
    this.bulletTwo = bulletTwo;
    this.bulletThree = bulletThree;
    this.captionOne = captionOne;
    this.captionTwo = captionTwo;
    this.listContainer = listContainer;
    this.captionThree = captionThree;
    this.toolbar = toolbar;
  }
}

package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the bonus info header row: a title and a subtitle text view. The subclass
 * implements the setters, and mTitle and mSubtitle hold the values it binds.
 */
public abstract class DialogTitleBinding extends ViewDataBinding {

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public String mTitle;

  public String mSubtitle;

  public DialogTitleBinding(Object obj, View view, int i, AppCompatTextView subtitleView,
      AppCompatTextView titleView) {
    super(obj, view, i);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);
}

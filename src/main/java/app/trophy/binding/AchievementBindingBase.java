/*
 * Shared base for achievement row bindings: the icon and text views are set once in the
 * constructor, while the achievement field stays mutable and is set through the abstract
 * setAchievement that each concrete subclass must implement.
 */
package app.trophy.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.domain.trophy.data.AchievementUi;

public abstract class AchievementBindingBase extends ViewDataBinding {

    public AchievementUi achievement;
    public final ImageView iconView;
    public final AppCompatTextView textView;

    public AchievementBindingBase(Object obj, View view, int i, ImageView imageView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.iconView = imageView;
        this.textView = appCompatTextView;
    }

    public abstract void setAchievement(AchievementUi achievementUi);

}

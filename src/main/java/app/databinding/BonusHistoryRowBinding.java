/*
 * Abstract binding for one bonus history row. It exposes the row's guideline, title, date and
 * value text views and its divider, keeps the bound BonusItemUI in mItem, and leaves setBonusItem
 * to a subclass. The inflate methods create the row from LayoutResources2.row_bonus_history and
 * return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;
import de.lanvivex.domain.bonus.data.BonusItemUI;

public abstract class BonusHistoryRowBinding extends ViewDataBinding {

    public BonusItemUI mItem;

    public final Guideline guideline;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvValue;
    public final View viewDivider;

    /**
     * Parameters come as title then date, unlike the field order. Callers must pass views in this
     * parameter order, because the assignments go by name.
     */
    public BonusHistoryRowBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Guideline guideline,
            AppCompatTextView tvTitle,
            AppCompatTextView tvDate,
            AppCompatTextView tvValue,
            View viewDivider
    ) {
        super(bindingComponent, root, localFieldCount);

        this.guideline = guideline;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
        this.tvValue = tvValue;
        this.viewDivider = viewDivider;
    }

    public static BonusHistoryRowBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BonusHistoryRowBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object bindingComponent
    ) {
        // When attachToParent is false, parent only supplies layout parameters and the caller adds
        // the row itself.
        return (BonusHistoryRowBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_bonus_history, parent, attachToParent, bindingComponent);
    }

    public abstract void setBonusItem(BonusItemUI item);

}

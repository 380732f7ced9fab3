package app.gamification.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the wide-screen row_daily_week (layout-sw600dp): the same views and no expressions, as
 * DailyWeekBindingImpl binds them.
 */
public class RowDailyWeekSw600dpBinding extends DailyWeekBindingImpl {

    public RowDailyWeekSw600dpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

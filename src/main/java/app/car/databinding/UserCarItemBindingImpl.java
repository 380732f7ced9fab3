/*
 * Binds a user's car row to a UserCarUiModel. setCar stores the model and marks bit 1,
 * invalidateAll marks bit 2, and executeBindings copies the title and description into the two
 * text views whenever either bit is set. The logo and arrow images are only located here, never
 * written.
 */
package app.car.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.lanvivex.cars.adapter.data.UserCarUiModel;

import app.car.resources.BindingRes;
import app.car.resources.CarViewIds;
import app.resources8.IdResources;

public class UserCarItemBindingImpl extends RowCarKbaBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(CarViewIds.ivCarLogo, 3);
        sViewsWithIds.put(IdResources.ivArrow, 4);
    }

    public long mDirtyFlags = -1L;

    public UserCarItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the car variable id is accepted. A value of another type fails the cast, and any
        // other id returns false.
        if (BindingRes.car == variableId) {
            setCar((UserCarUiModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCar(UserCarUiModel car) {
        userCar = car;

        synchronized (this) {
            // OR keeps a pending bit 2. For example, setCar right after construction leaves 3, and
            // 3 & 3 is nonzero, so the next pass still writes.
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BindingRes.car);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        UserCarUiModel car = userCar;
        String title = null;
        String description = null;

        // A null car leaves both strings null, so the views are cleared rather than left showing
        // the previous car.
        if ((dirtyFlags & 3L) != 0 && car != null) {
            title = car.getTitle();
            description = car.getDescription();
        }

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(tvTitle, title);
            TextViewBindingAdapter.setText(tvDesc, description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full rebind, separate from bit 1 for a new car; the mask 3 in
            // executeBindings covers both.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    public UserCarItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 3 and 4 come from the id table (logo and arrow); slots 0 to 2 are filled by
        // mapBindings without an entry here.
        super(component, root, 0,
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);

        itemLayout.setTag(null);
        tvTitle.setTag(null);
        tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

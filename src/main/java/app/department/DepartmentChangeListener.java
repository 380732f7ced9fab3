/*
 * Single-method callback that receives a DepartmentChangeDialogFragment through
 * onDepartmentChanged.
 */
package app.department;

import de.lanvivex.support.dialogs.departmentchange.DepartmentChangeDialogFragment;

public interface DepartmentChangeListener {
    void onDepartmentChanged(DepartmentChangeDialogFragment dialog);
}

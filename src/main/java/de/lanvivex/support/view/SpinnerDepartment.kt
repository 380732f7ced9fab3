/*
 * A spinner whose adapter holds a replaceable list of Branch entries. The selection can be set by
 * index, and negative indexes are ignored.
 */
package de.lanvivex.support.view

import department.adapter.DepartmentSpinnerAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import app.chat3.EnvironmentConfig
import app.model.location.Branch

class SpinnerDepartment : AppCompatSpinner {
    /**
     * In edit mode the adapter is seeded with the first configured environment but never attached.
     * At runtime it starts empty and is attached, and setData fills it later.
     */
    private val countryAdapter = DepartmentSpinnerAdapter(
        if (isInEditMode) arrayListOf(EnvironmentConfig.INSTANCE.allEnvironments.first()) else ArrayList()
    )

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        if (!isInEditMode) {
            setAdapter(countryAdapter)
        }
    }

    fun setData(countries: ArrayList<Branch>) {
        countryAdapter.replaceDepartments(countries)
    }

    fun setIndex(index: Int) {
        if (index > -1) {
            // Passing false selects the item without animation.
            setSelection(index, false)
        }
    }

    override fun getAdapter() = countryAdapter
}

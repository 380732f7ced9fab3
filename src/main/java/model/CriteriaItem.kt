package model

import androidx.annotation.StringRes

/** One tyre search criterion on the criteria info screen: its title and description strings. */
data class CriteriaItem(@StringRes val title: Int, @StringRes val description: Int)

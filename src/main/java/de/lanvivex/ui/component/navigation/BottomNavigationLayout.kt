/*
 * A bottom navigation bar that can select an item by index and can show a count badge by placing a
 * menu item's action view into that item's view inside the menu view.
 */
package de.lanvivex.ui.component.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources8.IdResources
import viewextensions.applyText
import com.google.android.material.bottomnavigation.BottomNavigationView

open class BottomNavigationLayout @JvmOverloads constructor(context: Context,attr: AttributeSet? = null) : BottomNavigationView(context,attr) {
    /**
     * Returns the index of the first checked item, or 0 when none is checked, in which case
     * setCurrentItem(0) changes nothing.
     */
    private fun getSelectedItem(): Int {
        val menu: Menu = this.menu
        for (x in 0 until menu.size()) {
            if (menu.getItem(x).isChecked) {
                return x
            }
        }
        return 0
    }


    /**
     * A count of zero or below clears the badge; a count of 5 shows "5".
     */
    fun setBadgeCount(count : Int,menuItemId:Int){
       if (count > 0){
           setBadgeText(count.toString(),menuItemId)
       }else {
           setBadgeText(null,menuItemId)
       }

   }

    /**
     * The item's action view is always removed first, so a null or empty amount, a missing action
     * view, or an action view without the count text view all leave no badge. The item's order is
     * used as the child index inside the menu view, and the action view gets a fresh id each time
     * it is added.
     */
    fun setBadgeText(amount: String?,menuItemId:Int) {

        val actionView=menu.findItem(menuItemId).actionView

        val  mainContainer = (getChildAt(0) as ViewGroup)
        val  badgeContainer: ViewGroup  = mainContainer.getChildAt(menu.findItem(menuItemId).order) as ViewGroup
        badgeContainer.removeView(actionView)
        if(amount.isNullOrEmpty() || actionView==null){
            return
        }

        val bubbleView: TextView? = actionView.findViewById(IdResources.tvCount)
        if(bubbleView==null){
            return
        }
        bubbleView.applyText(amount)
        actionView.id = View.generateViewId()
        badgeContainer.addView(actionView)

    }

     fun setCurrentItem(index: Int) {
         if (getSelectedItem() != index) {
             val menu = this.menu
                 val view = menu.getItem(index)
                 view.isChecked = true
         }
    }
}

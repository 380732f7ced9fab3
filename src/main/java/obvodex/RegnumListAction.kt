/*
 * A fragment result sender for a string list, created with regnum_list.
 */
package obvodex

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

class RegnumListAction(fragment: Fragment) : FragmentResultSender<ArrayList<String>>("regnum_list", fragment)

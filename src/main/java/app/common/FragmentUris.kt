/*
 * Gives the activity's package name, a fixed site URI, and a scheme made by suffixing that package
 * name.
 */
package app.common

import android.net.Uri
import androidx.fragment.app.Fragment

fun Fragment.getPackageName(): String {
    return requireActivity().packageName
}

fun Fragment.getSiteUri(): Uri {
    return Uri.parse("http://www.carparts.example")
}

fun Fragment.getBraintreeScheme(): String {
    return "${getPackageName()}.braintree"
}

/*
 * Gives a Fragment a delegated, nullable FormValidator property tied to its view lifecycle.
 */
package app.fragment.lifecycle

import androidx.fragment.app.Fragment
import app.delegate.ReadWriteDelegate
import app.form.FormValidator

fun Fragment.viewBinding(): ReadWriteDelegate<Fragment, FormValidator?> =
    FragmentViewBindingDelegate(this)

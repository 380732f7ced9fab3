/*
 * Two Fragment helpers. One hands an intent and request code to a ResultScheduler bound to the
 * parent fragment manager; the other runs a block inside a transaction and then commits it.
 */
package fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import de.lanvivex.routing.activity.result.internal.ResultScheduler

fun Fragment.launchForResult(intent: Intent, requestCode:Int) = ResultScheduler()
        .attachMirror(
                parentFragmentManager,
                intent,
                requestCode
        )

fun FragmentManager.transact(block: FragmentTransaction.() -> Unit) {
    // commit() is asynchronous, so the changes apply after this call returns.
    beginTransaction()
            .apply(block)
            .commit()
}

package result

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

/** A sheet's yes/no answer, sent under the sending fragment's class name to whoever listens for it. */
class ResultSender(fragment: Fragment) : FragmentResultSender<Boolean>(fragment.javaClass.name, fragment) {

    fun send(result: Boolean) = sendResult(result)
}

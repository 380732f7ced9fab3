package dialogresult

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

/** A checkout dialog's yes/no answer, sent under [requestKey] to the listeners of that key. */
class FragmentResult(fragment: Fragment, requestKey: String) : FragmentResultSender<Boolean>(requestKey, fragment) {

    fun setResult(result: Boolean) = sendResult(result)
}

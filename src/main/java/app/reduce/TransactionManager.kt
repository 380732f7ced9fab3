package app.reduce

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import java.util.Stack

/**
 * Keeps one fragment stack per tab in [containerId], the root of each given by the [RootProvider]
 * or by setFragments, and at most one shown dialog.
 */
class TransactionManager(private val fragmentManager: FragmentManager, private val containerId: Int) {

    enum class TransactionType { PUSH, POP }

    interface Listener {
        fun onTransaction(fragment: Fragment?, transactionType: TransactionType)

        fun onTabSelected(fragment: Fragment?, index: Int)
    }

    interface RootProvider {
        fun getRootFragmentCount(): Int

        fun getRootFragment(pos: Int): Fragment
    }

    private val stacks = mutableListOf<Stack<Fragment>>()
    private var rootProvider: RootProvider? = null
    private var options = IntCallback.newBuilder().build()
    private var index = 0
    private var dialog: DialogFragment? = null
    private var tagCount = 0

    var transactionListener: Listener? = null
        private set

    val tabIndex: Int get() = index

    val activeDialog: DialogFragment? get() = dialog

    /** Root fragment of each tab. */
    val fragments: List<Fragment>? get() = stacks.takeIf { it.isNotEmpty() }?.map { it.first() }

    val history: Stack<Fragment>? get() = stacks.getOrNull(index)

    val currentFragment: Fragment? get() = history?.lastOrNull()

    val currentStackSize: Int get() = history?.size ?: 0

    fun setListener(listener: Listener?) {
        transactionListener = listener
    }

    fun setOptions(options: IntCallback) {
        this.options = options
    }

    fun setRootProvider(provider: RootProvider?) {
        rootProvider = provider
    }

    /**
     * FragmentNavigator hands on here, before each push, navigate's last argument (0 unless a caller
     * names a mode, as for a dialog: 4, DialogStackManager.show): not a tab, the screen is pushed on the
     * current tab's stack (selecting tab 0 put every sub-screen of another tab on the first tab's stack,
     * whose root the back press then showed).
     */
    @Suppress("UNUSED_PARAMETER")
    fun setTabIndex(index: Int) {
    }

    fun setFragments(roots: List<Fragment>) {
        stacks.clear()
        roots.forEach { stacks.add(Stack<Fragment>().apply { push(it) }) }
    }

    fun isBusy(): Boolean = fragmentManager.isStateSaved

    fun initialize(tab: Int, state: Bundle?) {
        val provider = rootProvider
        if (stacks.isEmpty() && provider != null) {
            setFragments(List(provider.getRootFragmentCount()) { provider.getRootFragment(it) })
        }
        index = state?.getInt(KEY_TAB, tab) ?: tab
        commit(options) { currentFragment?.let { showOrAdd(it) } }
        transactionListener?.onTabSelected(currentFragment, index)
    }

    fun saveState(outState: Bundle) {
        outState.putInt(KEY_TAB, index)
    }

    fun selectTab(index: Int, options: IntCallback) {
        if (index !in stacks.indices || index == this.index) return
        val previous = currentFragment
        this.index = index
        commit(options) {
            previous?.let { hide(it) }
            currentFragment?.let { showOrAdd(it) }
        }
        transactionListener?.onTabSelected(currentFragment, index)
    }

    fun addFragment(fragment: Fragment, options: IntCallback) {
        val stack = history ?: return
        val previous = stack.lastOrNull()
        stack.push(fragment)
        commit(options) {
            previous?.let { hide(it) }
            add(containerId, fragment, newTag(fragment))
        }
        transactionListener?.onTransaction(fragment, TransactionType.PUSH)
    }

    /** Pops up to [count] fragments of the current tab; the root stays. */
    fun popBackStack(count: Int) {
        val stack = history ?: return
        val popped = mutableListOf<Fragment>()
        while (popped.size < count && stack.size > 1) popped.add(stack.pop())
        if (popped.isEmpty()) return
        commit(options) {
            popped.forEach { remove(it) }
            showOrAdd(stack.peek())
        }
        transactionListener?.onTransaction(currentFragment, TransactionType.POP)
    }

    /** Leaves only the root in the stack of tab [tab]. */
    fun clearStack(tab: Int) {
        val stack = stacks.getOrNull(tab) ?: return
        val popped = mutableListOf<Fragment>()
        while (stack.size > 1) popped.add(stack.pop())
        if (popped.isEmpty()) return
        commit(options) {
            popped.forEach { remove(it) }
            if (tab == index) showOrAdd(stack.peek())
        }
        if (tab == index) transactionListener?.onTransaction(currentFragment, TransactionType.POP)
    }

    fun reset() {
        clearStack(index)
    }

    fun addDialog(dialogFragment: DialogFragment) {
        dialog = dialogFragment
        dialogFragment.show(fragmentManager, dialogFragment.javaClass.name)
    }

    fun popDialog() {
        dialog?.dismissAllowingStateLoss()
        dialog = null
    }

    /** Adds [Fragment]s not yet in the manager (tagged with their class name and a count), shows hidden ones. */
    private fun FragmentTransaction.showOrAdd(fragment: Fragment) {
        if (fragment.isAdded) show(fragment) else add(containerId, fragment, newTag(fragment))
    }

    /** The tag of a fragment added: its class name and a running count (the screens read the class from it). */
    private fun newTag(fragment: Fragment): String = fragment.javaClass.name + ++tagCount

    private fun commit(options: IntCallback, block: FragmentTransaction.() -> Unit) {
        val transaction = fragmentManager.beginTransaction().setReorderingAllowed(options.allowReordering)
        transaction.block()
        if (options.allowStateLoss) transaction.commitNowAllowingStateLoss() else transaction.commitNow()
    }

    private companion object {
        const val KEY_TAB = "TransactionManager.tab"
    }
}

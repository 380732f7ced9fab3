/*
 * Routes screens through per-tab fragment stacks kept in a TransactionManager, starts other
 * activities for ScreenRequest objects, and forwards window results to the visible fragment or
 * dialog. Dialog fragments go through a DialogStackManager, while plain fragments are added to the
 * current tab's stack. The init block reads the stored tab index on a coroutine, wires the
 * transaction listener that fans every stack or tab change out to the registered listeners, and
 * registers the fragment result listener. initialize sets the fragment factory that navigate uses
 * and starts the manager on the chosen tab.
 */
package app.navigation3

import callbacks.ComposableContent3
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import app.activityresult.ActivityResultListener
import app.dialog.DialogStackManager
import app.reduce.IntCallback
import app.reduce.TransactionManager
import app.scene.RequestScene
import concurrency.ClientFactory
import de.lanvivex.routing.activity.result.WindowResult
import fragment.TabPreferences
import fragment.launchForResult
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lifecycle.ScreenLifecycleCallbacks
import app.prefs3.IndexHolder
import app.prefs3.PreferenceStoreAdapter

/**
 * [AppRouter] that keeps its fragment stacks in a [TransactionManager].
 */
class FragmentNavigator(
    private val activity: FragmentActivity,
    private val containerId: Int,
    private val tabIndexProvider: IndexHolder = PreferenceStoreAdapter(TabPreferences(activity)),
) : AppRouter {

    /**
     * The default override keeps Dispatchers.Default, and the coroutine scope below is built on
     * it.
     */
    private val dispatcherLazy = lazy<DispatcherOverride> {
        object : DispatcherOverride {}
    }

    /**
     * This is lazy, but the init block touches it first, so the scope exists once construction
     * ends.
     */
    private val coroutineScopeLazy = lazy {
        ClientFactory().createScope(dispatcher.selectDispatcher())
    }

    private val transactionManagerLazy = lazy { TransactionManager(fragmentManager, containerId) }

    /**
     * These options are passed to setOptions in init and also given explicitly to selectTab and
     * addFragment.
     */
    private val transactionOptions = IntCallback
        .newBuilder().allowStateLoss(true).allowReordering(true)
        .build()

    /**
     * Set by setListener; it is also read through rootFragmentProvider to size the valid tab
     * range.
     */
    private var backStackListener: AppRouter.FragmentCreator? = null

    /**
     * Filled by showScreen and emptied by replaceScreen; invoked on every transaction and tab
     * selection.
     */
    private val backStackChangedListeners = mutableListOf<(Int, Fragment?, DialogFragment?) -> Unit>()

    private val tabChangedListeners = mutableListOf<ComposableContent3<Int, Fragment?, Fragment?>>()

    /**
     * Stays 0 until the coroutine launched in init stores the persisted index, so initialize may
     * still see 0.
     */
    private var pendingTabIndex: Int = 0

    internal val dispatcher by dispatcherLazy

    internal val coroutineScope: CoroutineScope
        get() = coroutineScopeLazy.value

    /**
     * Shows dialog fragments for a tab; cleared on back, on reset, and before a plain fragment is
     * pushed.
     */
    private val pendingStateStore = DialogStackManager()

    override val fragmentManager: FragmentManager
        get() = activity.supportFragmentManager

    private val activityContext: Context
        get() = activity

    private val transactionManager by transactionManagerLazy

    override fun getFragment(): Fragment? = currentFragment

    override val activeDialog: DialogFragment?
        get() = transactionManager.activeDialog

    override val currentFragment: Fragment?
        get() = transactionManager.currentFragment

    override fun currentFragment(): Fragment? = currentFragment

    override fun getContext() = activityContext

    override fun getTabIndex(): Int {
        return transactionManager.tabIndex
    }

    override fun getDialog(): DialogFragment? = activeDialog

    /**
     * Despite the name, this writes the manager's stacks into outState.
     */
    override fun restoreState(outState: Bundle) {
        transactionManager.saveState(outState)
    }

    /**
     * Drops pending dialog state, then clears the stack of every tab; a failure on one tab is
     * printed and the loop moves on.
     */
    override fun onBackPressed() {
        pendingStateStore.clear()
        transactionManager.fragments?.forEachIndexed { index, _ ->
            runCatching { transactionManager.clearStack(index) }.onFailure { it.printStackTrace() }
        }
    }

    /**
     * Switches to tab 0 before the stacks are cleared, so the first tab ends up selected.
     */
    override fun clearAll() {
        selectTab(0)
        onBackPressed()
    }

    private fun visibleFragment(): Fragment? {
        return (activeDialog ?: currentFragment)
    }

    /**
     * Dismissing the dialog first also fires a POP notification through the listener.
     */
    override fun selectTab(index: Int) {
        transactionManager.popDialogFragment()
        transactionManager.selectTab(index, transactionOptions)
    }

    /**
     * An open dialog counts as one step. For example, count 3 with a dialog pops the dialog plus 2
     * fragments, while count 3 without one pops 3 fragments. A count of 0 or less throws
     * IllegalArgumentException.
     */
    override fun doBack(count: Int) {
        require(count > 0) { "Target index must be greater than 0" }
        if (activeDialog != null) {
            transactionManager.popDialog()
            if (count > 1) {
                transactionManager.popBackStack(count - 1)
            }
        } else {
            transactionManager.popBackStack(count)
        }
    }

    /**
     * True when the current tab's stack is empty or the manager reports busy; BackNavigationHelper
     * pops only when this is false.
     */
    override fun canGoBack() = transactionManager.currentStackSize == 0 || transactionManager.isBusy()

    /**
     * For example, a stack of 1 always gives true, while an empty stack, or any other size while
     * busy, gives false.
     */
    override fun isVisible(): Boolean = !canGoBack() || transactionManager.currentStackSize == 1

    override fun reset() {
        pendingStateStore.clear()
        transactionManager.reset()
    }

    /**
     * If the alias contains a root fragment's class name, that tab is selected and reset instead
     * of pushing; otherwise the new fragment goes to tab. Empty aliases throw.
     */
    override fun navigate(screenAlias: String, bundle: Bundle, tab: Int) {
        if (screenAlias.isEmpty()) {
            throw IllegalStateException("Screen alias is empty")
        }
        val index = getTabIndexByFragment(screenAlias)
        val toBackStack = index > -1

        // The fragment is instantiated in both branches. EXTRA_BACK is true only for non-root
        // screens, and the flag is written into the caller's bundle itself.
        val fragment = instantiate(screenAlias).apply {
            arguments = bundle.apply {
                putBoolean("EXTRA_BACK", !toBackStack)
            }
        }
        if (toBackStack) {
            selectTab(index)
            reset()
        } else {
            showFragment(fragment, tab)
        }
    }

    override fun open(screenAlias: String, bundle: Bundle, tab: Int) = navigate(screenAlias, bundle, tab)

    /**
     * Changes the manager's tab index directly, without selectTab's dialog dismissal or
     * transaction options.
     */
    override fun setNavigationMode(mode: Int) {
        transactionManager.setTabIndex(mode)
    }

    /**
     * Acts only when the root list reaches homeTabIndex: with 3 or more roots, tab 2 is selected
     * and reset; with fewer, nothing happens.
     */
    override fun clearHistory() {
        this.transactionManager.fragments?.forEachIndexed { index, _ ->
            if (index == homeTabIndex) {
                selectTab(index)
                reset()
            }
        }
    }

    /**
     * Builds an explicit intent for the activity class named by key inside this app; the bundle's
     * extras are added after tabNavigation and window, so equal keys in the bundle win.
     */
    override fun push(screenScene: ScreenRequest) {
        val intent = Intent().apply {
            putExtra("tabNavigation", 0)
            putExtra("window", screenScene.screen)
            putExtras(screenScene.bundle)
            component = ComponentName(activityContext.applicationContext, screenScene.key)
        }
        // A RequestScene is launched for a result with its requestCode; nothing starts when no
        // fragment or dialog is visible.
        if (screenScene is RequestScene) {
            visibleFragment()?.launchForResult(intent, screenScene.requestCode)
        } else {
            visibleFragment()?.activity?.startActivity(intent)
        }
    }

    /**
     * A null listener gives a root count of 0 and makes getRootFragment throw.
     */
    override fun setListener(listener: AppRouter.FragmentCreator?) {
        transactionManager.setRootProvider(object : TransactionManager.RootProvider {
            override fun getRootFragmentCount(): Int {
                return listener?.getCount() ?: 0
            }

            override fun getRootFragment(pos: Int): Fragment {
                return listener?.createFragment(pos) ?: throw IllegalStateException("Root fragment not found")
            }
        })
        backStackListener = listener
    }

    override fun getTopFragment(): Fragment =
        currentFragment ?: throw IllegalStateException("Fragment is null")

    /**
     * Returns the second entry from the top: a history of 4 returns index 2, and a single entry
     * returns itself.
     */
    override fun previousFragment(): Fragment? {
        return getHistory()?.run { this[(size - 2).coerceAtLeast(0)] }
    }

    /**
     * showScreen registers and replaceScreen unregisters the same kind of callback; removal
     * matches by equals, so the same lambda object must be passed.
     */
    override fun showScreen(onBackStackChangedListener: (Int, Fragment?, DialogFragment?) -> Unit) {
        backStackChangedListeners.add(onBackStackChangedListener)
    }

    override fun replaceScreen(onBackStackChangedListener: (Int, Fragment?, DialogFragment?) -> Unit) {
        backStackChangedListeners.remove(onBackStackChangedListener)
    }

    override fun addOnTabChangedListener(listener: ComposableContent3<Int, Fragment?, Fragment?>) {
        tabChangedListeners.add(listener)
    }

    override fun removeOnTabChangedListener(listener: ComposableContent3<Int, Fragment?, Fragment?>) {
        tabChangedListeners.remove(listener)
    }

    /**
     * Resets the whole manager rather than reselecting a tab.
     */
    override fun reselectTab() {
        transactionManager.reset()
    }

    override fun setHistory(rootFragment: MutableList<Fragment>) {
        transactionManager.setFragments(rootFragment)
    }

    @Synchronized
    override fun getHistory(): Stack<Fragment>? = transactionManager.history

    /**
     * Reads the start tab from the tabNavigation extra and a screen alias from window; an
     * out-of-range tab falls back to 0.
     */
    override fun initialize(startTab: Int, intent: Intent?, state: Bundle?, fragmentFactory: FragmentFactory) {
        var activeTab = intent?.extras?.getInt("tabNavigation", startTab) ?: startTab
        val fragmentName = intent?.extras?.getString("window", "") ?: ""

        if (!isValidIndex(activeTab)) {
            activeTab = 0
        }

        // Both are set before the manager initializes, and instantiate reads this factory when
        // navigate creates screens.
        fragmentManager.registerFragmentLifecycleCallbacks(ScreenLifecycleCallbacks(), true)
        fragmentManager.fragmentFactory = fragmentFactory

        when {
            // Taken when the stored tab equals homeTabIndex and no screen was requested; that tab
            // is used only if it lies inside the root count.
            pendingTabIndex == homeTabIndex && fragmentName.isEmpty() -> {
                val initialTab = if (isValidIndex(pendingTabIndex)) pendingTabIndex else 0
                transactionManager.initialize(initialTab, state)
            }

            // The whole intent extras, including tabNavigation and window, become the new screen's
            // arguments, and the screen goes to tab 0.
            fragmentName.isNotEmpty() -> {
                transactionManager.initialize(activeTab, state)
                val args = intent?.extras ?: Bundle()
                navigate(fragmentName, args, 0)
            }

            else -> {
                transactionManager.initialize(activeTab, state)
            }
        }
    }

    override fun setRootClass(klass: Class<*>) {
        // For example, a history of 5 with the first match at index 1 calls doBack(4); no match,
        // or no history, does nothing.
        val root = getHistory()?.indexOfFirst {
            klass.isInstance(it)
        }
        if (root != null && root >= 0) {
            val historySize = getHistory()?.size
            if (historySize != null) {
                doBack(historySize - root)
            }
        }
    }

    /**
     * Index of the root fragment whose class name is contained in [name], or -1.
     */
    private fun getTabIndexByFragment(name: String): Int {
        // Matches by containment, so an alias that includes a root class's full name also counts.
        // The first match wins, and a missing list gives -1.
        return transactionManager.fragments?.indexOfFirst { fragment ->
            val fragmentPath = fragment.javaClass.name
            name.contains(fragmentPath)
        } ?: -1
    }

    private fun instantiate(name: String): Fragment {
        return fragmentManager.fragmentFactory.instantiate(
            activityContext.classLoader,
            name
        )
    }

    private fun isValidIndex(index: Int): Boolean {
        return index in 0 until count
    }

    /**
     * Prefers the creator's count, then the manager's root list size, else 0.
     */
    private val count: Int get() = rootFragmentProvider?.getCount() ?: transactionManager.fragments?.size ?: 0

    val rootFragmentProvider: AppRouter.FragmentCreator?
        get() = backStackListener

    /**
     * Dialog fragments go to pendingStateStore for tabIndex. Other fragments first dismiss the
     * dialog and clear pending dialogs, then switch the manager's tab index and are added. Any
     * exception is printed and swallowed.
     */
    private fun showFragment(fragment: Fragment, tabIndex: Int) {
        runCatching {
            when (fragment) {
                is DialogFragment -> {
                    pendingStateStore.show(transactionManager, fragment, tabIndex)
                }
                else -> {
                    transactionManager.popDialogFragment()
                    pendingStateStore.clear()
                    transactionManager.setTabIndex(tabIndex)
                    transactionManager.addFragment(fragment, transactionOptions)
                }
            }
        }.onFailure { it.printStackTrace() }
    }

    private val transactionListener = object : TransactionManager.Listener {
        override fun onTransaction(fragment: Fragment?, transactionType: TransactionManager.TransactionType) {
            notifyBackStackChanged()
        }

        // The new index is persisted asynchronously, and listeners are notified right away, not
        // after the write.
        override fun onTabSelected(fragment: Fragment?, index: Int) {
            coroutineScope.launch {
                tabIndexProvider.setIndex(index)
            }
            notifyBackStackChanged()
        }
    }

    /**
     * Both lists get the tab index, current fragment and active dialog; back-stack listeners run
     * first.
     */
    fun notifyBackStackChanged() {
        backStackChangedListeners.forEach { listener ->
            listener.invoke(transactionManager.tabIndex, currentFragment, activeDialog)
        }
        tabChangedListeners.forEach { it(transactionManager.tabIndex, currentFragment, activeDialog) }
    }

    /**
     * Both the current fragment and any open dialog receive the same result.
     */
    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        currentFragment?.onActivityResult(requestCode, resultCode, data)
        activeDialog?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Forwards successful window results to the visible screen.
     */
    private fun registerResultListener() {
        // Tied to the activity's lifecycle; the parcelable is read with the class-typed call from
        // API 33 (TIRAMISU) and the untyped call below that.
        fragmentManager.setFragmentResultListener(
            "ResultScheduler.REQUEST_KEY",
            activity
        ) { _, extras ->
            val windowResult: WindowResult? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) extras.getParcelable(
                "ResultScheduler.RESULT_KEY",
                WindowResult::class.java
            ) else extras.getParcelable("ResultScheduler.RESULT_KEY")

            // Results without success are dropped. An open dialog takes precedence as the visible
            // target, and a target that is not an ActivityResultListener gets the result through
            // dispatchActivityResult.
            if (windowResult != null && windowResult.success) {
                val fragment = visibleFragment()
                if (fragment is ActivityResultListener) {
                    fragment.handleActivityResult(
                        windowResult.requestCode,
                        Activity.RESULT_OK,
                        windowResult.data
                    )
                } else {
                    dispatchActivityResult(windowResult.requestCode, Activity.RESULT_OK, windowResult.data)
                }
            }
        }
    }

    companion object {
        /**
         * Overwrites the component of the passed intent and starts it from the given context.
         */
        fun launchActivity(context: Context, classpath: String, intent: Intent = Intent()) {
            intent.component = ComponentName(context.applicationContext, classpath)
            context.startActivity(intent)
        }
    }

    /**
     * Declared before init, so it already holds 2 when the init block runs; initialize and
     * clearHistory compare against it.
     */
    private val homeTabIndex = 2

    /**
     * Runs after every property initializer above. The tab read is launched but not awaited, and
     * setListener here makes later transactions and tab selections reach notifyBackStackChanged.
     */
    init {
        coroutineScope.launch {
            pendingTabIndex = tabIndexProvider.getIndex()
        }
        transactionManager.setListener(transactionListener)
        transactionManager.setOptions(transactionOptions)
        registerResultListener()
    }
}

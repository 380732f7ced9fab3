package de.lanvivex.gmbh.ui.activity

import android.os.Bundle
import app.core.LayoutResources
import dagger.hilt.android.AndroidEntryPoint
import app.fragment.AppFragmentFactory

/**
 * Host of the screens opened apart from the main tabs (the scenes whose key is this class: image
 * viewer, authorization, privacy, pages): the screen named by the intent's "window" extra, with the
 * intent's extras as its arguments, is the router's one root.
 */
@AndroidEntryPoint
class BaseActivity : Hilt_BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_base)

        val fragmentFactory = AppFragmentFactory()
        val window = intent.extras?.getString("window", "").orEmpty()
        val root = fragmentFactory.instantiate(classLoader, window).apply {
            arguments = intent.extras ?: Bundle()
        }
        router.setHistory(mutableListOf(root))
        router.initialize(intent = intent, state = savedInstanceState, fragmentFactory = fragmentFactory)
    }
}

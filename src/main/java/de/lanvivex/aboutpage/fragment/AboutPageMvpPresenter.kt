package de.lanvivex.aboutpage.fragment

import unnamed.HasRouter

/**
 * The presenter of an [AboutPageFragment]: loads the page the fragment names and picks one of its pages when a tab
 * is selected.
 */
interface AboutPageMvpPresenter : HasRouter {
    fun loadPage(pageId: Int)

    fun selectPage(position: Int)
}

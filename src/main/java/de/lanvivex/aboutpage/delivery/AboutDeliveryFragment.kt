/*
 * Reuses the shared about-page fragment behaviour, only supplying an AboutDeliveryPresenter as its
 * presenter.
 */
package de.lanvivex.aboutpage.delivery

import de.lanvivex.aboutpage.fragment.AboutPageFragment
import unnamed.AboutDeliveryPresenter

class AboutDeliveryFragment : AboutPageFragment<AboutDeliveryPresenter>() {

    override fun createPresenter(): AboutDeliveryPresenter {
        return AboutDeliveryPresenter()
    }

    companion object
}

/*
 * Builds the analytics service entries shown on the consent screen, each made by a factory that
 * fills in fixed keys, string ids and a view id, plus a selected flag. Callers pass either a
 * selection object or a name-to-flag map, and each dispatcher key is looked up in it to set that
 * entry's flag. Default entries come out unselected.
 */
package renbetra

import app.gdpr.StringIds
import app.gdpr.ViewIds
import de.lanvivex.domain.analytics.preferences.data.AnalyticServiceDescription
import de.lanvivex.domain.analytics.preferences.data.AnalyticServicesSelectionUI

object AnalyticServiceRegistry {
    /**
     * Keys equal the first argument each factory passes on. mapOf keeps insertion order, so
     * results follow this list.
     */
    private val dispatchers: Map<String, (Boolean) -> AnalyticServiceDescription> = mapOf(
        "DefaultAppsflyerDispatcher" to ::appsflyer,
        "DefaultFirebaseDispatcher" to ::firebase,
        "CrashlyticsDispatcher" to ::crashlytics,
        "DefaultFacebookDispatcher" to ::facebook,
        "HuaweiDispatcher" to ::huawei,
        "DefaultBrazeDispatcher" to ::braze,
        "PRIRIMEX_DISPATCHER" to ::pririmex
    )

    fun descriptionsFromSelection(
        list: AnalyticServicesSelectionUI
    ) = descriptionsFromFlags(list.serviceNameFlags)

    /**
     * A missing key counts as selected: for {"HuaweiDispatcher" to false}, Huawei is unselected
     * and the other six are selected. Only an explicit false clears a service.
     */
    fun descriptionsFromFlags(flags: Map<String, Boolean>) = dispatchers.map { (name, factory) ->
        factory(flags[name] != false)
    }

    /**
     * All seven entries are unselected, since each factory defaults selected to false; the order
     * matches the dispatchers map.
     */
    fun defaultDescriptions(): List<AnalyticServiceDescription> = with(this) {
        listOf(
            appsflyer(),
            firebase(),
            crashlytics(),
            facebook(),
            huawei(),
            braze(),
            pririmex()
        )
    }

    /**
     * The first argument must match the "DefaultAppsflyerDispatcher" key in dispatchers for flag
     * lookup to find it.
     */
    fun appsflyer(selected: Boolean = false): AnalyticServiceDescription {
        return AnalyticServiceDescription(
            "DefaultAppsflyerDispatcher",
            "appsflyer",
            StringIds.appsflyerdispatcher,
            StringIds.appsflyerdispatcher_description,
            ViewIds.gdpr_items_appsflyer,
            selected
        )
    }

    fun firebase(selected: Boolean = false): AnalyticServiceDescription {
        return AnalyticServiceDescription(
            "DefaultFirebaseDispatcher",
            "firebase",
            StringIds.firebasedispatcher,
            StringIds.firebasedispatcher_description,
            ViewIds.gdpr_items_firebase,
            selected
        )
    }

    fun crashlytics(selected: Boolean = false): AnalyticServiceDescription {
        return AnalyticServiceDescription(
            "CrashlyticsDispatcher",
            "crashlytics",
            StringIds.crashlyticsdispatcher,
            StringIds.crashlyticsdispatcher_description,
            ViewIds.gdpr_items_crashlytics,
            selected
        )
    }

    fun facebook(selected: Boolean = false): AnalyticServiceDescription {
        return AnalyticServiceDescription(
            "DefaultFacebookDispatcher",
            "facebook",
            StringIds.facebookdispatcher,
            StringIds.facebookdispatcher_description,
            ViewIds.gdpr_items_facebook,
            selected
        )
    }

    fun huawei(selected: Boolean = false): AnalyticServiceDescription {
        return AnalyticServiceDescription(
            "HuaweiDispatcher",
            "huawei",
            StringIds.huaweidispatcher,
            StringIds.huaweidispatcher_description,
            ViewIds.gdpr_items_huawei,
            selected
        )
    }

    fun braze(selected: Boolean = false): AnalyticServiceDescription {
        return AnalyticServiceDescription(
            "DefaultBrazeDispatcher",
            "braze",
            StringIds.brazedispatcher,
            StringIds.brazedispatcher_description,
            ViewIds.gdpr_items_braze,
            selected
        )
    }

    /**
     * Unlike the others, the key is upper case with underscores; flag maps must use this exact
     * form.
     */
    fun pririmex(selected: Boolean = false): AnalyticServiceDescription {
        return AnalyticServiceDescription(
            "PRIRIMEX_DISPATCHER",
            "pririmex",
            StringIds.pririmex_dispatcher,
            StringIds.pririmex_dispatcher_description,
            ViewIds.gdpr_items_pririmex,
            selected
        )
    }
}

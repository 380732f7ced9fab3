package app.checkout.events

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import app.resources8.IdResources
import lib.mapper.TrackingEventBase

/**
 * A field of the shipping or billing address form that the customer went to; the field is named
 * by [Code].
 */
class AddressErrorEvent(
    private val target: Target,
    private val code: Code,
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String =
        when (kit) {
            is KmtxProvider -> Event.Name.ADDRESS_ERROR
            else -> ""
        }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>,
    ) {
        params.apply {
            put(Event.Key.EVENT_NAME, Event.Name.ADDRESS_ERROR)
            put(Event.Key.ADDRESS, target.value)
            put(Event.Key.FIELD, code.value)
        }
    }

    enum class Target(val value: String) {
        SHIPPING("shipping"),
        BILLING("billing"),
    }

    /** The form's fields, each under the id of its input view. */
    enum class Code(val value: String, private val viewId: () -> Int) {
        FIRST_NAME("first_name", { IdResources.etFirstName }),
        LAST_NAME("last_name", { IdResources.etLastName }),
        PHONE("phone", { IdResources.etPhoneNumber }),
        STREET("street", { IdResources.etStreet }),
        HOUSE("house", { IdResources.etHouse }),
        COMMENT("comment", { IdResources.etComment }),
        POSTCODE("postcode", { IdResources.etPostcode }),
        CITY("city", { IdResources.etCity }),
        COMPANY("company", { IdResources.etCompany }),
        VAT("vat", { IdResources.etVat }),
        OTHER("other", { 0 });

        companion object {
            /** The field whose input view has [id]; OTHER for any other view. */
            fun fromValue(id: Int): Code = entries.firstOrNull { it != OTHER && it.viewId() == id } ?: OTHER
        }
    }

    private object Event {
        object Name {
            const val ADDRESS_ERROR = "address_error"
        }

        object Key {
            const val EVENT_NAME = "event_name"
            const val ADDRESS = "address"
            const val FIELD = "field"
        }
    }
}

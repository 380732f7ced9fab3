/*
 * Builds the labelled rows shown for a voucher action, choosing which rows by payment type. Each
 * builder reads one optional field of the action and returns null when it is absent, pairing a
 * present value with its label string id; the expiration date is first parsed and formatted for
 * the shopper locale. voucherFields collects the builders' results with listOfNotNull, so missing
 * values are dropped while the order stays fixed.
 */
package voucher

import app.utils.DateFormatter
import app.voucher.res.StringIds
import com.adyen.checkout.components.core.action.VoucherAction
import java.util.Locale

internal fun expirationEntityField(action: VoucherAction): VoucherInformationField? {
    val entity = action.entity ?: return null
    return VoucherInformationField(StringIds.checkout_voucher_expiration_entity, entity)
}

internal fun expirationDateField(action: VoucherAction, locale: Locale): VoucherInformationField? {
    val expirationDate = action.expiresAt?.let {
        DateFormatter.parseAndFormat(it, locale)
    }
    return expirationDate?.let {
        VoucherInformationField(StringIds.checkout_voucher_expiration_date, it)
    }
}

internal fun phoneNumberField(action: VoucherAction): VoucherInformationField? {
    val telephoneNumber = action.maskedTelephoneNumber ?: return null
    return VoucherInformationField(StringIds.checkout_voucher_phone_number, telephoneNumber)
}

internal fun shopperReferenceField(action: VoucherAction): VoucherInformationField? {
    val reference = action.merchantReference ?: return null
    return VoucherInformationField(StringIds.checkout_voucher_shopper_reference, reference)
}

internal fun collectionInstitutionNumberField(action: VoucherAction): VoucherInformationField? {
    val collectionInstitutionNumber = action.collectionInstitutionNumber ?: return null
    return VoucherInformationField(StringIds.checkout_voucher_collection_institution_number, collectionInstitutionNumber)
}

/**
 * Unlisted payment types give null, while a listed type with no values present gives an empty
 * list.
 */
internal fun VoucherPaymentType.voucherFields(action: VoucherAction, shopperLocale: Locale): List<VoucherInformationField>? =
    when (this) {
        VoucherPaymentType.BOLETO -> listOfNotNull(expirationDateField(action, shopperLocale))
        VoucherPaymentType.ECONTEXT -> listOfNotNull(
            collectionInstitutionNumberField(action),
            expirationDateField(action, shopperLocale),
            phoneNumberField(action)
        )
        // Example: with an entity and a reference but no expiresAt, this gives two rows, entity
        // then reference.
        VoucherPaymentType.MULTIBANCO -> listOfNotNull(
            expirationEntityField(action),
            expirationDateField(action, shopperLocale),
            shopperReferenceField(action)
        )
        else -> null
    }

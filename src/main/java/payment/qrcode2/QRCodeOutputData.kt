package payment.qrcode2

import com.adyen.checkout.components.core.internal.ui.model.OutputData

/**
 * Output data for a QR code.
 *
 * @param isValid Is QR-Code valid?
 * @param paymentMethodType Payment method type
 * @param qrCodeData Data for QR-Code generation
 * @param qrImageUrl QR-Code image URL
 * @param messageTextResource User friendly message
 */
data class QRCodeOutputData(
	val isValid: Boolean,
	val paymentMethodType: String?,
	val qrCodeData: String?,
	val qrImageUrl: String? = null,
	val messageTextResource: Int? = null
) : OutputData

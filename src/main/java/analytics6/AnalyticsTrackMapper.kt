/*
 * Turns three lists of analytics events into one AnalyticsTrackRequest. Download events become
 * info entries, action events become log entries and component events become error entries, each
 * through its own extension mapper. The request is tagged with the platform string "android" and
 * the SDK version from AnalyticsDefaults.
 */
package analytics6

import analytics3.AnalyticsDefaults
import analytics3.AnalyticsEvent
import com.adyen.checkout.components.core.internal.data.model.AnalyticsTrackError
import com.adyen.checkout.components.core.internal.data.model.AnalyticsTrackInfo
import com.adyen.checkout.components.core.internal.data.model.AnalyticsTrackLog
import com.adyen.checkout.components.core.internal.data.model.AnalyticsTrackRequest

internal class AnalyticsTrackMapper {

    fun buildTrackRequest(
        infoList: List<AnalyticsEvent.DownloadEvent>,
        logList: List<AnalyticsEvent.ActionEvent>,
        errorList: List<AnalyticsEvent.ComponentEvent>,
    ): AnalyticsTrackRequest {
        // Order and size carry over one-to-one, so two download events give two info entries and
        // an empty list gives an empty list.
        return AnalyticsTrackRequest(
            "android",
            AnalyticsDefaults.sdkVersion(),
            infoList.map { it.toTrackInfo() },
            logList.map { it.toTrackLog() },
            errorList.map { it.toTrackError() },
        )
    }

    /**
     * These mappers are member extensions, so they can only be called inside this mapper's scope.
     * A null containerWidthType is sent as null; otherwise its value is sent.
     */
    fun AnalyticsEvent.DownloadEvent.toTrackInfo(): AnalyticsTrackInfo {
        return AnalyticsTrackInfo(
            checkoutAttemptId,
            createdAt,
            component,
            containerWidthType?.value,
            containerWidth,
            loadingTime,
            message,
            focusTime,
            focusCount,
            isStoredPaymentMethod,
            isCardScanning,
        )
    }

    /**
     * A missing action is sent as null; otherwise its value is sent, and the other fields are
     * copied in constructor order.
     */
    fun AnalyticsEvent.ActionEvent.toTrackLog(): AnalyticsTrackLog {
        return AnalyticsTrackLog(
            type,
            createdAt,
            component,
            action?.value,
            url,
            target,
            code,
            message,
        )
    }

    /**
     * A missing errorType is sent as null; otherwise its value is sent.
     */
    fun AnalyticsEvent.ComponentEvent.toTrackError(): AnalyticsTrackError {
        return AnalyticsTrackError(
            type,
            createdAt,
            component,
            errorType?.value,
            source,
            code,
            message,
        )
    }
}

/*
 * Builds analytics event objects for a named component with plain constructor calls and no shared
 * state. ActionEvent covers the ACTION and SUBMIT types, DownloadEvent covers the DOWNLOAD and
 * RENDERED types, and ComponentEvent takes its type and code from a CheckoutEvent.
 */
package analytics3

/**
 * Factory for various component events.
 */
object ComponentEventFactory {
    fun createActionEvent(component: String, subType: String, label: String? = null): ActionEvent =
        ActionEvent(component = component, type = ActionEvent.Type.ACTION, subType = subType, label = label)

    fun createDownloadEvent(
        component: String,
        target: String
    ): DownloadEvent = DownloadEvent(component = component, type = DownloadEvent.Type.DOWNLOAD, target = target)

    /**
     * The type and code come from the given CheckoutEvent. txVariant and issuer stay null unless
     * the caller passes them.
     */
    fun createComponentEvent(
        component: String,
        event: CheckoutEvent,
        txVariant: String? = null,
        issuer: String? = null
    ): ComponentEvent = ComponentEvent(
        component = component,
        type = event.type,
        code = event.code,
        txVariant = txVariant,
        issuer = issuer
    )

    /**
     * Rendered events reuse DownloadEvent with type RENDERED. success, message and extra default
     * to null, and extra is passed on unchanged.
     */
    fun createRenderedEvent(
        component: String,
        success: Boolean? = null,
        message: String? = null,
        extra: Map<String, Any>? = null
    ): DownloadEvent =
        DownloadEvent(
            component = component,
            type = DownloadEvent.Type.RENDERED,
            success = success,
            message = message,
            extra = extra
        )

    /**
     * Only component and type are set, so any other fields take ActionEvent's defaults.
     */
    fun createSubmitEvent(component: String): ActionEvent =
        ActionEvent(component = component, type = ActionEvent.Type.SUBMIT)
}

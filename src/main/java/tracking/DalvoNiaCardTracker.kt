package tracking

/**
 * The pinned notifications card's tracker as its view model (app.dalvonia.DalvoNiaViewModel) takes it. The tree holds
 * no analytics events of the card (its opt-in offer, click, granted permission), so none are sent yet.
 */
class DalvoNiaCardTracker : DalvoNiaTracker {
    override fun trackRequirePermissionClick() {}

    override fun trackPermissionGranted() {}

    override fun trackOptInShown() {}
}

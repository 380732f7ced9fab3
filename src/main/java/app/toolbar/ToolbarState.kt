package app.toolbar

/** Which toolbar actions a screen shows (ToolbarPresenter.updateMenuVisibility). */
enum class ToolbarState {
    STATE_DEFAULT,
    STATE_EDIT,
    STATE_SAVE,
    STATE_ALL_HIDDEN,
    STATE_DISABLE_OPTIONS_ITEM
}

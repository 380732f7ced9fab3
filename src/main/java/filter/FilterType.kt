package filter

/** The kind of a product filter, from the FiltersUi subtype it was built from. */
enum class FilterType {
    CHECKBOX,
    MULTIPLE_CHOICE,
    OPTIONAL_REQUIREMENT,
    RADIO,
    SPINNER_CHOICE,
    GENERIC,
}

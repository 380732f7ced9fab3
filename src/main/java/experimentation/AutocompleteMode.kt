package experimentation

/**
 * How the search screen suggests while typing, as the autocomplete A/B test resolves it: the
 * legacy suggestions, the grouped autocomplete, or the autocomplete that redirects.
 */
enum class AutocompleteMode {
    LEGACY,
    AUTOCOMPLETE,
    REDIRECT,
}

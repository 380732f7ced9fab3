package viewmodel

/** The view model behind [viewModelLazy], created on first call (from a fragment's viewModels()). */
fun <T> resolveViewModel(viewModelLazy: Lazy<T>): T = viewModelLazy.value

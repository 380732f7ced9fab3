package viewmodel

import androidx.lifecycle.ViewModel

/** The view model behind a viewModels() delegate, created on the first call. */
fun <VM : ViewModel> getViewModel(viewModelLazy: Lazy<VM>): VM = viewModelLazy.value

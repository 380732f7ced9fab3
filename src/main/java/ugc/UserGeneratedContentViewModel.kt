package ugc

import de.lanvivex.domain.system.data.AnnotatedStringUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The promo (user generated content) screen's state: the viewModel variable of the
 * fragment_user_generated_content binding, which reads isLoading and description; the fragment
 * reads title for its toolbar.
 */
interface UserGeneratedContentViewModel {
    val isLoading: StateFlow<Boolean>
    val title: StateFlow<AnnotatedStringUI?>
    val description: StateFlow<AnnotatedStringUI?>
}

/** The state behind [UserGeneratedContentViewModel]; only the screen's view model emits into it. */
class MutableUserGeneratedContentViewModel : UserGeneratedContentViewModel {
    override val isLoading = MutableStateFlow(false)
    override val title = MutableStateFlow<AnnotatedStringUI?>(null)
    override val description = MutableStateFlow<AnnotatedStringUI?>(null)
}

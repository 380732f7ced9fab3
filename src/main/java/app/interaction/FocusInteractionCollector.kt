/*
 * Turns a stream of focus interactions into a single focused flag by tracking which focuses are
 * still open.
 */
package app.interaction

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class FocusInteractionCollector(
    private val items: MutableList<Interaction>,
    private val focusState: MutableState<Boolean>
) : FlowCollector<Interaction> {

    override suspend fun emit(value: Interaction) {
        handleInteraction(value)
    }

    suspend fun handleInteraction(interaction: Interaction) {
        when (interaction) {
            is Focus -> {
                items.add(interaction)
            }

            is Unfocus -> {
                // Drops the focus this unfocus ends; if that focus was never recorded, the list is
                // left unchanged.
                items.remove(interaction.focus)
            }

            else -> {
            }
        }
        // Recomputed after every interaction, so the flag stays true while at least one focus
        // remains open.
        focusState.value = items.isNotEmpty()
    }
}

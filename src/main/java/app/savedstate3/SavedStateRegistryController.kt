/*
 * Keeps a SavedStateRegistry built over a SavedStateOwner wrapper and forwards the attach, restore
 * and save calls to that same wrapper. create builds the wrapper from a SavedStateRegistryOwner
 * plus a lambda that hands a Recreator for that owner to the owner's lifecycle method a.
 */
package app.savedstate3

import android.os.Bundle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry
import app.registry.SavedStateOwner

public class SavedStateRegistryController private constructor(
	private val owner: SavedStateOwner,
) {

    public companion object {
        @JvmStatic
        public fun create(owner: SavedStateRegistryOwner): SavedStateRegistryController {
            val savedStateRegistryOwner = SavedStateOwner(
                owner,
                {
                    owner.lifecycle.a(
                        Recreator(owner)
                    )
                },
            )
            return SavedStateRegistryController(savedStateRegistryOwner)
        }
    }


	/**
	 * Built once at construction over the same wrapper that receives the perform calls, so the
	 * registry and those calls share the wrapper's state.
	 */
	public val savedStateRegistry: SavedStateRegistry = SavedStateRegistry(owner)

	public fun performAttach(): Unit = owner.performAttach()

	public fun performRestore(savedState: Bundle?): Unit = owner.performRestore(savedState)

	public fun performSave(outBundle: Bundle): Unit = owner.performSave(outBundle)
}

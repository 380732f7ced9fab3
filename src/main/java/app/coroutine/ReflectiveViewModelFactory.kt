/*
 * Instantiates a ViewModel class through reflection, turning a missing, non-public or unusable
 * no-argument constructor into a RuntimeException.
 */
package app.coroutine

import androidx.lifecycle.ViewModel
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier

// Singleton that creates a ViewModel by calling the class's public no-arg constructor.
internal class ReflectiveViewModelFactory private constructor() {
    fun create(modelClass: Class<*>): ViewModel {
        val constructor: Constructor<*>
        try {
            // getDeclaredConstructor finds a no-argument constructor of any visibility, hence the
            // public check that follows.
            constructor = modelClass.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
        if (!Modifier.isPublic(constructor.modifiers)) {
            throw RuntimeException("Cannot create an instance of $modelClass")
        }
        return try {
            // An exception thrown inside the constructor arrives as InvocationTargetException,
            // which these catches do not wrap.
            constructor.newInstance() as ViewModel
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }

    companion object {
        val instance: ReflectiveViewModelFactory = ReflectiveViewModelFactory()
    }
}

/*
 * Returns a Kotlin class's qualified name, or null when the class argument is null.
 */
package app.coroutine;

import kotlin.reflect.KClass;

public abstract class ClassNames {
    public static final String qualifiedNameOf(KClass kClass) {
        if (kClass != null) {
            return kClass.getQualifiedName();
        }
        return null;
    }
}

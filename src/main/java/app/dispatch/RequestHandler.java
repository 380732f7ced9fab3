/*
 * dispatch passes a name and a Kotlin class unchanged to the subclass's handle method and returns
 * its result.
 */
package app.dispatch;

import kotlin.reflect.KClass;


public abstract class RequestHandler {
    public final Object dispatch(String name, KClass kClass) {
        return handle(name, kClass);
    }

    public abstract Object handle(String name, KClass kClass);
}

package app.dispatch;

import kotlin.reflect.KClass;

import vi1.c_2;

/**
 * dispatch is final and only forwards to handle, so subclasses change behaviour by overriding
 * handle.
 */
public abstract class RequestHandler {
    public final Object dispatch(String name, KClass kClass, c_2 continuation) {
        return handle(name, kClass, continuation);
    }

    public abstract Object handle(String name, KClass kClass, c_2 continuation);
}

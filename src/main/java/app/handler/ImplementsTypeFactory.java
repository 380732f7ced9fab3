/*
 * Matches any HandledObject and wraps it, together with the context, in a new TrackerSettings.
 * createBinder casts without checking, so callers must call matches first.
 */
package app.handler;

import model.HandledObject;
import model.HandlerContext;

public class ImplementsTypeFactory implements CheckoutView {
    @Override
    public ObjectHandler createBinder(Object o, HandlerContext context) {
        return new TrackerSettings(context, (HandledObject) o);
    }

    @Override
    public String typeName() {
        return "class implements " + HandledObject.class.getName();
    }

    @Override
    public boolean matches(Object o) {
        return o instanceof HandledObject;
    }
}

/*
 * Wraps a reflected Method and records once, at construction, whether its parameters include an
 * EventSink or a Reader/InputStream. invoke prepends the given context to the argument array when
 * an EventSink parameter exists and then hands the array to call from MethodBase; otherwise the
 * args pass through unchanged.
 */
package app.reflect;

import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Method;

import dispatch.EventSink;

public class MethodInvoker extends MethodBase {

    /**
     * true if the method has a parameter of type EventSink; the context is then passed as the first argument
     */
    public final boolean contextArg;

    /**
     * true if the method has a Reader or InputStream parameter
     */
    public final boolean streamArg;

    /**
     * A single pass over the parameter types sets both flags, and a null parameter list leaves
     * both flags false.
     */
    public MethodInvoker(Class key, Method method) {
        super(key, method);
        boolean cArg = false;
        boolean sArg = false;
        if (parameterTypes != null) {
            for (Class<?> type : parameterTypes) {
                if (EventSink.class.isAssignableFrom(type)) {
                    cArg = true;
                }
                if (Reader.class.isAssignableFrom(type) || InputStream.class.isAssignableFrom(type)) {
                    sArg = true;
                }
            }
        }

        contextArg = cArg;
        streamArg = sArg;
    }

    public void invoke(Object target, EventSink context, Object... args) {
        if (contextArg) {
            // For example, args [a, b] become [context, a, b]; arraycopy shifts each arg one slot
            // to the right.
            Object[] argsEx = new Object[args.length + 1];
            argsEx[0] = context;
            System.arraycopy(args, 0, argsEx, 1, args.length);
            call(target, argsEx);
        } else {
            call(target, args);
        }
    }

    public boolean getStreamArg() {
        return streamArg;
    }

    @Override
    public String toString() {
        return String.format("%s[%s]", getClass().getSimpleName(), method.toGenericString());
    }
}

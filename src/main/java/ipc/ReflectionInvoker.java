package ipc;

import java.lang.reflect.Method;

public abstract class ReflectionInvoker {

    /***
     * Reflectively invokes the static {@code isIsolated} method of the given class
     * @param packageName class that declares the method
     * @param methodName ignored; the method invoked is always {@code isIsolated}
     * @param packages optional invocation options
     * @return result of the invoked method
     */
    public static Object invokeIsolatedCheck(Class packageName, String methodName, InvokeOption... packages) {
        return invokeStaticMethod(packageName, "isIsolated", null, false, packages);
    }

    /***
     * Reflectively invokes a static method without parameters
     * @param className class that declares the method
     * @param methodName method to invoke
     * @param arguments unused
     * @param accessible unused
     * @param packages invocation options; passing any makes the call fail with a NullPointerException
     * @return result of the invoked method
     */
    public static Object invokeStaticMethod(Class className, String methodName, Object arguments,
                                            boolean accessible, InvokeOption... packages) {
        try {
            // Both arrays are sized to the option count; only the empty case goes on, which gives
            // a lookup with no parameters.
            Class[] methodParameterTypes = new Class[packages.length];
            Object[] methodArguments = new Object[packages.length];

            // Any option aborts the call here, and the catch below passes the NullPointerException
            // on unchanged.
            if (packages.length > 0) {
                throw new NullPointerException();
            }

            // Finds only methods declared on this class, not inherited ones; access is never
            // changed, so a private method fails when invoked.
            Method method = className.getDeclaredMethod(methodName, methodParameterTypes);
            // The null receiver works only for a static method; an exception from the target
            // arrives wrapped in InvocationTargetException.
            return method.invoke(null, methodArguments);
        } catch (Throwable e) {
            // Checked exceptions escape unwrapped and undeclared.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates as is; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }

}

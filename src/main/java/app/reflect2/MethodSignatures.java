/*
 * Builds readable method signatures by reflection: methodSignature writes the modifiers, the
 * return type, class#name and the parameter list, calling appendType for each type, which turns
 * array nesting into suffixes. Varargs suffixes are used only for the last parameter of a varargs
 * method.
 */
package app.reflect2;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public abstract class MethodSignatures {

    /**
     * Appends the type name; array classes get "[]" per dimension, or "..." when expandVarArgs is set.
     */
    public static StringBuilder appendType(StringBuilder builder, Type type, boolean expandVarArgs) {
        // Counts the levels of array nesting so the innermost component name is written once,
        // followed by one suffix per level.
        int dimensions = 0;
        if (type instanceof Class) {
            Class clz = (Class)type;
            if (clz.isArray()) {
                // Example: for int[][] the loop runs twice and leaves int, so the output is
                // int[][], or int...... when expandVarArgs is set.
                try {
                    while (clz.isArray()) {
                        dimensions++;
                        clz = clz.getComponentType();
                    }
                    builder.append(clz.getName());
                    for (int i = 0; i < dimensions; i++) {
                        if (expandVarArgs) {
                            builder.append("...");
                        } else {
                            builder.append("[]");
                        }
                    }
                    return builder;
                } catch (Throwable t) {
                }
            }
            // Non-array classes print their binary name, for example java.lang.String, and nested
            // classes keep the $ form from getName.
            builder.append(clz.getName());
        } else if (type instanceof GenericArrayType) {
            // Generic arrays such as List<String>[] are unwrapped the same way, and the component
            // is then written with its toString.
            Type component = type;
            while (component instanceof GenericArrayType) {
                dimensions++;
                component = ((GenericArrayType) component).getGenericComponentType();
            }
            builder.append(component.toString());
            for (int i = 0; i < dimensions; i++) {
                builder.append(expandVarArgs ? "..." : "[]");
            }
        } else {
            // Type variables, wildcards and parameterized types fall back to toString, for example
            // java.util.List<java.lang.String>.
            builder.append(type.toString());
        }
        return builder;
    }

    /**
     * Rebuild a method signature from the method.
     *
     * @param cls class whose name is written before the method name
     * @param method to rebuild a signature
     * @return string representation of method signature
     */
    @SuppressWarnings("unused")
    public static String methodSignature(Class cls, Method method) {
        StringBuilder builder = new StringBuilder();
        // Masking with methodModifiers drops the varargs and bridge bits, which Modifier.toString
        // would otherwise print as transient and volatile.
        int mods = method.getModifiers() & Modifier.methodModifiers();
        if (mods != 0) {
            builder.append(Modifier.toString(mods)).append(' ');
        }
        // The generic return type keeps its type arguments and is never written with varargs
        // suffixes.
        appendType(builder, method.getGenericReturnType(), false ).append(' ');
        builder.append(cls.getName()).append("#").append(method.getName()).append('(');
        Type[] params = method.getGenericParameterTypes();
        for (int j = 0; j < params.length; j++) {
            // Example: format(String, Object...) prints its parameters as java.lang.String,
            // java.lang.Object... because only the final parameter is marked.
            boolean lastArg = method.isVarArgs() && j == params.length - 1;
            appendType(builder, params[j], lastArg);
            // Separators go only between parameters, so there is no trailing comma and a method
            // without parameters prints ().
            if (j < params.length - 1)
                builder.append(", ");
        }
        builder.append(')');
        return builder.toString();
    }


}

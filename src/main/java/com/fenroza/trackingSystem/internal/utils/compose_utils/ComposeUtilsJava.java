/*
 * Each public method reaches a Compose internal through reflection. findField opens a declared
 * field, and callOnLayoutNode reads a node's layoutNode field and then invokes a named no-argument
 * method on it. Reflection failures surface as checked exceptions for the caller to handle.
 */
package com.fenroza.trackingSystem.internal.utils.compose_utils;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwner;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads what Compose keeps internal: the semantics owner of a compose root view, and the z-index
 * and place order of a node's layout node.
 */
public class ComposeUtilsJava {

    public static SemanticsOwner getRootSemanticsOwner(Object composeView)
            throws ClassNotFoundException, NoSuchFieldException, IllegalAccessException {
        // getDeclaredField looks only on AndroidComposeView itself; field.get throws
        // IllegalArgumentException if composeView is not of that class.
        Field field = findField(Class.forName("androidx.compose.ui.platform.AndroidComposeView"), "semanticsOwner");
        return (SemanticsOwner) field.get(composeView);
    }

    public static float getZIndex(SemanticsNode node)
            throws NoSuchFieldException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (Float) callOnLayoutNode(node, "getZIndex");
    }

    public static int getPlaceOrder(SemanticsNode node)
            throws NoSuchFieldException, IllegalAccessException {
        try {
            // The name carries the suffix Kotlin adds to internal members. Lookup and invocation
            // failures are rethrown as IllegalAccessException, which keeps the declared throws
            // list to two types.
            return (Integer) callOnLayoutNode(node, "getPlaceOrder$ui_release");
        } catch (NoSuchMethodException | InvocationTargetException e) {
            throw new IllegalAccessException(e.toString());
        }
    }

    private static Object callOnLayoutNode(SemanticsNode node, String name)
            throws NoSuchFieldException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object layoutNode = findField(SemanticsNode.class, "layoutNode").get(node);
        Method method = layoutNode.getClass().getDeclaredMethod(name);
        method.setAccessible(true);
        return method.invoke(layoutNode);
    }

    private static Field findField(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}

/*
 * Finds the clickable Compose semantics node under a touch point and builds a path string that
 * identifies it. findUIElementWithPath takes the root SemanticsOwner from a compose view.
 * findUIElementWithPathInternal then walks the semantics tree depth first, skipping unplaced nodes
 * and nodes whose window bounds miss the point, and visits children in descending z-index plus
 * place order. The search ends at the first clickable node it reaches and returns that node with
 * its list of "[placeOrder]name" segments. The public method then turns the index of segments
 * under a scroll node into a wildcard and wraps both forms of the path in a UIElementPath.
 */
package com.fenroza.trackingSystem.internal.collect.event.compose;

import android.util.Pair;
import android.view.MotionEvent;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.EmptySemanticsModifier;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwner;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import com.fenroza.trackingSystem.internal.collect.model.info.UIElement;
import com.fenroza.trackingSystem.internal.utils.UIElementOpsKt;
import com.fenroza.trackingSystem.internal.utils.UIElementPath;
import com.fenroza.trackingSystem.internal.utils.compose_utils.ComposeUtilsJava;
import com.fenroza.trackingSystem.internal.utils.compose_utils.ComposeUtilsKt;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import androidx.collection.MutableIntObjectMap;

@Instrumented
public class ComposeClickDetector {
    private static final String TAG = "ComposeHelper";

    public Pair<UIElement, UIElementPath> findUIElementWithPath(Object AbstractComposeView, MotionEvent motionEvent) throws NoSuchFieldException, IllegalAccessException, ClassNotFoundException, InvocationTargetException, NoSuchMethodException, InstantiationException {
        long startTime = System.nanoTime();

        SemanticsOwner semanticsOwner = ComposeUtilsJava.getRootSemanticsOwner(AbstractComposeView);
        SemanticsNode rootSemanticsNode = semanticsOwner.getRootSemanticsNode();

        // The search starts at the root with an empty path, place order 0 and the touch's x and y.
        Pair<UIElement, List<String>> result = findUIElementWithPathInternal(new ArrayList<>(), semanticsOwner, rootSemanticsNode, 0, motionEvent.getX(), motionEvent.getY());

        Pair<UIElement, UIElementPath> finalUIElement = null;

        // A null result means no clickable node lies under the point, so finalUIElement stays null
        // and null is returned.
        if (result != null) {
            List<String> newPath = new ArrayList<>();
            boolean isChildScrollable = false;

            // Children of a scroll container get a wildcard index instead of their place order
            for (int i = 0; i < result.second.size(); i++) {
                boolean scrollableAncestor = false;

                // The first segment has no parent, so it is never wildcarded. A later segment is
                // wildcarded when the segment before it contains "ScrollNode", and any such case
                // sets isChildScrollable.
                if (i != 0) {
                    scrollableAncestor = result.second.get(i - 1).contains("ScrollNode");
                    if (scrollableAncestor) {
                        isChildScrollable = true;
                    }
                }

                // Each segment is rebuilt as "[index]name", where index is the text between the
                // first '[' and the next ']' and name is the text after the first ']'. For
                // example, ["[0]Root", "[3]ScrollNode", "[7]Button"] becomes ["[0]Root",
                // "[3]ScrollNode", "[*]Button"].
                newPath.add(
                        i,
                        "[" + (scrollableAncestor ? "*" : result.second.get(i).split("\\[")[1].split("]")[0]) + "]" + result.second.get(i).split("]")[1]
                );
            }

            UIElementPath uiElementPath = new UIElementPath(UIElementOpsKt.joinToStringJavaList(newPath), UIElementOpsKt.joinToStringJavaList(result.second), isChildScrollable);

            // The returned element copies the found node's fields but replaces its empty path with
            // uiElementPath.getDefaultPath().
            finalUIElement = new Pair<>(
                    new UIElement(
                            null,
                            result.first.getSemanticsOwner(),
                            result.first.getSemanticsNode(),
                            result.first.getId(),
                            result.first.getName(),
                            result.first.getArea(),
                            uiElementPath.getDefaultPath(),
                            result.first.getText()
                    ),
                    uiElementPath
            );
        }

        long endTime = System.nanoTime();
        long duration = endTime - startTime;
        // The nanosecond difference is divided by 1E6 to log milliseconds; for example, 2,500,000
        // ns logs 2.5.
        float totalDuration = duration / 1E6F;
        LogInstrumentation.d(TAG, "Click handle time, ms -> " + totalDuration);

        return finalUIElement;
    }

    private Pair<UIElement, List<String>> findUIElementWithPathInternal(List<String> parentPath, SemanticsOwner semanticsOwner, SemanticsNode semanticsNode, int placeOrder, float x, float y) throws NoSuchFieldException, IllegalAccessException, ClassNotFoundException, NoSuchMethodException, InvocationTargetException, InstantiationException {
        // Each of these three exits returns null: no parent path, a node not placed in layout, or
        // a point outside the node's window bounds. A null return makes the caller try its next
        // child.
        if (parentPath == null) return null;
        if (!semanticsNode.getLayoutInfo().isPlaced()) return null;

        if (!isInBounds(LayoutCoordinatesKt.boundsInWindow(semanticsNode.getLayoutInfo().getCoordinates()), x, y)) {
            return null;
        }

        // The parent's list is copied so that sibling branches never see each other's segments.
        List<String> newPath = new ArrayList<>(parentPath);
        String nodeName = ComposeUtilsKt.name(semanticsNode);
        newPath.add("[" + placeOrder + "]" + nodeName);

        // A node is tested before its children, so the outermost clickable node on a branch wins
        // even when a descendant is also clickable. The id stays null and the path empty here;
        // findUIElementWithPath fills in the path.
        if (ComposeUtilsKt.isClickable(semanticsNode)) {
            return new Pair<>(
                    new UIElement(
                            null,
                            semanticsOwner,
                            semanticsNode,
                            null,
                            nodeName,
                            ComposeUtilsKt.area(semanticsNode),
                            "",
                            ComposeUtilsKt.text(semanticsNode)
                    ),
                    newPath
            );
        }

        List<SemanticsNode> children = semanticsNode.getChildren();
        // Sorting happens in place on the list from getChildren and puts the highest zIndex plus
        // placeOrder first, so that node is hit-tested before the ones after it.
        Collections.sort(children, new VirtualZIndexComparator());

        for (int i = 0; i < children.size(); i++) {
            SemanticsNode child = children.get(i);

            // Build a SemanticsOwner rooted at this child; EmptySemanticsModifier's constructor is not public
            Constructor<EmptySemanticsModifier> uiElementConstructor = null;

            // The map links each grandchild's semantics id to its layout node. The cast to
            // LayoutNode throws ClassCastException if getLayoutInfo returns any other
            // implementation.
            MutableIntObjectMap<LayoutNode> nodeMap = new MutableIntObjectMap<>();
            child.getChildren().forEach(semanticsNode1 -> nodeMap.set(semanticsNode1.getId(), (LayoutNode) semanticsNode1.getLayoutInfo()));

            LayoutNode rootLayoutInfo = (LayoutNode) child.getLayoutInfo();
            int stable = EmptySemanticsModifier.$stable;

            // The no-arg constructor is reached through getDeclaredConstructor and setAccessible,
            // and a fresh instance is made for every child.
            uiElementConstructor = EmptySemanticsModifier.class.getDeclaredConstructor();
            uiElementConstructor.setAccessible(true);

            EmptySemanticsModifier emptySemanticsModifier = uiElementConstructor.newInstance();

            // The child's subtree is searched against this owner, rooted at the child's layout
            // node, and this owner is what a match from that subtree carries in its UIElement.
            SemanticsOwner childSemanticsOwner = new SemanticsOwner(rootLayoutInfo, emptySemanticsModifier, nodeMap);

            // The child's own place order, not the loop index i, goes into its path segment.
            Pair<UIElement, List<String>> result = findUIElementWithPathInternal(newPath, childSemanticsOwner, child, ComposeUtilsKt.placeOrder(child), x, y);

            // The first child branch that finds a clickable node returns at once, and later
            // siblings are not searched.
            if (result != null) {
                return result;
            }
        }

        return null;

    }

    /**
     * Bounds are half-open, with left and top inclusive and right and bottom exclusive; for a rect
     * spanning 0 to 100, a touch at x = 100 misses.
     */
    private boolean isInBounds(Rect component, float x, float y) {
        return (x >= component.getLeft() && x < component.getRight()) &&
                (y >= component.getTop() && y < component.getBottom());
    }

    private void getOnClickListener(Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry) {
        Function0<?> action = (Function0<?>) ((AccessibilityAction<?>) entry.getValue()).getAction();

        Field field0 = action.getClass().getDeclaredFields()[0];
        field0.setAccessible(true);
        try {
            Function0<?> function0 = (Function0<?>) field0.get(action);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Orders nodes by descending zIndex plus placeOrder. For example, if node1's sum is 1 and
     * node2's is 3, signum(3 - 1) = 1 and node2 sorts first. Any Throwable while reading either
     * value prints its stack trace and makes the pair compare equal.
     */
    public class VirtualZIndexComparator implements Comparator<SemanticsNode> {
        @Override
        public int compare(SemanticsNode node1, SemanticsNode node2) {
            try {
                return (int) Math.signum(
                        (ComposeUtilsJava.getZIndex(node2) + ComposeUtilsKt.placeOrder(node2)) -
                                (ComposeUtilsJava.getZIndex(node1) + ComposeUtilsKt.placeOrder(node1))
                );
            } catch (Throwable e) {
                e.printStackTrace();
            }

            return 0;
        }
    }
}

package app.handler;

import java.util.ArrayList;

/**
 * Raw ArrayList, so elements come back as Object and callers must cast them.
 */
public class ClassList extends ArrayList {
    // Stores the whole array as a single element
    public void addClasses(Class... classes) {
        // Each call grows the list by one, even with no arguments, and get returns a Class[]
        // rather than a Class.
        add(classes);
    }
}

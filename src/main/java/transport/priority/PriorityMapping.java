package transport.priority;

import android.util.SparseArray;

import java.util.HashMap;

import app.event.EventPriority;

/**
 * Translates Priority values to integer values and back via
 * {@link PriorityMapping#toValue(EventPriority)} and {@link PriorityMapping#fromValue(int)}.
 */
public abstract class PriorityMapping {

    // Maps each Priority to its integer value. New Priority enum values need to be mapped here.
    public static HashMap<EventPriority, Integer> priorityToValue = new HashMap<>();

    static {
        // Values must stay unique, because valueToPriority keeps only one entry per value and a
        // duplicate would make fromValue return the wrong priority.
        priorityToValue.put(EventPriority.DEFAULT, 0);
        priorityToValue.put(EventPriority.VERY_LOW, 1);
        priorityToValue.put(EventPriority.HIGHEST, 2);
    }

    /**
     * @return the value assigned to the given Priority.
     */
    public static int toValue(EventPriority priority) {
        // A null priority also ends up here and throws.
        Integer value = priorityToValue.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    // Built from priorityToValue
    public static SparseArray<EventPriority> valueToPriority;
    static {
        // This block must stay below the one that fills priorityToValue: static initializers run
        // in textual order, so an earlier position would loop over an empty map.
        valueToPriority = new SparseArray<>();
        for (EventPriority priority : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(priority), priority);
        }
    }

    /**
     * @return the Priority enum value associated with the integer value, or throws an
     * exception if the given integer was not associated with a value. A value can be
     * associated with a Priority by adding it to priorityToValue above.
     */
    public static EventPriority fromValue(int value) {
        EventPriority priority = valueToPriority.get(value);
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }

}

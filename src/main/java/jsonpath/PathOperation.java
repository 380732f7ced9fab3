/*
 * Describes one deferred write into a JSON structure. value holds the target, each subclass
 * records where the write lands, and apply performs it through the configuration's json provider.
 * The static factories index, property, intersection and root choose the subclass. Operations are
 * Comparable: by default they sort by the text of getKey in descending order, while two index
 * operations compare their numbers, also descending. Root operations throw ValidationException
 * from apply.
 */
package jsonpath;

import java.util.Collection;

import jsonapi.AddressDaoBase;
import jsonapi.ValidationException;

public abstract class PathOperation implements Comparable {
    /**
     * Shared no-op operation: its apply does nothing and its key is null.
     */
    public static final PathOperation EMPTY = new PathOperation(null) {
        @Override
        public int compareTo(final Object p0) {
            return super.compareWith((PathOperation)p0);
        }

        @Override
        public Object getKey() {
            return null;
        }

        @Override
        public void apply(final Object json, final AddressDaoBase config) {
        }
    };

    /**
     * Holds the target given to the factory. apply passes it first to setProperty or
     * setArrayIndex, ahead of the key and the json argument.
     */
    public Object value;

    public static PathOperation index(final Object target, final int index) {
        return new IndexPathOperation(target, index);
    }

    public static PathOperation property(final Object target, final String key) {
        return new PropertyPathOperation(target, key);
    }

    public static PathOperation intersection(final Object target, final Collection keys) {
        return new IntersectionPathOperation(target, keys);
    }

    public static PathOperation root(final Object json) {
        return new RootPathOperation(json);
    }

    public PathOperation(final Object value) {
        this.value = value;
    }

    // Orders by the key's text, descending.
    public int compareWith(final PathOperation pathOperation) {
        // Example: keys a and b give "a".compareTo("b") = -1, negated to 1, so a sorts after b.
        return this.getKey().toString().compareTo(pathOperation.getKey().toString()) * -1;
    }

    public abstract Object getKey();

    public abstract void apply(final Object p0, final AddressDaoBase p1);

    public static class RootPathOperation extends PathOperation
    {
        public RootPathOperation(final Object data) {
            super(data);
        }

        @Override
        public int compareTo(final Object arg0) {
            return super.compareWith((PathOperation) arg0);
        }

        @Override
        public Object getKey() {
            return "$";
        }

        @Override
        public void apply(final Object json, final AddressDaoBase config) {
            throw new ValidationException("Invalid set operation");
        }
    }

    public static class IntersectionPathOperation extends PathOperation
    {
        public Collection values;

        @Override
        public int compareTo(final Object arg0) {
            return super.compareWith((PathOperation) arg0);
        }

        public IntersectionPathOperation(final Object value, final Collection values) {
            super(value);
            this.values = values;
        }

        @Override
        public Object getKey() {
            // Joins every property name with &&, so the names a and b give the key a&&b, which is
            // then used for ordering.
            return JsonUtils.join("&&", values);
        }

        @Override
        public void apply(final Object json, final AddressDaoBase config) {
            // Writes the same json under each name in turn, so every element of values must be a
            // String for this loop.
            for (final String p : (Collection<String>) values) {
                config.jsonProvider().setProperty(value, p, json);
            }
        }
    }

    public static class PropertyPathOperation extends PathOperation {

        public String key;

        @Override
        public int compareTo(final Object arg0) {
            return super.compareWith((PathOperation) arg0);
        }

        public PropertyPathOperation (final Object value, final String key) {
            super(value);
            this.key = key;
        }

        @Override
        public Object getKey() {
            return this.key;
        }

        @Override
        public void apply(final Object json, final AddressDaoBase config) {
            config.jsonProvider().setProperty(value, key, json);
        }
    }

    public static class IndexPathOperation extends PathOperation {
        public int index;

        public IndexPathOperation(final Object value, final int index) {
            super(value);
            this.index = index;
        }

        @Override
        public int compareWith(final PathOperation arg1) {
            if (arg1 instanceof IndexPathOperation) {
                // Swapping the arguments gives descending numeric order: this index 2 against 5
                // yields Integer.compare(5, 2) = 1, so 2 sorts after 5, and 10 sorts before 9,
                // where descending text order would put 9 first.
                return Integer.compare(((IndexPathOperation)arg1).index, index);
            }
            // An index compared with any other kind falls back to key text, with the index as its
            // decimal string.
            return super.compareWith(arg1);
        }

        @Override
        public int compareTo(final Object arg0) {
            // This calls this.compareWith rather than super, so the numeric branch above applies.
            return this.compareWith((PathOperation) arg0);
        }

        @Override
        public Object getKey() {
            return this.index;
        }

        @Override
        public void apply(final Object json, final AddressDaoBase config) {
            config.jsonProvider().setArrayIndex(value, index, json);
        }
    }
}

/*
 * Declares an evaluation result exposing its value, path, path list and nodes, plus resolve with a
 * removeDocument flag.
 */
package jsonpath;

import java.util.Collection;
import java.util.List;

public interface PathResult {
    public abstract Object resolve(boolean removeDocument);

    public abstract Collection getNodes();

    public abstract Object getPath();

    public abstract List getPathList();

    public abstract Object getValue();
}

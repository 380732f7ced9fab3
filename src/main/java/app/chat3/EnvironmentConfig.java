package app.chat3;

import java.util.ArrayList;
import java.util.List;

import app.model.location.Branch;

import kotlin.collections.v_2;
import kotlin.collections.w_2;

import ri1.n_2;
import ri1.o_2;

/** Debug {@link Branch} environments built from a fixed list of names. */
public final class EnvironmentConfig {
    public static final EnvironmentConfig INSTANCE = new EnvironmentConfig();
    public static final List<String> environmentNames = v_2.o(new String[]{"DEV", "ANDROIDDEV1", "ANDROIDDEV2"});
    public static final n_2 environmentsLazy = o_2.a(EnvironmentConfig::buildEnvironments);
    public static final int DEFAULT_SIZE = 8;

    public List<Branch> getEnvironments() {
        return (List<Branch>) environmentsLazy.getValue();
    }

    public List<Branch> getAllEnvironments() {
        return this.getEnvironments();
    }

    public static List<Branch> buildEnvironments() {
        final Iterable<String> source = environmentNames;
        List<Branch> destination = new ArrayList<>(w_2.w(source, 10));
        for (String name : source) {
            // Ids come from String.hashCode, which Java fully specifies, so each name gets the
            // same id on every run.
            int id = name.hashCode();
            // Each call builds new Branch objects; getEnvironments returns the list held by
            // environmentsLazy.
            destination.add(new Branch(id, name, name, name, true, v_2.l()));
        }
        return destination;
    }
}

/*
 * Declares one method yielding a TypeAdapter2 from Gson2 and TypeToken2.
 */
package app.acs;

public interface TypeAdapterFactory2 {

    public TypeAdapter2 parse(final Gson2 gson, final TypeToken2 type);
}

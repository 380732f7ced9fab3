/*
 * An interface that declares no members, so any class may implement it.
 */
package texts;

public interface TextProvider {
}

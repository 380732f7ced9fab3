/*
 * A type with no members; UserUseCase keeps one of these.
 */
package userdata;

public interface UserManager {
}

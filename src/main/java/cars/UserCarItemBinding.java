package cars;

/**
 * Entry point of the view component (Hilt): the component implements it; nothing in this program asks for it.
 */
public interface UserCarItemBinding {
}

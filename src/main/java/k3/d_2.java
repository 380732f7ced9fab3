/*
 * Holds two mutable static int identifiers used as view tag keys.
 */
package k3;

public abstract class d_2 {
    public static int is_pooling_container_tag = 2131428395;
    public static int pooling_container_listener_holder_tag = 2131428944;
}

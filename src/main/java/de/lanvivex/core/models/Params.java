/*
 * Mutable holder of three strings with plain getters and setters. No value is checked, and each
 * field stays null until it is set.
 */
package de.lanvivex.core.models;

@Deprecated
public class Params {
    private String part_alias;
    private String product_id;
    private String supplier;

    public String getPart_alias() {
        return this.part_alias;
    }

    public String getProduct_id() {
        return this.product_id;
    }

    public String getSupplier() {
        return this.supplier;
    }

    public void setPart_alias(String part_alias) {
        this.part_alias = part_alias;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    @Override
    public String toString() {
        return "ClassPojo [product_id = " + this.product_id + ", part_alias = " + this.part_alias + ", supplier = " + this.supplier + "]";
    }
}

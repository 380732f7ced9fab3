/*
 * Mutable holder pairing a name and a code with a data-binding object, with all three set in the
 * constructor as public fields.
 */
package app.models2;

import app.binding.ViewDataBindingBase;

public class ItemDetails {

    public String code;

    public ViewDataBindingBase details;

    public String name;

    public ItemDetails(String name, String code, ViewDataBindingBase details) {

        this.name = name;
        this.code = code;

        this.details = details;
    }



}

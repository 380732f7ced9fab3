/*
 * Holds five shared LayoutSpec instances, each created once at class load with the no-argument
 * constructor. Each getter returns the same object on every call, and because the fields are
 * public, direct access yields that same object too.
 */
package app.content2;

import app.interop.LayoutSpec;

public abstract class SpecRegistry {
    public static final LayoutSpec firstSpec = new LayoutSpec();
    public static final LayoutSpec secondSpec = new LayoutSpec();
    public static final LayoutSpec thirdSpec = new LayoutSpec();
    public static final LayoutSpec fourthSpec = new LayoutSpec();
    public static final LayoutSpec fifthSpec = new LayoutSpec();

    public static final LayoutSpec getFirstSpec() {
        return firstSpec;
    }

    public static final LayoutSpec getSecondSpec() {
        return secondSpec;
    }

    public static final LayoutSpec getFifthSpec() {
        return fifthSpec;
    }

    public static final LayoutSpec getFourthSpec() {
        return fourthSpec;
    }

    public static final LayoutSpec getThirdSpec() {
        return thirdSpec;
    }
}

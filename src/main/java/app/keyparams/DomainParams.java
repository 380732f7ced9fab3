/*
 * Holds a public pair of integers, major and minor. Its two subclasses add no state, so the chosen
 * subclass type is the only thing that tells them apart.
 */
package app.keyparams;

public abstract class DomainParams {
    public int major;
    public int minor;

    public DomainParams(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    public static class SmallDomain extends DomainParams {
        public SmallDomain(int major, int minor) {
            super(major, minor);
        }
    }

    public static class LargeDomain extends DomainParams {
        public LargeDomain(int major, int minor) {
            super(major, minor);
        }
    }
}

/*
 * Presenter result carrying one boolean, with equality, hashing and text all based on that flag;
 * for example LoadingState(true) equals any other LoadingState(true) and prints
 * Loading(data=true).
 */
package app.core2;

public final class LoadingState extends PresenterResult {
    public final boolean data;


    public LoadingState(boolean data) {
        this.data = data;
    }

    public final boolean getData() {
        return this.data;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return this.data == ((LoadingState) other).data;
    }

    public int hashCode() {
        return Boolean.hashCode(this.data);
    }

    public String toString() {
        return "Loading(data=" + this.data + ")";
    }
}

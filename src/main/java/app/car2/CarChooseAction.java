/*
 * An immutable value that holds one car id, whose equality and hashing depend only on that id, so
 * two instances with the same id compare equal and hash alike.
 */
package app.car2;

public final class CarChooseAction {
    public final long carId;

    public CarChooseAction(long carId) {
        this.carId = carId;
    }

    public final long getCarId() {
        return this.carId;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarChooseAction)) {
            return false;
        }
        CarChooseAction action = (CarChooseAction) other;
        return this.carId == action.carId;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits of the id, which keeps hashCode consistent
        // with equals.
        return Long.hashCode(this.carId);
    }

    @Override // java.lang.Object
    public String toString() {
        return "CarChooseAction(carId=" + this.carId + ')';
    }
}

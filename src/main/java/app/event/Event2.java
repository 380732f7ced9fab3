/*
 * Abstract event carrying a code, context, payload, priority and product data. The static
 * factories build AutoEvent instances with a null code and null context, differing only in
 * priority and whether product data is attached.
 */
package app.event;

public abstract class Event2 {
    public abstract Integer getCode();

    public abstract ValidationException getEventContext();

    public abstract Object getPayload();

    public abstract EventPriority getPriority();

    public abstract ProductData getProductData();

    public static Event2 ofDefault(Object payload) {
        return new AutoEvent(null, payload, EventPriority.DEFAULT, null, null);
    }

    public static Event2 ofWithProductData(Object payload, ProductData productData) {
        return new AutoEvent(null, payload, EventPriority.DEFAULT, productData, null);
    }

    public static Event2 ofHighest(Object payload) {
        return new AutoEvent(null, payload, EventPriority.HIGHEST, null, null);
    }
}

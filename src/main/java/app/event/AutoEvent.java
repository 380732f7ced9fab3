/*
 * Immutable Event2 holding a code, payload, priority and product data. Payload and priority must
 * be non-null, while code and product data may be null. The constructor accepts a
 * ValidationException but stores nothing from it, so getEventContext returns null and toString
 * prints eventContext=null. equals accepts any Event2 and compares only the four stored values, so
 * the context of the other event never affects the result.
 */
package app.event;

public final class AutoEvent extends Event2 {
    public final Integer code;
    public final Object payload;
    public final EventPriority priority;
    public final ProductData productData;

    public AutoEvent(Integer num, Object obj, EventPriority eventPriority, ProductData productData, ValidationException validationException) {
        this.code = num;
        // Rejecting a null payload and priority here is what lets equals and hashCode dereference
        // them without checks.
        if (obj == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = obj;
        if (eventPriority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = eventPriority;
        this.productData = productData;
    }

    @Override // app.event.Event2
    public Integer getCode() {
        return this.code;
    }

    @Override // app.event.Event2
    public ValidationException getEventContext() {
        return null;
    }

    @Override // app.event.Event2
    public Object getPayload() {
        return this.payload;
    }

    @Override // app.event.Event2
    public EventPriority getPriority() {
        return this.priority;
    }

    @Override // app.event.Event2
    public ProductData getProductData() {
        return this.productData;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Event2) {
            Event2 event2 = (Event2) o;
            Integer num = this.code;
            // Code and productData are compared null-safely on both sides; payload and priority
            // rely on the constructor checks.
            if ((num != null ? num.equals(event2.getCode()) : event2.getCode() == null) && this.payload.equals(event2.getPayload()) && this.priority.equals(event2.getPriority())) {
                ProductData productData = this.productData;
                if (productData != null ? productData.equals(event2.getProductData()) : event2.getProductData() == null) {
                    event2.getEventContext();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Integer num = this.code;
        // A null code contributes 0 to the hash, and a null productData does the same below.
        int hashCode = num == null ? 0 : num.hashCode();
        int hashCode2 = this.payload.hashCode();
        int hashCode3 = this.priority.hashCode();
        ProductData productData = this.productData;
        int hashCode4 = productData == null ? 0 : productData.hashCode();
        // Folds the four field hashes in a fixed order, each step XORing the next hash and
        // multiplying by 1000003, so equal field values always give equal hashes.
        return (((((((hashCode ^ 1000003) * 1000003) ^ hashCode2) * 1000003) ^ hashCode3) * 1000003) ^ hashCode4) * 1000003;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Event{code=");
        sb.append(this.code);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", productData=");
        sb.append(this.productData);
        sb.append(", eventContext=");
        sb.append((Object) null);
        sb.append("}");
        return sb.toString();
    }
}

package orderdetailsformat;

public final class OrderDetailsItemMapper {
}

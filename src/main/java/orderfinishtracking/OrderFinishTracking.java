package orderfinishtracking;

public interface OrderFinishTracking {
}

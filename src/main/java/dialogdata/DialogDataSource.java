package dialogdata;

public interface DialogDataSource {
}

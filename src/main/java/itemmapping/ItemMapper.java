package itemmapping;

public interface ItemMapper {
}

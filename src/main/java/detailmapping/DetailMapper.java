package detailmapping;

public interface DetailMapper {
}

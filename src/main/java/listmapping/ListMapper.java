package listmapping;

public interface ListMapper {
}

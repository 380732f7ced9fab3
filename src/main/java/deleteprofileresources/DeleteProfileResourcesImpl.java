package deleteprofileresources;

public final class DeleteProfileResourcesImpl {
}

package deleteprofileresources;

public final class DeleteConfirmationResourcesImpl {
}

package deleteprofileresources;

import app.res.StringResources;

/** The deletion confirmation's texts: its title; no subtitle, and no message before the request answers. */
public final class DeleteConfirmationResourcesImpl implements resourceprovider.ResourceProvider {

    @Override
    public int getTitle() {
        return StringResources.fragment_delete_profile_toolbar;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getMessage() {
        return null;
    }
}

/*
 * Builds a new ProfileMenuMapper from the module on every call, caching nothing.
 */
package profilemenumodules;

import profilemenumapping.ProfileMenuMapper;

public final class ProfileMenuMapperFactory {

    public static ProfileMenuMapper provide(ProfileMenuModule profileMenuModule) {
        return new ProfileMenuMapper(profileMenuModule);
    }
}

package ui.aboutpage.binding;

import de.lanvivex.aboutpage.R;

/**
 * View ids of the about-page bindings, one field per R.id entry of the same name.
 */
public abstract class AboutViewIds {
    public static int ivAboutLogo = R.id.ivAboutLogo;
}

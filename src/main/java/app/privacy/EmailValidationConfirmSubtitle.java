/*
 * Title provider whose title resource is always StringResources.email_validation_confirm_subtitle,
 * stored in a public final field at construction.
 */
package app.privacy;

import androidx.annotation.StringRes;

import app.res.StringResources;

public final class EmailValidationConfirmSubtitle implements TitleResProvider {
    public final int titleRes = StringResources.email_validation_confirm_subtitle;

    @Override
    @StringRes
    public int getTitleRes() {
        return titleRes;
    }
}

/*
 * Shows the DialogData stored under the "data" argument as this fragment's dialog, passing title,
 * formatted message and button texts to a builder with this fragment as the click listener. Every
 * button click dismisses the fragment, and the cancel button is added only when its text is
 * non-empty.
 */
package de.lanvivex.gmbh.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;

import de.lanvivex.gmbh.data.DialogData;

import unnamed.ViewUtil;
import unnamed.c;

public class Popup extends DialogFragment implements DialogInterface.OnClickListener {

    private DialogData data;

    private Dialog buildDialog() {
        c.a builder = new c.a(getActivity(), 2131886090);

        builder.a(false);

        builder.a(data.getTitle());

        builder.b(ViewUtil.formatMessage(data.getMessage()));

        builder.a(data.getBtnOK(), this);

        // A null or empty cancel text leaves the dialog with just the OK button.
        if (!TextUtils.isEmpty(data.getBtnCancel())) {
            builder.b(data.getBtnCancel(), this);
        }
        return builder.b();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The "data" argument must be set before the dialog is shown; if the key is missing, the
        // null check below throws.
        data = getArguments().getParcelable("data");

        if (data == null) {
            throw new IllegalArgumentException("Data not be null");
        }
        return buildDialog();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every button index falls through to default, so any click only dismisses; the listeners
        // held in DialogData are not called here.
        switch (which) {
            default:
                dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }
}

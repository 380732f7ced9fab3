/*
 * A ripple button subscribes the email address typed into the hosting activity's R.id.email_input
 * field. On click it hides the keyboard, finds the field, and checks the text with Validator. If
 * the email is valid, it posts the email, the user's current car id and the categoryId to the API,
 * shows a toast for the result, and records the category in CarCache.
 */
package de.lanvivex.gmbh.ui.view.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import de.lanvivex.core.net.ApiException;
import de.lanvivex.gmbh.ui.activity.AppActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.CarCache;
import unnamed.KeyboardUtils;
import unnamed.R;
import unnamed.SubscribeResponse;
import unnamed.Validator;
import unnamed.ToastUtils;
import unnamed.UserSession;

public class SubscribeButton extends RippleButton
{
    /**
     * setCategoryId must be called before a click. Until then this is null, and String.valueOf
     * sends the text "null".
     */
    private String categoryId;

    public SubscribeButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOnClickListener(this::onSubscribeClick);
    }

    // TODO: move this outside button probably
    private void onSubscribeClick(View v)
    {
        // The cast needs the button's context to be an AppActivity, and any other context throws
        // ClassCastException here.
        final AppActivity activity = (AppActivity) getContext();
        KeyboardUtils.hideKeyboard(activity);
        final EditText emailField = activity.getWindow().getDecorView().findViewById(R.id.email_input);
        final View contentView = activity.getContentView();
        // Without the field, the click ends silently after the keyboard has been hidden, and no
        // request is sent.
        if (emailField == null) {
            return;
        }

        final String email = emailField.getEditableText().toString();

        // An invalid email sends nothing and shows no message.
        if (Validator.getInstance(getContext()).isValidEmail(email)) {

            ApiCallback<SubscribeResponse> callback = new ApiCallback<SubscribeResponse>() {
                @Override
                public void requestDone(SubscribeResponse result)
                {
                    ToastUtils.show(contentView, R.string.subscribed_on_product_list);
                }

                @Override
                public void requestError(final ApiException exception)
                {
                    ToastUtils.show(contentView, R.string.fragment_subscribe_error);
                }
            };

            final Map<String, String> map = new HashMap<>();
            UserSession user = UserSession.getUser();
            map.put("email", String.valueOf(emailField.getText().toString()));
            map.put("carId", String.valueOf(user.getCurrentCarId()));
            map.put("categoryId", String.valueOf(categoryId));

            ApiClient.getInstance().subscribe(map).enqueue(callback);


            // TODO: remove from this class
            new CarCache().getSubscribedCategories().add(categoryId);
        }
    }

    public void setCategoryId(String categoryId)
    {
        this.categoryId = categoryId;
    }

    @Override
    public boolean hasOverlappingRendering()
    {
        return false;
    }
}

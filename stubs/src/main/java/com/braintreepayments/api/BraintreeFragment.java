// Stand-in for the Braintree v3 SDK (not served; its artifact clashes with the served v4): the headless fragment
// that holds the client token and the listeners of the legacy checkout screens. It contacts nothing.
package com.braintreepayments.api;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

public class BraintreeFragment extends Fragment {
    public final List<Object> listeners = new ArrayList<>();
    public String authorization;

    public static BraintreeFragment newInstance(Fragment host, String authorization) { return create(authorization); }

    public static BraintreeFragment newInstance(AppCompatActivity host, String authorization) { return create(authorization); }

    private static BraintreeFragment create(String authorization) {
        BraintreeFragment fragment = new BraintreeFragment();
        fragment.authorization = authorization;
        return fragment;
    }

    public void addListener(Object listener) { listeners.add(listener); }

    public void removeListener(Object listener) { listeners.remove(listener); }
}

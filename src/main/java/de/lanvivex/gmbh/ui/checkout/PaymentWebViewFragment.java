/*
 * Runs a checkout payment page in a WebView and turns its navigations into checkout outcomes.
 * onViewCreated wires the buttons, WebView settings and clients, then loads the URL from the
 * LinkProcess argument. Every navigation the WebView reports passes through handleRedirect, which
 * opens the bank app scheme externally or compares the URL with the success, fail and cancel URLs.
 * A success calls onPurchaseSuccess, a failure shows the error view, and a cancel shows it and
 * leaves the step. The skipNextUrl flag, set by both back paths, ties a back step to the next
 * intercepted URL.
 */
package de.lanvivex.gmbh.ui.checkout;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.lanvivex.core.db.models.CheckoutData;
import de.lanvivex.core.models.Purchase;
import de.lanvivex.gmbh.ui.fragment.FailedCheckoutStepFragment;
import de.lanvivex.gmbh.ui.payment.PaymentFragment;
import de.lanvivex.payment.LinkProcess;

import unnamed.AliasOpener;
import unnamed.CarsView;
import unnamed.CheckoutPresenter;
import unnamed.CheckoutStepModel;
import unnamed.DebugLog;
import unnamed.Logger;
import unnamed.PaymentException;
import unnamed.PaymentWebViewBinding;
import unnamed.Presenter;
import unnamed.R;
import unnamed.ToolbarData;
import unnamed.WebErrorException;

public class PaymentWebViewFragment extends FailedCheckoutStepFragment<CheckoutStepModel, PaymentWebViewBinding>
        implements CarsView {
    private LinkProcess linkProcess;
    private Purchase purchase;
    /**
     * Set to true by onBackKey and onBackPressed just before goBack, then cleared in
     * shouldOverrideUrlLoading or by a non-matching key event.
     */
    private boolean skipNextUrl = false;

    /**
     * Replaced by an ACTION_VIEW intent in onViewCreated; handleRedirect reuses it and overwrites
     * its data for each URL.
     */
    private Intent viewIntent = new Intent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Attaches the view before the binding exists; finishStep detaches it again with null.
        attachView(this);
        binding = PaymentWebViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public ToolbarData.Builder createToolbarData() {
        return super.createToolbarData()
                .title(getString(R.string.payment));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewIntent = new Intent(Intent.ACTION_VIEW);

        ((PaymentWebViewBinding) binding).aliasButton.setOnClickListener(this::openPaymentAlias);
        ((PaymentWebViewBinding) binding).saveButton.setOnClickListener(this::saveAndOpenPayment);
        // Mixed-content mode exists only from API 21, so older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((PaymentWebViewBinding) binding).webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        ((PaymentWebViewBinding) binding).webView.getSettings().setAllowContentAccess(true);
        ((PaymentWebViewBinding) binding).webView.getSettings().setJavaScriptEnabled(true);
        ((PaymentWebViewBinding) binding).webView.setWebChromeClient(new WebChromeClient() {
            // An empty progress callback; progress is shown instead through onPageStarted and
            // onPageFinished.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {}
        });

        ((PaymentWebViewBinding) binding).webView.setOnKeyListener(this::onBackKey);

        ((PaymentWebViewBinding) binding).webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every intercepted URL is checked against the result URLs and, unless it is the bank
                // app scheme, loaded here. Returning true keeps the WebView from loading it itself;
                // right after a back step it is not loaded here, false is returned once and the flag
                // is cleared.
                if (!skipNextUrl && !"nl-regiobank-ideal".equals(Uri.parse(url).getScheme())) {
                    view.loadUrl(url);
                }
                handleRedirect(url);

                // The flag is checked after handleRedirect, so even a URL reached by going back is
                // still matched against the result URLs.
                if (skipNextUrl) {
                    skipNextUrl = false;
                    return false;
                }

                return true;
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();

                // Subframe navigations are only matched against the result URLs; returning false
                // lets the WebView load them itself.
                if (!request.isForMainFrame()) {
                    handleRedirect(url);
                    return false;
                }

                // Main-frame requests go through the string overload, so the skip flag and the
                // bank-scheme rule apply to both overloads alike.
                return shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Page callbacks can arrive after the fragment's view is gone, so the progress
                // view is touched only while it exists.
                if (getView() == null) return;
                setProgressVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (getView() == null) return;
                setProgressVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures show the error view; failed images, scripts or frames
                // are ignored.
                if (!request.isForMainFrame()) return;
                if (binding == null) return;
                Logger.log(new WebErrorException(error.toString()));
                ((PaymentWebViewBinding) binding).errorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                DebugLog.log("PaymentWeb", "SSL Error");
                // cancel aborts the load on any certificate error, so the page is never shown and
                // the error view takes its place.
                handler.cancel();
                if (binding == null) return;
                Logger.log(new WebErrorException(error.toString()));
                ((PaymentWebViewBinding) binding).errorView.setVisibility(View.VISIBLE);
            }
        });

        try {
            // Both values come from the fragment arguments; without a LinkProcess no page is
            // loaded, and one without a URL throws to the catch below.
            purchase = getArgs().getParcelable("purchase");
            linkProcess = getArgs().getParcelable("paymentUrlParams");

            if (linkProcess != null) {
                if (linkProcess.getUrl() == null) {
                    throw new IllegalArgumentException("Payment Url empty");
                }
                ((PaymentWebViewBinding) binding).webView.loadUrl(linkProcess.getUrl());
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while reading the arguments or starting the load is logged and shown as
            // a generic web-service error.
            String message = getResources().getString(R.string.error_while_asking_a_webservice);
            Logger.log(new PaymentException(e.getMessage()));
            showErrorMessage(message);
        }
    }

    /**
     * Opens the alias from the purchase's payment settings.
     */
    private void openPaymentAlias(View v) {
        AliasOpener.open(getContext(), purchase.getPayment().getAlias());
    }

    /**
     * Copies the purchase products into the stored checkout data before navigating, so
     * PaymentFragment starts with them despite its empty bundle.
     */
    private void saveAndOpenPayment(View v) {
        CheckoutData data = CheckoutData.get();
        data.setProducts(purchase.getProducts());
        CheckoutData.save(data);
        getRouter().navigateTo(PaymentFragment.factory.newInstance(new Bundle()));
    }

    /**
     * Only a back key release with WebView history is consumed: it goes back and marks the next
     * URL to skip. Every other key event, including the back key press, clears the flag and
     * returns false so it is handled elsewhere.
     */
    private boolean onBackKey(View v, int keyCode, KeyEvent event) {
        if (binding != null && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (((PaymentWebViewBinding) binding).webView.canGoBack()) {
                ((PaymentWebViewBinding) binding).webView.goBack();
                skipNextUrl = true;
                return true;
            }
        }

        skipNextUrl = false;
        return false;
    }

    private void handleRedirect(String url) {
        DebugLog.log("URL_REDIRECT", url);

        if (getView() == null) return;

        String uriScheme = Uri.parse(url).getScheme();
        viewIntent.setData(Uri.parse(url));

        if (uriScheme.equals("nl-regiobank-ideal")) {
            // The bank URL is handed to another app only if one can handle it; otherwise nothing
            // happens.
            if (viewIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(viewIntent);
            }
        } else if (!TextUtils.isEmpty(linkProcess.getSuccessUrl()) && (url.contains(linkProcess.getSuccessUrl()) || linkProcess.getSuccessUrl().equals(url))) {
            onPurchaseSuccess(purchase);
        } else if (!TextUtils.isEmpty(linkProcess.getFailUrl()) && (url.contains(linkProcess.getFailUrl()) || linkProcess.getFailUrl().equals(url))) {
            showError("failed");
        } else if (!TextUtils.isEmpty(linkProcess.getCancelUrl()) && (url.contains(linkProcess.getCancelUrl()) || linkProcess.getCancelUrl().equals(url))) {
            showError("canceled");
        }
    }

    /**
     * Both outcomes log and show the error view, but only "canceled" also leaves the step; after
     * "failed" the user stays on the page.
     */
    private void showError(String error) {
        Logger.log(new PaymentException(error));
        ((PaymentWebViewBinding) binding).errorView.setVisibility(View.VISIBLE);
        if (error.equals("canceled")) {
            finishStep();
        }
    }

    /**
     * The progress view may be absent from the layout, so it is checked before its visibility is
     * set.
     */
    private void setProgressVisibility(int state) {
        if (((PaymentWebViewBinding) binding).progressView != null)
            ((PaymentWebViewBinding) binding).progressView.setVisibility(state);
    }

    @Override
    public void onResume() {
        super.onResume();

        ((PaymentWebViewBinding) binding).webView.resumeTimers();
        ((PaymentWebViewBinding) binding).webView.onResume();
    }

    @Override
    public Presenter getScreenEvent() {
        return new CheckoutPresenter();
    }

    @Override
    public void onPause() {
        ((PaymentWebViewBinding) binding).webView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((PaymentWebViewBinding) binding).webView.stopLoading();
    }

    /**
     * A page whose URL contains "select_country" leaves the step even with history. Otherwise, the
     * WebView goes back if it can, setting the skip flag first, and leaves the step when it
     * cannot.
     */
    @Override
    public void onBackPressed() throws NullPointerException {
        if (((PaymentWebViewBinding) binding).webView.canGoBack()) {
            if (((PaymentWebViewBinding) binding).webView.getUrl().contains("select_country"))
                finishStep();
            else {
                skipNextUrl = true;
                ((PaymentWebViewBinding) binding).webView.goBack();
            }
        } else {
            finishStep();
        }
    }

    /**
     * Detaches the view first, so it is cleared even when the view is already gone and no back
     * navigation follows.
     */
    private void finishStep() {
        attachView((CarsView) null);
        if (getView() == null) return;
        getRouter().back();
    }
}

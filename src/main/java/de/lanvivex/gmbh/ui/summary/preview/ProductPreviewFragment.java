/*
 * Shows a product card for the "product" argument: it binds the product to the layout, wires the
 * help, image, warehouse, wishlist and bonus actions, and fills a description list. When the
 * "type" argument is 9, descriptions come from the product itself; otherwise the presenter loads
 * them by article id and delivers them through showDescriptions, along with the progress and error
 * callbacks. The description view is inflated from a stub on the first non-empty data and cached
 * until onDestroyView clears it. A wishlist click flips the button first, then sends the add or
 * remove request with a copy of the product and posts a change message.
 */
package de.lanvivex.gmbh.ui.summary.preview;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import de.lanvivex.core.db.models.Description;
import de.lanvivex.core.db.models.Price;
import de.lanvivex.core.db.models.ProductItem;
import de.lanvivex.gmbh.R;
import de.lanvivex.gmbh.ui.activity.BaseActivity;
import de.lanvivex.gmbh.ui.fragment.BaseFragment;
import de.lanvivex.gmbh.ui.product.images.ImagesPagerFragment;
import de.lanvivex.gmbh.ui.view.manager.LinearLayoutManagerWrapper;

import java.util.ArrayList;

import unnamed.ApiCallback;
import unnamed.ApiManager;
import unnamed.ListUtils;
import unnamed.HtmlUtils;
import unnamed.DescriptionAdapter;
import unnamed.AnalyticsTracker;
import unnamed.ProductPreviewBinding;
import unnamed.EventMessages;
import unnamed.KeyboardUtils;
import unnamed.ProductPreviewContract;
import unnamed.ProductPreviewPresenter;
import unnamed.RecyclerDecoration;
import unnamed.MessageHelper;
import unnamed.ToastHelper;
import unnamed.ViewUtil;
import unnamed.OnClickHandler;
import unnamed.DrawableLabel;
import unnamed.Resource;
import unnamed.fms;
import unnamed.je;
import unnamed.rb;
import unnamed.rh;
import unnamed.rk;

public class ProductPreviewFragment extends BaseFragment<ProductPreviewContract.Presenter, ProductPreviewBinding> implements ProductPreviewContract.View {

    private View stubView;

    /**
     * Set in onViewCreated before bindProduct reads it to choose where descriptions come from.
     */
    private boolean isType9;

    public static ProductPreviewFragment newInstance(Bundle args) {
        ProductPreviewFragment fragment = new ProductPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The presenter must exist before onViewCreated, because bindProduct may call
        // loadDescriptions on it.
        setPresenter(new ProductPreviewPresenter(this));

        noTitle();

        binding = ProductPreviewBinding.inflate(inflater, container, false);
        return binding.h();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // type 9 products bring their description with them instead of loading it
        isType9 = getArgs().getInt("type", 0) == 9;

        binding.setIsType9(isType9);
        binding.setPreview(getArgs().getBoolean("Preview", false));

        // bindProduct calls methods on the product, so a missing "product" argument fails there.
        ProductItem product = getArgs().getParcelable("product");
        bindProduct(product);

        // Both the help and info buttons share this listener and open the same help message.
        View.OnClickListener listener = this::onHelpClick;
        ViewUtil.setupAction(binding.helpButton, null, listener, 2131099798);
        ViewUtil.setupAction(binding.infoButton, null, listener, 2131099887);
    }

    private void onHelpClick(View view) {
        new MessageHelper(getContext()).showHelp(7, presenter.getHelpData());
    }

    @Override
    public void onResume() {
        super.onResume();
        new AnalyticsTracker().screens().open("Preview product card");
    }

    private void bindProduct(@NonNull final ProductItem product) {
        binding.container.setVisibility(View.VISIBLE);
        binding.setProduct(product);
        // Tyres are titled by their title, other products by their number.
        setTitle(product.isTyre() ? product.getTitle() : product.getNumber());
        final Context context = getContext();

        // The warehouse click is wired only when the user has a current project; otherwise tapping
        // it does nothing.
        if (getUser().getCurrentProject() != null) {
            binding.warehouseInfo.setOnClickListener((OnClickHandler) v -> {
                showTextToast(context, v);
            });
        }

        // The bound product is captured so the image pager receives it and its image list.
        binding.productImage.setOnClickListener(v -> openImages(product, v));

        if (isType9) {
            showDescriptions(product.getDescription());
        } else {
            presenter.loadDescriptions(product.getArticleId());
        }

        binding.wishlistButton.setChecked(getUser().checkProductWishlist(product.getArticleId()));
        binding.wishlistButton.setOnClickListener((OnClickHandler) v -> toggleWishlist(product, context, v));

        // A product without a bonus gets its label hidden, and the return below skips the drawable
        // and click setup.
        Price bonus = product.getBonus();
        binding.bonusLabel.setVisibility(bonus == null ? View.GONE : View.VISIBLE);

        // Ends bindProduct, so any step added after this line runs only for products with a bonus.
        if (bonus == null) return;

        // Computed once and shared by the label drawable and the bonus info message.
        String priceString = bonus.toString();
        binding.bonusLabel.setDrawableStart(new DrawableLabel(context, priceString));
        binding.bonusLabel.setOnClickListener((OnClickHandler) v -> openBonusInfo(context, priceString, v));
    }

    private void showTextToast(Context context, @NonNull View v) {
        new MessageHelper(context).showMessage(getString(2131821057));
    }

    private void openImages(@NonNull ProductItem product, @NonNull View v) {
        Bundle args = new Bundle();
        args.putParcelable("product", product);
        args.putParcelableArrayList("images", (ArrayList) product.getImages());
        args.putBoolean("transparent", true);
        BaseActivity.a(getActivity(), ImagesPagerFragment.class.getName(), args);
    }

    private void toggleWishlist(@NonNull ProductItem product, Context context, @NonNull View v) {
        // Requests and analytics get this copy, not the product bound to the layout.
        ProductItem backup = (ProductItem) product.clone();

        // The state flips before it is read, so a button that was off is now on and the add branch
        // runs.
        binding.wishlistButton.toggleState();
        if (binding.wishlistButton.isStateOn()) {
            ToastHelper.show(rootView, 2131821394);
            // No callback is passed, so the request result is not handled here.
            ApiManager.getInstance().addToWishlist(backup).enqueue((ApiCallback) null);
            new AnalyticsTracker().wishlist().added(backup);
        } else {
            ToastHelper.show(rootView, 2131821038);
            ApiManager.getInstance().removeFromWishlist(backup).enqueue((ApiCallback) null);
            new AnalyticsTracker().wishlist().removed(backup);
        }

        KeyboardUtils.hide(context);

        // Sent after either branch, so adds and removes both produce a WishlistChanged message.
        fms.a().d(new EventMessages.WishlistChanged());
    }

    private static void openBonusInfo(Context context, String priceString, @NonNull View v) {
        new AnalyticsTracker().bonus().clicked();
        new MessageHelper(context).showBonusInfo(context, priceString);
    }

    @Override
    public void showDescriptions(Resource<Description> descriptions) {
        // With no data it returns early, leaving any list already shown and the stub visibility
        // unchanged.
        if (ListUtils.isEmpty(descriptions)) {
            return;
        }

        // The stub is inflated only on the first call with data; later calls reuse the cached
        // stubView.
        if (stubView == null) {
            stubView = binding.descriptionStub.b().inflate();
            je.d(stubView, 0.0F);
            stubView.setBackground(null);
        }

        final RecyclerView descriptionRecyclerView = stubView.findViewById(R.id.description_preview);

        // Each Description becomes a Pair through toPair, and the results are gathered into an
        // ArrayList for the adapter.
        ArrayList<Pair> pairs = rh.a(descriptions)
                .a((rk<Description, Pair>) ProductPreviewFragment::toPair)
                .a(rb.a(ArrayList::new));

        // The list area stays hidden when no pairs result.
        stubView.setVisibility(pairs.isEmpty() ? View.GONE : View.VISIBLE);

        if (ListUtils.isNotEmpty(pairs)) {
            descriptionRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));
            descriptionRecyclerView.a(new RecyclerDecoration(descriptionRecyclerView));
            // The adapter gets the inverse of compactMode.
            descriptionRecyclerView.setAdapter(new DescriptionAdapter(pairs, !compactMode));
        }
    }

    /**
     * The parameter name becomes the first element and the value the second, both converted from
     * HTML.
     */
    private static Pair toPair(Description description) {
        return new Pair<>(HtmlUtils.fromHtml(description.getParam()), HtmlUtils.fromHtml(description.getValue()));
    }

    @Override
    public void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // INVISIBLE keeps the bar's layout space, so surrounding views do not shift.
        binding.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showError(int resId) {
        ToastHelper.showForDuration(rootView, resId, -1);
    }

    @Override
    public void onDestroyView() {
        // Clears the cached stub view so that a recreated view inflates the stub from the new
        // binding and does not reuse a view from the destroyed layout.
        stubView = null;
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater i) {
    }
}

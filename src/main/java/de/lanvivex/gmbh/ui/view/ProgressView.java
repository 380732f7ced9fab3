/*
 * Draws the checkout step indicator with three or four numbered steps and lets the user jump to a
 * reachable step by tapping it. An anonymous user with no Braintree nonce gets an extra leading
 * email step, which shifts every step index by one. The static flags are set from outside and
 * shared by every instance, and they unlock steps beyond the active one. Construction reads the
 * checkout data and inflates the layout, populateSteps (run from onFinishInflate and refresh)
 * styles each step, and a tap swaps the current fragment through the activity's navigator.
 */
package de.lanvivex.gmbh.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import de.lanvivex.chat.R;
import de.lanvivex.core.db.models.CheckoutData;
import de.lanvivex.gmbh.ui.activity.AppActivity;
import de.lanvivex.gmbh.ui.checkout.ShippingFragment;
import de.lanvivex.gmbh.ui.guest.GuestEmailFragment;
import de.lanvivex.gmbh.ui.payment.PaymentFragment;
import de.lanvivex.gmbh.ui.summary.SummaryFragment;

import java.util.ArrayList;

import unnamed.AppRes;
import unnamed.DisplayUtils;
import unnamed.UserSession;
import unnamed.fmz;

public class ProgressView extends ConstraintLayout {
    private CheckoutData checkoutData;
    /**
     * These are static, so the flags are shared by every ProgressView and keep their values across
     * screens until resetFlags.
     */
    private static boolean shipping = false;
    private static boolean billing = false;
    private static boolean allData = false;
    private static boolean backAllData = false;

    public static void setShipping(boolean isShipping){
        shipping = isShipping;
    }

    public static void setBilling(boolean isBilling){
        billing = isBilling;
    }
    /**
     * Setting allData always clears backAllData as a side effect.
     */
    public static void setAlldata(boolean _all){
        allData = _all;
        setBackAlldata(false);
    }
    public static boolean isBackAllData(){
        return backAllData;
    }
    public static void setBackAlldata(boolean _all){
        backAllData = _all;
    }

    /**
     * backAllData is left untouched here.
     */
    public static void resetFlags(){
        shipping = false;
        billing = false;
        allData = false;
    }

    private int[] groupIds;
    private int[] textIds;
    /**
     * populateSteps replaces this array so that its positions match the step list actually shown,
     * letting the tapped index pick the fragment class directly.
     */
    private String[] stepClassNames = new String[]{
            GuestEmailFragment.class.getName(),
            ShippingFragment.class.getName(),
            PaymentFragment.class.getName(),
            SummaryFragment.class.getName()
    };

    private int activeIndex = 0;

    public ProgressView(Context context) {
        super(context);
        initFromAttributes(null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(attrs);
    }

    /**
     * Unlike the XML value, no guest offset is added here. The new index is only used the next
     * time populateSteps runs, for example through refresh.
     */
    public void setActiveIndex(int index) {
        activeIndex = index;
    }

    private void initFromAttributes(AttributeSet attrs) {
        checkoutData = CheckoutData.get();

        if (attrs != null) {
            TypedArray a = getResources().obtainAttributes(attrs, AppRes.styleable.CheckoutProgress);

            // Attribute 0 of CheckoutProgress gives the active index, and it defaults to 0 when
            // unset.
            activeIndex = a.getInteger(0, 0);

            a.recycle();
        }

        // When the email step is prepended, the attribute value is moved up by one so it still
        // points at the same step, e.g. 1 becomes 2.
        if (isGuestWithoutNonce()) {
            activeIndex++;
        }
        // The old children are removed before inflating, so the layout is never added twice.
        removeAllViews();
        inflate(getContext(), R.layout.view_progress, this);
    }

    public void refresh() {
        // Re-inflating from scratch drops the click listeners set by the previous pass, so only
        // steps that are still enabled become clickable again.
        removeAllViews();
        inflate(getContext(), R.layout.view_progress, this);
        populateSteps();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        populateSteps();
    }

    private void populateSteps() {

        // Labels in display order. Position i here matches position i in groupIds, textIds and
        // stepClassNames below.
        ArrayList<String> stepNames = new ArrayList<>();
        if (isGuestWithoutNonce()) {
            stepNames.add("Email");
        }
        stepNames.add(getContext().getString(R.string.shipping));
        stepNames.add(getContext().getString(R.string.payment));
        stepNames.add(getContext().getString(R.string.summary));

        if (isGuestWithoutNonce()) {
            groupIds = new int[]{R.id.groupStep1, R.id.groupStep2, R.id.groupStep3, R.id.groupStep4};
            textIds = new int[]{R.id.textGuest, R.id.textShipping, R.id.textPayment, R.id.textSummary};
            stepClassNames = new String[]{
                    GuestEmailFragment.class.getName(),
                    ShippingFragment.class.getName(),
                    PaymentFragment.class.getName(),
                    SummaryFragment.class.getName()
            };

            findViewById(R.id.groupStep1).setVisibility(View.VISIBLE);
        } else {
            groupIds = new int[]{R.id.groupStep2, R.id.groupStep3, R.id.groupStep4};
            textIds = new int[]{R.id.textShipping, R.id.textPayment, R.id.textSummary};
            stepClassNames = new String[]{
                    ShippingFragment.class.getName(),
                    PaymentFragment.class.getName(),
                    SummaryFragment.class.getName()
            };

            findViewById(R.id.groupStep1).setVisibility(View.GONE);
        }

        // This is 4dp in pixels. Enabled circles get a third of it on the left (integer division,
        // so 12px gives 4px). On the right they get 0 for the active step, a third for other
        // enabled steps, and 1px for disabled ones.
        int margin = DisplayUtils.dpToPx(getContext(), 4);

        for (String stepName : stepNames) {
            // indexOf returns the first matching label, so the index equals the loop position as
            // long as the labels differ.
            int index = stepNames.indexOf(stepName);
            ViewGroup group = findViewById(groupIds[index]);
            if (group != null) {
                // Each step group must hold the number circle as child 0 and the label as child 1,
                // both TextViews.
                TextView stepCircle = (TextView) group.getChildAt(0);
                TextView stepName2 = (TextView) group.getChildAt(1);

                stepCircle.setText(String.valueOf(index + 1));
                stepName2.setText(stepName);

                // Steps up to the active one are always enabled, and the flags can enable later
                // ones. Example without the email step, activeIndex 0, shipping and billing true,
                // allData false: groupStep2 and groupStep3 are enabled, while groupStep4 stays
                // disabled.
                boolean enabled = index <= activeIndex;
                if ((groupIds[index] == R.id.groupStep2 && shipping)
                        || (groupIds[index] == R.id.groupStep3 && billing && shipping)
                        || (groupIds[index] == R.id.groupStep4 && allData && billing && shipping) )
                    enabled = true;

                if (enabled) {
                    group.setOnClickListener(v -> onStepClicked(index, v));
                }

                fmz.a(stepCircle, enabled ? R.style.Text_White_Normal_Micro : R.style.Text_Grey_Normal_Micro);
                fmz.a(stepName2, enabled ? R.style.Text_Black_Normal_Small : R.style.Text_Grey_Normal_Small);

                // Enabled steps other than the active one get the link style, which overrides the
                // styles just applied. The active step keeps the black label.
                if(index < activeIndex || (index > activeIndex && enabled)){
                    fmz.a(stepName2, R.style.Text_HyperLink_Small);
                    fmz.a(stepCircle, R.style.Text_White_Normal_Micro_No_Pad);
                }

                stepCircle.setBackgroundResource(enabled
                        ? android.R.color.white
                        : R.color.grey_inactive);

                // Only the active step's caption text stays visible.
                findViewById(textIds[index]).setVisibility(index == activeIndex ? VISIBLE : GONE);

                // setElevation and setTranslationZ exist only from API 21 on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (enabled) {
                        stepCircle.setElevation(6f);
                        stepCircle.setTranslationZ(2f);
                    } else {
                        stepCircle.setTranslationZ(0f);
                    }
                }

                ((LinearLayout.LayoutParams) stepCircle.getLayoutParams()).setMargins(
                        // left
                        enabled ? margin / 3 : 0,
                        // top
                        margin,
                        // right
                        enabled ? index == activeIndex ? 0 : margin / 3 : 1,
                        // bottom
                        margin
                );
            }
        }

    }

    private void onStepClicked(int index, View v) {
        navigateToStep(index);
    }

    public void setItemClickListener(ItemClickListener mItemClickListener) {
        itemClickListener = mItemClickListener;
    }

    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
    }

    /**
     * The context must be an AppActivity. Tapping the step whose fragment is already shown does
     * nothing.
     */
    private void navigateToStep(int index) {
        final AppActivity activity = (AppActivity) getContext();
        final Fragment currentFragment = activity.getNavigator().getCurrentFragment();
        final String newFragmentClassName = stepClassNames[index];

        if (!TextUtils.equals(newFragmentClassName, currentFragment.getClass().getName())) {
            // Copying the bundle leaves the current fragment's own arguments unchanged.
            Bundle args = new Bundle(currentFragment.getArguments());
            args.putInt("typeAddress", 3);

            // The same arguments are also merged into the activity's intent, so they remain
            // readable from there after the switch.
            activity.getIntent().putExtras(args);
            setBackAlldata(false);
           activity.getNavigator().showFragment(Fragment.instantiate(getContext(), newFragmentClassName, args));
        }
    }

    private boolean isGuestWithoutNonce() {
        return UserSession.getUser().isAnonymous() && checkoutData.getBraintreeNonce() == null;
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}

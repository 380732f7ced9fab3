/*
 * A placeholder that stays empty until shown: each time it becomes visible, it inflates its layout
 * again and reapplies the stored click listeners, texts, visibilities, category id and subscribe
 * data by child id. Hiding it with GONE removes the children, so the settings live in its maps and
 * fields rather than in views. The layout comes from the EmptyView styleable attribute or from
 * setResourceId.
 */
package de.lanvivex.gmbh.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import de.lanvivex.gmbh.ui.view.button.SubscribeButton;
import de.lanvivex.gmbh.ui.view.subscribe.SubscribeLayout;

import java.util.HashMap;
import java.util.Map;

import unnamed.EntryMap;
import unnamed.MapHelper;
import unnamed.R;
import unnamed.Validation;

public class EmptyView extends FrameLayout {
    private int layoutResId;
    /**
     * Values are keyed by child view id and applied in bindViews; a stored id missing from the
     * layout makes findViewById return null.
     */
    private EntryMap<Integer, OnClickListener> clickListeners = new EntryMap<>();
    private EntryMap<Integer, String> texts = new EntryMap<>();
    private EntryMap<Integer, Integer> visibilities = new EntryMap<>();

    private String categoryId;
    private HashMap<String, String> subscribeData;

    public EmptyView(Context context) {
        super(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
        // Index 0 of the EmptyView styleable holds the layout; without the attribute it stays 0
        // until setResourceId.
        layoutResId = attributes.getResourceId(0, 0);
        attributes.recycle();
        // A new view reports VISIBLE, so this call passes the equality check and starts the view
        // hidden; setClickable makes it consume touches instead of passing them to views below.
        setVisibility(GONE);
        setClickable(true);
    }

    private void clearMaps() {
        clickListeners = new EntryMap<>();
        texts = new EntryMap<>();
        visibilities = new EntryMap<>();
    }

    @Override
    public void setVisibility(int visibility) {
        // Repeating the current visibility does nothing, so a second VISIBLE does not re-inflate;
        // INVISIBLE keeps the existing children.
        if (getVisibility() == visibility) return;

        super.setVisibility(visibility);

        if (visibility == View.GONE) {
            removeAllViews();
        } else if (visibility == View.VISIBLE) {
            // Old children are removed before each inflation so the layout is never added twice.
            removeAllViews();
            inflate(getContext(), layoutResId, this);
            bindViews();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Applies stored values to children declared directly in XML, which exist before any
        // VISIBLE inflation.
        bindViews();
    }

    private void bindViews() {
        MapHelper.entries(clickListeners).forEach(this::applyClickListener);
        MapHelper.entries(texts).forEach(this::applyText);
        MapHelper.entries(visibilities).forEach(this::applyVisibility);
        // These casts assume the layout has a SubscribeButton and a SubscribeLayout with these ids
        // whenever the values are set.
        if(!TextUtils.isEmpty(categoryId)) ((SubscribeButton) findViewById(R.id.send_subscribe)).setCategoryId(categoryId);
        if(Validation.isNotEmpty(subscribeData)) ((SubscribeLayout) findViewById(R.id.subscribe_container)).addParams(subscribeData);
    }

    private void applyClickListener(Map.Entry<Integer, OnClickListener> entry) {
        findViewById(entry.getKey()).setOnClickListener(entry.getValue());
    }

    private void applyText(Map.Entry<Integer, String> entry) {
        ((TextView) findViewById(entry.getKey())).setText(entry.getValue());
    }

    private void applyVisibility(Map.Entry<Integer, Integer> entry) {
        findViewById(entry.getKey()).setVisibility(entry.getValue());
    }

    /**
     * Stored values take effect only on the next bindViews, that is, the next time the view
     * becomes visible.
     */
    public void putClickListener(OnClickListener listener, int id) {
        clickListeners.put(id, listener);
    }

    public void putText(int viewId, String text) {
        texts.put(viewId, text);
    }

    public void setCategoryId(String categoryId){
        this.categoryId = categoryId;
    }

    /**
     * Clears the listeners, texts and visibilities but keeps categoryId and subscribeData, so it
     * must be called before the put methods.
     */
    public void setResourceId(int resourceId) {
        layoutResId = resourceId;
        clearMaps();
    }

    public void setSubscribeData(HashMap<String, String> subscribeData) {
        this.subscribeData = subscribeData;
    }
}

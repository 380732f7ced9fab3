/*
 * Declares a data-binding base for a tyre product block that keeps references to the views of its
 * layout and to the two values it shows. A subclass passes the views in by position through the
 * constructor, which stores each one once in a final field, and implements the two abstract
 * setters. The getters only return whatever mUiModel and mTitle hold at the moment.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import ps0.TyreInfo;

public abstract class ProductDetailsBindingBase extends ViewDataBinding {
    /**
     * Both fields are public and not final, and no code in this class assigns them, so they stay
     * null until an implementation or outside code writes them.
     */
    public TyreInfo mUiModel;
    public String mTitle;
    public final Barrier mBarrierTop;
    public final ImageView mImageView1;
    public final ImageView mImageView2;
    public final ImageView mImageView3;
    public final ImageView mImageView4;
    public final ImageView mImageView5;
    public final ImageView mImageView6;
    public final AppCompatTextView mTextView1;
    public final AppCompatTextView mTextView10;
    public final AppCompatTextView mTextView11;
    public final AppCompatTextView mTextView2;
    public final AppCompatTextView mTextView3;
    public final AppCompatTextView mTextView4;
    public final AppCompatTextView mTextView5;
    public final AppCompatTextView mTextView6;
    public final AppCompatTextView mTextView7;
    public final AppCompatTextView mTextView8;
    public final AppCompatTextView mTextView9;
    public final Barrier mBarrierBottom;

    /**
     * getProductDetails() reads mUiModel directly, so it returns what an implementation stored,
     * not necessarily the last argument passed here.
     */
    public abstract void setProductDetails(TyreInfo mUiModel);

    public TyreInfo getProductDetails() {
        return mUiModel;
    }

    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(String mTitle);

    /**
     * Arguments map to fields strictly by position: the first Barrier becomes mBarrierTop and the
     * last becomes mBarrierBottom, and appCompatTextView10 and 11 go to mTextView10 and 11 even
     * though those fields are declared between mTextView1 and mTextView2. The int is handed
     * unchanged to ViewDataBinding as its count of observed local fields.
     */
    public ProductDetailsBindingBase(Object obj, View view, int i, Barrier barrier, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, Barrier barrier2) {
        super(obj, view, i);
        this.mBarrierTop = barrier;
        this.mImageView1 = imageView;
        this.mImageView2 = imageView2;
        this.mImageView3 = imageView3;
        this.mImageView4 = imageView4;
        this.mImageView5 = imageView5;
        this.mImageView6 = imageView6;
        this.mTextView1 = appCompatTextView;
        this.mTextView2 = appCompatTextView2;
        this.mTextView3 = appCompatTextView3;
        this.mTextView4 = appCompatTextView4;
        this.mTextView5 = appCompatTextView5;
        this.mTextView6 = appCompatTextView6;
        this.mTextView7 = appCompatTextView7;
        this.mTextView8 = appCompatTextView8;
        this.mTextView9 = appCompatTextView9;
        this.mTextView10 = appCompatTextView10;
        this.mTextView11 = appCompatTextView11;
        this.mBarrierBottom = barrier2;
    }
}

/*
 * Abstract binding for an article row: it holds an icon image view, a public title field and an
 * abstract title setter, and its static inflate methods build it from the row_order_list_article
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;

public abstract class ArticleRowBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public String title;

    public ArticleRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setArticleTitle(String title);

    public static ArticleRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // The default component returned here is not kept; inflation goes on with a null binding
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToParent, null);
    }

    public static ArticleRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding registered for it, and the
        // cast needs that binding to be an ArticleRowBinding.
        return ((ArticleRowBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_order_list_article, root, attachToParent, bindingComponent));
    }

}

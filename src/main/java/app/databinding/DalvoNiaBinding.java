/*
 * Abstract binding that keeps final references to six views handed in by a subclass constructor:
 * an action button, a DalvoNiaCardView, an icon, a scroll view and two text views. It also keeps a
 * StateHolder view model. The constructor forwards only the binding component, root and local
 * field count to ViewDataBinding before storing the views. How the model is stored and which views
 * it drives is left to setViewModel() in a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.state3.StateHolder;

import de.lanvivex.subscribe.ui.components.pinned.DalvoNiaCardView;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

public abstract class DalvoNiaBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns it, so getViewModel() returns null until a subclass does.
     */
    public StateHolder mViewModel;

    public final Button buttonAction;
    public final DalvoNiaCardView cardPinned;
    public final ImageView imageIcon;
    public final SafeNestedScrollView scrollView;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textMessage;

    public DalvoNiaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonAction
        , DalvoNiaCardView cardPinned
        , ImageView imageIcon
        , SafeNestedScrollView scrollView
        , AppCompatTextView textTitle
        , AppCompatTextView textMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAction = buttonAction;
        this.cardPinned = cardPinned;
        this.imageIcon = imageIcon;
        this.scrollView = scrollView;
        this.textTitle = textTitle;
        this.textMessage = textMessage;

    }


    public StateHolder getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(StateHolder ViewModel);

}

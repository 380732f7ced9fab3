/*
 * An abstract toolbar fragment base whose getScreenEvent returns a new OutNavigationPresenter on
 * every call.
 */
package de.lanvivex.gmbh.ui.fragment;

import androidx.databinding.ViewDataBinding;

import unnamed.CheckoutStepModel;
import unnamed.OutNavigationPresenter;
import unnamed.Presenter;

public abstract class OutNavigationFragment<T extends CheckoutStepModel, V extends ViewDataBinding>extends ToolbarFragment<T, V> {


    @Override
    public Presenter getScreenEvent(){
        return new OutNavigationPresenter();
    }
}

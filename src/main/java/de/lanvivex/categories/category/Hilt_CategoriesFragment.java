/*
 * Base class for CategoriesFragment that performs dependency injection through Hilt's
 * FragmentComponentManager. On attach, either onAttach overload wraps the host context once and
 * then injects the fragment once through CategoriesFragmentComponent. The component manager behind
 * generatedComponent is created lazily under a lock. getContext and the layout inflater hand out
 * Hilt context wrappers, and the default ViewModel factory is routed through
 * DefaultViewModelFactories; the class also keeps a New Relic trace set through _nr_setTrace.
 */
package de.lanvivex.categories.category;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;



import injection.CategoriesFragmentComponent;


@Instrumented
public abstract class Hilt_CategoriesFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix. While it is false, getContext returns null whenever the
     * plain fragment context is null, as it is before the first attach.
     */
    public boolean contextChecked = false;
    /**
     * volatile, so the unlocked first read in getComponentManager sees a fully built manager even
     * when another thread published it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public Trace _nr_trace;
    /**
     * Both onAttach overloads call injectFragment, and both can run for one attach, so this flag
     * limits injection to once per instance.
     */
    public boolean injected = false;

    /**
     * Only the first call creates the wrapper; later calls, including those after a re-attach,
     * keep that first wrapper.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Gets the component manager for this Fragment, creating it lazily on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This can be overridden to return a different component
     * manager if necessary.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the Fragment if it hasn't been injected already.
     */
    public void injectFragment() {
        if (!injected) {
            injected = true;
            // The cast to CategoriesFragment succeeds only when the runtime instance is a
            // CategoriesFragment; any other subclass fails here with ClassCastException.
            CategoriesFragmentComponent componentManager = ((CategoriesFragmentComponent) this.generatedComponent());
            CategoriesFragment UNSAFE = (CategoriesFragment) UnsafeCasts.unsafeCast(this);
            componentManager.injectCategoriesFragment(UNSAFE);
        }
    }

    @Override
    public Context getContext() {
        // When the plain context is null, null is returned only while contextChecked is false.
        // When contextChecked is true, the wrapper from ensureContext is returned instead.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context gives views inflated by this fragment a
        // context tied to the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
                layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper already exists for a different activity, as
        // happens when the same instance is attached to a new host.
        Preconditions.checkState(
                        contextWrapper == null
                                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectFragment();
    }

    public Hilt_CategoriesFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void _nr_setTrace(Trace nr_trace) {
        try {
            _nr_trace = nr_trace;
        } catch (Exception e) {

        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}

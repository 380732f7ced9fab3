package app.dispatch3;

import app.country.picker.PaymentActionListener;
import app.country.picker.ViewHolderFactory;

// Singleton PaymentActionListener returning a fixed ViewHolderFactory
public final class DefaultDispatchers implements PaymentActionListener {
    /** Singleton instance */
    public static final DefaultDispatchers instance = new DefaultDispatchers();
    
    /** Factory returned by getDispatcher() */
    public static final ViewHolderFactory dispatcher = PaymentInProgressViewFactory.INSTANCE;

    /**
     * Every call returns the same static factory, never a new one, so callers share one instance.
     */
    @Override
    public ViewHolderFactory getDispatcher() {
        return dispatcher;
    }
}

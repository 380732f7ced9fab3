package app.ui.callback;

/**
 * Data-binding click callback of the ui bindings: forwards a click to its binding with the
 * source id the binding gave it.
 */
public final class ClickHandler implements android.view.View.OnClickListener {
    final OnClickListener mListener;
    final int mSourceId;

    public ClickHandler(OnClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onCallbackClick(mSourceId, callbackArg_0);
    }

    public interface OnClickListener {
        void onCallbackClick(int sourceId, android.view.View callbackArg_0);
    }
}

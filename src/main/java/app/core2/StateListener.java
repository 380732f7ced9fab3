/*
 * Contract for a component that accepts a presenter-result listener and can be destroyed.
 */
package app.core2;

public interface StateListener
{
   void setOutput(BaseCoroutinePresenter.PresenterResultListener listener);
   void onDestroy();
}

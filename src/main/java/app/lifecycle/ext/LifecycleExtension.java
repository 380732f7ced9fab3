/*
 * Interface that adds no members to io.LifecycleListener, only a new type name.
 */
package app.lifecycle.ext;

import io.LifecycleListener;

public interface LifecycleExtension
  extends LifecycleListener
{
}

/*
 * Abstract, memberless; a concrete subclass implements Hilt's ServiceComponent, GeneratedComponent
 * and the two injector interfaces imported here.
 */
package app.core;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ServiceComponent;
import daldario.DaldarioChatServiceInjector;
import push.filter.HuaweiPushListenerGeneratedInjector;

public abstract class BaseViewContract implements ServiceComponent, GeneratedComponent, HuaweiPushListenerGeneratedInjector, DaldarioChatServiceInjector {
}

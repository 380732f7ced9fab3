package app.core;

import componentholder.ComponentHolder;
import contracts.ViewContractLifecycle;
import genesyschat.DaldarioChatServiceInjector;
import push.filter.HuaweiPushListenerGeneratedInjector;

/**
 * Memberless; concrete subclasses implement the four interfaces' abstract methods.
 */
public abstract class BaseViewContract implements ViewContractLifecycle, ComponentHolder, HuaweiPushListenerGeneratedInjector, DaldarioChatServiceInjector {
}

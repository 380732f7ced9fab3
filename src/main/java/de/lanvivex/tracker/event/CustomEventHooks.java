package de.lanvivex.tracker.event;

import java.util.Map;
import unnamed.CustomEventKit;
import unnamed.DefaultKit;
import unnamed.EventKit;
import unnamed.ScreenKit;
import unnamed.SocialKit;
import unnamed.TimingKit;

/**
 * The hooks of BaseCustomEvent. In Java so that subclasses may take the params map as
 * MutableMap<String, Any> or MutableMap<String, Any?>. They do nothing by default, so a subclass
 * overrides only the kits it reports to.
 */
public abstract class CustomEventHooks {

  public void addDefaultParams(DefaultKit kit, Map<String, Object> params) {}

  public void addScreenParams(ScreenKit kit, Map<String, Object> params) {}

  public void addTimingParams(TimingKit kit, Map<String, Object> params) {}

  public void addSocialParams(SocialKit kit, Map<String, Object> params) {}

  public void addEventParams(EventKit kit, Map<String, Object> params) {}

  public void addCustomEventParams(CustomEventKit kit, Map<String, Object> params) {}
}

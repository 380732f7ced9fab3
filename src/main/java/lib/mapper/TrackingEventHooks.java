package lib.mapper;

import analytics.dispatch.AnalyticsKit;
import app.analytics17.AnswersProvider;
import app.analytics18.FirebaseProvider;
import app.facebook.FacebookProvider;
import app.fenroza.KmtxProvider;
import java.util.Map;
import kmtx.dispatcher.KmtxSdkInstanceProvider;

/**
 * The hooks of TrackingEventBase. In Java so that events may take the params map as
 * MutableMap<String, Any> or MutableMap<String, Any?>. Every hook is empty by default, so an event
 * overrides only the hooks for kits it sends extra params to.
 */
public abstract class TrackingEventHooks {

  public void addCartParams(AnswersProvider kit, Map<String, Object> params) {}

  public void addChatParams(FirebaseProvider kit, Map<String, Object> params) {}

  public void addDefaultParams(AnalyticsKit kit, Map<String, Object> params) {}

  public void addPurchaseParams(FacebookProvider kit, Map<String, Object> params) {}

  public void addBaseParams(AnalyticsKit kit, Map<String, Object> params) {}

  public void addOrderParams(AnalyticsKit kit, Map<String, Object> params) {}

  public void addScreenParams(KmtxProvider kit, Map<String, Object> params) {}

  public void addProductParams(KmtxSdkInstanceProvider kit, Map<String, Object> params) {}
}

/*
 * Holds a CometClient and forwards start, with the service name, session id, data namespace and
 * guid, to it.
 */
package de.lanvivex.chat.daldario;

import android.content.Context;

import com.daldario.gms.mobile.api.ChatApi;
import com.daldario.gms.mobile.client.CometClient;

import unnamed.CometListener;
import unnamed.CometConfig;

public class DaldarioCometClient{
	private final CometClient cometClient = null;

	public DaldarioCometClient(CometConfig config, CometListener cometListener, ChatApi chatApi, Context context) {
	}

	public void start(String serviceName, String sessionId, String dataNamespace, String guid){
		cometClient.start(serviceName, sessionId, dataNamespace, guid);
	}

}

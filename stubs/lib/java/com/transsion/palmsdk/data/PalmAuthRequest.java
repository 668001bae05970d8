/*
 * A request is keyed by a random UUID in the static PENDING map; only id and appId survive the
 * JSON round trip, and fromJson gives null for empty or malformed JSON or a missing id. Each
 * notify method removes the entry first, so a repeated answer reaches no callback.
 */
package com.transsion.palmsdk.data;

import android.os.Bundle;

import com.transsion.palmsdk.PalmAuthClient;
import com.transsion.palmsdk.PalmAuthParam;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the sign-in SDK client (not available here): one pending sign-in. It travels to the login
 * screen as JSON; the screen answers it with {@link #notifySuccess} (a Bundle with token_info and user_info
 * JSON) or {@link #notifyCancel}, which reach the app's callback once.
 */
public class PalmAuthRequest {
    private static final Map<String, PalmAuthClient.Callback> PENDING = new ConcurrentHashMap<>();

    private final String id;
    private final ClientInfo clientInfo;

    public static class ClientInfo {
        private final String appId;

        ClientInfo(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }
    }

    private PalmAuthRequest(String id, String appId) {
        this.id = id;
        this.clientInfo = new ClientInfo(appId);
    }

    public static PalmAuthRequest register(PalmAuthParam param, PalmAuthClient.Callback callback) {
        PalmAuthRequest request = new PalmAuthRequest(UUID.randomUUID().toString(), param.appId);
        PENDING.put(request.id, callback);
        return request;
    }

    public static PalmAuthRequest fromJson(String json) {
        if (json == null || json.isEmpty()) return null;
        try {
            JSONObject o = new JSONObject(json);
            return new PalmAuthRequest(o.getString("id"), o.optString("appId"));
        } catch (JSONException e) {
            return null;
        }
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public String toJsonString() {
        try {
            return new JSONObject().put("id", id).put("appId", clientInfo.appId).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void notifySuccess(Bundle bundle) {
        PalmAuthClient.Callback callback = PENDING.remove(id);
        if (callback == null) return;
        PalmAuthResult result = new PalmAuthResult();
        try {
            JSONObject token = new JSONObject(bundle.getString("token_info", "{}"));
            result.accessToken = token.optString("access_token", null);
            result.refreshToken = token.optString("refresh_token", null);
            result.openid = token.optString("open_id", null);
            JSONObject user = new JSONObject(bundle.getString("user_info", "{}"));
            result.userName = user.optString("userName", null);
            result.nickName = user.optString("nickName", null);
        } catch (JSONException e) {
            result.accessToken = null;
        }
        if (result.accessToken == null || result.accessToken.isEmpty()) {
            callback.onFailure(-1, "sign-in gave no access token");
        } else {
            callback.onSuccess(result);
        }
    }

    public void notifyCancel() {
        PalmAuthClient.Callback callback = PENDING.remove(id);
        if (callback != null) callback.onCancel();
    }
}

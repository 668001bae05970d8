/*
 * Builds, once when the class is initialized, an SdkListener and hands it to SdkRegistry.c().f.
 * Its login queries report no user, no user id and no token, and its update and logout callbacks
 * do nothing. The work happens in onInit, which first copies the requested environment mode into
 * SdkEnv and NetworkEnv. It then stores device info and the app id. When SecureConfigStore is
 * ready and its key is not yet marked uploaded, and the active network has Wi-Fi, cellular, VPN or
 * Ethernet transport, it posts the signature key to "/sdk/config/apply-key" and marks the key
 * uploaded once a response is delivered.
 */
package com.transsion.xuanniao.account.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.transsion.palmsdk.SdkRegistry;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.ApplyKeyReq;

import java.io.Serializable;

import unnamed.AppConfig;
import unnamed.ApiCallback;
import unnamed.AppUtils;
import unnamed.DeviceInfo;
import unnamed.HttpClient;
import unnamed.NetworkEnv;
import unnamed.SdkEnv;
import unnamed.SecureConfigStore;

public class PalmInitialize implements Serializable {
    /**
     * A mode of 0 matches neither branch in onInit, so SdkEnv and NetworkEnv keep their current
     * modes unless the debug property is set.
     */
    public static final int MODE_NONE = 0x0;

    static {
        // The static block runs once per class loader, the first time PalmInitialize is
        // initialized, so the listener is built only once.
        SdkRegistry.c().f(new SdkRegistry.SdkListener() {
            @Override
            public boolean isLogin(Context context) {
                // Always answers false, whatever the context, so callers see no logged-in session.
                return false;
            }

            @Override
            public String getUserId(Context context) {
                return null;
            }

            @Override
            public String getToken() {
                return null;
            }

            @Override
            public void onInit(Context context, String appId, int mode) {
                try {
                    // The debug property is checked in the first branch, so it wins over a
                    // requested mode: mode 3 with the property true still sets both modes to 2.
                    if (mode == 2 || AppUtils.getBooleanProperty(context, "debug.palmsdk.test_mode", false)) {//非正式环境
                        SdkEnv.mode = 2;
                        NetworkEnv.mode = 2;
                    } else if (mode == 3) {
                        SdkEnv.mode = 3;
                        NetworkEnv.mode = 3;
                    }
                } catch (Exception e) {
                    // A failure here is not rethrown, so the modes keep their previous values and
                    // the setup below still runs.
                    Log.getStackTraceString(e);
                }

                try {
                    DeviceInfo.init(context);
                    AppConfig.Holder.INSTANCE.appId = appId;

                    SecureConfigStore store = SecureConfigStore.Holder.INSTANCE;
                    // Every condition must hold before any network work; the isKeyUploaded check
                    // stops a second upload on a later onInit call.
                    if (store.ready && !store.isKeyUploaded() && context != null) {
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                        if (null != connectivityManager) {
                            try {
                                // Each early return below leaves the key marked not uploaded, so a
                                // later onInit call repeats these checks.
                                Network network = connectivityManager.getActiveNetwork();
                                if (null == network) {
                                    return;
                                }

                                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                                if (null == networkCapabilities) {
                                    return;
                                }

                                if (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                        && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                        && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                        && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // An exception while reading the network state also abandons the
                                // upload for this call.
                                return;
                            }

                            ApplyKeyReq req = new ApplyKeyReq();
                            req.publicKey1061 = SecureConfigStore.Holder.INSTANCE.getSignatureKey(context);
                            // The request carries the public signature key together with its hash
                            // as keyId.
                            req.keyId = SecureConfigStore.Holder.INSTANCE.getSignatureKeyHash(context);
                            ApiCallback callback = new ApiCallback(context, "", BaseData.class) {
                                @Override
                                public void deliver(int cch, Object requestValue, String errorMessage) {
                                    BaseData data = (BaseData) requestValue;
                                    // The flag is set on every delivered result, whatever cch and
                                    // errorMessage hold.
                                    SecureConfigStore.Holder.INSTANCE.setKeyUploaded(true);
                                }

                                @Override
                                public void retry() {

                                }
                            };
                            HttpClient client = new HttpClient(context);
                            // The device id must be set before post, because post sends req as it
                            // is at that moment.
                            req.deviceId = AppUtils.getDeviceId(context);
                            client.post("/sdk/config/apply-key", req, callback);
                        }

                    }
                } catch (Exception e) {
                    // Catches failures from DeviceInfo.init through the post call, so onInit never
                    // throws to its caller.
                    Log.e("PalmInitialize", "onInit setup failed", e);
                }
            }

            @Override
            public void onUpdate(Context context, String key, String value) {
            }

            @Override
            public void onLogout(Context context, String guid) {
            }
        });
    }
}

/*
 * Turns any object into a JSON string through GsonHelper's toJson2.
 */
package com.draletra.xpark.common.httputil.tools;

import com.zenvanix.library.tools.helper.GsonHelper;

public class JsonUtils {

    public static String toJson(Object object) {
        return GsonHelper.INSTANCE.toJson2(object);
    }
}

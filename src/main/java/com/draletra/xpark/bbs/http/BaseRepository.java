package com.draletra.xpark.bbs.http;

import com.draletra.xpark.common.httputil.RxHttpFactory;

public class BaseRepository {
    protected ApiService apiService;

    public BaseRepository() {
        // Each instance builds its own ApiService; the trailing slash makes relative paths resolve
        // under it.
        apiService = RxHttpFactory.getRxHttp("https://router.forum-service.example/").create(ApiService.class);
    }
}

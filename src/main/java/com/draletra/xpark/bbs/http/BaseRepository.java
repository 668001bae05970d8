package com.draletra.xpark.bbs.http;

import com.draletra.xpark.common.httputil.RxHttpFactory;

public class BaseRepository {
    protected ApiService apiService;

    public BaseRepository() {
        // Each instance builds its own ApiService; the trailing slash makes relative paths resolve
        // under it. The setting xpark.forum.url points the forum at another host (tests, start).
        apiService = RxHttpFactory.getRxHttp(System.getProperty("xpark.forum.url", "https://router.forum-service.example/")).create(ApiService.class);
    }
}

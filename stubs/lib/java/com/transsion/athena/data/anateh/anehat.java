// Stand-in for the analytics tracker SDK (the athena tracker), which no public registry serves: the database
// client under its event store (EventStore), only the members that calls. It keeps the events and the app ids
// in memory for the life of the process; there is no tracking server, so "reporting" counts what would go.
package com.transsion.athena.data.anateh;

import android.content.Context;
import android.text.TextUtils;

import com.transsion.athena.data.AppIdData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppIdConfig;
import unnamed.Event;
import unnamed.EventCallback;
import unnamed.QueryResult;

public class anehat {
    /** Table names. */
    public static class athena {
        public static final String EVENTS = "events";
        public static final String APPID_CONFIG = "appid_config";
    }

    private static anehat instance;
    private final List<Event> events = new ArrayList<>();
    private final Map<String, AppIdConfig> appIds = new LinkedHashMap<>();
    private long lastId;

    public static synchronized anehat getInstance(Context context) {
        if (instance == null) instance = new anehat();
        return instance;
    }

    public synchronized int saveEvent(String table, Event event, int needClean) {
        event.id = ++lastId;
        events.add(event);
        return (int) event.id;
    }

    public synchronized int saveEvents(String table, List<Event> list, EventCallback cb) {
        for (Event e : list) saveEvent(table, e, 0);
        if (cb != null) cb.onResult(list.size());
        return list.size();
    }

    /** Events with startId <= id <= endId (endId <= 0: no end) in the given state, skipping the first {@code from}. */
    public synchronized QueryResult queryEvents(String table, long startId, long endId, String limit, int state, int from) {
        int max = TextUtils.isEmpty(limit) ? Integer.MAX_VALUE : Integer.parseInt(limit);
        List<Event> found = new ArrayList<>();
        int skipped = 0;
        for (Event e : events) {
            if (e.id < startId || (endId > 0 && e.id > endId) || e.state != state) continue;
            if (skipped++ < from) continue;
            if (found.size() == max) break;
            found.add(e);
        }
        return new QueryResult(found);
    }

    public synchronized boolean hasEvents(String table, int from) {
        return events.size() > from;
    }

    public synchronized int reportEvents(String table, int state, EventCallback cb) {
        int count = 0;
        for (Event e : events) {
            if (e.state == state) count++;
        }
        if (cb != null) cb.onResult(count);
        return count;
    }

    public void reportImmediately(EventCallback cb) {
        reportEvents(athena.EVENTS, 0, cb);
    }

    public synchronized void updateEventTime(String table, String appId, long time) {
        for (Event e : events) {
            if (String.valueOf(e.appId).equals(appId)) e.time = time;
        }
    }

    public synchronized void updateEvents(String table, List<Long> ids, long appId, String event, EventCallback cb) {
        int count = 0;
        for (Event e : events) {
            if (e.appId == appId && ids.contains(e.id)) {
                e.params = event;
                count++;
            }
        }
        if (cb != null) cb.onResult(count);
    }

    public synchronized void deleteEvents(String table, List<Long> ids, String appId) {
        for (Iterator<Event> it = events.iterator(); it.hasNext(); ) {
            Event e = it.next();
            if (ids.contains(e.id) && String.valueOf(e.appId).equals(appId)) it.remove();
        }
    }

    public synchronized void cleanupEvents(String table, List<Long> ids, EventCallback cb) {
        int before = events.size();
        for (Iterator<Event> it = events.iterator(); it.hasNext(); ) {
            if (ids.contains(it.next().id)) it.remove();
        }
        if (cb != null) cb.onResult(before - events.size());
    }

    public synchronized void clearAll() {
        events.clear();
        appIds.clear();
    }

    public synchronized void saveAppIdConfig(String table, AppIdConfig config, boolean refresh) {
        String key = String.valueOf(config.appId);
        if (refresh || !appIds.containsKey(key)) appIds.put(key, config);
    }

    public synchronized void saveAppId(String table, AppIdData ai) {
        String key = String.valueOf(ai.appId);
        if (!appIds.containsKey(key)) appIds.put(key, new AppIdConfig(ai.appId));
    }

    public synchronized void removeAppIds(String table, List<String> ids) {
        appIds.keySet().removeAll(ids);
    }

    public synchronized void updateAppIds(String table, List<String> ids, int flag) {
        for (String id : ids) {
            AppIdConfig config = appIds.get(id);
            if (config != null) config.flag = flag;
        }
    }

    public synchronized List<String> getAppIds(String table) {
        return new ArrayList<>(appIds.keySet());
    }
}

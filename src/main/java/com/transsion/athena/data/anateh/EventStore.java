/*
 * Single shared entry point that forwards event and app id calls to a client from
 * anehat.getInstance, passing anehat.athena.EVENTS or APPID_CONFIG with each call. It also manages
 * the upload and cache directories under the app's files dir. When a client call throws anateh,
 * the exception goes to ErrorReporter and the method returns a fallback of -1, 0, false or null
 * instead. Most methods are synchronized on the instance, so they do not run at the same time as
 * one another. reportEvents, saveEvent, saveEvents, saveAppId, reportImmediately and getAppIds are
 * not synchronized.
 */
package com.transsion.athena.data.anateh;

import android.content.Context;
import android.util.Log;

import com.transsion.athena.data.AppIdData;
import com.transsion.ga.anateh;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;
import unnamed.AppIdConfig;
import unnamed.AthenaTask;
import unnamed.ConfigManager;
import unnamed.Constants;
import unnamed.ErrorReporter;
import unnamed.Event;
import unnamed.EventCallback;
import unnamed.FileUtils;
import unnamed.QueryResult;
import unnamed.UploadFile;

public class EventStore {

    public Context context;
    public String filesPath;

    /**
     * Set once in the constructor; it stays null if construction failed before it was assigned.
     */
    public anehat client;

    /**
     * volatile so the unlocked read in getInstance sees a fully built object.
     */
    public static volatile EventStore instance;

    public EventStore(Context context) {
        // Exceptions here are only logged. For example, if the client lookup throws, both client
        // and filesPath stay null.
        try {
            this.context = context;
            this.client = anehat.getInstance(this.context);
            this.filesPath = this.context.getFilesDir().getPath();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public static EventStore getInstance(Context context) {
        // Only the first caller's context is kept; contexts passed after the instance exists are
        // ignored.
        if (instance == null) {
            synchronized (EventStore.class) {
                if (instance == null) {
                    instance = new EventStore(context);
                }
            }
        }
        return instance;
    }


    //查询
    public int reportEvents(int state, EventCallback cb) {
        try {
            // Returns -1 when the client throws, whereas the save methods fall back to 0.
            return client.reportEvents(anehat.athena.EVENTS, state, cb);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
        return -1;
    }

    //保存事件
    public int saveEvent(Event event) {
        int needClean = 0;
        //类型为 1 或 2 的事件需要清理
        if (event.getType() == 1 ||
                event.getType() == 2) {
            needClean = 1;
        }
        try {
            // needClean reaches the client as 1 for types 1 and 2 and 0 otherwise, so type 3 sends
            // 0; 0 is also returned on failure.
            return client.saveEvent(anehat.athena.EVENTS, event, needClean);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
        return 0;
    }

    //保存事件
    public int saveEvents(ArrayList<Event> events, EventCallback cb) {
        try {
            return client.saveEvents(anehat.athena.EVENTS, events, cb);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
        return 0;
    }

    //查询
    public synchronized QueryResult queryEvents(long startId, long endId, String limit, int state, int from) {
        try {
            // Returns null on failure, so callers must check before reading the result.
            return client.queryEvents(anehat.athena.EVENTS, startId, endId, limit, state, from);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
        return null;
    }

    public synchronized void clearAll() {
        // Runs first and outside the try, so a throw from it skips both directory deletions.
        client.clearAll();
        try {
            // Both deletions share one try, so a failure on the upload directory also skips the
            // cache directory.
            FileUtils.deleteDirectory(context, filesPath + File.separator + Constants.UPLOAD_DIR);
            FileUtils.deleteDirectory(context, filesPath + File.separator + Constants.CACHE_DIR);
        } catch (Exception e) {
            AppLogger.logError(Log.getStackTraceString(e));
        }
    }

    public synchronized void uploadFiles(long appId, EventStore.FileCallback cb) {
        //上传文件夹
        String uploadDir = filesPath + File.separator + Constants.UPLOAD_DIR;
        File uploadFolder = new File(uploadDir);
        if (uploadFolder.exists()) {
            // Only files that FileUtils lists for this appId are considered.
            List<File> files = FileUtils.listAppFiles(uploadDir, appId);
            for (File f : files) {
                File toUpload = f;
                //尚未标记为上传中的文件，改名标记
                if (!toUpload.getName().contains("upload")) {
                    if (toUpload.getName().startsWith("f_") || toUpload.getName().startsWith("r_")) {
                        // Marks the file by appending "upload" and the current millis: with the
                        // clock at 1000, f_42-a becomes f_42-aupload1000. The f_ or r_ prefix is
                        // kept, so cleanupEvents can still parse the id. A failed rename drops the
                        // file for this pass.
                        File newFile = new File(toUpload.getPath() + "upload" + System.currentTimeMillis());
                        boolean success = toUpload.renameTo(newFile);
                        toUpload = success ? newFile : null;
                    } else {
                        // Files without an f_ or r_ prefix are not handed out.
                        toUpload = null;
                    }
                }
                if (toUpload != null) {
                    // Each ready file gets its own callback, carrying the app's config from
                    // ConfigManager, so cb must not be null whenever a file is ready.
                    cb.onFileReady(new UploadFile(appId, toUpload,
                            ConfigManager.getInstance().getAppConfig(appId)));
                }
            }
        }
        //清理缓存文件件
        String cache = filesPath + File.separator + Constants.CACHE_DIR;
        File cacheFolder = new File(cache);
        // The cache directory is removed after the scan whether or not any file was handed out.
        if (cacheFolder.exists()) {
            try {
                FileUtils.deleteDirectory(context, filesPath + File.separator + Constants.CACHE_DIR);
            } catch (Exception e) {
                AppLogger.logError(Log.getStackTraceString(e));
            }
        }
    }

    public synchronized void saveAppIdConfig(AppIdConfig config, boolean refresh) {
        try {
            client.saveAppIdConfig(anehat.athena.APPID_CONFIG, config, refresh);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    public void saveAppId(AppIdData ai) {
        try {
            client.saveAppId(anehat.athena.APPID_CONFIG, ai);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    public void reportImmediately(EventCallback cb) {
        try {
            client.reportImmediately(cb);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    public synchronized void updateEventTime(String appId, long time) {
        try {
            client.updateEventTime(anehat.athena.EVENTS, appId, time);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    public synchronized void removeAppIds(List<String> ids) {
        try {
            client.removeAppIds(anehat.athena.APPID_CONFIG, ids);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    public synchronized void updateAppIds(List<String> ids, int flag) {
        try {
            client.updateAppIds(anehat.athena.APPID_CONFIG, ids, flag);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    public synchronized void updateEvents(List<Long> ids, long appId, String event, EventCallback cb) {
        try {
            client.updateEvents(anehat.athena.EVENTS, ids, appId, event, cb);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    public synchronized void deleteEvents(List<Long> ids, String appId) {
        try {
            client.deleteEvents(anehat.athena.EVENTS, ids, appId);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    public synchronized void cleanupEvents(List<Long> ids, boolean delete, EventCallback cb) {
        // File cleanup happens only when delete is true; the client call at the end runs either
        // way.
        if (delete) {
            //删除上传文件夹,上传日志目录
            String uploadDir = filesPath + File.separator + Constants.UPLOAD_DIR;
            File uploadFolder = new File(uploadDir);
            if (uploadFolder.exists()) {
                List<File> files = FileUtils.listFiles(uploadDir);
                for (File logFile : files) {
                    String filename = logFile.getName();
                    if (filename.startsWith("f_") || filename.startsWith("r_")) {
                        int dashIndex = filename.indexOf('-');
                        // The id is the text between the two-character prefix and the first '-':
                        // r_42-x gives 42.
                        long timestamp = Long.parseLong(filename.substring(2, dashIndex));
                        // timestamp is boxed to Long, so contains compares it by value against the
                        // List<Long>.
                        if (ids.contains(timestamp)) {
                            AppLogger.logDebug("cleanupEvents deleteFile " + filename + " " + FileUtils.deleteFile(context, logFile));
                        }
                    } else {
                        // Any file without the f_ or r_ prefix is deleted whatever ids holds.
                        AppLogger.logDebug("cleanupEvents deleteFile " + filename + " " + FileUtils.deleteFile(context, logFile));
                    }
                }
            }

            //删除缓存目录
            String cache = filesPath + File.separator + Constants.CACHE_DIR;
            File cacheFolder = new File(cache);
            if (cacheFolder.exists()) {
                try {
                    FileUtils.deleteDirectory(context, filesPath + File.separator + Constants.CACHE_DIR);
                } catch (Exception e) {
                    AppLogger.logError(Log.getStackTraceString(e));
                }
            }
        }
        try {
            // Runs after any file deletion above.
            client.cleanupEvents(anehat.athena.EVENTS, ids, cb);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    public synchronized boolean hasEvents(int from) {
        try {
            return client.hasEvents(anehat.athena.EVENTS, from);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
        // Returns false on failure, the same value as for no events.
        return false;
    }

    /**
     * uploadFiles calls this once for each file it hands out.
     */
    public interface FileCallback {
        void onFileReady(AthenaTask task);
    }

    public List getAppIds() {
        try {
            return client.getAppIds(anehat.athena.APPID_CONFIG);
        } catch (anateh e) {
            ErrorReporter.getInstance().report(e);
        }
        // Returns null when the client throws.
        return null;
    }

}

// Stand-in for the vendor push SDK (com.transsion.push): its notifications. A message becomes a
// notification (in the app's custom style, PushManager.addCustomNotification) whose click goes to the SDK's push UI (com.transsion.pushui TransparentActivity, named
// as the SDK names it), which hands the click back here: the message's link is opened in the app, or
// the app's start screen when it has none.
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.transsion.push.PushManager;
import com.transsion.push.bean.PushMessage;
import com.transsion.push.bean.PushNotification;

public class PushNotificationHandler {
    static final String CHANNEL = "push";
    private static int nextId;

    public static void showNotification(Context context, PushMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        Intent click = new Intent().setClassName(context, "com.transsion.pushui.activity.TransparentActivity")
                .putExtra("extra_noti_click", true)
                .putExtra("message", JsonUtils.toJson(message))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = ++nextId;
        PushNotification style = PushManager.getInstance().getCustomNotification();
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(style != null ? style.smallIcon : context.getApplicationInfo().icon)
                .setDefaults(style != null ? style.type : Notification.DEFAULT_ALL)
                .setContentTitle(message.title)
                .setContentText(message.body)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, click, PendingIntent.FLAG_IMMUTABLE))
                .build();
        manager.notify(id, notification);
    }

    public static void handleIntent(Context context, Intent intent) {
        PushMessage message = JsonUtils.fromJson(intent.getStringExtra("message"), PushMessage.class);
        Intent open = message == null || TextUtils.isEmpty(message.link)
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(message.link)).setPackage(context.getPackageName());
        if (open != null) {
            context.startActivity(open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}

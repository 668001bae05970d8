/*
 * Checks that three vendor SDK paths reach the app. The push SDK's trampoline activity turns a
 * message into a notification, and clicking it comes back through the same trampoline as a view
 * intent for the message's link. A cloud message given to the messaging service is also shown, and
 * its click starts MainActivity. A search event sent through the analytics helper ends up in the
 * tracker's event store. Each notification check reads the shadow NotificationManager, and each
 * click fires the notification's content PendingIntent and reads the next started intent.
 */
package com.draletra.xpark.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import com.draletra.xpark.MyFirebaseMessagingService;
import com.draletra.xpark.common.utils.AthenaUtil;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.main.MainActivity;
import com.draletra.xpark.testing.AppTest;
import com.google.firebase.messaging.RemoteMessage;
import com.transsion.athena.data.anateh.EventStore;
import com.transsion.push.bean.PushMessage;
import com.transsion.pushui.activity.TransparentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import unnamed.Event;
import unnamed.JsonUtils;

/** The vendor SDKs' jobs: a push notification's click reaches the app; a cloud message is shown; an analytics event is stored. */
public class SdkJobsTest extends AppTest {

    @Test
    public void pushNotificationClickOpensItsLinkInTheApp() throws Exception {
        PushMessage message = new PushMessage();
        message.title = "Flash sale";
        message.body = "Phones at half price";
        message.link = "xparkinfinix://app/flashsale";
        // the push SDK hands a message to the app through its trampoline; it is shown as a notification
        Robolectric.buildActivity(TransparentActivity.class,
                new Intent(app, TransparentActivity.class).putExtra("message", JsonUtils.toJson(message))).setup();
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Flash sale", shadowOf(shown.get(0)).getContentTitle());

        // Firing the PendingIntent only records the start; followNextActivity checks that the
        // trampoline is what was started and runs it, and the trampoline then starts the link's
        // intent.
        shown.get(0).contentIntent.send();
        followNextActivity(TransparentActivity.class);

        Intent opened = nextStartedIntent();
        assertNotNull("the click opened nothing", opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The view intent is bound to the app's own package, so only the app can take the link.
        assertEquals(Uri.parse(message.link), opened.getData());
        assertEquals(app.getPackageName(), opened.getPackage());
    }

    @Test
    public void cloudMessageIsShownAndItsClickOpensTheApp() throws Exception {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The message carries only a notification part with a title and body, which the service
        // shows as the notification's title and text.
        service.onMessageReceived(new RemoteMessage(new RemoteMessage.Notification("Order shipped", "It arrives tomorrow")));
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Order shipped", shadowOf(shown.get(0)).getContentTitle());
        assertEquals("It arrives tomorrow", shadowOf(shown.get(0)).getContentText());
        shown.get(0).contentIntent.send();
        assertEquals(MainActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
    }

    @Test
    public void analyticsEventIsStored() throws Exception {
        // tracking on, as the shop's app config sets it, and the tracker started as the app starts it
        SpCacheUtils.INSTANCE.setAthenaStatus(1);
        AthenaUtil.INSTANCE.initAthena(app);

        // The keyword "phone" has to come back under the event's key_word parameter.
        AthenaUtil.INSTANCE.eventSearch("phone", "input", "search");

        List<Event> events = EventStore.getInstance(app).queryEvents(0, 0, null, 0, 0).events;
        // The most recently stored event is taken as the one just logged, which holds only if the
        // store returns events oldest first.
        Event stored = events.get(events.size() - 1);
        assertEquals("search_for", stored.name);
        assertEquals(5960, stored.appId);
        assertEquals("phone", new JSONObject(stored.params).getString("key_word"));
    }
}

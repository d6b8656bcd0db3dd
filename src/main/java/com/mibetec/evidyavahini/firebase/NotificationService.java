/*
 * Handles incoming Firebase data messages in two separate steps, each in its own try block so a
 * failure in one does not stop the other. A message whose "eventtype" is "logout" is saved to
 * preferences and announced through a local broadcast. Every message with a data payload then
 * becomes a system notification. Its tap target depends on "type", and its style depends on
 * "icon": big text when empty, plain for document-like names, and a downloaded big picture
 * otherwise. Every notification uses id 0, so each new one replaces the one already shown.
 */
package com.mibetec.evidyavahini.firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mibetec.evidyavahini.GrievanceActivity;
import com.mibetec.evidyavahini.InboxNotification;
import com.mibetec.evidyavahini.R;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

public class NotificationService extends FirebaseMessagingService {
    private ServiceCallbacks serviceCallbacks;
    /**
     * Holds the tap target chosen for the current message, so the later notification step can wrap
     * it in a PendingIntent.
     */
    Intent contentIntent;
    /**
     * Every notification built here is posted on this channel id.
     */
    String channelId = "JEPC";

    public interface ServiceCallbacks {
        void doSomething();
    }

    public NotificationService() {
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
       try
        {
            if (remoteMessage.getData().get("eventtype")!=null && remoteMessage.getData().get("eventtype").equalsIgnoreCase("logout")) {
                // The four logout entries are written before the broadcast is sent, so a receiver
                // that reads preferences on "logout" sees the new values.
                CustomPreference.with(this);
                CustomPreference.save("isLoggedIn", "false");
                CustomPreference.with(this);
                CustomPreference.save("eventtype", remoteMessage.getData().get("eventtype"));
                CustomPreference.with(this);
                CustomPreference.save("logoutid",  remoteMessage.getData().get("id"));
                CustomPreference.with(this);
                CustomPreference.save("usertype",  remoteMessage.getData().get("usertype"));
                // A local broadcast with action "RECEIVER_INTENT" and extra "logout" reaches only
                // receivers registered inside this app's process.
                Intent intent = new Intent("RECEIVER_INTENT");
                intent.putExtra("RECEIVER_MESSAGE", "logout");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        if(remoteMessage!=null)
        {
            try
            {
                // "portalnotification" opens InboxNotification and any other type opens
                // GrievanceActivity. NEW_TASK is needed because the intent is launched from
                // outside an activity. If "type" is absent, get returns null, the call throws, and
                // the catch leaves contentIntent as it was.
                if (remoteMessage.getData().get("type").equalsIgnoreCase("portalnotification"))
                {
                    contentIntent = new Intent(this, InboxNotification.class);
                    contentIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                else 
                {
                    contentIntent = new Intent(this, GrievanceActivity.class);
                    contentIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }
            catch (Exception e)
            {
            e.printStackTrace();
            }
        }

        try {
            if (remoteMessage.getData().size() > 0) {


                // FLAG_ONE_SHOT lets the intent fire once. FLAG_CANCEL_CURRENT drops any earlier
                // pending intent with request code 0 first. FLAG_MUTABLE states the mutability
                // Android 12 and later require.
                PendingIntent contentIntent = PendingIntent.getActivity(this, 0, this.contentIntent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT
                                | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

                // A missing "icon" key makes this call throw into the outer catch, so no
                // notification is posted for that message.
                if (remoteMessage.getData().get("icon").length() == 0) {
                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                    NotificationCompat.Builder notificationBuilder =
                            new NotificationCompat.Builder(this, channelId)
                                    .setSmallIcon(R.mipmap.ic_launcher)
                                    .setContentTitle(remoteMessage.getData().get("title"))
                                    .setContentText(remoteMessage.getData().get("body"))
                                    .setAutoCancel(true)
                                    .setSound(defaultSoundUri)
                                    .setStyle(new NotificationCompat.BigTextStyle().bigText(remoteMessage.getData().get("body")))
                                    .setContentIntent(contentIntent);

                    ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(0, notificationBuilder.build());
                    
                }
                else if ((remoteMessage.getData().get("icon").contains("pdf")) ||
                        (remoteMessage.getData().get("icon").contains("doc")) ||
                        (remoteMessage.getData().get("icon").contains("docx")) ||
                        (remoteMessage.getData().get("icon").contains("xls")) ||
                        (remoteMessage.getData().get("icon").contains("xlsx")))
                {
                    // Icon values containing a document extension are not images, so this branch
                    // posts a plain notification with no picture style.
                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    NotificationCompat.Builder notificationBuilder =
                            new NotificationCompat.Builder(this, channelId)
                                    .setSmallIcon(R.mipmap.ic_launcher)
                                    .setContentTitle(remoteMessage.getData().get("title"))
                                    .setContentText(remoteMessage.getData().get("body"))
                                    .setAutoCancel(true)
                                    .setSound(defaultSoundUri)
                                    .setContentIntent(contentIntent);
                    ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(0, notificationBuilder.build());
                }
                else
                {
                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    // This branch treats "icon" as an image URL that getBitmap downloads on the
                    // handler's thread before the notification is built. When the download fails,
                    // bigPicture receives null. bigLargeIcon(null) hides the large icon in the
                    // expanded view.
                    NotificationCompat.Builder notificationBuilder =
                            new NotificationCompat.Builder(this, channelId)
                                    .setSmallIcon(R.mipmap.ic_launcher)
                                    .setContentTitle(remoteMessage.getData().get("title"))
                                    .setContentText(remoteMessage.getData().get("body"))
                                    .setAutoCancel(true)
                                    .setStyle(new NotificationCompat.BigPictureStyle()
                                            .bigPicture(getBitmap(remoteMessage.getData().get("icon")))
                                            .bigLargeIcon(null))

                                    .setSound(defaultSoundUri)
                                    .setContentIntent(contentIntent);
                    ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(0, notificationBuilder.build());
                }

            } else {
                // A message without data only has its notification body logged. requireNonNull
                // throws when there is no notification payload, and the catch below swallows it.
                Log.i("NotificationService", "[" + "===================" + Objects.requireNonNull(remoteMessage.getNotification()).getBody());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Opens an HTTP connection to photoPath and decodes the whole stream with BitmapFactory. The
     * finally block then closes the stream and disconnects. It returns null on an IOException such
     * as a malformed URL or failed connection, and decodeStream also yields null for data it can't
     * decode. The network I/O blocks the calling thread.
     */
    public static Bitmap getBitmap(String photoPath) {
        URL url = null;
        try {
            url = new URL(photoPath);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(input);
            } finally {
                input.close();
                connection.disconnect();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}

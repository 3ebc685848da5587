/*
 * Turns incoming Firebase Cloud Messaging notifications into a system notification that opens
 * NotificationAllElsazaActivity when tapped. onMessageReceived takes the notification payload's
 * body and passes it to showNotification, which builds and posts the notification.
 */
package com.lordano.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lordano.R;

public class MyMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // Messages that carry only a data payload have no notification part, so they are dropped
        // here and nothing is shown.
        if (notification == null) {
            return;
        }
        showNotification(notification.getBody());
    }

    public void showNotification(String message) {

        Intent intent = new Intent(this, NotificationAllElsazaActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        // The title is a fixed string and only the body varies. Auto-cancel removes the
        // notification once the user taps it.
        Notification mBuilder = new NotificationCompat.Builder(this).setSmallIcon(R.drawable.user)
                .setContentTitle("My notification")
                .setContentText(message)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Because the id is constant, each new message replaces the notification already shown
        // instead of adding another.
        mNotificationManager.notify(999, mBuilder);
    }
}

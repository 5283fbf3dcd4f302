/*
 * Static one-line wrappers around platform calls: building a notification channel, setting its Do
 * Not Disturb bypass and lockscreen visibility, starting a foreground service, and creating a
 * symbolic link.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class NotificationHelper {

    public static NotificationChannel createChannel(String id, int importance) {
        // Every channel built here shows the same fixed display name; only the id and importance
        // vary.
        return new NotificationChannel(id, "com.luck.picture.lib", importance);
    }

    public static void checkBypassDnd(NotificationChannel channel) {
        channel.canBypassDnd();
    }

    public static void startForeground(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void createSymbolicLink(Path link, Path target, FileAttribute<?>[] attrs) throws IOException {
        Files.createSymbolicLink(link, target, attrs);
    }

    public static void allowBypassDnd(NotificationChannel channel) {
        channel.setBypassDnd(true);
    }

    public static void hideOnLockscreen(NotificationChannel channel) {
        // VISIBILITY_PRIVATE shows the notification on a secure lockscreen but hides its content.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }

}

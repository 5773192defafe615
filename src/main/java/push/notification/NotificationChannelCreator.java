/*
 * On API 26 and above, creates a default notification channel off the calling thread through
 * TaskRunner. It records in PushSettings whether this succeeded, so later calls skip the work.
 */
package push.notification;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.mcssdk.R;

import pushutil.PushSettings;
import pushutil.TaskRunner;

public class NotificationChannelCreator {

    @TargetApi(26)
    private boolean createChannel(Context context, String id, String name, int importance) {
        // Returns false when the context or notification service is missing, and the caller stores
        // that result.
        if (context == null)
            return false;

        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null)
            return false;

        NotificationChannel channel = new NotificationChannel(id, name, importance);
        manager.createNotificationChannel(channel);
        return true;
    }

    public void createDefaultChannel(Context context){
        if(Build.VERSION.SDK_INT < 26)
            return;
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                if(PushSettings.getInstance().isChannelCreated())
                    return;
                String name = context.getString(R.string.system_default_channel);
                // Falls back to an English name when the string resource is empty.
                if(TextUtils.isEmpty(name))
                    name = "System Default Channel";
                // "Heytap PUSH" is the channel id; creating an existing id again updates that
                // channel rather than adding a second one.
                boolean created = createChannel(context,"Heytap PUSH",
                        name,NotificationManager.IMPORTANCE_DEFAULT);
                // A false result leaves the flag unset, so the next call tries again.
                PushSettings.getInstance().setChannelCreated(created);
            }
        });
    }
}

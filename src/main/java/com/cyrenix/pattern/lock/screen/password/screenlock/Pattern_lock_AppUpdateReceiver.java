/*
 * Restarts LockScreenService when the received intent's data names this app's own package and
 * ServiceGate.canStart returns true, using ServiceStarter's foreground start on newer Android
 * versions.
 */
package com.cyrenix.pattern.lock.screen.password.screenlock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.cyrenix.pattern.lock.screen.password.screenlock.pattern_lock_service.LockScreenService;

import compat.ServiceStarter;

import util.ServiceGate;

public class Pattern_lock_AppUpdateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // getData() is dereferenced without a check, so the intent must carry data, in the form
        // package: followed by the package name.
        if (intent.getData().toString().equals("package:com.cyrenix.pattern.lock.screen.password.screenlock") && ServiceGate.canStart(context)) {
            // An IllegalStateException from either start call is printed and not rethrown, so
            // onReceive still returns normally.
            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    ServiceStarter.startForegroundService(context, new Intent(context, LockScreenService.class));
                } else {
                    context.startService(new Intent(context, LockScreenService.class));
                }
            } catch (IllegalStateException exception) {
                exception.printStackTrace();
            }
        }
    }
}

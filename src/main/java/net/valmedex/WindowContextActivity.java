/*
 * Activity wrapper over a given context: system services, the window manager and activity launches
 * all come from that context, so window work done through it uses the wrapped context's window.
 */
package net.valmedex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

final class WindowContextActivity extends Activity {

    final Context context;

    WindowContextActivity(Context context) {
        this.context = context;
        attachBaseContext(context);
    }

    @Override
    public Object getSystemService(String name) {
        return context.getSystemService(name);
    }

    @Override
    public void startActivity(Intent intent) {
        context.startActivity(intent);
    }

    @Override
    public WindowManager getWindowManager() {
        return (WindowManager) context.getSystemService(WINDOW_SERVICE);
    }
}

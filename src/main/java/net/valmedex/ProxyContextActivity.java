/*
 * Activity wrapper over a given context so code needing an Activity can run; activity launches go
 * through that context.
 */
package net.valmedex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

final class ProxyContextActivity extends Activity {
    final Context context;

    ProxyContextActivity(Context context) {
        this.context = context;
        attachBaseContext(context);
    }

    @Override
    public void startActivity(Intent intent) {
        context.startActivity(intent);
    }
}

// Stand-in for the Presage SDK (ad service): setContext and start are accepted; adToServe shows one
// test ad once started, reported shown and then closed on the main looper. Nothing is drawn.
// IADHandler declares no callback here (the project's handler implements none): the handler holds
// the ad loader, and the event goes to the event listener that the loader holds, about the loader.
package io.presage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.presage.utils.IADHandler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class Presage {

    private static final Presage INSTANCE = new Presage();

    private boolean started;

    public static Presage getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
    }

    public void start() {
        started = true;
    }

    public void adToServe(String type, final IADHandler handler) {
        if (!started) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                report(handler, "onShown");
                report(handler, "onDismissed");
            }
        });
    }

    private static void report(IADHandler handler, String event) {
        try {
            for (Field held : handler.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(held.getModifiers()) || held.isSynthetic()) {
                    continue;
                }
                held.setAccessible(true);
                Object ad = held.get(handler);
                for (Field field : ad == null ? new Field[0] : ad.getClass().getDeclaredFields()) {
                    Method method = findEvent(field.getType(), event);
                    if (method != null && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        Object listener = field.get(ad);
                        if (listener != null) {
                            method.setAccessible(true);
                            method.invoke(listener, ad);
                        }
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method findEvent(Class<?> type, String event) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(event) && method.getParameterTypes().length == 1) {
                return method;
            }
        }
        return null;
    }
}

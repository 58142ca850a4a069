// Part of the Baidu Mobads stand-in (ad service). Baidu's listener interfaces declare no callbacks
// here, because the project's listeners implement none. The object the app registers holds the ad
// and the app's event listener; this passes an event (onLoaded, onDismissed ...) to that event
// listener, about that ad.
package com.baidu.mobads;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

final class ListenerEvents {

    private ListenerEvents() {
    }

    static void report(Object registered, String event) {
        if (registered == null) {
            return;
        }
        try {
            Object ad = null;
            Object listener = null;
            Method method = null;
            for (Field field : registered.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Method found = findEvent(field.getType(), event);
                if (found != null) {
                    listener = field.get(registered);
                    method = found;
                } else {
                    ad = field.get(registered);
                }
            }
            if (listener != null) {
                method.setAccessible(true);
                method.invoke(listener, ad);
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

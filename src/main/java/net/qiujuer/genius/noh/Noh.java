/*
 * Static helpers: promotion checks go to PromotionChecker, and sendEvent has an empty body.
 */
package net.qiujuer.genius.noh;

import android.content.Context;

import net.valmedex.PromotionChecker;

public class Noh {

    public static boolean isPromotion(Context context) {
        return PromotionChecker.isPromotion(context);
    }

    public static void sendEvent(String event) {

    }
}

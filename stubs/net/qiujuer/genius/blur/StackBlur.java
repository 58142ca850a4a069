// Replacement for Genius-Android's StackBlur (not served; the original blurs in a native library):
// the same blur in plain Java. Each direction is blurred twice with a box of half the radius, which
// gives the tent-shaped weights of a stack blur; edge pixels are repeated past the border.
package net.qiujuer.genius.blur;

import android.graphics.Bitmap;

public class StackBlur {

    /**
     * Blurs the bitmap by the radius in pixels. The result is the bitmap itself when reuse is allowed
     * and the bitmap can be written, else a blurred copy.
     */
    public static Bitmap blurNatively(Bitmap original, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = canReuseInBitmap && original.isMutable()
                ? original
                : original.copy(Bitmap.Config.ARGB_8888, true);
        int boxRadius = radius / 2;
        if (boxRadius < 1) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, buffer, height, width, width, 1, boxRadius);
            boxBlur(buffer, pixels, width, height, 1, width, boxRadius);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each pixel of every line with the radius pixels on each side of it, channel by
     * channel, keeping running sums along the line.
     */
    private static void boxBlur(int[] in, int[] out, int lines, int length, int lineStep, int step, int radius) {
        int size = 2 * radius + 1;
        int last = length - 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[start + Math.min(Math.max(i, 0), last) * step];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = (a / size) << 24 | (r / size) << 16 | (g / size) << 8 | b / size;
                int enter = in[start + Math.min(i + radius + 1, last) * step];
                int leave = in[start + Math.max(i - radius, 0) * step];
                a += (enter >>> 24) - (leave >>> 24);
                r += ((enter >> 16) & 0xff) - ((leave >> 16) & 0xff);
                g += ((enter >> 8) & 0xff) - ((leave >> 8) & 0xff);
                b += (enter & 0xff) - (leave & 0xff);
            }
        }
    }
}

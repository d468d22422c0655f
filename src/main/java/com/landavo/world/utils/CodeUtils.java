/*
 * Renders text as a black-on-white QR code bitmap with ZXing, one bitmap pixel for each cell of a
 * square matrix whose side comes from 200 dp.
 */
package com.landavo.world.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class CodeUtils {
    /**
     * QR code of content as a 200 dp square bitmap.
     */
    public static Bitmap createCode(Context context, String content) throws WriterException {
        int size = DensityUtil.dp2px(context, 200);
        // Asking ZXing for a size-by-size matrix scales the modules, margin included, to that
        // square, so each matrix cell maps straight to one pixel.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Row-major layout as createBitmap expects: cell (x, y) goes to y * size + x, e.g.
                // with size 600, (2, 1) lands at 602.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}

/*
 * Converts a Bitmap into the grayscale byte grid that ZXing decodes. The grid is computed once in
 * the constructor and then served either row by row or whole.
 */
package com.telravan.ksdr.utils;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * 把Bitmap的像素转换为灰度数据，供ZXing解码图片中的二维码
 */
public class RGBLuminanceSource extends LuminanceSource {

    private final byte[] mLuminances;

    public RGBLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // Reads every pixel as a packed ARGB int with a stride equal to the width, so pixel (x, y)
        // sits at index y*width+x. Alpha is ignored below.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        mLuminances = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // Example: pure red (255, 0, 0) gives 255>>2 = 63. White gives 1020>>2 = 255, which is
            // stored as the byte -1 and read back as unsigned.
            int r = (pixels[i] >> 16) & 0xff;
            int g = (pixels[i] >> 8) & 0xff;
            int b = pixels[i] & 0xff;
            // 灰度 = (R + 2G + B) / 4
            mLuminances[i] = (byte) ((r + 2 * g + b) >> 2);
        }
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        int width = getWidth();
        // A row the caller supplies is reused when it is large enough. y is not checked, so an
        // out-of-range row makes arraycopy throw.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        System.arraycopy(mLuminances, y * width, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        // Returns the internal array itself, not a copy, so any changes the caller makes alter
        // later reads.
        return mLuminances;
    }
}

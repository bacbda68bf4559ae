// Stand-in for Umeng's UMImage, which no registry here serves (text-only shares do not send it).
package com.umeng.socialize.media;

import android.content.Context;
import java.io.File;

public class UMImage {
    public enum CompressStyle { SCALE, QUALITY }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    public UMImage(Context context, int resId) {}

    public UMImage(Context context, File file) {}
}

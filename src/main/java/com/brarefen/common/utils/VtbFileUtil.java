package com.brarefen.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Image files of the app.
 */
public class VtbFileUtil {

    /**
     * Writes a JPEG to the app's pictures folder/dirName/fileName; returns its path, or null on
     * failure. notifyGallery has the media scanner index it.
     */
    public static String saveImageToGalleryJPG(Context context, Bitmap bitmap, String dirName, String fileName, boolean notifyGallery) {
        // Internal storage is the fallback when external app storage is unavailable.
        File root = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, dirName);
        // Fails only when the folder is missing and cannot be made.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            // False from compress means nothing usable was written, so null is returned too.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                return null;
            }
        } catch (IOException e) {
            VtbLogUtil.e("VtbFileUtil", "save failed: " + e);
            return null;
        }
        if (notifyGallery) {
            // The scan is asynchronous; the path returns before indexing ends.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }
        return file.getAbsolutePath();
    }
}

/*
 * Starts the camera, gallery and crop screens with startActivityForResult, and turns their results
 * into file paths. Camera and crop output go to new timestamped JPEG files in the app image
 * directory, exposed to other apps through FileProvider URIs with read and write grants.
 * callCamera and callCrop return the target path right away. The caller must keep that path until
 * onActivityResult arrives with the matching request code. Gallery results arrive as a Uri, which
 * getPathByUri turns into a readable file path.
 */
package com.nh.qianniu.utils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.nh.qianniu.Model.Global.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照、相册、裁剪
 */
public class PhotoManager {
    public static final String AUTHORITY = "net.unicharge.quchong.fileprovider";
    /**
     * Eager shared instance; the class holds no per-call state, so one object serves every caller.
     */
    private static final PhotoManager INSTANCE = new PhotoManager();

    public static PhotoManager getInstance() {
        return INSTANCE;
    }

    private File newImageFile() {
        FileUtil.createDir(Constants.Dir.IMG_DIR);
        // Current-millis names keep successive photos from overwriting each other, unless two
        // calls fall in the same millisecond.
        return new File(Constants.Dir.IMG_DIR, Constants.Dir.PHOTO_NAME_TITLE + System.currentTimeMillis() + Constants.Dir.PIC_JPG);
    }

    /**
     * 打开相机拍照，返回照片保存的路径
     */
    public String callCamera(Activity activity) {
        File file = newImageFile();
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grant flags let the camera app write to this app's file through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, Constants.RequestCode.IMG_FROM_CAMERA);
        // The file is still empty at this point; the camera fills it before returning with
        // IMG_FROM_CAMERA.
        return file.getAbsolutePath();
    }

    /**
     * 打开相册选一张图片
     */
    public void callAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType(Constants.Dir.IMG_INTENT_TYPE);
        // The chosen image comes back as a Uri in the result for IMG_FROM_ALBUM; pass it to
        // getPathByUri.
        activity.startActivityForResult(intent, Constants.RequestCode.IMG_FROM_ALBUM);
    }

    /**
     * 裁剪图片为正方形，返回裁剪结果保存的路径
     */
    public String callCrop(Activity activity, String path) {
        File out = newImageFile();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(FileProvider.getUriForFile(activity, AUTHORITY, new File(path)), Constants.Dir.IMG_INTENT_TYPE);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // Together with the 1:1 aspect, this asks the cropper for a 300 × 300 image.
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // With return-data false, the cropped image is written to the EXTRA_OUTPUT file instead of
        // being returned as a bitmap in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, AUTHORITY, out));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, Constants.RequestCode.IMG_CLIPPING);
        return out.getAbsolutePath();
    }

    /**
     * 由相册返回的 Uri 得到文件路径；取不到路径时把内容复制到应用图片目录
     */
    public String getPathByUri(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file-scheme Uri already carries the path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // First tries the media store's file path column for content URIs.
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // The column can be null or point to a file that no longer exists, so the path is
                // used only when it names a real file.
                if (path != null && new File(path).isFile()) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback: copies the Uri's content into a new image file, which works even when no file
        // path is available.
        File file = newImageFile();
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Returns null when the copy fails, including when no stream can be opened for the
            // Uri.
            return null;
        }
        return file.getAbsolutePath();
    }
}

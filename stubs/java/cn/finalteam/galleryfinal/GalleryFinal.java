/*
 * Stand-in for GalleryFinal (cn.finalteam.galleryfinal), not served here: the members the app
 * calls. Opening the gallery lists the pictures on the device (the Pictures and DCIM folders) in a
 * dialog, lets the user pick up to the given number, and reports their paths.
 */
package cn.finalteam.galleryfinal;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

public class GalleryFinal {
    private static CoreConfig coreConfig;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        open(requestCode, 1, callback);
    }

    /**
     * The FunctionConfig argument is ignored in this stub. In GalleryFinal it sets options such as
     * camera, crop and preview for the single pick.
     */
    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(requestCode, 1, callback);
    }

    public static void openGalleryMuti(int requestCode, int maxSize, OnHanlderResultCallback callback) {
        open(requestCode, maxSize, callback);
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(requestCode, config == null ? 9 : config.maxSize, callback);
    }

    private static List<File> pictures() {
        List<File> list = new ArrayList<>();
        for (String dir : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
            File[] files = Environment.getExternalStoragePublicDirectory(dir).listFiles();
            if (files == null) {
                continue;
            }
            for (File f : files) {
                String name = f.getName().toLowerCase();
                if (f.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                    list.add(f);
                }
            }
        }
        return list;
    }

    private static void open(final int requestCode, final int maxSize, final OnHanlderResultCallback callback) {
        if (coreConfig == null || callback == null) {
            if (callback != null) {
                callback.onHanlderFailure(requestCode, "请先初始化GalleryFinal");
            }
            return;
        }
        final List<File> files = pictures();
        if (files.isEmpty()) {
            callback.onHanlderFailure(requestCode, "没有图片");
            return;
        }
        String[] names = new String[files.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = files.get(i).getName();
        }
        final boolean[] checked = new boolean[names.length];
        new AlertDialog.Builder(coreConfig.context)
                .setTitle("选择图片（最多" + maxSize + "张）")
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        checked[which] = isChecked;
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<PhotoInfo> result = new ArrayList<>();
                        for (int i = 0; i < checked.length && result.size() < maxSize; i++) {
                            if (checked[i]) {
                                PhotoInfo info = new PhotoInfo();
                                info.setPhotoPath(files.get(i).getAbsolutePath());
                                result.add(info);
                            }
                        }
                        if (result.isEmpty()) {
                            callback.onHanlderFailure(requestCode, "没有选择图片");
                        } else {
                            callback.onHanlderSuccess(requestCode, result);
                        }
                    }
                })
                .show();
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}

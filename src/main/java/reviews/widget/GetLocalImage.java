/*
 * Gets an image from the gallery or the camera for an activity. It hands back a downscaled Bitmap
 * and the file path through ISetLocalLargeImgView. The two start methods launch other apps with
 * request codes 3021 and 3023. The activity must pass its onActivityResult on here, which copies a
 * gallery pick into the cache directory or checks the camera file, then decodes it at reduced
 * size. Each failure goes to imgView.error with the request code and a message.
 */
package reviews.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照 / 相册 取图
 */
public class GetLocalImage {

    public static final int PHOTO_PICKED = 3021;
    public static final int CAMERA_WITH_DATA = 3023;

    private Activity activity;
    private ISetLocalLargeImgView<Bitmap, String> imgView;
    /**
     * Set by doTakePhoto and checked when the camera result arrives. If it is null at that point,
     * a camera failure is reported.
     */
    private File cameraFile;

    public GetLocalImage(Activity activity, ISetLocalLargeImgView<Bitmap, String> imgView) {
        this.activity = activity;
        this.imgView = imgView;
    }

    public void doPickPhotoFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            activity.startActivityForResult(intent, PHOTO_PICKED);
        } catch (ActivityNotFoundException e) {
            Intent content = new Intent(Intent.ACTION_GET_CONTENT);
            content.setType("image/*");
            try {
                activity.startActivityForResult(content, PHOTO_PICKED);
            } catch (ActivityNotFoundException e1) {
                imgView.error(PHOTO_PICKED, "没有找到相册");
            }
        }
    }

    public void doTakePhoto() {
        try {
            cameraFile = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            // The authority must match a FileProvider declared as the package name plus
            // .fileprovider. Otherwise getUriForFile throws, and the catch reports it.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", cameraFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Lets the camera app write the photo through the content URI.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, CAMERA_WITH_DATA);
        } catch (Exception e) {
            imgView.error(CAMERA_WITH_DATA, "无法打开相机");
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored without calling error.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == PHOTO_PICKED) {
            if (data == null || data.getData() == null) {
                imgView.error(PHOTO_PICKED, "未选择图片");
                return;
            }
            // Copies the picked content into a cache file, so later steps have a plain file path
            // even for content URIs that have none.
            File file = new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
            try {
                InputStream in = activity.getContentResolver().openInputStream(data.getData());
                OutputStream out = new FileOutputStream(file);
                byte[] buf = new byte[8192];
                int len;
                // Copies 8 KB at a time until read returns -1 at the end of the stream.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                out.close();
                in.close();
            } catch (Exception e) {
                imgView.error(PHOTO_PICKED, "读取图片失败");
                return;
            }
            show(PHOTO_PICKED, file);
        } else if (requestCode == CAMERA_WITH_DATA) {
            // A missing or empty file means the camera app wrote nothing, even though it returned
            // OK.
            if (cameraFile == null || !cameraFile.exists() || cameraFile.length() == 0) {
                imgView.error(CAMERA_WITH_DATA, "拍照失败");
                return;
            }
            show(CAMERA_WITH_DATA, cameraFile);
        }
    }

    private void show(int code, File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the width and height, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int size = 1;
        // Doubles the sample size until both sides fit within 800. For 3000x2000, a size of 2
        // gives 1500x1000 and a size of 4 gives 750x500, so the size is 4.
        while (options.outWidth / size > 800 || options.outHeight / size > 800) {
            size *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = size;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        // A file that is not a decodable image gives null here, and its bounds pass already left
        // size at 1.
        if (bitmap == null) {
            imgView.error(code, "图片解析失败");
            return;
        }
        imgView.setLocalImgV(bitmap, file.getPath());
    }
}

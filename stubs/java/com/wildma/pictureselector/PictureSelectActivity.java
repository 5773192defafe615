// Stand-in for PictureSelector (com.wildma.pictureselector), which no registry serves: offers camera, gallery or
// cancel; copies the picked image into the cache dir, crops it with uCrop when "enable_crop" is set, and returns
// its path as a PictureBean under "picture_result".
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.LinearLayout;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PictureSelectActivity extends Activity {
    private static final int CAMERA = 18, GALLERY = 17;
    private Uri cameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(button("拍照", this::openCamera));
        layout.addView(button("从相册选择", () -> startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), GALLERY)));
        layout.addView(button("取消", this::finish));
        setContentView(layout);
    }

    private Button button(String text, Runnable action) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> action.run());
        return button;
    }

    private void openCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (cameraUri == null) return;
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri), CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        if (requestCode == UCrop.REQUEST_CROP) {
            done(UCrop.getOutput(data).getPath());
            return;
        }
        Uri picked = requestCode == CAMERA ? cameraUri : data == null ? null : data.getData();
        File file = copy(picked, "picture_" + System.currentTimeMillis() + ".jpg");
        if (file == null) {
            finish();
        } else if (getIntent().getBooleanExtra("enable_crop", false)) {
            Intent in = getIntent();
            UCrop.of(Uri.fromFile(file), Uri.fromFile(new File(file.getParent(), "crop_" + file.getName())))
                    .withAspectRatio(in.getIntExtra("ratio_Width", 0), in.getIntExtra("ratio_Height", 0))
                    .withMaxResultSize(in.getIntExtra("crop_width", 0), in.getIntExtra("crop_Height", 0))
                    .start(this);
        } else {
            done(file.getPath());
        }
    }

    private File copy(Uri uri, String name) {
        if (uri == null) return null;
        File file = new File(getCacheDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    private void done(String path) {
        setResult(RESULT_OK, new Intent().putExtra("picture_result", new PictureBean(path)));
        finish();
    }
}

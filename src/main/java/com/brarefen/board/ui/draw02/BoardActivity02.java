/*
 * Hosts a DrawingBoardView, gives it an optional background picture, passes it the colors picked
 * in ColorPickerView2, and writes what it renders to a PNG file on save. onCreate sets the title
 * and both pictures, then attaches the listeners; decode skips a picture whose path is empty or
 * whose file does not decode. save asks the board for a fresh bitmap through toBitmap, so the
 * stored image holds the white fill, the scaled background and every finished stroke.
 */
package com.brarefen.board.ui.draw02;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.board.R;
import com.brarefen.board.widget.ColorPickerView2;
import com.brarefen.board.widget.DrawingBoardView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Drawing board. Extras: "board_title", "extra_image_path" (canvas background) and
 * "extra_image_path_original" (reference picture). Save finishes with RESULT_OK and the saved
 * file's path under "image"; back finishes without a result.
 */
public class BoardActivity02 extends AppCompatActivity {

    private DrawingBoardView board;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.board_activity_02);
        board = findViewById(R.id.board_view);
        Intent intent = getIntent();
        String title = intent.getStringExtra("board_title");
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.board_tv_title)).setText(title);
        }
        // A missing, empty or unreadable path gives null here, so the board keeps its plain white
        // canvas.
        Bitmap background = decode(intent.getStringExtra("extra_image_path"));
        if (background != null) {
            board.setBackgroundBitmap(background);
        }
        Bitmap original = decode(intent.getStringExtra("extra_image_path_original"));
        // The reference view is made visible only when its picture decoded; otherwise it keeps the
        // visibility set by the layout.
        if (original != null) {
            ImageView ivOriginal = findViewById(R.id.board_iv_original);
            ivOriginal.setImageBitmap(original);
            ivOriginal.setVisibility(View.VISIBLE);
        }
        ((ColorPickerView2) findViewById(R.id.board_color_picker)).setOnColorPickerChangeListener(
                new ColorPickerView2.OnColorPickerChangeListener() {
                    @Override
                    public void onStartTrackingTouch(ColorPickerView2 picker) {
                    }

                    @Override
                    public void onColorChanged(ColorPickerView2 picker, int color) {
                        // The new color applies at once, also to a stroke in progress, because the
                        // live path is drawn and committed with the board's current paint.
                        board.setPaintColor(color);
                    }

                    @Override
                    public void onStopTrackingTouch(ColorPickerView2 picker) {
                    }
                });
        findViewById(R.id.board_tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.board_tv_save).setOnClickListener(v -> save());
    }

    private static Bitmap decode(String path) {
        // BitmapFactory.decodeFile returns null for a file it cannot read or decode, and callers
        // treat that like a missing path.
        return TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path);
    }

    private void save() {
        // The app's external pictures folder is null when shared storage is unavailable, and
        // internal storage is the fallback.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getFilesDir();
        }
        dir.mkdirs();
        // A millisecond timestamp in the name keeps successive saves from overwriting each other.
        File file = new File(dir, "board_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            board.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write failure the screen stays open and sets no result, so the user can try
            // again.
            Toast.makeText(this, R.string.board_save_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // The result is set only after try-with-resources has closed the stream, so the file is
        // complete when the caller reads the path.
        setResult(RESULT_OK, new Intent().putExtra("image", file.getAbsolutePath()));
        finish();
    }
}

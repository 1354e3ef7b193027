/*
 * Lists stored pictures of one type in a two-column grid, downloads the one tapped, saves it to
 * the gallery and opens the drawing board on it, then records the board's saved drawing in the
 * database. Control runs from a tap through pick (permission check), load (presenter download) and
 * getBitmapSuccess (save and launch) to the launcher callback (insert record). type, title,
 * createAdapter and load are the hooks a subclass overrides. presenter and listAda are set in
 * initView, which must run before bindEvent and before any tap.
 */
package com.welbeno.draw06.ui.mime.draw;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.brarefen.board.ui.draw02.BoardActivity02;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.lgzkmmax.bzmh.R;
import com.welbeno.draw06.dao.DatabaseManager;
import com.welbeno.draw06.databinding.ActivityDrawImageBinding;
import com.welbeno.draw06.entitys.PaintingRecordEntity;
import com.welbeno.draw06.entitys.PaintingWallpaperEntity;
import com.welbeno.draw06.ui.adapter.PaintingWallpaperAdapter;
import com.welbeno.draw06.ui.mime.main.MainPresenter;
import com.welbeno.draw06.ui.mime.main.MainPresenterImpl;
import com.welbeno.draw06.ui.mime.main.MainView;
import com.welbeno.draw06.utils.VTBStringUtils;
import com.welbeno.draw06.utils.VTBTimeUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Pictures of type "1" to draw on (趣味填色, 临摹绘画): a pick downloads the picture pair, saves both
 * and opens the board with both; a saved drawing becomes a type "1" record.
 * PaintingWallpaperMoreActivity reuses this screen for the type "2" wallpapers.
 */
public class DrawImageActivity extends WrapperBaseActivity<ActivityDrawImageBinding, MainPresenter> implements MainView {

    /**
     * Key shared by start and title(), so the title given to start becomes both the toolbar title
     * and the board title.
     */
    private static final String EXTRA_TITLE = "title";
    /**
     * Both storage permissions are checked and requested together.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Protected so an overriding createAdapter can hand the same list to its own adapter. It is
     * filled in initView before createAdapter is called.
     */
    protected List<PaintingWallpaperEntity> listAda;
    private BaseRecylerAdapter<PaintingWallpaperEntity> adapter;

    /**
     * The title passed here is read back by title(); starting the screen without it leaves the
     * title null.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, DrawImageActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    /** Stores the board's saved drawing as a record of this screen's type. */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A record is stored only when the board returns RESULT_OK with data and a
                // non-empty "image" path. A cancelled board or an empty path stores nothing.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    String path = result.getData().getStringExtra("image");
                    if (!StringUtils.isEmpty(path)) {
                        PaintingRecordEntity entity = new PaintingRecordEntity();
                        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                        entity.setPath(path);
                        // type() is called at store time, so a subclass's override also decides
                        // the type of the record it saves.
                        entity.setType(type());
                        DatabaseManager.getInstance(mContext).getPaintingRecordDao().insert(entity);
                    }
                }
            });

    /** Wallpaper type listed here and record type stored. */
    protected String type() {
        // The same value selects which wallpapers initView lists and the type of the records the
        // launcher stores.
        return "1";
    }

    /** Title of this screen and of the board it opens. */
    protected String title() {
        // Read from the intent each time it is called.
        return getIntent().getStringExtra(EXTRA_TITLE);
    }

    /**
     * Uses listAda, so it must run after initView has filled the list.
     */
    protected BaseRecylerAdapter<PaintingWallpaperEntity> createAdapter() {
        return new PaintingWallpaperAdapter(mContext, listAda, R.layout.item_painting_record);
    }

    /** Downloads what the board needs for the picked item. */
    protected void load(PaintingWallpaperEntity entity) {
        // Asks for the picture and its original together. getBitmapSuccess takes the two streams
        // that come back, the second allowed to be null.
        presenter.loadImagePair(entity.getImgUrl(), entity.getImgUrlOriginal());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_draw_image);
    }

    @Override
    public void initView() {
        // The order matters: the presenter must exist before any tap reaches load, and listAda
        // must be filled before createAdapter reads it.
        initToolBar(title());
        createPresenter(new MainPresenterImpl(this));
        // Copies the query result into a new ArrayList for the adapter.
        listAda = new ArrayList<>(DatabaseManager.getInstance(mContext).getPaintingWallpaperDao().queryByType(type()));
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = createAdapter();
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // Relies on the adapter that initView created.
        adapter.setOnItemClickLitener((view, position, entity) -> pick(entity));
    }

    /** With storage permission loads at once; otherwise asks first, as the home and wallpaper tabs do. */
    private void pick(PaintingWallpaperEntity entity) {
        // When both permissions are already granted, the download starts at once with no dialog.
        if (XXPermissionManager.isGranted(mContext, STORAGE)) {
            load(entity);
            return;
        }
        // Otherwise a confirm dialog comes first. Cancel does nothing, and after confirm the
        // picture is loaded only if the permission request reports it granted.
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始下载图片进行编辑", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), isGranted -> {
                            if (isGranted) {
                                load(entity);
                            }
                        }, STORAGE);
            }

            @Override
            public void cancel() {
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
    }

    /** Saves the downloaded picture (and the original when there is one) and opens the board. */
    @Override
    public void getBitmapSuccess(InputStream inputStream, InputStream inputStream2) {
        // The main picture is saved without a suffix. The original is saved with "_o" only when a
        // second stream came back.
        String path = save(inputStream, "");
        String original = inputStream2 == null ? null : save(inputStream2, "_o");
        // The board opens only if the main save worked and, when a second stream was given, its
        // save worked too. With inputStream2 null and the main save done, the check passes and the
        // board opens without an original.
        if (path == null || (inputStream2 != null && original == null)) {
            ToastUtils.showShort("图片下载失败,请重新打开");
            return;
        }
        // The board is titled like this screen and gets the saved path, plus the original's path
        // when there is one.
        Intent intent = new Intent(mContext, BoardActivity02.class);
        intent.putExtra("board_title", title());
        intent.putExtra("extra_image_path", path);
        if (original != null) {
            intent.putExtra("extra_image_path_original", original);
        }
        // The board's result comes back to the launcher callback above, which stores the record.
        launcher.launch(intent);
    }

    /** Decodes and saves a downloaded picture; null when either fails. */
    private String save(InputStream in, String suffix) {
        // A null stream or one that does not decode gives no bitmap. The file name is the current
        // millisecond count plus the suffix plus ".jpg", so the original ends in "_o.jpg".
        Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        return bitmap == null ? null : VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", System.currentTimeMillis() + suffix + ".jpg", false);
    }

    @Override
    public void queryJsonSuccess(String url, String json) {
    }
}

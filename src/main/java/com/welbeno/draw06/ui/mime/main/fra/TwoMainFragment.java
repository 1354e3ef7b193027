/*
 * Shows a two-column grid of wallpaper entities stored with type "2" and lets the user edit one.
 * On first start, with none of that type in the database, initView asks the presenter for a JSON
 * list, and queryJsonSuccess gives each entry a random like count, stores it and fills the grid. A
 * tap leads, via ItemClickListener, to presenter.loadImage. getBitmapSuccess then saves the
 * decoded image to the gallery and opens the board editor, and the launcher's callback stores the
 * edited image's path as a painting record.
 */
package com.welbeno.draw06.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.welbeno.draw06.dao.DatabaseManager;
import com.welbeno.draw06.databinding.FraMain02Binding;
import com.welbeno.draw06.entitys.PaintingRecordEntity;
import com.welbeno.draw06.entitys.PaintingWallpaperEntity;
import com.welbeno.draw06.ui.adapter.PaintingWallpaperAdapter2;
import com.welbeno.draw06.ui.mime.draw.PaintingWallpaperMoreActivity;
import com.welbeno.draw06.ui.mime.draw.PaintingWallpaperRecordActivity;
import com.welbeno.draw06.ui.mime.main.MainPresenter;
import com.welbeno.draw06.ui.mime.main.MainPresenterImpl;
import com.welbeno.draw06.ui.mime.main.MainView;
import com.welbeno.draw06.utils.VTBTimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lgzkmmax.bzmh.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPosition;
import com.brarefen.board.ui.draw02.BoardActivity02;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.widget.view.ItemDecorationPading;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, MainPresenter> implements MainView {


    /**
     * Created in initView; bindEvent calls setOnItemClickLitener on it, so initView has to run
     * first.
     */
    private PaintingWallpaperAdapter2 adapter;
    private List<PaintingWallpaperEntity> listAda;

    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * created, as the Activity Result API requires.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // A record is stored only for RESULT_OK with an intent whose "image" extra is
            // non-empty. A cancelled edit, a missing intent or an empty path leaves the database
            // unchanged.
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    String path = result.getData().getStringExtra("image");
                    if (!StringUtils.isEmpty(path)) {
                        VtbLogUtil.e("----------------------", "存储路径" + path);
                        PaintingRecordEntity paintingRecordEntity = new PaintingRecordEntity();
                        paintingRecordEntity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                        paintingRecordEntity.setPath(path);
                        // Uses the same type value "2" that this fragment uses for its wallpapers.
                        paintingRecordEntity.setType("2");
                        DatabaseManager.getInstance(mContext).getPaintingRecordDao().insert(paintingRecordEntity);
                    }


                }
            }
        }
    });

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    private void showList() {
        // Clearing first keeps repeated calls from duplicating entries before the database rows
        // are added and handed to the adapter.
        listAda.clear();
        listAda.addAll(DatabaseManager.getInstance(mContext).getPaintingWallpaperDao().queryByType("2", 100));
        adapter.addAllAndClear(listAda);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new ItemClickListener(this));
    }

    @Override
    public void getBitmapSuccess(InputStream inputStream, InputStream inputStream2) {
        // A null stream shows a toast. A stream that does not decode to a bitmap ends with no
        // toast and no editor.
        if (inputStream != null) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap != null) {
                // The file name is the current time in milliseconds plus ".jpg", so each saved
                // copy gets its own name.
                String path = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", System.currentTimeMillis() + ".jpg", false);
                Intent intent = new Intent(mContext, BoardActivity02.class);
                intent.putExtra("board_title", "热门素材");
                intent.putExtra("extra_image_path", path);
                launcher.launch(intent);
            }
        } else {
            ToastUtils.showShort("图片下载失败,请重新打开");
        }
    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {

        listAda = new ArrayList<>();
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new PaintingWallpaperAdapter2(mContext, listAda, R.layout.item_wallpaper_02);
        binding.recycler.setAdapter(adapter);

        // The presenter must exist before the queryJson call below uses it.
        createPresenter(new MainPresenterImpl(this));
        // Fetch the wallpaper list from the server only when nothing of this type is stored yet
        if (DatabaseManager.getInstance(mContext).getPaintingWallpaperDao().countByType("2") == 0L) {
            presenter.queryJson("http://resource.example/data/getOssUrlByDataId?dataId=MKMYDCEQ982651324405657600");
        } else {
            showList();
        }

        AdManager.getInstance().showBannerAd(getActivity(), binding.container);

    }

    @Override
    public void onClickCallback(View view) {
        // Only these two view ids navigate; a click on any other view is ignored.
        switch (view.getId()) {
            case R.id.imageView7:
                skipAct(PaintingWallpaperRecordActivity.class);
                break;
            case R.id.textView4:
                skipAct(PaintingWallpaperMoreActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the ad for this position is requested each time the fragment
        // comes back.
        AdManager.getInstance().showAd(getActivity(), AdPosition.MAIN_TWO);
    }

    @Override
    public void queryJsonSuccess(String url, String json) {
        Gson gson = new Gson();
        // Responses for any other URL are ignored.
        if ("http://resource.example/data/getOssUrlByDataId?dataId=MKMYDCEQ982651324405657600".equals(url)) {
            List<PaintingWallpaperEntity> list = gson.fromJson(json, new TypeToken<List<PaintingWallpaperEntity>>() {
            }.getType());
            // An empty body or JSON null parses to null: nothing is stored, so the next start fetches again.
            if (list == null) return;
            for (int i = 0; i < list.size(); i++) {
                // nextInt(49001) returns 0 to 49000, so the like count ranges from 1000 to 50000;
                // for example, 0 becomes "1000".
                int number = new Random().nextInt(49001) + 1000;
                list.get(i).setLike(String.valueOf(number));
                list.get(i).setType("2");
            }
            // After this insert the type "2" count is nonzero, so later starts read from the
            // database instead of fetching again.
            DatabaseManager.getInstance(mContext).getPaintingWallpaperDao().insert(list);
            showList();
        }
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }
}

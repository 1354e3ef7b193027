/*
 * Runs the home tab, which keeps a grid of saved drawings (records of type "1") and offers three
 * drawing entry points plus a daily picture. A blank board and the daily picture both open through
 * one activity-result launcher, and any returned image path is stored as a new record. onResume
 * reloads the grid from the database. On first run initView asks MainPresenter for a JSON
 * wallpaper list, which queryJsonSuccess stores. The daily-picture button later takes one stored
 * wallpaper, has the presenter download its two images, and getBitmapSuccess saves them and opens
 * the board on them.
 */
package com.welbeno.draw06.ui.mime.main.fra;

import android.Manifest;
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

import com.blankj.utilcode.util.StringUtils;
import com.welbeno.draw06.dao.DatabaseManager;
import com.welbeno.draw06.databinding.FraMain01Binding;
import com.welbeno.draw06.entitys.PaintingRecordEntity;
import com.welbeno.draw06.entitys.PaintingWallpaperEntity;
import com.welbeno.draw06.ui.adapter.PaintingRecordAdapter;
import com.welbeno.draw06.ui.mime.draw.DrawImageActivity;
import com.welbeno.draw06.ui.mime.main.MainPresenter;
import com.welbeno.draw06.ui.mime.main.MainPresenterImpl;
import com.welbeno.draw06.ui.mime.main.MainView;
import com.welbeno.draw06.utils.VTBStringUtils;
import com.welbeno.draw06.utils.VTBTimeUtils;
import com.flyjingfish.openimagelib.OpenImage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lgzkmmax.bzmh.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPosition;
import com.brarefen.board.ui.draw02.BoardActivity02;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.view.ItemDecorationPading;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, MainPresenter> implements MainView {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    private PaintingRecordAdapter adapter;
    /**
     * Shared list backing the adapter. onItemClick and the clear-records dialog both index into
     * it, so it must match what the grid shows.
     */
    private List<PaintingRecordEntity> listAda;

    /**
     * Reloads every type "1" record from the database and refreshes the grid. The warning image is
     * shown only when there are no records; for example, zero rows makes ivWarn visible.
     */
    private void showRecord(){
        listAda.clear();
        listAda.addAll(DatabaseManager.getInstance(mContext).getPaintingRecordDao().queryByType("1"));
        adapter.addAllAndClear(listAda);
        if(listAda.size()>0){
            binding.ivWarn.setVisibility(View.GONE);
        }else {
            binding.ivWarn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, as the activity-result API requires. Both the blank board and the daily-picture
     * board return through it.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // A cancelled board, a missing intent or an empty image path stores nothing. Otherwise
            // one record with the current time and type "1" is inserted, and the grid picks it up
            // when onResume next calls showRecord.
            if(result.getResultCode() == Activity.RESULT_OK&&result.getData()!=null){
                String stringExtra = result.getData().getStringExtra("image");
                if(!StringUtils.isEmpty(stringExtra)){
                    VtbLogUtil.e("----------------------","存储路径"+stringExtra);
                    PaintingRecordEntity entity = new PaintingRecordEntity();
                    entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                    entity.setPath(stringExtra);
                    entity.setType("1");
                    DatabaseManager.getInstance(mContext).getPaintingRecordDao().insert(entity);
                }
            }
        }
    });

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // adapter only exists after initView, so this relies on initView having run before
        // bindEvent.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // Opens a full-screen preview of the tapped record's image path, read from listAda
                // at the same position.
                OpenImage.with(mContext).setNoneClickView().setImageUrl(listAda.get(position).getPath(), com.flyjingfish.openimagelib.enums.MediaType.IMAGE).show();
            }
        });
    }

    @Override
    public void initView() {
        // The presenter is created before the wallpaper count check because the fetch below goes
        // through it.
        createPresenter(new MainPresenterImpl(this));
        long count = DatabaseManager.getInstance(mContext).getPaintingWallpaperDao().countByType("1");
        //添加默认的图片
        if(count==0){
            // Runs only when no type "1" wallpaper is stored, so once a first fetch succeeds,
            // later starts skip it.
            presenter.queryJson("http://content.example/data/getOssUrlByDataId?dataId=VKPNPQUG1129478513242681344");
        }
        listAda = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new PaintingRecordAdapter(mContext, listAda, R.layout.item_painting_record);
        binding.recycler.setAdapter(adapter);
        AdManager.getInstance().showBanner(getActivity(),binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if(id == R.id.iv_01){
            Intent intent = new Intent(mContext, BoardActivity02.class);
            intent.putExtra("board_title", "新建画板");
            // The board is opened for a result so that a saved drawing comes back to the launcher
            // callback and becomes a record.
            launcher.launch(intent);
        }else if(id == R.id.iv_02){
            DrawImageActivity.start(mContext,"趣味填色");
        }else if(id == R.id.iv_03){
            DrawImageActivity.start(mContext,"临摹绘画");
        }else if(id == R.id.imageView4){
            //每日一图
                if (XXPermissionManager.isGranted(mContext, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    //加载指定搜索的图片
                    List<PaintingWallpaperEntity> list = DatabaseManager.getInstance(mContext).getPaintingWallpaperDao().queryByTypeLimit("1", 1);
                    // Only the first stored wallpaper is used; with none stored, the tap does
                    // nothing.
                    if(list.size()>0){
                        presenter.loadImagePair(list.get(0).getImgUrl(),list.get(0).getImgUrlOriginal());
                    }

                }else {
                    // Without storage permission the user first confirms and is then asked for
                    // both permissions. Only a grant repeats the same one-wallpaper lookup; a
                    // cancel or a denial ends the flow.
                    DialogUtil.showConfirmRreceiptDialog(mContext, "","点击确定开始下载图片进行编辑", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                                @Override
                                public void requestResult(boolean isGranted) {
                                    if(isGranted){
                                        //加载指定搜索的图片
                                        List<PaintingWallpaperEntity> list = DatabaseManager.getInstance(mContext).getPaintingWallpaperDao().queryByTypeLimit("1", 1);
                                        if(list.size()>0){
                                            presenter.loadImagePair(list.get(0).getImgUrl(),list.get(0).getImgUrlOriginal());
                                        }
                                    }
                                }
                            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        @Override
                        public void cancel() {}
                    });

                }

        }else  if(id == R.id.textView4){
            // With no records the tap does nothing. Otherwise, after confirmation, every record
            // currently listed is deleted and the grid is reloaded.
            if(listAda.size()>0){
                DialogUtil.showConfirmRreceiptDialog(mContext, "","清除记录后无法恢复,点击确定继续清除", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        DatabaseManager.getInstance(mContext).getPaintingRecordDao().delete(listAda);
                        showRecord();
                    }
                    @Override
                    public void cancel() {}
                });
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume also brings in records that the launcher callback added.
        showRecord();
        AdManager.getInstance().showAd(getActivity(), AdPosition.ONE);
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void getBitmapSuccess(InputStream imgUrl, InputStream imgUrlOriginal) {
        // A null stream from either download aborts with a retry toast before anything is decoded.
        if(imgUrl==null||imgUrlOriginal==null){
            ToastUtils.showShort("图片下载失败,请重新打开");
            return;
        }
        // 将 InputStream 解码为 Bitmap
        Bitmap img1 = BitmapFactory.decodeStream(imgUrl);
        Bitmap img2 = BitmapFactory.decodeStream(imgUrlOriginal);
        // If either stream does not decode to an image, the method returns silently and no board
        // opens.
        if(img1==null||img2==null){
            return;
        }
        //存取图片
        String imagePath = VtbFileUtil.saveImageToGalleryJPG(mContext, img1, "dearxy", System.currentTimeMillis() + ".jpg", false);
        String originalPath = VtbFileUtil.saveImageToGalleryJPG(mContext, img2, "dearxy", System.currentTimeMillis() + ".jpg", false);
       //进行编辑
        Intent intent = new Intent(mContext, BoardActivity02.class);
        intent.putExtra("board_title", "每日一图");
        intent.putExtra("extra_image_path", imagePath);
        intent.putExtra("extra_image_path_original",originalPath);
        launcher.launch(intent);
    }


    @Override
    public void queryJsonSuccess(String url, String str) {
        Gson gson = new Gson();
        // Only the response for the wallpaper request is handled; any other response is ignored.
        if("http://content.example/data/getOssUrlByDataId?dataId=VKPNPQUG1129478513242681344".equals(url)){
            List<PaintingWallpaperEntity> list = gson.fromJson(str, new TypeToken<List<PaintingWallpaperEntity>>() {}.getType());
            // An empty body or JSON null parses to null: nothing is stored, so the next start fetches again.
            if(list==null) return;
            for (int i=0;i<list.size();i++){
                // Each wallpaper is tagged type "1" so that countByType and queryByTypeLimit in
                // this fragment find it.
                list.get(i).setType("1");
            }
            DatabaseManager.getInstance(mContext).getPaintingWallpaperDao().insert(list);
            showRecord();
        }
    }

}

/*
 * Runs the comic tab, which shows a five-item carousel and a two-column grid of up to fifty comics
 * read from the local database. On first run initView fills the database by asking MainPresenter
 * for a JSON comic list, which queryJsonSuccess enriches, stores and then displays through
 * showList. Later runs go straight to showList. Tapping either a carousel item or a grid item
 * opens the detail screen for that comic.
 */
package com.welbeno.draw06.ui.mime.main.fra;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.welbeno.draw06.dao.DatabaseManager;
import com.welbeno.draw06.databinding.FraMain03Binding;
import com.welbeno.draw06.entitys.ComicEntity;
import com.welbeno.draw06.ui.adapter.ComicAdapter;
import com.welbeno.draw06.ui.adapter.ComicBannerAdapter;
import com.welbeno.draw06.ui.mime.comic.ComicMoreActivity;
import com.welbeno.draw06.ui.mime.comic.ComicsJianJieActivity;
import com.welbeno.draw06.ui.mime.main.MainPresenter;
import com.welbeno.draw06.ui.mime.main.MainPresenterImpl;
import com.welbeno.draw06.ui.mime.main.MainView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lgzkmmax.bzmh.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPosition;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.GridSpacesItemDecoration;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, MainPresenter> implements MainView {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    private ComicAdapter adapter;
    private List<ComicEntity> listAda;

    /**
     * Rebuilds the carousel from the top 5 rows and the grid from the top 50. The click listener
     * reads from the same bannerList, so the position it receives matches the carousel item.
     */
    private void showList(){
        List<ComicEntity> bannerList = DatabaseManager.getInstance(mContext).getComicDao().queryTop(5);
        //初始化轮播图
        binding.banner.addBannerLifecycleObserver(mContext)
                .setAdapter(new ComicBannerAdapter(bannerList))
                .setIndicator(new CircleIndicator(mContext))
                .setIndicatorHeight(20)
                .setBannerGalleryMZ(20)
                .setBannerRound(20)
                .setLoopTime(5000)
                .setIndicatorSelectedColor(Color.WHITE);
        binding.banner.setOnBannerListener(new OnBannerListener<ComicEntity>() {
            @Override
            public void OnBannerClick(ComicEntity data, int position) {
                ComicsJianJieActivity.start(mContext,bannerList.get(position));
            }
        });

        listAda.clear();
        listAda.addAll(DatabaseManager.getInstance(mContext).getComicDao().queryTop(50));
        adapter.addAllAndClear(listAda);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // adapter is created in initView, so this depends on initView running before bindEvent.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ComicEntity>() {
            @Override
            public void onItemClick(View view, int position, ComicEntity model) {
                ComicsJianJieActivity.start(mContext,model);
            }
        });
    }
    @Override
    public void initView() {
        listAda = new ArrayList<>();
        adapter = new ComicAdapter(mContext, listAda, R.layout.item_comic);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(8), false));
        binding.recycler.setAdapter(adapter);
        //查询动漫数据
        createPresenter(new MainPresenterImpl(this));
        // An empty comic table triggers the fetch. showList is then called from queryJsonSuccess
        // once the data is stored.
        long count = DatabaseManager.getInstance(mContext).getComicDao().count();
        if(count==0){
            presenter.queryJson("http://content.example/data/getOssUrlByDataId?dataId=XROMQUPD963408393555685376");
        }else {
            showList();
        }
        AdManager.getInstance().showFeedAd(getActivity(),binding.container);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Only queryJson is requested from the presenter here, so this image callback is left empty.
     */
    @Override
    public void getBitmapSuccess(InputStream imgUrl, InputStream imgUrlOriginal) {}

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if(id == R.id.textView4){
            skipAct(ComicMoreActivity.class);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().showAd(getActivity(), AdPosition.THREE);
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }


    @Override
    public void queryJsonSuccess(String url, String str) {
        Gson gson = new Gson();
        if("http://content.example/data/getOssUrlByDataId?dataId=XROMQUPD963408393555685376".equals(url)){
            List<ComicEntity> list = gson.fromJson(str, new TypeToken<List<ComicEntity>>() {}.getType());
            // A null or empty parse stores nothing, so the next start fetches again.
            if(list!=null&&list.size()>0){
                DecimalFormat df = new DecimalFormat("#0.0");
                // Walking from the last index down lets list.remove(i) drop an entry without
                // shifting any item not yet visited.
                for (int i=list.size()-1;i>=0;i--){
                    // r ranges from 30 to 100 and r2 from 70 to 100. Dividing by 10 with the
                    // "#0.0" pattern gives a view figure of 3.0 to 10.0 and a score of 7.0 to
                    // 10.0; for example, r = 57 becomes "5.7".
                    int r = new Random().nextInt(71) + 30;
                    int r2 = new Random().nextInt(31) + 70;
                    list.get(i).setWatch(df.format((double) r / 10));
                    list.get(i).setScore(df.format((double) r2 / 10));
                    //过滤掉gif
                    if(list.get(i).getBanner().endsWith(".gif")){
                        // The entry is dropped after it has been given figures, so GIF entries are
                        // neither stored nor shown.
                        list.remove(i);
                    }
                }
                DatabaseManager.getInstance(mContext).getComicDao().insert(list);
                showList();
            }
        }
    }
}

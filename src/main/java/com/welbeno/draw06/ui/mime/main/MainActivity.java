/*
 * Hosts four tab fragments in a ViewPager2 that stays in step with four radio buttons. Checking a
 * button selects its page, and selecting a page checks its button. Swiping is disabled, so pages
 * change through the buttons. The MainView result callbacks are implemented but do nothing.
 */
package com.welbeno.draw06.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.welbeno.draw06.databinding.ActivityMainBinding;
import com.welbeno.draw06.ui.mime.main.fra.MyMainFragment;
import com.welbeno.draw06.ui.mime.main.fra.OneMainFragment;
import com.welbeno.draw06.ui.mime.main.fra.ThreeMainFragment;
import com.welbeno.draw06.ui.mime.main.fra.TwoMainFragment;
import com.lgzkmmax.bzmh.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.baseAdapter.MainPager2Adapter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;
    /**
     * Radio buttons in page order; index i must match fragment i in mFragmentList and page i in
     * the pager.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void bindEvent() {

    }

    /**
     * Reacts only when a button becomes checked and ignores the uncheck events from other buttons;
     * each id maps to a fixed page index, for example rb_three goes to page 2.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:    //我的
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);//添加我的

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);//添加我的按钮

        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // A limit of 3 with four pages keeps every tab fragment alive whichever one is shown: from
        // page 0 it covers pages 1 to 3, and from page 3 it covers pages 0 to 2.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.setUserInputEnabled(false);//禁止滑动
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Position has to be a valid index into radiobuttons, so the pager may not have
                // more pages than there are buttons.
                RadioButton radioButton = radiobuttons.get(position);
                // The listener is removed while checking, so this programmatic check does not call
                // setCurrentItem again and loop back into this callback.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // The main-screen ad is requested once the tabs are set up.
        AdManager.getInstance().showMainAd(MainActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);


    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void networkstateChange(boolean isNetworkConnected) {

    }

    /**
     * Image and JSON results from the presenter are accepted and discarded here.
     */
    @Override
    public void getBitmapSuccess(InputStream inputStream, InputStream inputStream2) {

    }

    @Override
    public void queryJsonSuccess(String url, String json) {

    }
}

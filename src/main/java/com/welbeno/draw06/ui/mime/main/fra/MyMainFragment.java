/*
 * Builds a settings page that mirrors an ad-manager switch in a toggle and sends taps on its rows
 * to the feedback, about, service-agreement, privacy-policy and system permission screens.
 * initView reads the switch state once and writes each later toggle straight back through
 * AdManager. bindEvent routes every bound click into onClickCallback, which picks a destination by
 * view id. Each return to the page shows the ad for the MINE position.
 */
package com.welbeno.draw06.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import com.welbeno.draw06.common.App;
import com.welbeno.draw06.databinding.FraMainMyBinding;
import com.lgzkmmax.bzmh.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPosition;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.JumpPermissionManagement;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        // The layout binding takes one listener for all clickable rows, so adding a row means
        // adding a matching id branch in onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        boolean isSwitchOn = AdManager.getInstance().isSwitchOn(getActivity());
        // The checked state is set before the listener is attached, so the initial value is not
        // written back as if the user had toggled it.
        binding.stGxh.setChecked(isSwitchOn);
        binding.stGxh.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AdManager.getInstance().setSwitchOn(getActivity(),isChecked);
        });
        // While this row is hidden, the ll_yinsi_setting branch below cannot be reached by tapping
        // it.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }



    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if(id == R.id.ll_mine_message){
            skipAct(FeedbackActivity.class);
        }else if(id == R.id.ll_mine_about_us){
            skipAct(AboutActivity.class);
        }else if(id == R.id.ll_mine_tiaokuan){
            //服务协议
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            // The target activity learns which document to show from the enum constant's name
            // string, here agreement. The privacy branch sends privacy instead and also adds a
            // channel type.
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
            intent.putExtra("replayCompanyName", "示例工作室");
            intent.putExtra("replayAppName", "鲍粥漫画");
            intent.putExtra("app_terms", App.APP_TERMS);
            this.startActivity(intent);
        } else if(id == R.id.ll_mine_yinsi){
            //隐私权限
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
            intent.putExtra("replayCompanyName", "示例工作室");
            intent.putExtra("replayAppName", "鲍粥漫画");
            intent.putExtra("channelType", App.CHANNEL_TYPE);
            intent.putExtra("app_privacy", App.APP_PRIVACY);
            this.startActivity(intent);
        } else if(id == R.id.ll_yinsi_setting){
            //个人信息和权限获取
            JumpPermissionManagement jumpPermissionManagement = new JumpPermissionManagement(getActivity());
            jumpPermissionManagement.jumpPermissionPage();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().showAd(getActivity(), AdPosition.MINE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}

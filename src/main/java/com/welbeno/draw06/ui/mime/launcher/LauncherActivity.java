/*
 * Gates startup on consent to the terms and privacy policy, then prepares ads, plays a splash ad
 * and opens MainActivity. Consent is stored in shared preferences, so later launches skip the
 * dialog and call presenter.onPrivacyAccepted straight away. toMain is the view callback that
 * starts the ad preparation, and the launcher finishes once the splash completes.
 */
package com.welbeno.draw06.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.welbeno.draw06.common.App;
import com.welbeno.draw06.databinding.ActivityLauncherBinding;
import com.welbeno.draw06.ui.mime.main.MainActivity;
import com.lgzkmmax.bzmh.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.widget.dialog.PermissionsDialog;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void bindEvent() {
        // Touches on the masker view are consumed whenever the ad manager asks to intercept them;
        // otherwise returning false lets them continue to other views.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (AdManager.getInstance().shouldInterceptTouch()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter has to exist before permissionsCheck, because the already-agreed path
        // calls presenter.onPrivacyAccepted at once.
        createPresenter(new LauncherPresenterImpl(this));

        permissionsCheck();
    }

    private void permissionsCheck() {
        boolean permissions = SharedPreferencesUtil.getArgeePrivacy(this);
        if (!permissions) {     //没有同意用户条款、隐私协议，则显示同意弹窗
            showPermissionsDialog();
        } else {        //否则已经同意，直接继续
            presenter.onPrivacyAccepted();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYinsi() {
                //跳转隐私服务
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // Both links open the same page and the type extra picks which text it shows; this
                // privacy variant also passes the channel type and App.APP_PRIVACY.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "鲍粥漫画");
                intent.putExtra("channelType", App.CHANNEL_TYPE);
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                //跳转用户服务
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "鲍粥漫画");
                // The agreement variant sends App.APP_TERMS and no channel type.
                intent.putExtra("app_terms", App.APP_TERMS);
                startActivity(intent);
            }

            @Override
            public void onNo() {
                //不同意，则退出应用
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onYes() {
                // In this activity, third-party SDKs are initialised only on this agreement path,
                // before the presenter continues and before the consent flag is saved.
                VTBApplication.getInstance().initThirdSdk();
                //同意
                presenter.onPrivacyAccepted();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }
        });
        // Skips the dialog when the activity is already finishing, since a dialog cannot be
        // attached to a window that is going away.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void toMain() {
        // Ads are prepared first, and start is called only from the prepare callback, so
        // showSplash never runs before preparation completes.
        AdManager.getInstance().prepare(this, App.CHANNEL_TYPE, new AdManager.PrepareCallback() {
            @Override
            public void onComplete() {
                start();
            }
        });
    }

    private void start() {
        AdManager.getInstance().showSplash(this, binding.container,
                new AdManager.SplashCallback() {
                    @Override
                    public void onComplete() {
                        // The launcher finishes after starting MainActivity, so pressing back on
                        // the main screen does not return to the splash.
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

}

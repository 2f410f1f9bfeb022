/*
 * Renders the personal page: initView looks up the views, wires one shared click listener to the
 * login and menu rows, creates the presenter and hands it this view, then registers a banner with
 * the event manager. The login area shows the stored user's nickname, falls back to the user name,
 * or shows a login prompt when no user is stored. It is refreshed in onResume and after a
 * successful login or user-info activity result. Cache clearing goes through the presenter, which
 * reports back through showCacheFileSize; a Handler message posted there calls dissmiss after a
 * delay.
 */
package com.brarefen.wordone.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.wordone.App;
import com.brarefen.wordone.R;
import com.brarefen.wordone.model.entity.VideoModel;
import com.brarefen.wordone.ui.activity.record.VideoRecordActivity;
import com.viterbibi.module_common.BaseFragment;
import com.viterbibi.module_common.activity.AboutActivity;
import com.viterbibi.module_common.activity.FeedbackActivity;
import com.viterbibi.module_common.activity.UserPrivacyOrAgreementActivity;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.activity.userinfo.UserInfoActivity;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;
import com.viterbibi.module_user.utils.UserRequestCode;

import java.util.List;

/**
 * desc   : 个人界面
 */
public class MineFragment extends BaseFragment implements MineFragmentContract.View {
    private ImageView head_image;
    private TextView user_nice_name;
    private TextView tv_cache_size;
    private ConstraintLayout layout_shoucang;
    private ConstraintLayout layout_record;
    private ConstraintLayout layout_yijian;
    private ConstraintLayout layout_huancun;
    private ConstraintLayout layout_about;
    private ConstraintLayout layout_yinsi;
    private ConstraintLayout layout_tiaokuan;
    private ConstraintLayout user_login;

    private FrameLayout container;
    private ConstraintLayout ll_gxh;
    private Switch stGxh;
    /**
     * Created in initView, so the null checks in onResume, onDestroy and the cache click cover
     * calls made before initView has run.
     */
    private MineFragmentContract.Presenter presenter;

    private static String TAG = "MineFragment";

    @Override
    public void onResume() {
        // resumeView is only forwarded once initView has built the presenter; the user info
        // refresh below runs either way.
        if (presenter != null) {
            Log.d(TAG, " onResume");
            presenter.resumeView();
        }else {
            Log.d(TAG, " onResume presenter is null");
        }
        // Re-reads the stored user on each resume, so a login or logout done in another screen
        // shows up on return.
        showUserInfo();//展示用户信息
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Detaches this view from the presenter before the fragment goes away, pairing with
            // takeView in initView.
            presenter.dropView();
        }
        super.onDestroy();
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initView(View rootView) {
        // The presenter exists before any listener can fire, and takeView is only called after
        // every view has been looked up, so presenter callbacks find their views set.
        presenter = new MineFragmentPresenter(getActivity());
        head_image = rootView.findViewById(R.id.head_image);
        user_nice_name = rootView.findViewById(R.id.user_nice_name);
        tv_cache_size = rootView.findViewById(R.id.tv_cache_size);
        layout_shoucang = rootView.findViewById(R.id.layout_shoucang);
        layout_record = rootView.findViewById(R.id.layout_record);
        layout_yijian = rootView.findViewById(R.id.layout_yijian);
        layout_huancun = rootView.findViewById(R.id.layout_huancun);
        layout_about = rootView.findViewById(R.id.layout_about);
        layout_yinsi = rootView.findViewById(R.id.layout_yinsi);
        layout_tiaokuan = rootView.findViewById(R.id.layout_tiaokuan);
        user_login= rootView.findViewById(R.id.user_login);
        container = rootView.findViewById(R.id.container);

        layout_shoucang.setOnClickListener(onClickListener);
        layout_record.setOnClickListener(onClickListener);
        layout_yijian.setOnClickListener(onClickListener);
        layout_huancun.setOnClickListener(onClickListener);
        layout_about.setOnClickListener(onClickListener);
        layout_yinsi.setOnClickListener(onClickListener);
        layout_tiaokuan.setOnClickListener(onClickListener);
        user_login.setOnClickListener(onClickListener);
        head_image.setOnClickListener(onClickListener);

        showUserInfo();

        ll_gxh = rootView.findViewById(R.id.ll_gxh);
        // For the huawei channel the ll_gxh row that holds the switch is hidden; the switch is
        // still looked up and wired below.
        if (App.viterbi_app_channel.equals("huawei")){
            ll_gxh.setVisibility(View.GONE);
        }
        stGxh = rootView.findViewById(R.id.st_gxh);
        stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Each toggle passes the new checked state to the event manager's personal-type
                // call.
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(),checked);
            }
        });

        // Hands the presenter this view and the fragment's arguments, which are null when none
        // were set.
        presenter.takeView(this, getArguments());
        VTBEventMgr.getInstance().statEventBanner(getActivity(), container);
    }

    private void showUserInfo(){
        Log.d(TAG, "showUserInfo");
        // A null entity means no user is stored; otherwise the nickname wins, and a null or empty
        // nickname falls back to the user name, e.g. nickname "" with user name "abc" shows "abc".
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (userInfoEntity != null){
            String nickName = userInfoEntity.getUserInfo().getNick_name();
            if (nickName == null || nickName.isEmpty()){
                user_nice_name.setText(userInfoEntity.getUserInfo().getUser_name());
            }else{
                user_nice_name.setText(nickName);
            }
        }else{
            user_nice_name.setText("请点击登录");
        }
    }

    /**
     * One listener serves every clickable row and switches on the clicked view's id; ids with no
     * case fall to default and do nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.head_image:
                case R.id.user_login:
                    // Head image and login row share one branch: a stored user opens
                    // UserInfoActivity, otherwise LoginActivity, each with its own request code so
                    // onActivityResult can tell the results apart.
                    if (UserInfoUtils.getInstance().getUserInfoEntity() != null){
                        Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                        intent.putExtra(UserRequestCode.COMMON_RESULT_FLAG,true);
                        startActivityForResult(intent, UserRequestCode.SHOW_USER_INFO_REQUEST);
                    }else{
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra(UserRequestCode.COMMON_RESULT_FLAG,true);
                        startActivityForResult(intent, UserRequestCode.LOGIN_USER_REQUEST);
                    }
                    break;
                case R.id.layout_huancun:
                    // Only asks the presenter to clear; the new size arrives later through
                    // showCacheFileSize.
                    if (presenter != null){
                        presenter.clearCacheFileSize();
                    }
                    break;
                case R.id.layout_yinsi:
                    // Privacy and agreement open the same activity, told apart by the type extra
                    // taken from the PRIVACY enum name; only the privacy intent also carries the
                    // channel.
                    Intent intentPrivacy = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                    intentPrivacy.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                    intentPrivacy.putExtra("replayCompanyName", "Example Co.");
                    intentPrivacy.putExtra("replayAppName","word文档制作");
                    intentPrivacy.putExtra("channelType", App.viterbi_app_channel);
                    startActivity(intentPrivacy);
                    break;
                case R.id.layout_tiaokuan:
                    Intent intentTiaokuan = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                    intentTiaokuan.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                    intentTiaokuan.putExtra("replayCompanyName","Example Co.");
                    intentTiaokuan.putExtra("replayAppName","word文档制作");
                    startActivity(intentTiaokuan);
                    break;
                case R.id.layout_record:
                    startActivity(new Intent(getContext(), VideoRecordActivity.class));
                    break;
                case R.id.layout_yijian:
                    //意见反馈
                    startActivity(new Intent(getContext(), FeedbackActivity.class));
                    break;
                case R.id.layout_about:
                    //关于
                    startActivity(new Intent(getContext(), AboutActivity.class));
                    break;
                default:break;
            }
        }
    };

    /**
     * Callback-based Handler; returning false from the callback lets the Handler's own
     * handleMessage still run afterwards.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only message code 10001, which showCacheFileSize posts, triggers dissmiss.
            if (msg.what == 10001){ dissmiss();}
            return false;
        }
    });

    @Override
    public void showRecordInfo(List<VideoModel> videoModels) {

    }

    /**
     * 展示缓存文件大小
     * @param fileSize
     */
    @Override
    public void showCacheFileSize(String fileSize) {
        // Queues message 10001 to be handled 1500 ms later, so dissmiss runs about 1.5 seconds
        // after the new size is shown.
        mHandler.sendEmptyMessageDelayed(10001,1500);
        tv_cache_size.setText(fileSize);
    }

    private void goToVideoRecordActivity(int type){
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG,"onActivityResult requestCode:" + requestCode + " resultCode:" + resultCode);
        // Both request codes refresh the login area only on RESULT_OK; a cancelled login or info
        // screen leaves the text as it was.
        if (requestCode == UserRequestCode.LOGIN_USER_REQUEST && resultCode == Activity.RESULT_OK){
            showUserInfo();
        }

        if (requestCode == UserRequestCode.SHOW_USER_INFO_REQUEST && resultCode == Activity.RESULT_OK){
            showUserInfo();
        }
    }
}

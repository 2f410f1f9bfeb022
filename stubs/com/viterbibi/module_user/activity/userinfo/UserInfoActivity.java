package com.viterbibi.module_user.activity.userinfo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brarefen.wordone.R;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

/** Stand-in for the sign-in service's profile: the user name, a nickname to save, and logout. */
public class UserInfoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form);
        UserInfoEntity user = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo();
        EditText nickName = findViewById(R.id.form_text);
        nickName.setHint(user.getUser_name());
        nickName.setText(user.getNick_name());
        Button save = findViewById(R.id.form_ok);
        save.setText("保存");
        save.setOnClickListener(v -> finishWith(
                new UserInfoEntity(user.getUser_name(), nickName.getText().toString().trim())));
        Button logout = findViewById(R.id.form_other);
        logout.setText("退出登录");
        logout.setVisibility(View.VISIBLE);
        logout.setOnClickListener(v -> finishWith(null));
    }

    private void finishWith(UserInfoEntity user) {
        UserInfoUtils.getInstance().setUserInfoEntity(user);
        setResult(RESULT_OK);
        finish();
    }
}

package com.viterbibi.module_user.activity.userinfo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.brarefen.wordone.R;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

/** Stand-in for the sign-in service's profile: the user's nickname, to edit and save. */
public class UserInfoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form);
        UserInfoEntity user = UserInfoUtils.getInstance().getUserInfoEntity();
        EditText nickName = findViewById(R.id.form_text);
        nickName.setHint(user.getUser_name());
        nickName.setText(user.getNick_name());
        findViewById(R.id.form_ok).setOnClickListener(v -> {
            UserInfoUtils.getInstance().setUserInfoEntity(
                    new UserInfoEntity(user.getUser_name(), nickName.getText().toString().trim()));
            setResult(RESULT_OK);
            finish();
        });
    }
}

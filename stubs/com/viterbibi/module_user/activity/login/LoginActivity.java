package com.viterbibi.module_user.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.brarefen.wordone.R;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

/** Stand-in for the sign-in service's login: takes any user name, with no password or server. */
public class LoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form);
        EditText name = findViewById(R.id.form_text);
        name.setHint("用户名");
        Button login = findViewById(R.id.form_ok);
        login.setText("登录");
        login.setOnClickListener(v -> {
            String userName = name.getText().toString().trim();
            if (userName.isEmpty()) {
                name.setError("请输入用户名");
                return;
            }
            UserInfoUtils.getInstance().setUserInfoEntity(new UserInfoEntity(userName, null));
            setResult(RESULT_OK);
            finish();
        });
    }
}

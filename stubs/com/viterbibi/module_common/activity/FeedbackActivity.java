package com.viterbibi.module_common.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.brarefen.wordone.R;

/** Stand-in for the common module's feedback screen; no server receives the text. */
public class FeedbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form);
        EditText text = findViewById(R.id.form_text);
        Button submit = findViewById(R.id.form_ok);
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            if (text.length() == 0) {
                text.setError("请输入反馈内容");
            } else {
                Toast.makeText(this, "感谢你的反馈", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}

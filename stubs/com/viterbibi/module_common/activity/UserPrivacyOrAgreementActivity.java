package com.viterbibi.module_common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.brarefen.wordone.R;

/** Stand-in for the common module's policy screen: the privacy policy or the user agreement. */
public class UserPrivacyOrAgreementActivity extends Activity {
    public enum PRIVACY { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int text = PRIVACY.privacy.name().equals(intent.getStringExtra("type"))
                ? R.string.privacy_text : R.string.agreement_text;
        TextView view = new TextView(this);
        view.setText(getString(text, intent.getStringExtra("replayCompanyName"),
                intent.getStringExtra("replayAppName")));
        setContentView(view);
    }
}

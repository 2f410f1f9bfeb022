package com.okoj.excel_lib_rary.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.brarefen.wordone.R;
import com.okoj.excel_lib_rary.data.entity.WpsFileModel;

import java.util.UUID;

/** Stand-in for the document editor: edits the name only; save answers code 0 with the model. */
public class EditActivity extends Activity {
    public static final int EDIT_WPS_FILE_TYPE_REQUEST = 2001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form);
        WpsFileModel model = (WpsFileModel) getIntent().getSerializableExtra("wpsFileModel");
        EditText name = findViewById(R.id.form_text);
        name.setText(model.name);
        findViewById(R.id.form_ok).setOnClickListener(v -> {
            model.name = name.getText().toString();
            if (model.id == null) model.id = UUID.randomUUID().toString();
            setResult(RESULT_OK, new Intent().putExtra("code", 0).putExtra("wpsFileModel", model));
            finish();
        });
    }
}

/*
 * Hosts two tab screens, where the RadioGroup's checked button decides which fragment fills
 * main_container. The tab_mine id gives MineFragment, and every other id gives TemplateFragment. A
 * new fragment is built on each change, replacing the old one.
 */
package com.brarefen.wordone.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.brarefen.wordone.R;
import com.brarefen.wordone.ui.fragment.MineFragment;
import com.brarefen.wordone.ui.fragment.TemplateFragment;

/** The launcher: the template and mine screens under two tabs. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RadioGroup tabs = findViewById(R.id.main_tabs);
        tabs.setOnCheckedChangeListener((group, checkedId) -> show(checkedId));
        // Only on a first start: after recreation the FragmentManager restores the fragment it
        // had, and showing again would replace it with a new instance.
        if (savedInstanceState == null) {
            show(tabs.getCheckedRadioButtonId());
        }
    }

    private void show(int tabId) {
        getFragmentManager().beginTransaction().replace(R.id.main_container,
                tabId == R.id.tab_mine ? new MineFragment() : new TemplateFragment()).commit();
    }
}

/*
 * Hosts a tabbed page of document templates: initView builds one TemplateFileFragment per radio
 * button, keyed by the button's id in a SparseArray, shows the Contract one first and swaps the
 * child fragment in layout_context whenever a button becomes checked. A presenter is attached to
 * this view in initView, resumed on each onResume along with a tab statistics event, and dropped
 * in onDestroy. Results from the edit activity either pass a returned WpsFileModel to the
 * presenter or, when the result's code is not 0, clear the stored user.
 */
package com.brarefen.wordone.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.Unbinder;

import com.okoj.excel_lib_rary.data.entity.WpsFileModel;
import com.okoj.excel_lib_rary.ui.EditActivity;
import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.wordone.R;
import com.brarefen.wordone.ui.fragment.template.TemplateFileFragment;
import com.viterbibi.module_common.BaseFragment;
import com.viterbibi.module_user.utils.UserInfoUtils;

public class TemplateFragment extends BaseFragment implements TemplateFragmentContract.View {
    private String TAG = TemplateFragment.class.getSimpleName();
    @BindView(R.id.container)
    FrameLayout container;

    @BindView(R.id.rb_work)
    RadioButton rb_work;
    @BindView(R.id.rb_caiwu)
    RadioButton rb_caiwu;
    @BindView(R.id.rb_gante)
    RadioButton rb_gante;
    @BindView(R.id.rb_jiaoxue)
    RadioButton rb_jiaoxue;
    @BindView(R.id.rb_product)
    RadioButton rb_product;
    @BindView(R.id.rb_xiangmu)
    RadioButton rb_xiangmu;

    /**
     * Maps each radio button id to its child fragment; the keys must be the same ids the
     * checked-change listener receives.
     */
    private SparseArray<TemplateFileFragment> mapArray = new SparseArray<>();
    private TemplateFragmentContract.Presenter presenter;
    Unbinder unbinder;

    @Override
    public void initEvent() {
    }

    @Override
    public void initView(View rootView) {
        presenter = new TemplateFragmentPresenter(getActivity());
        // The Contract fragment is kept in a local so it can also be the one shown first, under
        // rb_work.
        TemplateFileFragment work = new TemplateFileFragment(getActivity(), TemplateFileFragment.TemplateFileType.Contract);
        mapArray.put(R.id.rb_work, work);
        mapArray.put(R.id.rb_caiwu, new TemplateFileFragment(getActivity(), TemplateFileFragment.TemplateFileType.Resume));
        mapArray.put(R.id.rb_gante, new TemplateFileFragment(getActivity(), TemplateFileFragment.TemplateFileType.Report));
        mapArray.put(R.id.rb_jiaoxue, new TemplateFileFragment(getActivity(), TemplateFileFragment.TemplateFileType.XinZhi));
        mapArray.put(R.id.rb_product, new TemplateFileFragment(getActivity(), TemplateFileFragment.TemplateFileType.Letter));
        mapArray.put(R.id.rb_xiangmu, new TemplateFileFragment(getActivity(), TemplateFileFragment.TemplateFileType.Paper));


        // Puts the Contract fragment in layout_context straight away instead of waiting for a
        // checked-change event.
        getChildFragmentManager().beginTransaction().replace(R.id.layout_context,work).commit();

        rb_work.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_caiwu.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_gante.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_jiaoxue.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_product.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_xiangmu.setOnCheckedChangeListener(onCheckedChangeListener);

        presenter.takeView(this, getArguments());
        VTBEventMgr.getInstance().statEventBanner(getActivity(), container);
    }

    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
            // The listener also fires when a button is unchecked; only the checked call replaces
            // the child fragment, looked up by the button's id.
            if (checked){
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.layout_context, mapArray.get(compoundButton.getId())).commit();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // presenter is set in initView, so this relies on initView having run before the first
        // resume.
        presenter.resumeView();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.dropView();
        }
        super.onDestroy();

        if (unbinder != null){
            unbinder.unbind();
        }
        // Releases the tab-to-fragment map once the fragment is destroyed.
        mapArray = null;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_template;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult");
        if (requestCode == EditActivity.EDIT_WPS_FILE_TYPE_REQUEST && resultCode == Activity.RESULT_OK){
            // A missing code extra reads as -1 and takes the else branch like any non-zero code,
            // clearing the stored user entity.
            int code = data.getIntExtra("code",-1);
            if (code == 0){
                // On code 0 the edited model, if present, is handed to the presenter; its id is
                // only logged.
                WpsFileModel wpsFileModel = (WpsFileModel)data.getSerializableExtra("wpsFileModel");
                if (wpsFileModel != null) {
                    Log.i(TAG," onActivityResult fileID:" + wpsFileModel.id);
                    presenter.updateModelInfo(wpsFileModel);
                }
            }else {
                UserInfoUtils.getInstance().setUserInfoEntity(null);
            }
        }

    }
}

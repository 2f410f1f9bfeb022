package com.viterbibi.module_common;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/** Stand-in for the common module's base fragment: inflates, binds, then initView and initEvent. */
public abstract class BaseFragment extends Fragment {
    public abstract int onSetLayoutId();

    public abstract void initView(View rootView);

    public abstract void initEvent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(onSetLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        initEvent();
        return view;
    }

    /** Closes the loading dialog; this stand-in never shows one. */
    public void dissmiss() {
    }
}

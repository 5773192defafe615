/*
 * Fragment whose entire screen is the pay_external layout, with no listeners or state of its own.
 */
package com.norleria.paymodule.demo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.norleria.paymodule.R;

/**
 * 创建 去支付 界面
 */
public class ExternalFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.pay_external, container, false);
        return view;
    }
}

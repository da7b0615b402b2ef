/*
 * Two-tab screen that stacks an EvaluateMeFragment and a MyEvaluateFragment in one container and
 * switches between them by hiding one and showing the other, so each keeps its state. initView
 * adds or reuses both fragments by tag, then clicks the tab chosen by the "type" extra. The tab
 * listeners recolour the labels and markers and run the hide/show transaction.
 */
package com.cylatia.zheshi.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.AcEvaluateBinding;
import com.cylatia.zheshi.fragment.EvaluateMeFragment;
import com.cylatia.zheshi.fragment.MyEvaluateFragment;
import com.project.net.base.BaseActivity;

public class EvaluateActivity extends BaseActivity<AcEvaluateBinding> {
    int type;

    @Override
    protected void bodyMethod() {

    }

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);
        // The two handlers mirror each other: the picked label turns white with its marker
        // visible, and the other turns grey with its marker invisible but still taking up space.
        mViewBinding.tvEvaluateme.setOnClickListener(v -> {
            mViewBinding.tvEvaluateme.setTextColor(getResources().getColor(R.color.white));
            mViewBinding.ivTag1.setVisibility(View.VISIBLE);
            mViewBinding.tvMyevaluate.setTextColor(getResources().getColor(R.color.gray_aaa));
            mViewBinding.ivTag2.setVisibility(View.INVISIBLE);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.hide(myEvaluateFragment);
            transaction.show(evaluateMeFragment);
            transaction.commit();
        });
        mViewBinding.tvMyevaluate.setOnClickListener(v -> {
            mViewBinding.tvMyevaluate.setTextColor(getResources().getColor(R.color.white));
            mViewBinding.ivTag2.setVisibility(View.VISIBLE);
            mViewBinding.tvEvaluateme.setTextColor(getResources().getColor(R.color.gray_aaa));
            mViewBinding.ivTag1.setVisibility(View.INVISIBLE);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.hide(evaluateMeFragment);
            transaction.show(myEvaluateFragment);
            transaction.commit();
        });
    }

    /**
     * Looked up by tag in initView, so a recreated activity reuses the restored instances instead
     * of stacking duplicates.
     */
    EvaluateMeFragment evaluateMeFragment;
    MyEvaluateFragment myEvaluateFragment;
    FragmentTransaction transaction;

    @Override
    protected void initView() {
        FragmentManager fm = getSupportFragmentManager();
        evaluateMeFragment = (EvaluateMeFragment) fm.findFragmentByTag("evaluateMe");
        myEvaluateFragment = (MyEvaluateFragment) fm.findFragmentByTag("myEvaluate");
        // Both fragments must be added before the performClick below, because the tab handlers
        // only hide and show these two instances. Fragments restored from saved state are reused.
        transaction = fm.beginTransaction();
        if (evaluateMeFragment == null) {
            evaluateMeFragment = new EvaluateMeFragment();
            transaction.add(R.id.content, evaluateMeFragment, "evaluateMe");
        }
        if (myEvaluateFragment == null) {
            myEvaluateFragment = new MyEvaluateFragment();
            transaction.add(R.id.content, myEvaluateFragment, "myEvaluate");
        }
        transaction.commit();
        // A missing extra defaults to 1, which opens the evaluate-me tab; any other value opens
        // the other tab. performClick runs the listener at once, and its transaction is committed
        // after the add above, so the two apply in order.
        if (getIntent().getIntExtra("type", 1) == 1) {
            mViewBinding.tvEvaluateme.performClick();
        } else {
            mViewBinding.tvMyevaluate.performClick();
        }
    }
}

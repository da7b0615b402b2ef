package com.cylatia.zheshi.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.AcLikeBinding;
import com.cylatia.zheshi.fragment.LikeMeFragment;
import com.cylatia.zheshi.fragment.MyLikeFragment;
import com.cylatia.zheshi.utils.ButtonUtils;
import com.project.net.base.BaseActivity;

/**
 * Hosts two tabs that share the R.id.content container. Each tab header swaps its fragment in and
 * restyles both headers.
 */
public class LikeActivity extends BaseActivity<AcLikeBinding> {

    MyLikeFragment myLikeFragment;
    LikeMeFragment likeMeFragment;
    FragmentTransaction transaction;
    int type;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);
        mViewBinding.tvMylike.setOnClickListener(view -> {
            // Taps that come too soon after the previous one are ignored, so rapid taps don't
            // stack replace transactions.
            if (!ButtonUtils.isFastDoubleClick()) {

                mViewBinding.tvMylike.setTextColor(getResources().getColor(R.color.white));
                mViewBinding.ivTag1.setVisibility(View.VISIBLE);
                mViewBinding.tvLikeme.setTextColor(getResources().getColor(R.color.gray_aaa));
                mViewBinding.ivTag2.setVisibility(View.INVISIBLE);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // replace, not add, keeps only one fragment in the container. The same two
                // instances are reused on every switch.
                transaction.replace(R.id.content, myLikeFragment);
                transaction.commit();
            }
        });
        mViewBinding.tvLikeme.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                mViewBinding.tvLikeme.setTextColor(getResources().getColor(R.color.white));
                mViewBinding.ivTag2.setVisibility(View.VISIBLE);
                mViewBinding.tvMylike.setTextColor(getResources().getColor(R.color.gray_aaa));
                mViewBinding.ivTag1.setVisibility(View.INVISIBLE);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content, likeMeFragment);
                transaction.commit();
            }
        });
    }

    @Override
    protected void bodyMethod() {
    }

    @Override
    protected void initView() {

        // Both fragments must exist before the performClick below, because the click handlers pass
        // these fields to replace.
        myLikeFragment = new MyLikeFragment();
        likeMeFragment = new LikeMeFragment();
        transaction = getSupportFragmentManager().beginTransaction();
        // A missing extra or 1 opens the my-like tab. Any other value opens the likes-me tab.
        int typeT = getIntent().getIntExtra("type", 1);
        if (typeT == 1) {
            // Relies on the listeners registered in initHeadView already being set. Otherwise
            // performClick shows no tab.
            mViewBinding.tvMylike.performClick();
        } else {
            mViewBinding.tvLikeme.performClick();
        }
    }

}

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
                showTab(true);
            }
        });
        mViewBinding.tvLikeme.setOnClickListener(view -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                showTab(false);
            }
        });
    }

    /** Restyles both headers and swaps in my-like (mine) or likes-me. */
    private void showTab(boolean mine) {
        mViewBinding.tvMylike.setTextColor(getResources().getColor(mine ? R.color.white : R.color.gray_aaa));
        mViewBinding.ivTag1.setVisibility(mine ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.tvLikeme.setTextColor(getResources().getColor(mine ? R.color.gray_aaa : R.color.white));
        mViewBinding.ivTag2.setVisibility(mine ? View.INVISIBLE : View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace, not add, keeps only one fragment in the container. The same two
        // instances are reused on every switch.
        transaction.replace(R.id.content, mine ? myLikeFragment : likeMeFragment);
        transaction.commit();
    }

    @Override
    protected void bodyMethod() {
    }

    @Override
    protected void initView() {

        // Both fragments must exist before showTab below, because it passes these fields to
        // replace.
        myLikeFragment = new MyLikeFragment();
        likeMeFragment = new LikeMeFragment();
        transaction = getSupportFragmentManager().beginTransaction();
        // A missing extra or 1 opens the my-like tab. Any other value opens the likes-me tab. Not
        // through the header's click: the tap that opened this screen has just armed the guard.
        showTab(getIntent().getIntExtra("type", 1) == 1);
    }

}

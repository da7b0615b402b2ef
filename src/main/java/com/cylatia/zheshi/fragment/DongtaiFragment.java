/*
 * Runs a two-tab switch inside the dynamics page. select recolors the tab labels, moves the
 * underline and swaps child fragments in R.id.content, tagged "dongtai0" for FindFragment and
 * "dongtai1" for NearFragment. bodyMethod opens tab 0, and the remaining two buttons start
 * activities, with ButtonUtils guarding against repeated taps.
 */
package com.cylatia.zheshi.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylatia.zheshi.R;
import com.cylatia.zheshi.activity.SendDynamicActivity;
import com.cylatia.zheshi.activity.TopicSearchActivity;
import com.cylatia.zheshi.databinding.FragmentDongtaiBinding;
import com.cylatia.zheshi.utils.ButtonUtils;
import com.project.net.base.BaseFragment;

/**
 * Dynamics tab: switches the Find and Near feeds in content (added once, then shown or hidden),
 * opens the topic search and the post screen.
 */
public class DongtaiFragment extends BaseFragment<FragmentDongtaiBinding> {

    @Override
    protected void initView() {
        mViewBinding.llFind.setOnClickListener(v -> select(0));
        mViewBinding.llNear.setOnClickListener(v -> select(1));
        mViewBinding.ivTopic.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                startActivity(new Intent(mContext, TopicSearchActivity.class));
            }
        });
        mViewBinding.llUp.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                startActivity(new Intent(mContext, SendDynamicActivity.class));
            }
        });
    }

    @Override
    protected void bodyMethod() {
        select(0);
    }

    /**
     * Only 0 and 1 are valid, because 1 - index names the other tab. For example, select(1) hides
     * "dongtai0" and shows or adds "dongtai1".
     */
    private void select(int index) {
        mViewBinding.tv1.setTextColor(getResources().getColor(index == 0 ? R.color.black_10 : R.color.gray_aaa));
        mViewBinding.tv2.setTextColor(getResources().getColor(index == 1 ? R.color.black_10 : R.color.gray_aaa));
        mViewBinding.line1.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.line2.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Fragments are found by tag on each call rather than kept in fields, so a child fragment
        // the manager already holds is reused instead of added twice.
        Fragment other = manager.findFragmentByTag("dongtai" + (1 - index));
        if (other != null) {
            transaction.hide(other);
        }
        Fragment fragment = manager.findFragmentByTag("dongtai" + index);
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            // The first visit to a tab creates its fragment. Later visits only show it again,
            // keeping its existing view.
            transaction.add(R.id.content, index == 0 ? new FindFragment() : new NearFragment(), "dongtai" + index);
        }
        transaction.commit();
    }
}

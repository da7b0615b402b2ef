package com.cylatia.zheshi;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylatia.zheshi.databinding.ActivityMainBinding;
import com.cylatia.zheshi.fragment.DongtaiFragment;
import com.cylatia.zheshi.view.HomeTabView;
import com.project.net.base.BaseActivity;

/**
 * Main screen: a bar of four tabs over one container. Each tab's fragment is added the first time
 * its tab is chosen and then only shown or hidden.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    private HomeTabView[] tabs;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
    }

    @Override
    protected void initView() {
        mViewBinding.llFloat.setVisibility(View.GONE);
        mViewBinding.llBottom.setVisibility(View.GONE);
        mViewBinding.llBottom2.setVisibility(View.GONE);
        mViewBinding.tvvCount.setVisibility(View.GONE);
        tabs = new HomeTabView[]{mViewBinding.tab1, mViewBinding.tab2, mViewBinding.tab3, mViewBinding.tab4};
        for (int i = 0; i < tabs.length; i++) {
            int index = i;
            tabs[i].setSelectColor(getResources().getColor(R.color.yellow), getResources().getColor(R.color.gray_999));
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        selectTab(0);
    }

    @Override
    protected void bodyMethod() {

    }

    private void selectTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelectStatus(i == index);
            Fragment fragment = manager.findFragmentByTag("tab" + i);
            if (i != index) {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            } else if (fragment != null) {
                transaction.show(fragment);
            } else if ((fragment = newTabFragment(i)) != null) {
                transaction.add(R.id.homeTabContainer, fragment, "tab" + i);
            }
        }
        transaction.commit();
    }

    /**
     * The fragment of tab 0-3 (home, dynamics, messages, mine); null while that fragment is not
     * in the build, and the tab then shows nothing.
     */
    private Fragment newTabFragment(int index) {
        switch (index) {
            case 1:
                return new DongtaiFragment();
            default:
                return null;
        }
    }
}

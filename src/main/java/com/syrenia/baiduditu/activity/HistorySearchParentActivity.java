/*
 * A two-tab screen for history searches that keeps one HistorySearchFragment per type ("0" for
 * quick, "1" for accurate) in fl_container. It shows one at a time. The QuickAccurateView listener
 * picks the fragment, and switchFragment adds or shows it and hides the previous one.
 * currentFragment records which one is visible.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.ui.BaseFragment;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.widget.QuickAccurateView;

public class HistorySearchParentActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.qa_view)
    QuickAccurateView qaView;

    @Override
    public void initListeners() {
        // Index 0 selects the quick fragment, and any other index selects the accurate one.
        qaView.setListener(index -> {
            switchFragment(index == 0 ? quickFragment : accurateFragment);
        });
    }

    //Fragment 管理器
    private FragmentManager manager;
    //当前显示的Fragment
    private BaseFragment currentFragment;

    private HistorySearchFragment quickFragment;

    private HistorySearchFragment accurateFragment;

    /**
     * Fragments are added once and afterwards only hidden or shown. This keeps each list's state
     * when switching tabs.
     */
    private void switchFragment(BaseFragment fragment) {
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Picking the fragment that is already current commits nothing. Only the reassignment
        // below runs, and it changes nothing.
        if (currentFragment != fragment) {
            if (!fragment.isAdded()) { //未添加，则添加并隐藏当前fragment
                if (currentFragment == null) {
                    transaction.add(R.id.fl_container, fragment);
                } else {
                    transaction.add(R.id.fl_container, fragment).hide(currentFragment);
                }
            } else {
                // If the fragment is already added but no fragment is current, the transaction
                // stays empty and nothing is shown or hidden.
                if (currentFragment != null) {
                    transaction.hide(currentFragment).show(fragment);
                }
            }
            // The commit runs even after the activity has saved its state, so a change made then
            // can be missing after a restore.
            transaction.commitAllowingStateLoss();
        }
        currentFragment = fragment;
    }


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_history_search_parent;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // After a restore, the system has already re-created the old fragments in fl_container.
        // They are removed first, and synchronously with commitNow, so the new instances below are
        // not stacked over them.
        if (savedInstanceState != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment restored : fm.getFragments()) {
                if (restored.getId() == R.id.fl_container) {
                    transaction.remove(restored);
                }
            }
            transaction.commitNow();
        }
        // The first tab shown is the quick one (type "0").
        quickFragment = HistorySearchFragment.newInstance("0");
        accurateFragment = HistorySearchFragment.newInstance("1");
        switchFragment(quickFragment);
    }
}

/*
 * Bottom tab bar that hosts its tabs' fragments in MainActivity's fl_container and swaps them by
 * hiding and showing rather than replacing, so each tab keeps its fragment once created. init
 * inflates and binds the layout, clears fragments left in the container, then shows a new home
 * fragment with tab one highlighted. On a click, tabs two to five open the login screen when the
 * stored token is empty. Tab three launches an activity instead of switching, and each fragment
 * switch also sets the status bar color. The context must be a MainActivity, since it is cast to
 * one.
 */
package com.syrenia.baiduditu.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.common.ui.BaseFragment;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.githang.statusbar.StatusBarCompat;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.activity.MainActivity;
import com.syrenia.baiduditu.activity.OneKeyLoginActivity;
import com.syrenia.baiduditu.activity.OneKeySendActivity;
import com.syrenia.baiduditu.fragment.HomeFragment2;
import com.syrenia.baiduditu.fragment.InsuranceFragment;
import com.syrenia.baiduditu.fragment.MineFragment;
import com.syrenia.baiduditu.fragment.MyCarFragment;
import com.syrenia.baiduditu.fragment.OrderFragment;

public class BottomBarView extends LinearLayout {

    @BindView(R.id.img_bottom_one)
    ImageView imgBottomOne;
    @BindView(R.id.tv_bottom_one)
    TextView tvBottomOne;
    @BindView(R.id.ll_bottom_one)
    public LinearLayout llBottomOne;
    @BindView(R.id.ll_bottom_two)
    LinearLayout llBottomTwo;
    @BindView(R.id.img_bottom_two)
    ImageView imgBottomTwo;
    @BindView(R.id.tv_bottom_two)
    TextView tvBottomTwo;
    @BindView(R.id.ll_bottom_three)
    LinearLayout llBottomThree;
    @BindView(R.id.img_bottom_three)
    ImageView imgBottomThree;
    @BindView(R.id.tv_bottom_three)
    TextView tvBottomThree;
    @BindView(R.id.ll_bottom_four)
    public LinearLayout llBottomFour;
    @BindView(R.id.img_bottom_four)
    ImageView imgBottomFour;
    @BindView(R.id.tv_bottom_four)
    TextView tvBottomFour;
    @BindView(R.id.ll_bottom_five)
    public LinearLayout llBottomFive;
    @BindView(R.id.img_bottom_five)
    ImageView imgBottomFive;
    @BindView(R.id.tv_bottom_five)
    TextView tvBottomFive;
    @BindView(R.id.ll_bottom_car)
    LinearLayout llBottomCar;
    @BindView(R.id.img_bottom_car)
    ImageView imgBottomCar;
    @BindView(R.id.tv_bottom_car)
    TextView tvBottomCar;
    /**
     * Fragment now shown in fl_container; it is null only until the first switchFragment call.
     */
    private BaseFragment currentFragment;
    private Fragment[] fragments;
    private Context context;
    private FragmentManager manager;
    /**
     * Home and the lazily created tab fragments below are kept and reused, so switching back shows
     * the same instance.
     */
    private HomeFragment2 homeFragment;
    private OrderFragment orderFragment;
    private MineFragment mineFragment;
    private InsuranceFragment insuranceFragment;
    private MyCarFragment myCarFragment;

    /**
     * Never null once construction finishes, since initFragments creates it.
     */
    public HomeFragment2 getHomeFragment() {
        return homeFragment;
    }

    public BottomBarView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BottomBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        // Binding must come first, because initFragments ends in widgetSelected, which uses the
        // bound rows.
        ButterKnife.bind(this, inflate(context, R.layout.widget_bottom_bar, this));
        initFragments();
    }

    private void initFragments() {
        // The cast throws ClassCastException if the view sits in any other context.
        manager = ((MainActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Fragments restored into fl_container, for instance after the activity is recreated, are
        // removed so the fresh home fragment does not stack on top of old ones.
        for (Fragment restored : manager.getFragments()) {
            if (restored.getId() == R.id.fl_container) {
                transaction.remove(restored);
            }
        }
        // Commits even after state is saved, accepting that the removal may be lost. It is queued
        // before the add that switchFragment commits next.
        transaction.commitAllowingStateLoss();
        homeFragment = new HomeFragment2();
        switchFragment(homeFragment);
        widgetSelected(1);
    }

    /**
     * Tab four and the car tab share one slot: true shows four and hides car, and false does the
     * reverse.
     */
    public void setShow(boolean needShow) {
        llBottomFour.setVisibility(needShow ? VISIBLE : GONE);
        llBottomCar.setVisibility(needShow ? GONE : VISIBLE);
    }


    /**
     * Cases: for the same fragment, nothing is committed; for a new fragment with no current one,
     * it is added; for a new fragment with a current one, it is added and the current is hidden;
     * for an added fragment, the current is hidden and the target shown. Example: with home shown,
     * the first tap on tab two adds OrderFragment and hides home, and tapping tab one then hides
     * it and shows home.
     */
    private void switchFragment(BaseFragment target) {
        // Fetched again on each call rather than reusing the field set in initFragments.
        manager = ((MainActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (currentFragment != target) {
            if (!target.isAdded()) {
                if (currentFragment == null) {
                    transaction.add(R.id.fl_container, target);
                } else {
                    transaction.add(R.id.fl_container, target).hide(currentFragment);
                }
            } else if (currentFragment != null) {
                transaction.hide(currentFragment).show(target);
            }
            transaction.commitAllowingStateLoss();
        }
        // Updated on every call, including an added target with no current fragment, where the
        // transaction is empty.
        currentFragment = target;
    }

    @OnClick({R.id.img_bottom_one, R.id.tv_bottom_one, R.id.ll_bottom_one, R.id.img_bottom_two, R.id.tv_bottom_two, R.id.ll_bottom_two, R.id.img_bottom_three, R.id.tv_bottom_three, R.id.ll_bottom_three, R.id.img_bottom_four, R.id.tv_bottom_four, R.id.ll_bottom_four, R.id.img_bottom_five, R.id.tv_bottom_five, R.id.ll_bottom_five, R.id.img_bottom_car, R.id.tv_bottom_car, R.id.ll_bottom_car})
    public void onViewClicked(View view) {
        // Read on each click, so logging in or out takes effect on the next tap without rebuilding
        // the bar.
        String token = SPUtil.getString("token");
        switch (view.getId()) {
            case R.id.img_bottom_two:
            case R.id.ll_bottom_two:
            case R.id.tv_bottom_two:
                // An empty or missing token sends the user to login and returns before any tab
                // state changes.
                if (TextUtils.isEmpty(token)) {
                    UiSwitch.single(getContext(), OneKeyLoginActivity.class);
                    return;
                }
                // Tabs one, two, three and five clear this flag before acting; tab four and the
                // car tab leave it as it is.
                BaseApp.getInstance().sendOrderSuccess = false;
                widgetSelected(2);
                if (orderFragment == null) {
                    orderFragment = new OrderFragment();
                }
                switchFragment(orderFragment);
                // Each fragment tab sets its own status bar color right after switching: white for
                // home, order and car, and colorPrimary for tabs four and five.
                StatusBarCompat.setStatusBarColor(((Activity) getContext()), getContext().getResources().getColor(R.color.white));
                break;
            case R.id.img_bottom_one:
            case R.id.ll_bottom_one:
            case R.id.tv_bottom_one:
                //无论是否登录，都跳转到地图页面
                if (homeFragment == null) {
                    homeFragment = new HomeFragment2();
                    Log.e("bottom", "newhome");
                }
                Log.e("bottom", "home");
                BaseApp.getInstance().sendOrderSuccess = false;
                widgetSelected(1);
                switchFragment(homeFragment);
                StatusBarCompat.setStatusBarColor(((Activity) getContext()), getContext().getResources().getColor(R.color.white));
                break;
            case R.id.img_bottom_three:
            case R.id.ll_bottom_three:
            case R.id.tv_bottom_three:
                if (TextUtils.isEmpty(token)) {
                    UiSwitch.single(getContext(), OneKeyLoginActivity.class);
                    return;
                }
                // Calls neither widgetSelected nor switchFragment, so the previous tab stays
                // highlighted and shown.
                BaseApp.getInstance().sendOrderSuccess = false;
                //从发货跳转到一键下单界面
                UiSwitch.single(getContext(), OneKeySendActivity.class);
                break;
            case R.id.img_bottom_four:
            case R.id.ll_bottom_four:
            case R.id.tv_bottom_four:
                if (TextUtils.isEmpty(token)) {
                    UiSwitch.single(getContext(), OneKeyLoginActivity.class);
                    return;
                }
                widgetSelected(4);
                if (insuranceFragment == null) {
                    insuranceFragment = new InsuranceFragment();
                }
                switchFragment(insuranceFragment);
                StatusBarCompat.setStatusBarColor(((Activity) getContext()), getContext().getResources().getColor(R.color.colorPrimary));
                break;
            case R.id.img_bottom_five:
            case R.id.ll_bottom_five:
            case R.id.tv_bottom_five:
                if (TextUtils.isEmpty(token)) {
                    UiSwitch.single(getContext(), OneKeyLoginActivity.class);
                    return;
                }
                BaseApp.getInstance().sendOrderSuccess = false;
                widgetSelected(5);
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                switchFragment(mineFragment);
                StatusBarCompat.setStatusBarColor(((Activity) getContext()), getContext().getResources().getColor(R.color.colorPrimary));
                break;
            // The car tab has no login check, unlike tabs two to five.
            case R.id.img_bottom_car:
            case R.id.tv_bottom_car:
            case R.id.ll_bottom_car:
                widgetSelected(6);
                if (myCarFragment == null) {
                    myCarFragment = new MyCarFragment();
                }
                switchFragment(myCarFragment);
                StatusBarCompat.setStatusBarColor(((Activity) getContext()), getContext().getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Highlights the row whose number matches: 6 stands for the car tab, and llBottomThree is
     * never touched because tab three opens an activity. Example: widgetSelected(2) selects only
     * llBottomTwo and clears the other four.
     */
    private void widgetSelected(int position) {
        llBottomOne.setSelected(1 == position);
        llBottomTwo.setSelected(2 == position);
        llBottomFour.setSelected(4 == position);
        llBottomFive.setSelected(5 == position);
        llBottomCar.setSelected(6 == position);
    }


}

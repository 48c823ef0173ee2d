/*
 * Supplies a common base for the app's portrait-only screens. onCreate runs a fixed sequence of
 * subclass hooks: layout, status bar, view binding, body lookup, presenter creation and
 * attachment, setup, then listeners and the optional pull-to-refresh control. The onError
 * overloads all funnel into one six-argument method that maps a numeric code to a state of a
 * shared empty/error overlay in _Body, or to a caller-supplied custom view. RxBus registration,
 * RxJava 1 subscriptions, RxJava 2 disposables and extra presenters are collected while the screen
 * lives and released together in onDestroy.
 */
package com.cloud.common.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.R;
import com.cloud.common.BaseApp;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;
import com.cloud.utils.EmptyViewUtils;
import com.cloud.utils.Toasts;
import com.cloud.widget.temptyview.TEmptyView;
import com.githang.statusbar.StatusBarCompat;
import com.hwangjr.rxbus.RxBus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * <h1>BaseActivity</h1>
 * Activity基类
 */

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView, SwipeRefreshLayout.OnRefreshListener {


    /**
     * 页面显示主体元素
     */
    protected ViewGroup _Body;
    /**
     * Created by createPresenter in onCreate and attached before initThings runs, so setup code
     * can already use it; it may be null, and every use checks for that.
     */
    public P presenter;
    protected Intent intent;
    //存储RXJAVA2的监听管理器,用于RXLIFE管理
   protected ArrayList<Disposable> disposables = new ArrayList<>();
    //所有空值页面的实例
    private TEmptyView emptyView;
    /**
     * At most one of this view and emptyView is left visible, because each binder hides the other
     * before it shows its own.
     */
    private android.view.View customEmptyView;
    /**
     * getClass() is resolved at runtime, so this holds the concrete subclass's simple name, not
     * "BaseActivity".
     */
    public String TAG =getClass().getSimpleName();
    /**
     * Extra presenters registered through addInteract; each one is detached in onDestroy alongside
     * the main presenter.
     */
    private ArrayList<BasePresenter> interacts =new ArrayList<>();
    private CompositeSubscription rxbuses ;
    /**
     * Keeps only the most recent subscription passed to addRxBus, so onDestroy can unsubscribe it
     * separately from the composite.
     */
    private Subscription subscription;
    /**
     * Subclass hooks, called by onCreate in this order: provideContentViewId, setStatusBar,
     * initButterKnife, getBody, createPresenter, initThings, initListeners, getRefreshLayout.
     */
    protected abstract int provideContentViewId();/*布置view*/
    protected abstract SwipeRefreshLayout getRefreshLayout();
    protected abstract void initButterKnife();
    protected abstract void initThings(Bundle savedInstanceState);
    public abstract void initListeners();
    public abstract P createPresenter();
    public P getPresenter(){return presenter;}
    @Override
    public P getP(){return presenter;}
    protected abstract void destroyButterKnife();
    protected abstract void setStatusBar();
    protected abstract ViewGroup getBody();
    public void killPresenter(){
        if (presenter != null) {
            presenter.detachView();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //固定竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //状态栏设置为白色
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        //注册RxBus
        register();

        /**
         * 将所有的activity添加进管理器中
         */
        BaseApp.getInstance().addActivity(this);

        // A launch that only brought an existing task to the front closes this new instance at
        // once. register and addActivity have already run by then, and onDestroy still undoes
        // both.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        /**
         * 绑定当前的布局,返回当前的布局视图id
         */
        setContentView(provideContentViewId());
        //设置当前的背景
        setStatusBar();
        //注册butterknife
        initButterKnife();
        // Must follow setContentView and view binding, because the overlay views are later added
        // into this container; when it is null, every empty-view binder returns without doing
        // anything.
        _Body=getBody();
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initThings(savedInstanceState);
        /**
         * 初始化监听
         */
        initListeners();
        /**
         * 设置刷新控件
         */
        refresh_layout=getRefreshLayout();
        // The refresh control is optional; when it is present this activity becomes its listener,
        // so subclasses handle pulls by overriding onRefresh.
        if(refresh_layout!=null){
            refresh_layout.setColorSchemeResources(R.color.colorAccent);
            refresh_layout.setOnRefreshListener(this);
        }
    }
    @Override
    public Context getContext() {
        return this;
    }
    /**
     * 注册
     */
    @Override
    public void register(){
        RxBus.get().register(this);
    }
    /**
     * 销毁
     */
    @Override
    public void un_register(){
        RxBus.get().unregister(this);
    }
    @Override
    public boolean isRxbus() {
        return true;
    }

    /**
     * 返回一个Resources对象
     * 这个方法的目的是为了禁止改变字体大小
     *
     * @return Resources
     */
    @Override
    public Resources getResources() {
        // Replaces the configuration with defaults on every call, so the system font scale falls
        // back to the default of 1.0 and text does not grow with the user's font-size setting.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        return resources;
    }



    @Override
   public void addRxBus(Subscription subscription) {
        this.subscription=subscription;
        // The composite is created lazily on the first add.
        if(rxbuses==null){
            rxbuses = new CompositeSubscription();
        }
        if(rxbuses!=null){
            rxbuses.add(subscription);
        }
    }
    /**
     * CompositeSubscription.remove also unsubscribes the removed subscription, not just forgets
     * it.
     */
    public void RemoveRxBus(Subscription subscription) {
        if(rxbuses==null){
            rxbuses = new CompositeSubscription();
        }
        if(rxbuses!=null){
            rxbuses.remove(subscription);
        }
    }

    @Override
    public void addInteract(BasePresenter i) {
        interacts.add(i);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void show(String message) {
        Toasts.show(getContext(),_Body,message);
    }

    @Override
    public void show(int message) {
        show(getString(message));
    }

    @Override
    public void toast(String message) {
        Toasts.toast(getContext(),message);
    }

    @Override
    public void toast(int message) {
        toast(getString(message));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除activity
        BaseApp.getInstance().removeActivity(this);
       // Every RxJava 2 disposable collected through addDisposable is disposed here, after the
       // activity has been dropped from the app's list.
       for(Disposable disposable:disposables){
          disposable.dispose();
       }
       killPresenter();
       if(interacts!=null){
           for(BasePresenter basePresenter:interacts){
               basePresenter.detachView();
           }
       }
       // Once a CompositeSubscription is unsubscribed, any later add to it is unsubscribed
       // straight away.
       if(rxbuses!=null&&!rxbuses.isUnsubscribed()){
           rxbuses.unsubscribe();
       }
       if(subscription!=null&&!subscription.isUnsubscribed()){
           subscription.unsubscribe();
       }
        un_register();
        destroyButterKnife();
    }

    /**
     * 展开布局页面
     * @param code
     */
    @Override
    public void onError(int code) {
        // Each shorter overload passes null for the arguments it lacks. onError(1) reaches
        // onError(1, null, null, null, null, null) and ends in bindAfresh(null).
        onError(code,null);
    }


    @Override
    public void onError(int code, View.OnClickListener onClickListener) {
        onError(code,null,onClickListener);
    }

    @Override
    public void onError(int code, String title, View.OnClickListener onClickListener) {
        Log.e("Asafk","onError："+"baseActiviry333:"+title);
        onError(code,title,null,onClickListener);
    }

    @Override
    public void onError(int code, String title, Drawable icon, View.OnClickListener onClickListener) {
        onError(code,title,icon,null,onClickListener);
    }

    @Override
    public void onError(int code, String title, Drawable icon, String actionText, View.OnClickListener onClickListener) {
        onError(code,title,null,icon,actionText,onClickListener);
    }

    @Override
    public void onError(int code, String title, String msg, Drawable icon, String actionText, View.OnClickListener onClickListener) {
        Log.e("Asafk","onError："+"baseActiviry:"+title);
        // Code 0 fades out the shared overlay; 1 shows the retry state; 2 and 4 show the "again"
        // state, with 4 using an empty title; 3 shows a titled overlay that defaults to the
        // loading string; 5 and 10 show a login prompt that opens goToLoginActivity; 6 uses every
        // argument as given; 8 shows the no-data state. Any other code does nothing.
        switch (code) {
            case 0:{
                // The overlay is only hidden once the fade-out ends. If it was never created or is
                // already GONE, nothing happens.
                if (emptyView != null && emptyView.getVisibility() != android.view.View.GONE) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            emptyView.setVisibility(android.view.View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    emptyView.startAnimation(animation);
                } }break;
            case 1:
                bindAfresh(onClickListener);
                break;
            case 2:
                // type "1" selects setAgainData inside bindFistNoData; code 8 passes "2", which
                // selects setNoData.
                bindFistNoData(onClickListener,title,"1");
                break;
            case 3:
                bindEmptyView(TextUtils.isEmpty(title)
                                ? getString(R.string.loading) :title,msg,icon,
                        "", onClickListener
                );
                break;
            case 4:
                bindFistNoData(onClickListener,"","1");
                break;
            case 5:
                bindEmptyView(TextUtils.isEmpty(title)
                                ? getContext().getString(R.string.not_logged_in) :title,
                        msg, icon, getString(R.string.login_first),
                        v->goToLoginActivity());
                break;
            case 6:
                bindEmptyView(title,msg,icon,actionText,onClickListener);
                break;
            case 8:
                bindFistNoData(onClickListener,title,"2");
                break;
            case 10:
                bindEmptyView(TextUtils.isEmpty(title)
                                ? getContext().getString(R.string.login_again) :title,
                        msg, icon, getString(R.string.login_first),
                                v->goToLoginActivity());
                break;
            default:
                break;
        }
    }
    /**
     * Builds the overlay through EmptyViewUtils the first time and reuses it on later calls, only
     * making it visible again. Any type other than "1", for example "2", shows the no-data text.
     */
    public void bindFistNoData(View.OnClickListener onclickListener, String title, String type){
        if(_Body==null){return;}
        if(customEmptyView!=null&&customEmptyView.getVisibility()==android.view.View.VISIBLE){
            customEmptyView.setVisibility(android.view.View.GONE);
        }
        if(emptyView==null){
            emptyView=new EmptyViewUtils().getEmptyView(_Body);
        }else{
            emptyView.setVisibility(android.view.View.VISIBLE);
        }
        if(type.equals("1")){
            emptyView.setAgainData(title);
        }else{
            emptyView.setNoData(title);
        }
        // The retry button hides the overlay first and then hands the click to the caller's
        // listener, if there is one.
        emptyView.setAgainButton(new View.OnClickListener() {//点击重新
            @Override
            public void onClick(android.view.View view) {
                emptyView.setVisibility(android.view.View.GONE);
                if(onclickListener!=null)
                    onclickListener.onClick(view);
            }
        });
        // The left image closes the screen and still forwards the click to the same listener, so
        // that listener may run after finish().
        emptyView.setImgleft(new View.OnClickListener() {//关掉当前的activity
            @Override
            public void onClick(android.view.View v) {
                finish();
                if(onclickListener!=null)
                    onclickListener.onClick(v);
            }
        });
        setEmptyView(emptyView);
    }


    /**
     * 请自定义一个页面布置成全局手动设置
     * @param view
     */
    @Override
    public void onErrorCustom(android.view.View view) {
        if(_Body==null){return;}

        if(emptyView!=null&&emptyView.getVisibility()==android.view.View.VISIBLE){
            emptyView.setVisibility(android.view.View.GONE);
        }

        // A different view replaces the old one: the old one is removed from _Body and the new one
        // is attached. Passing the same instance again just makes it visible.
        if(customEmptyView==null){
            customEmptyView=new EmptyViewUtils().getEmptyView(_Body,view);
        }else{
            if(view.equals(customEmptyView)){//如果是同一个页面就显示
                customEmptyView.setVisibility(android.view.View.VISIBLE);
            }else{
                _Body.removeView(customEmptyView);//移除控件
                customEmptyView= new EmptyViewUtils().getEmptyView(_Body,view);
            }
        }
    }

    @Override
    public void clearEmptyView() {
        if(emptyView!=null&&emptyView.getVisibility()==android.view.View.VISIBLE){
            emptyView.setVisibility(android.view.View.GONE);
        }
        if(customEmptyView!=null&&customEmptyView.getVisibility()==android.view.View.VISIBLE){
            customEmptyView.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Called at the end of each bind with the prepared overlay. The body is empty here, so
     * subclasses can override it to adjust that overlay.
     */
    public void setEmptyView(TEmptyView emptyView) {

    }

    public void bindAfresh(View.OnClickListener onClickListener){
        if(_Body==null){return;}
        if(customEmptyView!=null&&customEmptyView.getVisibility()==android.view.View.VISIBLE){
            customEmptyView.setVisibility(android.view.View.GONE);
        }
        if(emptyView==null){
            emptyView=new EmptyViewUtils().getEmptyView(_Body);
        }else{
            emptyView.setVisibility(android.view.View.VISIBLE);
        }
        // Same flow as bindFistNoData, but setAgain shows the default retry state with no
        // caller-supplied title.
        emptyView.setAgain();
        emptyView.setAgainButton(new View.OnClickListener() {//点击重新
            @Override
            public void onClick(android.view.View view) {
                emptyView.setVisibility(android.view.View.GONE);
                if(onClickListener!=null)
                    onClickListener.onClick(view);
            }
        });
        emptyView.setImgleft(new View.OnClickListener() {//关掉当前的activity
            @Override
            public void onClick(android.view.View v) {
                finish();
                if(onClickListener!=null)
                    onClickListener.onClick(v);
            }
        });
        setEmptyView(emptyView);
    }

    /**
     * 空值页面展示绑定方法
     * @param title
     * @param msg
     * @param iconId
     * @param actionText
     * @param itemListener
     */
    public void bindEmptyView(String title, String msg, Drawable iconId, String actionText, View.OnClickListener itemListener){
          if(_Body==null){return;}
        if(customEmptyView!=null&&customEmptyView.getVisibility()==android.view.View.VISIBLE){
            customEmptyView.setVisibility(android.view.View.GONE);
        }
        if(emptyView==null){
             emptyView=new EmptyViewUtils().getEmptyView(_Body);
        }else{
            emptyView.setVisibility(android.view.View.VISIBLE);
        }
        // All five values are applied on every call, so nulls passed in from the shorter onError
        // overloads overwrite the text and icon left from a previous call.
        emptyView.setIcon(iconId);
        emptyView.setEmptyText(title);
        emptyView.setEmptyDescText(msg);
        emptyView.setActionText(actionText);
        // The action hides the overlay before the optional listener runs, so a listener that fails
        // still leaves the overlay closed.
        emptyView.setAction(view -> {
            emptyView.setVisibility(android.view.View.GONE);
            if(itemListener!=null){itemListener.onClick(view);}
        });
        setEmptyView(emptyView);
    }


    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void refresh(boolean isStart) {
        // Does nothing for screens whose getRefreshLayout returned null.
        if(refresh_layout!=null){
            refresh_layout.setRefreshing(isStart);
        }
    }
    /**
     * Assigned in onCreate from getRefreshLayout, so it stays null until then.
     */
    public SwipeRefreshLayout refresh_layout;
}

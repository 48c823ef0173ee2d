/*
 * Subclasses supply the layout, body, refresh layout and presenter through abstract hooks, and
 * onCreateView calls these hooks in a fixed order, so the body and the attached presenter exist
 * before initThings runs. A single flag, visibleToUser, records whether the page is showing, and
 * only dispatchResume and dispatchPause change it. Because of that flag, the lifecycle, hidden
 * changes and the visible hint can each trigger them without doubling the callbacks. Cleanup
 * happens in two stages. Presenters and view bindings go in onDestroyView. Disposables, RxBus
 * subscriptions and the bus registration last until onDestroy, which pairs with the registration
 * in onCreate.
 */
package com.cloud.common.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.R;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;
import com.cloud.utils.EmptyViewUtils;
import com.cloud.utils.Toasts;
import com.cloud.widget.temptyview.TEmptyView;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * The fragment twin of BaseActivity: inflates provideLayoutId, binds views, attaches the presenter,
 * wires the refresh layout, registers on RxBus, shows the empty/error pages over the body, and
 * reports when the page becomes visible or hidden to the user (onFragmentResume/onFragmentPause),
 * whether by lifecycle, show/hide or ViewPager paging.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The inflated root view.
     */
    protected View view;
    /**
     * The empty and error pages are attached to this container, and show uses it for its message;
     * while it is null, every bind method returns without doing anything.
     */
    protected ViewGroup _Body;
    public P presenter;
    public SwipeRefreshLayout refresh_layout;
    public String TAG = getClass().getSimpleName();

    /**
     * These are disposed in onDestroy and not in onDestroyView, so they survive a rebuild of the
     * view.
     */
    protected ArrayList<Disposable> disposables = new ArrayList<>();
    /**
     * Extra presenters from addInteract; they are detached and the list is cleared whenever the
     * view is destroyed.
     */
    private final ArrayList<BasePresenter> interacts = new ArrayList<>();
    /**
     * Created lazily by the first addRxBus call, so it stays null when nothing is ever added.
     */
    private CompositeSubscription rxbuses;
    private TEmptyView emptyView;
    private View customEmptyView;

    /**
     * firstResume stays true until the first onFragmentResume. viewDestroyed is set in
     * onDestroyView and cleared on the next resume. visibleToUser blocks duplicate resume or pause
     * callbacks.
     */
    private boolean firstResume = true;
    private boolean viewDestroyed;
    private boolean visibleToUser;

    public abstract int provideLayoutId();

    protected abstract SwipeRefreshLayout getRefreshLayout(View view);

    protected abstract ViewGroup getBody(View view);

    protected abstract void initButterKnife(View view);

    protected abstract void destroyButterKnife();

    protected abstract void initThings(View view, Bundle savedInstanceState);

    public abstract void initListeners();

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    @Override
    public P getP() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and not in onCreateView lets the registration span the whole fragment
        // lifetime, up to onDestroy; it is not renewed on each view rebuild.
        if (isRxbus()) {
            register();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(provideLayoutId(), container, false);
        initButterKnife(view);
        _Body = getBody(view);
        // Drops the page references from any earlier view, because after a rebuild they belong to
        // the old body; showEmptyView and onErrorCustom then create fresh ones in the new _Body.
        emptyView = null;
        customEmptyView = null;
        // A new presenter is created on every view creation and attached before initThings, so
        // setup code can already use it.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initThings(view, savedInstanceState);
        initListeners();
        // Looked up after initListeners. A null result leaves refresh() doing nothing and means no
        // pull-to-refresh listener is set.
        refresh_layout = getRefreshLayout(view);
        if (refresh_layout != null) {
            refresh_layout.setColorSchemeResources(R.color.colorAccent);
            refresh_layout.setOnRefreshListener(this);
        }
        return view;
    }

    /**
     * Empty by default, so pull-to-refresh does nothing unless a subclass overrides this.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void register() {
        RxBus.get().register(this);
    }

    @Override
    public void un_register() {
        RxBus.get().unregister(this);
    }

    @Override
    public boolean isRxbus() {
        // A subclass that returns false here skips both register in onCreate and un_register in
        // onDestroy.
        return true;
    }

    @Override
    public void addRxBus(Subscription subscription) {
        if (rxbuses == null) {
            rxbuses = new CompositeSubscription();
        }
        rxbuses.add(subscription);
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
        // Passes _Body as the anchor for Toasts.show, whereas toast needs only the context.
        Toasts.show(getContext(), _Body, message);
    }

    @Override
    public void show(int message) {
        show(getString(message));
    }

    @Override
    public void toast(String message) {
        Toasts.toast(getContext(), message);
    }

    @Override
    public void toast(int message) {
        toast(getString(message));
    }

    @Override
    public void refresh(boolean isStart) {
        if (refresh_layout != null) {
            refresh_layout.setRefreshing(isStart);
        }
    }

    // ---- visibility to the user ----

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the page only when it is neither hidden nor paged away. For example, an
        // off-screen ViewPager page still reaches onResume, but its hint is false, so it gets no
        // onFragmentResume.
        if (!isHidden() && getUserVisibleHint()) {
            dispatchResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Called on every pause, since dispatchPause ignores the call when the page was not
        // showing.
        dispatchPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Changes that arrive while the fragment is not resumed are ignored here; onResume checks
        // isHidden itself, so nothing is lost.
        if (!isResumed()) {
            return;
        }
        if (hidden) {
            dispatchPause();
        } else {
            dispatchResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before resume is picked up later by the getUserVisibleHint check in
        // onResume.
        if (!isResumed()) {
            return;
        }
        if (isVisibleToUser && !isHidden()) {
            dispatchResume();
        } else {
            dispatchPause();
        }
    }

    private void dispatchResume() {
        // This guard makes repeated triggers harmless; when onResume and an unhide both fire for
        // the same showing, onFragmentResume runs once.
        if (visibleToUser) {
            return;
        }
        visibleToUser = true;
        // The flags are passed before they are reset. The very first showing reports (true,
        // false). After onDestroyView and a return, the next showing reports (false, true) once,
        // and later showings report (false, false).
        onFragmentResume(firstResume, viewDestroyed);
        firstResume = false;
        viewDestroyed = false;
    }

    private void dispatchPause() {
        if (!visibleToUser) {
            return;
        }
        visibleToUser = false;
        onFragmentPause();
    }

    /**
     * The page left the user's sight.
     */
    protected void onFragmentPause() {
    }

    /**
     * The page came into the user's sight; first is true the first time, isViewDestroy when its
     * view was made again since it was last shown.
     */
    protected void onFragmentResume(boolean first, boolean isViewDestroy) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the view as rebuilt, so the next onFragmentResume reports isViewDestroy as true.
        viewDestroyed = true;
        if (presenter != null) {
            presenter.detachView();
        }
        for (BasePresenter basePresenter : interacts) {
            basePresenter.detachView();
        }
        // Cleared so the presenters of the old view are neither detached again nor kept after the
        // rebuild.
        interacts.clear();
        destroyButterKnife();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
        // rxbuses is null when addRxBus was never called, and this check also keeps an already
        // ended composite from being unsubscribed again.
        if (rxbuses != null && !rxbuses.isUnsubscribed()) {
            rxbuses.unsubscribe();
        }
        if (isRxbus()) {
            un_register();
        }
    }

    // ---- empty and error pages, as in BaseActivity ----

    @Override
    public void onError(int code) {
        // The null arguments travel down the overload chain to the six-argument form.
        onError(code, null);
    }

    @Override
    public void onError(int code, View.OnClickListener onClickListener) {
        onError(code, null, onClickListener);
    }

    @Override
    public void onError(int code, String title, View.OnClickListener onClickListener) {
        onError(code, title, null, onClickListener);
    }

    @Override
    public void onError(int code, String title, Drawable icon, View.OnClickListener onClickListener) {
        onError(code, title, icon, null, onClickListener);
    }

    @Override
    public void onError(int code, String title, Drawable icon, String actionText, View.OnClickListener onClickListener) {
        onError(code, title, null, icon, actionText, onClickListener);
    }

    @Override
    public void onError(int code, String title, String msg, Drawable icon, String actionText, View.OnClickListener onClickListener) {
        // Code 0 fades out a standard page that is showing. Code 1 shows the retry page. Codes 2
        // and 4 show the retry text, and code 8 shows the no-data text. Codes 3 and 6 show a
        // general page. Codes 5 and 10 show login pages. Every other code, such as 7 or 9, does
        // nothing.
        switch (code) {
            case 0:
                if (emptyView != null && emptyView.getVisibility() != View.GONE) {
                    // The page turns GONE only when the fade ends, so it stays visible during the
                    // animation; code 0 leaves a custom page untouched.
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            emptyView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    emptyView.startAnimation(animation);
                }
                break;
            case 1:
                bindAfresh(onClickListener);
                break;
            case 2:
                bindFistNoData(onClickListener, title, "1");
                break;
            case 3:
                bindEmptyView(TextUtils.isEmpty(title) ? getString(R.string.loading) : title, msg, icon, "", onClickListener);
                break;
            case 4:
                bindFistNoData(onClickListener, "", "1");
                break;
            case 5:
                // For codes 5 and 10 the caller's listener is ignored, and the action opens the
                // login screen instead.
                bindEmptyView(TextUtils.isEmpty(title) ? getString(R.string.not_logged_in) : title,
                        msg, icon, getString(R.string.login_first), v -> goToLoginActivity());
                break;
            case 6:
                bindEmptyView(title, msg, icon, actionText, onClickListener);
                break;
            case 8:
                bindFistNoData(onClickListener, title, "2");
                break;
            case 10:
                bindEmptyView(TextUtils.isEmpty(title) ? getString(R.string.login_again) : title,
                        msg, icon, getString(R.string.login_first), v -> goToLoginActivity());
                break;
            default:
                break;
        }
    }

    private TEmptyView showEmptyView() {
        // Only one kind of page shows at a time, so a visible custom page is hidden first.
        if (customEmptyView != null && customEmptyView.getVisibility() == View.VISIBLE) {
            customEmptyView.setVisibility(View.GONE);
        }
        if (emptyView == null) {
            // On first use a new TEmptyView is added to _Body; later calls reuse that same view
            // and only make it visible again.
            emptyView = new EmptyViewUtils().getEmptyView(_Body);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        return emptyView;
    }

    /**
     * The type "1" shows the retry text, any other the no-data text.
     */
    public void bindFistNoData(View.OnClickListener onClickListener, String title, String type) {
        if (_Body == null) {
            return;
        }
        TEmptyView page = showEmptyView();
        // type is compared with equals, so it must not be null; onError passes "1" for the retry
        // text and "2" for the no-data text.
        if (type.equals("1")) {
            page.setAgainData(title);
        } else {
            page.setNoData(title);
        }
        // A tap hides the page before calling the listener, so a retry that fails can bring the
        // page back through onError.
        page.setAgainButton(v -> {
            page.setVisibility(View.GONE);
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
        // The bound page is handed to the subclass hook only after all its fields and its action
        // are set.
        setEmptyView(page);
    }

    public void bindAfresh(View.OnClickListener onClickListener) {
        if (_Body == null) {
            return;
        }
        TEmptyView page = showEmptyView();
        page.setAgain();
        page.setAgainButton(v -> {
            page.setVisibility(View.GONE);
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
        setEmptyView(page);
    }

    public void bindEmptyView(String title, String msg, Drawable icon, String actionText, View.OnClickListener itemListener) {
        if (_Body == null) {
            return;
        }
        TEmptyView page = showEmptyView();
        page.setIcon(icon);
        page.setEmptyText(title);
        page.setEmptyDescText(msg);
        page.setActionText(actionText);
        page.setAction(v -> {
            page.setVisibility(View.GONE);
            if (itemListener != null) {
                itemListener.onClick(v);
            }
        });
        setEmptyView(page);
    }

    /**
     * Empty by default; subclasses act on the bound empty page here.
     */
    public void setEmptyView(TEmptyView emptyView) {
    }

    @Override
    public void onErrorCustom(View view) {
        if (_Body == null) {
            return;
        }
        // Hides the standard page so that only the custom one shows.
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
        // There are three cases. The first custom page is added to _Body. The same view passed
        // again is only made visible. A different view replaces the old one, which is removed from
        // _Body.
        if (customEmptyView == null) {
            customEmptyView = new EmptyViewUtils().getEmptyView(_Body, view);
        } else if (view.equals(customEmptyView)) {
            customEmptyView.setVisibility(View.VISIBLE);
        } else {
            _Body.removeView(customEmptyView);
            customEmptyView = new EmptyViewUtils().getEmptyView(_Body, view);
        }
    }

    @Override
    public void clearEmptyView() {
        // This only hides the pages; both stay in _Body so they can be reused later.
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
        if (customEmptyView != null && customEmptyView.getVisibility() == View.VISIBLE) {
            customEmptyView.setVisibility(View.GONE);
        }
    }
}

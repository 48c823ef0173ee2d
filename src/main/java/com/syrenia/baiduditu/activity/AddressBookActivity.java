/*
 * Shows a searchable list of saved addresses and lets the user either pick one for the caller or
 * open it for editing. The three search triggers (text change, the keyboard search key and the
 * search icon) all write the keyword into the shared map under "search". They then call onRefresh,
 * and the map is the value getParams_2 hands back to the list base class. Whether a tapped item is
 * returned or edited depends on the "type" extra read in initThings. The add button and the edit
 * screen share one request code, and a successful result from either reloads the list.
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.AddressBookAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.model.AddressBookBean;
import com.syrenia.baiduditu.presenter.AddressBookPresenter;
import com.syrenia.baiduditu.view.AddressBookView;
import com.syrenia.baiduditu.widget.EmptyView;
import com.syrenia.baiduditu.widget.OrderSearchView;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：地址簿
 */
public class AddressBookActivity extends RVActivity<AddressBookPresenter> implements AddressBookView {

    @BindView(R.id.os_search)
    OrderSearchView osSearch;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    /**
     * Only emptiness matters to the code: null or empty means picker mode, which returns the
     * tapped address, and any other value opens the editor.
     */
    private String type;//选择入口,有返回值,编辑
    private String search;//关键字

    private AddressBookBean addressBookBean;
    /**
     * Holds at most the single key "search". It is updated before every onRefresh so the reload
     * sees the current keyword.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    public void initListeners() {
        osSearch.getEdtPlate().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every keystroke stores the trimmed text, but only an emptied box reloads. Typing
                // "ab" waits for the search key, while deleting the last character of "a" reloads
                // with an empty keyword.
                search = editable.toString().trim();
                map.put("search", search);
                if (TextUtils.isEmpty(search)) {
                    onRefresh();
                }
            }
        });
        osSearch.getEdtPlate().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed with true; any other action
                // returns false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    map.put("search", search);
                    onRefresh();
                    SoftInputUtils.hideSoftMethod(osSearch.getEdtPlate());
                    return true;
                }
                return false;
            }
        });
        osSearch.getIvSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the box directly rather than the search field. The trimming is the same,
                // so both paths put the same keyword in the map.
                String searchTxt = osSearch.getEdtPlate().getText().toString().trim();
                map.put("search", searchTxt);
                onRefresh();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Extras may be absent, in which case type stays null and the screen acts as a picker.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        presenter.emptyView = new EmptyView(this, 2);
    }

    @Override
    public AddressBookPresenter createPresenter() {
        return new AddressBookPresenter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                addressBookBean = (AddressBookBean) adapter.getItem(position);
                // Picker mode sends the bean back under "address" with RESULT_OK and closes. Edit
                // mode passes it under "data" and waits for a result.
                if (TextUtils.isEmpty(type)) {
                    Intent intent = new Intent();
                    Bundle bundle = new BUN().putP("address", addressBookBean).ok();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    UiSwitch.bundleRes(AddressBookActivity.this, EditAddressActivity.class, new BUN().putP("data", addressBookBean).ok(), REQUEST_REFRESH);
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new AddressBookAdapter();
    }

    @Override
    public Object getParams_2() {
        return map;
    }

    /**
     * Shared by the edit and add launches, so one check in onActivityResult covers both screens.
     */
    private final int REQUEST_REFRESH = 101;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored; only RESULT_OK with 101 reloads
        // the list.
        if (resultCode == RESULT_OK && requestCode == REQUEST_REFRESH) {
            onRefresh();
        }
    }

    @OnClick(R.id.tv_add_address)
    public void onViewClicked() {
        // Opens the editor with no "data" bundle, unlike the item-click path.
        UiSwitch.singleRes(this, EditAddressActivity.class, REQUEST_REFRESH);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_address_book;
    }
}

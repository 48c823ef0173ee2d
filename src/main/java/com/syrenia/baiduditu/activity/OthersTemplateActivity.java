/*
 * Shows another user's template list, identified by a uuid from the intent extras, with a search
 * box that filters it. The search text is kept in map under "search", next to "uuid", and the map
 * is returned from getParams_2 for the list requests. A refresh is triggered by the keyboard
 * search action, the search icon, or clearing the field. Results arrive in getTemplateList, which
 * binds them and puts the owner's nickname in the title. Tapping an item's send button opens
 * OneKeySendActivity with that template.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.OtherTemplateListAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.SendTemplateListBean;
import com.syrenia.baiduditu.presenter.TemplateListPresenter;
import com.syrenia.baiduditu.view.TemplateListView;
import com.syrenia.baiduditu.widget.OrderSearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 查看别人的模板组合
 */

public class OthersTemplateActivity extends RVActivity<TemplateListPresenter> implements TemplateListView {


   @BindView(R.id.title_bar)
   TitleBar titleBar;
   @BindView(R.id.os_search)
   OrderSearchView osSearch;
   @BindView(R.id.iRecyclerView)
   RecyclerView iRecyclerView;
   @BindView(R.id.refresh_layout)
   MySwipeRefreshLayout refreshLayout;
   private String uuid;

   private String search;

   /**
    * Request parameters. Both keys are only seeded when extras exist; otherwise "uuid" is never
    * set and "search" appears only after the user types.
    */
   private Map<String, String> map = new HashMap<>();

   private SendTemplateListBean listBean;

   @Override
   protected int provideContentViewId() {
      return R.layout.activity_others_template;
   }

   @Override
   protected void initThings(Bundle savedInstanceState) {
      Bundle bundle = getIntent().getExtras();
      if (bundle != null) {
         uuid = bundle.getString("uuid");
         // Starts with an empty search so the first load returns the unfiltered list.
         map.put("search", "");
         map.put("uuid", uuid);
      }
   }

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
            // Every edit updates the stored query, but only an emptied field refreshes
            // immediately. Typed text waits for the search action or the icon.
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
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
               // Uses the value last saved by afterTextChanged; if the field was never edited,
               // search is still null and is stored as null.
               map.put("search", search);
               onRefresh();
               SoftInputUtils.hideSoftMethod(osSearch.getEdtPlate());
               // Returning true consumes the search action so the editor does not handle it
               // further.
               return true;
            }
            return false;
         }
      });
      osSearch.getIvSearch().setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // The icon reads the field directly rather than the search field, so it works even if
            // afterTextChanged has not run.
            String search = osSearch.getEdtPlate().getText().toString().trim();
            map.put("search", search);
            onRefresh();
         }
      });

   }

   @Override
   public TemplateListPresenter createPresenter() {
      return new TemplateListPresenter();
   }


   @Override
   protected void initAdapterListener() {
      adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
         @Override
         public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The tapped row's bean is kept in listBean and then passed whole as the "template"
            // parcelable.
            listBean = (SendTemplateListBean) adapter.getItem(position);
            switch (view.getId()) {
               case R.id.tv_send_order:
                  UiSwitch.bundle(OthersTemplateActivity.this, OneKeySendActivity.class, new BUN().putP("template", listBean).ok());
                  break;
            }
         }
      });
   }

   @Override
   public BaseQuickAdapter getAdapter() {
      return new OtherTemplateListAdapter();
   }

   @Override
   public Object getParams_2() {
      return map;
   }

   @Override
   public void getTemplateList(ArrayList<SendTemplateListBean> act, String nickname) {
      bindData(act, false);
      // Title is the owner's nickname followed by "的模板列表" ("'s template list"), e.g. nickname Tom
      // gives "Tom的模板列表".
      titleBar.getTvTitle().setText(nickname + "的模板列表");
   }

   @Override
   public void deleteTemplate(RES act) {

   }


}

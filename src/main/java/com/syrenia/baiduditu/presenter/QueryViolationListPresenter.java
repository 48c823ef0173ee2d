/*
 * Adds nothing to BasePresenter; it only ties it to QueryViolationListView.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.view.QueryViolationListView;

public class QueryViolationListPresenter extends BasePresenter<QueryViolationListView> {

}

/*
 * Backs the recruitment screen with three independent requests: the user's authentication status,
 * a paged job list for bosses and a paged job list for drivers. Each result is cast and handed to
 * the matching RecruitmentIndexView method. The two lists arrive as a raw ArrayList, so element
 * types are left to the view. Paging and filter values travel as strings exactly as the caller
 * gives them.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.model.AuthStatusBean;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.RecruitmentIndexView;

import java.util.ArrayList;

/**
 * className: RecruitmentIndexPresenter
 * describe: 招聘
 */
public class RecruitmentIndexPresenter extends BasePresenter<RecruitmentIndexView> {
    public RecruitmentIndexPresenter() {

    }

    public void getAuthStatus() {
        requestNormalData(NetEngine.getService().getAuthStatus(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getAuthStatus((AuthStatusBean) res.getData());
                return false;
            }
        });
    }

    //招聘列表
    public void getBossJobList(String auth_status4, String log_lat, String order, String page, String page_size, String scope, String vehicle_type) {
        // Seven strings are forwarded in parameter order, so swapping two arguments at the call
        // site changes the filter sent without any compile error.
        requestNormalData(NetEngine.getService().getBossJobList(auth_status4, log_lat, order, page, page_size, scope, vehicle_type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getBossJobList((ArrayList) res.getData());
                return false;
            }
        });
    }

    //司机招聘列表
    public void getDriverJobList(String id, String log_lat, String order, String page, String page_size, String vehicle_type) {
        // Takes an id in place of the boss list's auth_status4 and scope values.
        requestNormalData(NetEngine.getService().getDriverJobList(id, log_lat, order, page, page_size, vehicle_type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getDriverJobList((ArrayList) res.getData());
                return false;
            }
        });
    }


}

/*
 * Loads paged task lists, choosing the driver or boss task endpoint by a type string that the view
 * supplies.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.DriverTaskView;

public class DriverTaskPresenter extends RLRVPresenter<DriverTaskView> {

    @Override
    public void getData() {
        String type = (String) view.getParams_2();
        // "1" selects driver tasks and "2" selects boss tasks. Any other value sends no request,
        // and a null type throws, because switch on a String dereferences it.
        switch (type) {
            case "1":
                requestNormalListData(NetEngine.getService().getDriverTaskList(page + "", pageSize + ""));
                break;
            case "2":
                requestNormalListData(NetEngine.getService().getBossTaskList(page + "", pageSize + ""));
                break;
        }
    }

}

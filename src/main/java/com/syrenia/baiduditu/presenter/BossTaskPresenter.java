/*
 * Binds a BossTaskView to the paged-list presenter, but getData issues no request.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.syrenia.baiduditu.view.BossTaskView;

public class BossTaskPresenter extends RLRVPresenter<BossTaskView> {

    @Override
    public void getData() {
    }

}

/*
 * Declares a presenter for ForTheDetailsView that adds nothing to BasePresenter.
 */
package com.syrenia.baiduditu.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.view.ForTheDetailsView;

public class ForTheDetailsPresenter extends BasePresenter<ForTheDetailsView> {
}

/*
 * Builds on RLRVView and adds the RES result of deleting a partner.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.RLRVView;
import com.syrenia.baiduditu.constants.RES;

public interface PartnerView extends RLRVView {

    void partnerDelete(RES bean);
}

/*
 * View contract for the report-stolen screen; it adds only a way to display the PIN text.
 */
package com.cyvono.rever.ui.rlink.report_stolen;

import com.cyvono.rever.base.BaseMvpView;

public interface RlinkReportStolenView extends BaseMvpView {
    void setPin(String pin);
}

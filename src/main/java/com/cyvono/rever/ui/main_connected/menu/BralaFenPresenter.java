/*
 * Presenter typed to BralaFenView that declares nothing beyond what Presenter provides.
 */
package com.cyvono.rever.ui.main_connected.menu;

import com.cyvono.rever.base.Presenter;

public class BralaFenPresenter extends Presenter<BralaFenView> {
}

/*
 * Empty view contract used as BralaFenPresenter's type parameter; declares no methods.
 */
package com.cyvono.rever.ui.main_connected.menu;

public interface BralaFenView {
}

/*
 * View contract the reset presenter drives: loading, messages, instructions and closing.
 */
package com.cyvono.rever.ui.forgot_pass;

interface ForgotPassMvpView {
	void setLoading(Boolean visible);
	void finishActivity();
	void showMessage(String message);
	void showInstructions(String message);
}

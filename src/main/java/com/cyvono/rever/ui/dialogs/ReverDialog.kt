/*
 * Builds and shows the app's Material dialogs, bottom sheets and snackbars from one singleton.
 * Every alert helper ends in one of the two showAlertDialog overloads. Those overloads add only
 * the title, message and buttons whose text is non-blank, and they log any exception at debug
 * level instead of throwing. The convenience overloads read button labels from string resources
 * and pass in ReverDialog*ClickListener instances. Snackbars are built on the caller's thread and
 * handed to BasicSnackBar*Runnable instances through runOnUiThread. The listener and runnable
 * classes reach back into the dismiss, premium and show entry points at the end of this object.
 */
package com.cyvono.rever.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.cyvono.rever.R
import com.cyvono.rever.ui.premium.PremiumActivity
import com.cyvono.rever.utils.ViewUtils
import timber.log.Timber

object ReverDialog {

    @JvmStatic
    fun getDialogBuilder(activity: FragmentActivity?): MaterialAlertDialogBuilder {
        // The parameter is nullable, but the !! operator throws NullPointerException when a null
        // activity is passed.
        return MaterialAlertDialogBuilder(activity!!, R.style.CustomMaterialDialogTheme)
    }

    @JvmStatic
    @JvmOverloads
    fun showProgressDialog(context: Context?, message: String? = null): AlertDialog? {
        // Returns null if the context is null or if building the dialog throws. Otherwise it
        // returns the AlertDialog that show() created, which the caller later passes to
        // hideProgressDialog.
        return try {
            context?.run {
                val builder = MaterialAlertDialogBuilder(
                    context,
                    R.style.CustomMaterialDialogTheme
                )
                // Inflating with a null root means the layout params declared on the root of
                // progress_dialog are ignored, and the builder sizes the view.
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(R.layout.progress_dialog, null)
                // The safe calls on msg mean that if the layout has no loading_text view, the
                // message is dropped without an error.
                val msg = view.findViewById<TextView>(R.id.loading_text)
                builder.setView(view)
                // When message is null, the text from the layout stays as it is.
                message?.let { msg?.text = it }
                // The dialog is not cancelable, so the back key and outside taps cannot close it.
                // Only a dismiss call, such as hideProgressDialog, can close it.
                builder.setCancelable(false)
                builder.show()
            }
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }

    @JvmStatic
    fun hideProgressDialog(dialog: Dialog) {
        dialog.dismiss()
    }

    @JvmStatic
    @JvmOverloads
    fun showAlertDialog(
        context: Context?,
        title: String? = null,
        message: String? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        positiveClick: DialogInterface.OnClickListener? = null,
        negativeClick: DialogInterface.OnClickListener? = null,
        isDialogCancelable: Boolean = false
    ) {
        context?.let {
            try {
                val builder = MaterialAlertDialogBuilder(
                    it,
                    R.style.CustomMaterialDialogTheme
                )
                // Blank strings are treated like null. For example, a title of "  " shows no
                // title, and a blank positiveText shows no positive button even when positiveClick
                // is set.
                title?.let { t -> if (t.isNotBlank()) builder.setTitle(t) }
                message?.let { m -> if (m.isNotBlank()) builder.setMessage(m) }
                positiveText?.let { p -> if (p.isNotBlank()) builder.setPositiveButton(p, positiveClick) }
                negativeText?.let { n -> if (n.isNotBlank()) builder.setNegativeButton(n, negativeClick) }
                // The default is false, so the back key and outside taps leave the dialog open
                // unless a caller passes true.
                builder.setCancelable(isDialogCancelable)
                builder.show()
            } catch (ex: Exception) {
                Timber.d(ex)
            }
        }
    }

    @JvmStatic
    fun showAlertDialog(
        context: Context?,
        title: String? = null,
        message: String? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        neutralText: String? = null,
        positiveClick: DialogInterface.OnClickListener? = null,
        negativeClick: DialogInterface.OnClickListener? = null,
        neutralClick: DialogInterface.OnClickListener? = null,
        isDialogCancelable: Boolean = false
    ) {
        context?.let {
            try {
                val builder = MaterialAlertDialogBuilder(
                    it,
                    R.style.CustomMaterialDialogTheme
                )
                title?.let { t -> if (t.isNotBlank()) builder.setTitle(t) }
                message?.let { m -> if (m.isNotBlank()) builder.setMessage(m) }
                positiveText?.let { p -> if (p.isNotBlank()) builder.setPositiveButton(p, positiveClick) }
                negativeText?.let { n -> if (n.isNotBlank()) builder.setNegativeButton(n, negativeClick) }
                // The neutral button follows the same blank-text rule as the other two buttons.
                neutralText?.let { n -> if (n.isNotBlank()) builder.setNeutralButton(n, neutralClick) }
                builder.setCancelable(isDialogCancelable)
                builder.show()
            } catch (ex: Exception) {
                Timber.d(ex)
            }
        }
    }

    /**
     * Labels the buttons with the agree and not_now strings and makes the dialog cancelable. A
     * null listener still leaves the button working, because AlertDialog dismisses itself after
     * any button click.
     */
    @JvmStatic
    fun showConsentDialog(
        context: Context,
        title: String? = null,
        message: String? = null,
        positiveClick: DialogInterface.OnClickListener? = null,
        negativeClick: DialogInterface.OnClickListener? = null
    ) {
        showAlertDialog(
            context,
            title,
            message,
            context.getString(R.string.agree),
            context.getString(R.string.not_now),
            positiveClick,
            negativeClick,
            true
        )
    }

    @JvmStatic
    fun showConfirmationDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveClick: DialogInterface.OnClickListener?
    ) {
        // Supplies a ReverDialogConfirmationDismissClickListener for the negative button, so
        // callers give only the positive action.
        showConfirmationDialog(context, title, message, positiveClick, ReverDialogConfirmationDismissClickListener())
    }

    @JvmStatic
    fun showConfirmationDialog(
        context: Context,
        message: String?,
        positiveClick: DialogInterface.OnClickListener?
    ) {
        // A null title means the dialog shows no title.
        showConfirmationDialog(context, null, message, positiveClick)
    }

    @JvmStatic
    fun showConfirmationDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveClick: DialogInterface.OnClickListener?,
        negativeClick: DialogInterface.OnClickListener
    ) {
        // Uses the yes and no strings as button labels and lets the user cancel the dialog.
        showAlertDialog(
            context,
            title,
            message,
            context.getString(R.string.yes),
            context.getString(R.string.no),
            positiveClick,
            negativeClick,
            true
        )
    }

    /**
     * Two buttons: learn_more uses a ReverDialogStartPremiumClickListener built with the same
     * context, and cancel uses ReverDialogPremiumDismissClickListener.
     */
    @JvmStatic
    fun showPremiumDialog(
        context: Context,
        message: String?
    ) {
        showAlertDialog(
            context,
            context.getString(R.string.premium_feature),
            message,
            context.getString(R.string.learn_more),
            context.getString(R.string.cancel),
            ReverDialogStartPremiumClickListener(context),
            ReverDialogPremiumDismissClickListener(),
            true
        )
    }

    /**
     * A call with only context and message resolves to the overload above, because Kotlin prefers
     * the candidate that needs no default value. Reaching this overload takes a third argument,
     * which may be null.
     */
    @JvmStatic
    fun showPremiumDialog(
        context: Context,
        message: String?,
        positiveClick: DialogInterface.OnClickListener? = null
    ) {
        // Three buttons: ok runs positiveClick, cancel gets
        // ReverDialogPremiumLearnMoreDismissClickListener, and the neutral learn_more button gets
        // ReverDialogLaunchPremiumClickListener.
        showAlertDialog(
            context,
            context.getString(R.string.premium_feature),
            message,
            context.getString(R.string.ok),
            context.getString(R.string.cancel),
            context.getString(R.string.learn_more),
            positiveClick,
            ReverDialogPremiumLearnMoreDismissClickListener(),
            ReverDialogLaunchPremiumClickListener(context),
            true
        )
    }

    @JvmStatic
    fun showSimpleAlertDialog(
        context: Context,
        message: String?
    ) {
        // With a null title, the dialog has only the message and one ok button.
        showSimpleAlertDialog(context, null, message, ReverDialogSimpleAlertDismissClickListener(), true)
    }

    @JvmStatic
    fun showSimpleAlertDialog(
        context: Context,
        title: String?,
        message: String?
    ) {
        showSimpleAlertDialog(context, title, message, ReverDialogSimpleAlertDismissClickListener(), true)
    }

    @JvmStatic
    fun showSimpleAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveClick: DialogInterface.OnClickListener
    ) {
        showSimpleAlertDialog(context, title, message, positiveClick, true)
    }

    @JvmStatic
    fun showSimpleAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveClick: DialogInterface.OnClickListener,
        isDialogCancelable: Boolean
    ) {
        // A null negative label means showAlertDialog adds no negative button, so the dialog has
        // only ok.
        showAlertDialog(
            context,
            title,
            message,
            context.getString(R.string.ok),
            null,
            positiveClick,
            null,
            isDialogCancelable
        )
    }

    fun showNetworkErrorDialog(context: Context?) {
        context?.run {
            showSimpleAlertDialog(
                this,
                getString(R.string.error_network),
                getString(R.string.no_internet_connection)
            )
        }
    }

    @JvmStatic
    fun showRlinkRemovedDialog(
        context: Context
    ) {
        showSimpleAlertDialog(
            context,
            context.getString(R.string.rlink_removed_title),
            context.getString(R.string.rlink_removed_body)
        )
    }

    @JvmStatic
    fun showBasicSnackBar(message: String?, activity: FragmentActivity?) {
        showBasicSnackBar(message, activity, Snackbar.LENGTH_SHORT)
    }

    @JvmStatic
    fun showBasicSnackBar(message: String?, activity: FragmentActivity?, length:Int = Snackbar.LENGTH_SHORT) {
        // A null, empty or whitespace-only message shows no snackbar.
        if (!message.isNullOrBlank()) {
            ViewUtils.doIfActivityAvailable(activity) {
                // Prefers a CoordinatorLayout with id coordinator_snackbar in the activity. If
                // that id is missing, the base content view from ViewUtils is used instead.
                val snackbarView = it.findViewById<CoordinatorLayout>(R.id.coordinator_snackbar)
                if (snackbarView != null) {
                    val snackbar =  Snackbar.make(snackbarView, message, length)
                    (snackbar.view.layoutParams as CoordinatorLayout.LayoutParams).setMargins(16, 1, 16, 16)
                    // Assigning layoutParams back to the view triggers a relayout, so the margins
                    // just changed in place take effect. The margin values are pixels, not dp.
                    snackbar.view.layoutParams = snackbar.view.layoutParams
                    // runOnUiThread runs the runnable right away when already on the main thread,
                    // and otherwise posts it to the main thread.
                    it.runOnUiThread(BasicSnackBarCoordinatorRunnable(snackbar))
                } else {
                    val snackbar =  Snackbar.make(ViewUtils.getBaseContentView(it), message, length)
                    (snackbar.view.layoutParams as FrameLayout.LayoutParams).setMargins(16, 1, 16, 16)
                    snackbar.view.layoutParams = snackbar.view.layoutParams
                    it.runOnUiThread(BasicSnackBarContentViewRunnable(snackbar))
                }
            }
        }
    }

    @JvmStatic
    fun showBasicSnackBar(message: String?, activity: FragmentActivity?, targetView: View?, length:Int = Snackbar.LENGTH_SHORT) {
        // Needs both a non-blank message and a view. The snackbar attaches to a parent that
        // Snackbar finds from targetView, and no margins are changed.
        if (!message.isNullOrBlank() && targetView != null) {
            ViewUtils.doIfActivityAvailable(activity) {
                val snackbar =  Snackbar.make(targetView, message, length)
                // Shown through runOnUiThread like the other overload, so this can be called from
                // a background thread.
                it.runOnUiThread(BasicSnackBarTargetViewRunnable(snackbar))
            }
        }
    }

    @JvmStatic
    fun showLandUseLegendSheetDialog(activity: FragmentActivity) {
        // with(ViewUtils) puts isActivityAvailable, an extension declared inside ViewUtils, in
        // scope for the activity.
        if (with(ViewUtils) { activity.isActivityAvailable() }) {
            val dialog = LandUseLegendDialog()
            // The tag lets the fragment manager find this sheet again by name.
            dialog.show(activity.supportFragmentManager, "LandUseLegendSheet")
        }
    }

    @JvmStatic
    fun showRideSubmitSheetDialog(activity: FragmentActivity?, canSubmit: Boolean, onSubmit: (Boolean) -> Unit) {
        ViewUtils.doIfActivityAvailable(activity) {
            val dialog = SubmitRideDialog()
            // Both fields are set before show, so they are in place before the fragment is added.
            dialog.canSubmit = canSubmit
            dialog.onSubmit = onSubmit
            dialog.show(it.supportFragmentManager, "SubmitRideSheet")
        }
    }

    /** Callbacks of the two buttons of a consent dialog; each receives the dialog to dismiss. */
    interface TwoButtonDialogListener {
        fun onPositiveClick(dialog: DialogInterface)
        fun onNegativeClick(dialog: DialogInterface)
    }

    @JvmStatic
    fun showConsentDialog(context: Context, titleRes: Int, messageRes: Int, listener: TwoButtonDialogListener) {
        // The lambdas convert to DialogInterface.OnClickListener and drop the button index,
        // passing only the dialog to the listener.
        showConsentDialog(context, context.getString(titleRes), context.getString(messageRes),
            { dialog, _ -> listener.onPositiveClick(dialog) }, { dialog, _ -> listener.onNegativeClick(dialog) })
    }

    // Entry points of the ReverDialog*ClickListener helpers.

    @JvmStatic
    fun dismissPremiumDialog(dialog: DialogInterface, which: Int) = dialog.dismiss()

    /**
     * The which argument is ignored; the method only dismisses the dialog.
     */
    @JvmStatic
    fun dismissPremiumLearnMoreDialog(dialog: DialogInterface, which: Int) = dialog.dismiss()

    @JvmStatic
    fun dismissSimpleAlertDialog(dialog: DialogInterface, which: Int) = dialog.dismiss()

    @JvmStatic
    fun dismissConfirmationDialog(dialog: DialogInterface, which: Int) = dialog.dismiss()

    /**
     * The dialog and which arguments are ignored. This behaves the same as launchPremiumActivity,
     * because both only call openPremium.
     */
    @JvmStatic
    fun startPremiumActivity(context: Context, dialog: DialogInterface, which: Int) = openPremium(context)

    @JvmStatic
    fun launchPremiumActivity(context: Context, dialog: DialogInterface, which: Int) = openPremium(context)

    // Entry points of the BasicSnackBar*Runnable helpers.

    @JvmStatic
    fun showCoordinatorSnackbar(snackbar: Snackbar) = snackbar.show()

    /**
     * Shows the snackbar that the content-view runnable receives. Keeping this in one place means
     * the show call does not depend on which runnable passed it.
     */
    @JvmStatic
    fun showContentViewSnackbar(snackbar: Snackbar) = snackbar.show()

    /**
     * The same show call, used for snackbars anchored to a caller-given view.
     */
    @JvmStatic
    fun showTargetViewSnackbar(snackbar: Snackbar) = snackbar.show()

    private fun openPremium(context: Context) {
        try {
            // Any exception from startActivity, such as ActivityNotFoundException, is logged at
            // debug level, and the premium screen is then not opened.
            context.startActivity(Intent(context, PremiumActivity::class.java))
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}

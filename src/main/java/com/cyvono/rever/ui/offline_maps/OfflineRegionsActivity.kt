/*
 * Lists the offline map tile regions stored through OfflineMapHelper and lets the user delete one
 * after confirming. onCreate subscribes to three helper streams (delete status, download status
 * and region list), each subscribed on the io scheduler and delivered on the main thread. It then
 * asks the helper for the region list, and each list that arrives replaces the adapter's items. A
 * delete tap from the adapter opens a confirmation dialog, and status updates with code 2 or 4
 * request a fresh list. All subscriptions share one CompositeDisposable, which is disposed in
 * onDestroy.
 */
package com.cyvono.rever.ui.offline_maps

import android.content.DialogInterface
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.common.TileRegion
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.adapter.OfflineMapsRVAdapter
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.databinding.ActivityOfflineRegionsBinding
import com.cyvono.rever.manager.OfflineMapHelper
import com.cyvono.rever.ui.dialogs.ReverDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class OfflineRegionsActivity : ReverActivity() {

    private lateinit var binding: ActivityOfflineRegionsBinding
    private val accountManager = ReverApp.getInstance().accountManager
    private val offlineMapsRVAdapter = OfflineMapsRVAdapter()
    /**
     * Holds all three subscriptions so that one dispose call in onDestroy stops every callback
     * into this activity.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Refers to the OfflineMapHelper object itself rather than a new instance.
     */
    private val downloadMapManager: OfflineMapHelper = OfflineMapHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_regions)

        setAppBar()

        val offlineDeleteObservable = downloadMapManager.observableDeleteStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(offlineDeleteObservable.subscribe(RegionsDeleteStatusConsumer { offlineStatus: OfflineMapHelper.OfflineStatus -> onOfflineStatusChange(offlineStatus) }))

        val offlineDownloadObservable = downloadMapManager.observableDownloadStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(offlineDownloadObservable.subscribe(RegionsDownloadStatusConsumer { offlineStatus: OfflineMapHelper.OfflineStatus -> onOfflineStatusChange(offlineStatus) }))

        val listRegionsObservable = downloadMapManager.observableListRegions
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(listRegionsObservable.subscribe(RegionsListConsumer { regions: List<TileRegion> -> onOfflineListRegions(regions) }))

        // Runs only after the three subscriptions are added, so a list emitted in reply already
        // has a subscriber.
        downloadMapManager.requestRegionList()

        @Suppress("UNUSED_VARIABLE")
        val isImperialMetrics = accountManager.accountSettings.isImperialMetrics

        binding.rvOfflineMaps.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvOfflineMaps.adapter = offlineMapsRVAdapter
        // The adapter's delete callback does not delete anything; it only opens the confirmation
        // dialog.
        offlineMapsRVAdapter.listener = object : OfflineMapsRVAdapter.OfflineRegionsListener {
            override fun onRegionDeleted(region: TileRegion) {
                onOfflineMapDeleteClicked(region)
            }
        }
    }

    private fun onOfflineListRegions(regions: List<TileRegion>) {
        // An empty list is shown too, so deleting the last region clears it from the screen.
        offlineMapsRVAdapter.setItems(regions)
    }

    private fun onOfflineMapDeleteClicked(region: TileRegion) {
        // If reading the id throws, the error is logged and the name falls back to an empty
        // string, so the dialog still appears.
        val name = try {
            region.id
        } catch (ex: Exception) {
            Timber.e(ex, "Error getting offline region name")
            ""
        }
        val message = String.format(getString(R.string.are_you_sure_delete_map), name)
        // The dialog gets a RegionsDeleteListener that holds both this activity and the region to
        // delete.
        ReverDialog.showConfirmationDialog(this, null, message, RegionsDeleteListener(this, region))
    }

    private fun onOfflineStatusChange(offlineStatus: OfflineMapHelper.OfflineStatus) {
        // Status 2 only refreshes the list. Status 4 refreshes it and also resets the helper
        // through setNormalOfflineStatus. Any other code is ignored.
        when (offlineStatus.status) {
            2 -> downloadMapManager.requestRegionList()
            4 -> {
                downloadMapManager.requestRegionList()
                downloadMapManager.setNormalOfflineStatus()
            }
        }
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops queued main-thread emissions from reaching the
        // adapter after teardown.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun setAppBar() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        // The toolbar's back arrow goes through RegionsViewClickListener, which is given this
        // activity.
        binding.toolbar.setNavigationOnClickListener(RegionsViewClickListener(this))
    }

    companion object {
        // Static entry points of the listener and Rx helper classes.
        @JvmStatic
        fun confirmRegionDelete(activity: OfflineRegionsActivity, region: TileRegion, dialog: DialogInterface?, which: Int) {
            // Hands both the region and the activity to the helper, which performs the deletion.
            // The dialog and button arguments are unused here.
            activity.downloadMapManager.deleteRegion(region, activity)
        }

        /**
         * Forwards a navigation click to the activity's onBackPressed and ignores the clicked
         * view.
         */
        @JvmStatic
        fun onNavigateBack(activity: OfflineRegionsActivity, view: android.view.View?) = activity.onBackPressed()

        @JvmStatic
        fun acceptDeleteStatus(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptDownloadStatus(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptRegionList(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }
    }
}

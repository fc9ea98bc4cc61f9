/*
 * Schedules a single network-bound one-time WorkManager job for ButlerDBWorker and lets callers
 * learn when it finishes. setupButlerDBWorker queries the tag and enqueues a new request only if
 * none is enqueued or running, saving its id in butlerWorkId. observeButlerDBWorker reads that id,
 * so it does nothing until setup has enqueued a request in this process. It registers a forever
 * observer on the main thread, and onButlerWorkInfoChanged removes that observer and reports
 * success once the work finishes.
 */
package com.cyvono.rever.service

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.cyvono.rever.ReverApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

object BackgroundWorkHelper {

    private val REQUIRE_NETWORK =
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    private const val BUTLER_DB_WORKER = "butler_db_worker"

    /**
     * Stays null, or keeps an older id, when setup skips scheduling because a job already exists.
     */
    private var butlerWorkId: UUID? = null

    private val workManager by lazy { WorkManager.getInstance(ReverApp.getInstance().applicationContext) }

    internal fun onButlerWorkInfoChanged(
        observerRef: Ref.ObjectRef<Observer<WorkInfo>?>,
        onComplete: (Boolean) -> Unit,
        workObservable: LiveData<WorkInfo>,
        workInfo: WorkInfo
    ) {
        Timber.d("Butler db work observed ${workInfo.state}")
        // Any finished state (succeeded, failed or cancelled) ends observation and calls
        // onComplete with whether the work succeeded.
        if (workInfo.state.isFinished) {
            //termination case
            observerRef.element?.let {
                // LiveData observer removal must happen on the main thread; onComplete below runs
                // right away, possibly before the removal.
                GlobalScope.launch(Dispatchers.Main) {
                    workObservable.removeObserver(it)
                }
            }
            onComplete(workInfo.state == WorkInfo.State.SUCCEEDED)
        }
    }

    private fun getButlerDBWorkRequest(): OneTimeWorkRequest {
        // On API 31+ the job is expedited, falling back to ordinary work when quota runs out;
        // older versions get a one-second initial delay instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            OneTimeWorkRequest.Builder(ButlerDBWorker::class.java)
                .addTag(BUTLER_DB_WORKER)
                .setConstraints(REQUIRE_NETWORK)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()
        } else {
            OneTimeWorkRequest.Builder(ButlerDBWorker::class.java)
                .addTag(BUTLER_DB_WORKER)
                .setConstraints(REQUIRE_NETWORK)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                .setInitialDelay(1, TimeUnit.SECONDS)
                .build()
        }
    }

    private fun shouldSchedule(tag: String): Boolean {
        val workInfosFuture = workManager.getWorkInfosByTag(tag)
        try {
            // get() blocks the calling thread until WorkManager answers.
            val infos = workInfosFuture.get()
            if (infos == null || infos.isEmpty()) return true
            for (workInfo in infos) {
                // Blocked, succeeded, failed or cancelled entries do not prevent a new request.
                if (workInfo.state == WorkInfo.State.ENQUEUED || workInfo.state == WorkInfo.State.RUNNING) {
                    return false
                }
            }
        } catch (e: Exception) {
            // A failed query falls through to true, so scheduling goes ahead.
            e.printStackTrace()
        }
        return true
    }

    fun cancelAllBackgroundWork() {
        // Cancelling by tag also reaches requests whose id is not held in butlerWorkId.
        workManager.cancelAllWorkByTag(BUTLER_DB_WORKER)
    }

    fun observeButlerDBWorker(onComplete: (Boolean) -> Unit) {
        try {
            butlerWorkId?.let {
                val workObservable = workManager.getWorkInfoByIdLiveData(it)
                // The ref is filled after the observer exists, letting the finish handler find and
                // remove that observer.
                val observerRef = Ref.ObjectRef<Observer<WorkInfo>?>()
                val workObserver = WorkInfoObserver(observerRef, onComplete, workObservable)
                observerRef.element = workObserver
                // observeForever has no lifecycle owner, so the observer stays until a finished
                // state removes it.
                GlobalScope.launch(Dispatchers.Main) {
                    workObservable.observeForever(workObserver)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    fun setupAllBackgroundWork() {
        setupButlerDBWorker()
    }

    fun setupButlerDBWorker() {
        if (shouldSchedule(BUTLER_DB_WORKER)) {
            val workRequest = getButlerDBWorkRequest()
            butlerWorkId = workRequest.id
            workManager.enqueue(workRequest)
        }
    }


}

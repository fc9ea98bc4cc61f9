/*
 * Forwards each WorkManager update for one job to BackgroundWorkHelper.onButlerWorkInfoChanged,
 * passing along the reference, callback and LiveData it was built with.
 */
package com.cyvono.rever.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import kotlin.jvm.internal.Ref

class WorkInfoObserver(
    val observerRef: Ref.ObjectRef<Observer<WorkInfo>?>,
    val onComplete: (Boolean) -> Unit,
    val workObservable: LiveData<WorkInfo>
) :
    Observer<WorkInfo> {

    override fun onChanged(workInfo: WorkInfo) {
        BackgroundWorkHelper.onButlerWorkInfoChanged(observerRef, onComplete, workObservable, workInfo)
    }


}

/*
 * Packs many unrelated small jobs into one Runnable: the constructor stores an integer kind and a
 * target object, and run() branches on kind, casts target to the type that branch expects and
 * performs one action on it. Kinds 5, 24, 26, 27 and 28 hand off to helpers in this class, which
 * drain task queues, rebind a data binding, publish a pending LiveData value or push Room table
 * invalidations to observers. The only instance state is kind and the mutable target, and the two
 * must agree, since a target of the wrong type fails with ClassCastException only when run()
 * executes. Any kind not matched by a branch, negative or above 28, falls through to the ViewPager
 * branch.
 */
package app.audience

import android.database.sqlite.SQLiteException
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView

import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.databinding.WeakListener
import androidx.lifecycle.LiveData
import androidx.room.InvalidationTracker
import androidx.room.o_2
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.internal.ads.Tc
import com.google.android.gms.internal.ads.W5_2
import com.google.android.gms.internal.ads.b8_2
import com.google.android.material.bottomsheet.BottomSheetBehavior

import ads.LoadCallbackWrapper
import ads.LoadListenerHolder
import adsupport.ErrorLogger
import adui.OverlayController
import app.animatable.BaseAnimatable
import builders.SetBuilder
import callbacks.PendingCallback
import checks.Preconditions
import common.SimpleQuery
import components.BillingConnection
import components.BillingResults
import components.SettleTracker
import content.ContentFetcher
import diagnostics.Analytics
import dispatch.Dispatcher
import executor.ScheduledQueue
import executor.SequentialExecutor
import app.tasks.TaskFuture
import app.core.AdCallbackHolder
import logging.TaskLogs
import power.WakeLockWrapper
import queue.ExecutorTask
import queue.QueuedTask
import refs.WeakResourceRef
import scheduling.Scheduler
import slots.SlotPair
import tasks.TaskRunner
import app.keyboard.StatusBarUtils
import util.Closeables
import webview.WebViewHost

import java.lang.ref.ReferenceQueue
import java.util.ArrayDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.locks.Lock
import java.util.logging.Level

/**
 * Shared runnable: [kind] selects the action to perform and [target] holds the object it acts on.
 */
class SwitchTaskRunnable private constructor(val kind: Int, var target: Any?) : Runnable {

    /**
     * Leaves target null, so target must be assigned before run() unless the chosen branch
     * tolerates null; only kinds 18 and 23 check for it.
     */
    constructor(kind: Int) : this(kind, null)

    /**
     * Kind 13 destroys the host's WebView when run, not at construction time.
     */
    constructor(host: WebViewHost) : this(13, host.webView)

    /**
     * Same as the private constructor with the arguments swapped; this public form lets callers
     * pick any kind for an arbitrary target.
     */
    constructor(target: Any?, kind: Int) : this(kind, target)

    /**
     * The flag is not used; kind 0 only asks the task's session to schedule work.
     */
    constructor(task: SessionTask, flag: Boolean) : this(0, task)

    /**
     * The options are not used; kind 2 runs the full session setup sequence on the session.
     */
    constructor(session: SessionContext, options: SessionOptions) : this(2, session)

    /**
     * Runs tasks from the target TaskRunner until nextTask() returns null. If a task throws, the
     * same runnable is first resubmitted to the backend executor so the remaining tasks keep
     * running on another thread, and then the throwable is rethrown on this one.
     */
    private fun drainQueue() {
        while (true) {
            val runner = target as TaskRunner
            // The next task is claimed under the runner's monitor so two draining threads never
            // take the same task; null ends both the loop and the method.
            val task = synchronized(runner) {
                runner.nextTask()
            } ?: return
            val queue = task.queue!!
            val taskRunner = target as TaskRunner
            // Timing is measured only when FINE logging is enabled; otherwise nanoTime stays -1
            // and no log line reads it.
            val loggable = TaskRunner.logger.isLoggable(Level.FINE)
            var nanoTime = -1L
            if (loggable) {
                nanoTime = System.nanoTime()
                TaskLogs.log(task, queue, "starting")
            }
            try {
                TaskRunner.runTask(taskRunner, task)
            } catch (e: Throwable) {
                try {
                    // The backend executor must be a ThreadPoolExecutor or this cast throws before
                    // the original exception is rethrown.
                    val backend = taskRunner.backend
                    (backend.executor as ThreadPoolExecutor).execute(this)
                    throw e
                } finally {
                    // The failure line sits in finally, so it is logged even if resubmitting to
                    // the executor throws.
                    if (loggable) {
                        TaskLogs.log(task, queue, "failed a run in " + TaskLogs.formatDuration(System.nanoTime() - nanoTime))
                    }
                }
            }
            if (loggable) {
                TaskLogs.log(task, queue, "finished run in " + TaskLogs.formatDuration(System.nanoTime() - nanoTime))
            }
        }
    }

    /**
     * The pending flag is cleared while holding this runnable's monitor before any work, so a
     * rebind requested during this pass schedules another one. Listeners whose weak references
     * were collected are unregistered before bindings run.
     */
    private fun rebindOnAttach() {
        synchronized(this)
        {
            (target as ViewDataBinding).mPendingRebind = false
        }
        // Unregister listeners whose references were collected since the last pass.
        var collected = ViewDataBinding.sReferenceQueue.poll()
        while (collected != null) {
            (collected as? WeakListener<*>)?.unregister()
            collected = ViewDataBinding.sReferenceQueue.poll()
        }
        // A detached root defers the work: the listener is removed and then added, so it is
        // registered exactly once no matter how often this runs, and bindings wait for
        // reattachment.
        if (!(target as ViewDataBinding).mRoot.isAttachedToWindow) {
            val root = (target as ViewDataBinding).mRoot
            val listener = ViewDataBinding.ROOT_REATTACHED_LISTENER
            root.removeOnAttachStateChangeListener(listener)
            (target as ViewDataBinding).mRoot.addOnAttachStateChangeListener(listener)
        } else {
            val binding = target as ViewDataBinding
            // A call arriving while bindings are already executing requests a fresh rebind instead
            // of nesting executeBindings.
            if (binding.mIsExecutingPendingBindings) {
                binding.requestRebind()
            } else {
                if (binding.hasPendingBindings()) {
                    // The executing flag brackets executeBindings so any reentrant pass takes the
                    // requestRebind path above.
                    binding.mIsExecutingPendingBindings = true
                    binding.executeBindings()
                    binding.mIsExecutingPendingBindings = false
                }
            }
        }
    }

    /**
     * Takes the value stored for cross-thread delivery and resets the slot to NOT_SET under
     * mDataLock, then calls setValue outside the lock. If two values were stored before this ran,
     * only the later one is read and delivered.
     */
    @Suppress("UNCHECKED_CAST")
    private fun dispatchPendingValue() {
        val pendingValue: Any?
        synchronized((target as LiveData<Any?>).mDataLock)
        {
            pendingValue = (target as LiveData<Any?>).mPendingData
            (target as LiveData<Any?>).mPendingData = LiveData.NOT_SET
        }
        (target as LiveData<Any?>).setValue(pendingValue)
    }

    /**
     * Runs under the database close lock and returns early when initialization is not done, when
     * no refresh is pending or while the database is in a transaction. Ids are read in a
     * non-exclusive transaction; an IllegalStateException or SQLiteException is logged and treated
     * as an empty set, so no observer is notified.
     */
    private fun notifyTableInvalidations() {
        val lock: Lock = (target as InvalidationTracker).database.`getCloseLock$room_runtime_release`()
        lock.lock()
        var set: Set<*>? = null
        try {
            if (!(target as InvalidationTracker).ensureInitialization()) {
                return
            }
            // compareAndSet tests and clears the pending flag in one step, so of two concurrent
            // runs only one reads the table.
            if (!(target as InvalidationTracker).pendingRefresh.compareAndSet(true, false)) {
                return
            }
            if ((target as InvalidationTracker).database.inTransaction()) {
                return
            }
            val db = (target as InvalidationTracker).database.openHelper.writableDatabase
            // Reading the flagged ids and executing the cleanup statement happen inside one
            // transaction and commit together.
            db.beginTransactionNonExclusive()
            try {
                set = readInvalidatedIds()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } catch (e: IllegalStateException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
            set = emptySet<Int>()
        } catch (e: SQLiteException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
            set = emptySet<Int>()
        } finally {
            // The early returns above leave set null, but they leave the method before the set!!
            // check below is reached.
            lock.unlock()
        }
        // An empty set means nothing changed, so observers are not called.
        if (!set!!.isNotEmpty()) {
            return
        }
        val tracker = target as InvalidationTracker
        // The observer map is walked under its own monitor, and every map value receives the same
        // id set.
        synchronized(tracker.observerMap)
        {
            val iterator = tracker.observerMap.iterator()
            while (iterator.hasNext()) {
                (iterator.next().value as o_2).a(set)
            }
        }
    }

    /**
     * Collects the first column of each row flagged invalidated = 1 into a set, so duplicate ids
     * collapse. The cursor is closed on both paths, with the throwable passed along when reading
     * failed. An empty result returns without touching cleanupStatement; otherwise that statement
     * runs once. For example, rows with ids 3 and 7 flagged give the set {3, 7} and one
     * executeUpdateDelete call. With ids found but cleanupStatement null, it throws
     * IllegalStateException.
     */
    fun readInvalidatedIds(): SetBuilder {
        val tracker = target as InvalidationTracker
        val ids = SetBuilder()
        val cursor = tracker.database.query(SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"))
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0))
            }
        } catch (e: Throwable) {
            try {
                throw e
            } finally {
                Closeables.closeFinally(cursor, e)
            }
        }
        Closeables.closeFinally(cursor, null)
        val builtIds = Closeables.build(ids)
        if (builtIds.backing.isEmpty()) {
            return builtIds
        }
        if ((target as InvalidationTracker).cleanupStatement != null) {
            var statement = (target as InvalidationTracker).cleanupStatement
            if (statement != null) {
                statement.executeUpdateDelete()
                return builtIds
            } else {
                throw IllegalArgumentException("Required value was null.".toString())
            }
        }
        throw IllegalStateException("Required value was null.".toString())
    }

    /**
     * The first pass claims the executor under the queue lock: if state is already 4, another
     * drain owns it and this call returns; otherwise runCount is bumped and state set to 4. Each
     * runnable is polled under the lock but run outside it, so producers can keep enqueueing. An
     * empty poll resets state to 1 and returns. For example, a queue [a, b] runs a, then b, then
     * sets state 1. RuntimeExceptions are logged and the loop continues, while Errors propagate to
     * kind 5.
     */
    fun drainSequentialQueue() {
        var claimed = 0
        var interrupted = false
        try {
            while (true) {
                val runnable: Runnable = synchronized((target as SequentialExecutor).queue) {
                    if (claimed == 0) {
                        val executor = target as SequentialExecutor
                        if (executor.state == 4) {
                            return
                        }
                        executor.runCount += 1
                        executor.state = 4
                        claimed = 1
                    }
                    val next = (target as SequentialExecutor).queue.poll() as Runnable?
                    if (next == null) {
                        (target as SequentialExecutor).state = 1
                        return
                    }
                    next
                }
                // Thread.interrupted() clears the flag before each task so a task does not start
                // interrupted, and the finally block restores the flag if any clear found it set.
                interrupted = interrupted or Thread.interrupted()
                try {
                    runnable.run()
                } catch (e: RuntimeException) {
                    Analytics.warn("SequentialExecutor", "Exception while executing runnable " + runnable, e)
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                ((target as SessionTask).session as SessionContext).scheduleWork()
                return
            }
            1 -> {
                // Handles the app going to the background. It marks the preference and the
                // handler's firstRun, records elapsed time on the timer unless config is
                // restricted, logs the timestamp and may post a service call.
                val event = target as BackgroundEvent
                val handlerRef = event.handlerRef
                (handlerRef.handler as TimedHandler).checkOnWorkerThread()
                val handler = handlerRef.handler as TimedHandler
                handler.eventLog().info.log("Application going to the background")
                handler.preferences().inBackground.set(true)
                handler.checkOnWorkerThread()
                handler.firstRun = true
                val base = handler.base as MeasurementBase
                if (!base.config.isRestricted()) {
                    val recordFirst = base.config.isEnabled(null, Flags.RECORD_FIRST)
                    val elapsed = event.elapsedMillis
                    val timer = handler.timer
                    // RECORD_FIRST decides whether elapsed time is recorded before or after the
                    // timer callback is cancelled; both paths do both steps.
                    if (recordFirst) {
                        timer.record(elapsed, false, false)
                        (timer.callback as TimerCallback).cancel()
                    } else {
                        (timer.callback as TimerCallback).cancel()
                        timer.record(elapsed, false, false)
                    }
                }
                val log = handler.eventLog()
                val timestamp = event.timestampMillis
                log.debug.logValue(timestamp, "Application backgrounded at: timestamp_millis")
                val config: ConfigReader = base.config
                val flag: ConfigFlag = Flags.BACKGROUND_SERVICE_SYNC
                // BACKGROUND_SERVICE_SYNC is checked on the handler's config and again on the
                // registrar's config; both must be enabled.
                if (config.isEnabled(null, flag)) {
                    val registrar = handler.registrar()
                    registrar.checkOnWorkerThread()
                    registrar.checkInitialized()
                    val registrarBase = registrar.base as MeasurementBase
                    if (registrarBase.config.isEnabled(null, flag)) {
                        val client = registrarBase.serviceClient()
                        client.checkOnWorkerThread()
                        client.checkInitialized()
                        // The call is posted when the client is not remote, or when it is remote
                        // and its reported client version is at least 242600.
                        if (!client.isRemote() || client.utils().clientVersion() >= 242600) {
                            val serviceClient = registrarBase.serviceClient()
                            serviceClient.checkOnWorkerThread()
                            serviceClient.checkInitialized()
                            val request = serviceClient.buildRequest(true)
                            serviceClient.post(ServiceCall(serviceClient, request, 1))
                        }
                    }
                }
                return
            }
            2 -> {
                // Builds the session's components in a fixed order on the worker thread: context
                // holder, store, config storage, preferences, evaluator, settings, recorder and
                // task. It then marks the session initialized, runs store maintenance, prunes
                // trigger uris, sets the first open time once and schedules work.
                val session = target as SessionContext
                session.worker().checkOnWorkerThread()
                val contextHolder = AppContextHolder()
                contextHolder.context = session.appContext
                session.contextHolder = contextHolder
                val store = LocalStore(session)
                store.initialize()
                session.store = store
                val config = session.config()
                val storage = session.storage
                // Storage must be non-null before it is handed to config; otherwise checkNotNull
                // stops setup here.
                Preconditions.checkNotNull(storage)
                config.storage = storage
                val preferences = PreferenceStore(session)
                preferences.initialize()
                session.preferences = preferences
                val evaluator = AudienceEvaluator(session)
                evaluator.initialize()
                session.audienceEvaluator = evaluator
                val settings = UserSettings(session, 1)
                settings.initialize()
                session.userSettings = settings
                val recorder = SessionRecorder(session)
                recorder.initialize()
                session.recorder = recorder
                session.task = SessionTask(session)
                // A count mismatch is only logged; setup continues and initialized is still set to
                // true.
                if (session.initializedCount != session.expectedCount) {
                    val log = session.eventLog()
                    val initialized = session.initializedCount
                    val expected = session.expectedCount
                    log.error.logValues(initialized, expected, "Not all upload components initialized")
                }
                session.initialized = true
                session.worker().checkOnWorkerThread()
                val maintainedStore = session.store
                SessionContext.checkRegistered(maintainedStore)
                maintainedStore.runMaintenance()
                val checkedStore = session.store
                SessionContext.checkRegistered(checkedStore)
                checkedStore.checkOnWorkerThread()
                checkedStore.checkInitialized()
                if (checkedStore.hasDatabase()) {
                    val maxAge = Flags.TRIGGER_URI_MAX_AGE
                    // A max age of 0 turns the pruning off.
                    if ((maxAge.get(null) as Long) != 0L) {
                        val database = checkedStore.writableDatabase()
                        // abs() prunes rows that are too far in either direction. With max age
                        // 1000 and now at 10000, rows with a timestamp below 9000 or above 11000
                        // are deleted.
                        val delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", arrayOf(java.lang.Long.toString(System.currentTimeMillis()), maxAge.get(null).toString()))
                        if (delete > 0) {
                            val log = checkedStore.eventLog()
                            val integer = Integer.valueOf(delete)
                            log.verbose.logValue(integer, "Deleted stale trigger uris. rowsDeleted")
                        }
                    }
                }
                // A stored first open time of 0 counts as unset, so it is written only on the
                // first run.
                if (session.preferences.firstOpenTime.get() == 0L) {
                    val firstOpenTime = session.preferences.firstOpenTime
                    firstOpenTime.set(System.currentTimeMillis())
                }
                session.scheduleWork()
                return
            }
            3 -> {
                val base = target as MeasurementBase
                val utils = base.deviceUtils
                MeasurementBase.checkUtils(utils)
                utils.checkOnWorkerThread()
                // A new thread running the registrar is started only when eligibility equals 1;
                // any other value logs a warning.
                if (utils.triggerEligibility() == 1L) {
                    val registrar = base.triggerRegistrar
                    MeasurementBase.checkRegistrar(registrar)
                    val worker = WorkerRunnable(3)
                    worker.target = registrar
                    Thread(worker).start()
                } else {
                    val log = base.eventLog
                    MeasurementBase.checkLog(log)
                    log.warn.log("registerTrigger called but app not eligible")
                }
                return
            }
            4 -> {
                val holder = target as AdCallbackHolder
                // getAndSet(null) clears the pending entry atomically, so the handler callbacks
                // are removed only when something was actually pending.
                if ((holder.tertiary as ScheduledQueue).pending.getAndSet(null) != null) {
                    (holder.primary as Handler).removeCallbacks(holder.tertiary as ScheduledQueue)
                }
                return
            }
            // An Error escaping the drain leaves state at 4, so it is reset to 1 under the queue
            // lock before rethrowing; later submissions can then start a new drain.
            5 -> try {
                drainSequentialQueue()
                return
            } catch (e: Error) {
                synchronized((target as SequentialExecutor).queue)
                {
                    (target as SequentialExecutor).state = 1
                }
                throw e
            }
            6 -> {
                (target as PendingCallback).dispatch()
                return
            }
            7 -> {
                (target as PendingCallback).dispatch()
                return
            }
            8 -> {
                (target as TaskFuture).cancel(true)
                return
            }
            9 -> {
                val slots = target as SlotPair
                slots.second = null
                slots.first = null
                return
            }
            10 -> {
                val wakeLock = target as WakeLockWrapper
                // On timeout, a held lock is released once. If it is still held because of extra
                // acquires, refCount is forced to 1 and the remainder is released.
                synchronized(wakeLock.lock)
                {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", "${wakeLock.tag} ** IS FORCE-RELEASED ON TIMEOUT **")
                        wakeLock.release()
                        if (wakeLock.isHeld()) {
                            wakeLock.refCount = 1
                            wakeLock.releaseRemaining()
                        }
                    }
                    return
                }
            }
            11 -> {
                // Marks the connection state 0, logs the timeout result and reports
                // SERVICE_TIMEOUT to the connection's listener.
                val connection = target as BillingConnection
                val client = connection.client
                client.setConnectionState(0)
                val result = BillingResults.SERVICE_TIMEOUT
                client.logEvent(24, 6, result)
                connection.notifyResult(result)
                return
            }
            12 -> {
                val holder = target as AdCallbackHolder
                // Blocks on the reference queue until interrupted; an interrupt restores the flag
                // and ends the loop.
                while (true) {
                    try {
                        while (true) {
                            // remove() must yield a WeakResourceRef; each one is passed to
                            // clearReference before the thread waits for the next.
                            holder.clearReference((holder.secondary as ReferenceQueue<*>).remove() as WeakResourceRef)
                        }
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            13 -> {
                (target as WebView).destroy()
                return
            }
            14 -> {
                // Wraps the scheduler's executor in an ExecutorTask and appends it to the holder's
                // deque. The next task starts right away only when the holder's current task slot
                // is empty; otherwise the new task waits in the deque.
                val executor = (target as Scheduler).taskExecutor
                val task: QueuedTask = ExecutorTask(executor)
                val holder = executor.holder as AdCallbackHolder
                task.owner = holder
                (holder.secondary as ArrayDeque<Any?>).add(task)
                if (holder.tertiary as QueuedTask? == null) {
                    holder.runNextTask()
                }
                return
            }
            15 -> {
                val tracker = target as SettleTracker
                // Clearing posted lets a new settle step be posted. While the drag helper is still
                // settling, the tracker settles toward the same target state again.
                tracker.posted = false
                val behavior = tracker.behavior as BottomSheetBehavior<*>
                val dragHelper = behavior.M
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settleTo(tracker.targetState)
                } else {
                    if (behavior.L == 2) {
                        behavior.C(tracker.targetState)
                    }
                }
                return
            }
            16 -> {
                val listener = (target as LoadCallbackWrapper).inner.listener
                // A null listener means nothing is notified; a RemoteException from the listener
                // is logged and not rethrown.
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1)
                    } catch (e: RemoteException) {
                        ErrorLogger.logWarning("Could not notify onAdFailedToLoad event.", e)
                    }
                }
                return
            }
            17 -> {
                val listener = (target as LoadListenerHolder).listener
                // Same failure notification with code 1 as the branch above, reading the listener
                // from a different holder type.
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1)
                    } catch (e: RemoteException) {
                        ErrorLogger.logWarning("Could not notify onAdFailedToLoad event.", e)
                    }
                }
                return
            }
            18 -> {
                val callback = target as Tc?
                if (callback != null) {
                    try {
                        callback.P1(1)
                    } catch (e: RemoteException) {
                        ErrorLogger.logError("#007 Could not call remote method.", e)
                    }
                }
                return
            }
            19 -> {
                (target as OverlayController).onScheduled()
                return
            }
            20 -> {
                Thread.currentThread()
                val animatable = target as BaseAnimatable
                animatable.clearState()
                return
            }
            21 -> {
                val fetcher = target as ContentFetcher
                // Fetching starts only when the fetcher is enabled, it is not both idle and
                // hidden, and the flag value is true. The hash thread is created lazily under the
                // fetcher's lock.
                if (fetcher.enabled && (!fetcher.isIdle() || !fetcher.isHidden()) && (b8_2.b.q() as Boolean)) {
                    synchronized(fetcher.lock)
                    {
                        if (Looper.getMainLooper() != null) {
                            if (fetcher.hashThread == null) {
                                fetcher.hashThread = W5_2()
                            }
                            val hashThread = fetcher.hashThread
                            val threadLock = hashThread.c
                            // The started check and mark happen under the thread's own lock, so
                            // start() is never called twice on the same thread.
                            run l1@{
                                synchronized(threadLock)
                                {
                                    if (hashThread.a) {
                                        ErrorLogger.logDebug("Content hash thread already started, quitting...")
                                        return@l1
                                    }
                                    hashThread.a = true
                                }
                                hashThread.start()
                            }
                            ErrorLogger.logInfo("start fetching content...")
                        }
                    }
                }
                return
            }
            22 -> {
                val dispatcher = target as Dispatcher
                dispatcher.deliver(dispatcher.pendingValue)
                return
            }
            23 -> {
                var view = target as View?
                if (view != null) {
                    // Without focus, the view requests it in the way that suits touch mode, and
                    // the focused descendant, if any, becomes the view the keyboard is shown for.
                    if (!view.hasFocus()) {
                        val ignoredIds = StatusBarUtils.ignoredViewIds
                        if (view.isInTouchMode) {
                            view.requestFocusFromTouch()
                        } else {
                            view.requestFocus()
                        }
                        val focused = view.findFocus()
                        if (focused != null) {
                            view = focused
                        }
                    }
                    val systemService = view.context.getSystemService("input_method") as InputMethodManager?
                    if (systemService != null) {
                        // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                        systemService.showSoftInput(view, 1)
                    }
                }
                return
            }
            24 -> {
                drainQueue()
                return
            }
            25 -> {
                // Exactly two failures are swallowed, matched by their full message text; any
                // other IllegalStateException or NullPointerException is rethrown.
                try {
                    ComponentActivity.o(target as ComponentActivity)
                } catch (e: IllegalStateException) {
                    if (!TextUtils.equals(e.message, "Can not perform this action after onSaveInstanceState")) {
                        throw e
                    }
                } catch (e: NullPointerException) {
                    if (!TextUtils.equals(e.message, "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e
                    }
                }
                return
            }
            26 -> {
                rebindOnAttach()
                return
            }
            27 -> {
                dispatchPendingValue()
                return
            }
            28 -> {
                notifyTableInvalidations()
                return
            }
            else -> {
                // Reached by every kind not listed above. It sets the pager's scroll state to 0,
                // the idle state, and repopulates its pages.
                val pager = target as ViewPager
                pager.setScrollState(0)
                pager.populate()
                return
            }
        }
    }
}

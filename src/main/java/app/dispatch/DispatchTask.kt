/*
 * Runs one of twenty-two short jobs, chosen by the integer type code, on the single object held in
 * runnable, which each branch casts to the class it needs. The jobs include updating the chat
 * list, releasing media extractor resources, draining a task scheduler, delivering Lottie results,
 * Bugsnag receiver setup and session flushing, clearing an image disk cache, redrawing a sticky
 * header, uploading queued requests in batches and downloading an image. The type code and the
 * object must match, because run casts without checking. Codes 4 and 14 can run this same instance
 * again, so one instance may run many times.
 */
package app.dispatch

import android.content.Context
import android.content.IntentFilter
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View

import batching.BatchRequest
import batching.BatchWorker
import batching.QueuedRequest
import batching.RequestBatcher
import batching.RequestSender

import chat.ChatItemAction

import com.airbnb.lottie.LottieTask
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.bugsnag.android.AnrPlugin
import com.bugsnag.android.App
import com.bugsnag.android.Client
import com.bugsnag.android.DeliveryStatus
import com.bugsnag.android.Logger
import com.bugsnag.android.Session
import com.bugsnag.android.SessionTracker
import com.bugsnag.android.SystemBroadcastReceiver
import com.bugsnag.android.m0_2
import com.bugsnag.android.n_2
import com.google.crypto.tink.shaded.protobuf.u0_2
import com.belrito.BelritoApplication
import com.belrito.base.activity.CommonShowPhotoActivity
import com.belrito.base.activity.BelritoBaseActivity
import com.belrito.base.adapter.ChatListAdapter
import com.belrito.base.service.ServiceJob
import com.belrito.base.util.ActivityTask
import com.belrito.base.util.WebViewBridge
import com.belrito.base.view.CustomStickScrollView
import com.belrito.base.view.VerticalViewPager

import crashguard.CrashGuard

import diskcache.DiskCacheProvider

import eventbus.EventHub

import extractor.MediaExtractor

import imagedownload.DownloadKey
import imagedownload.ImageDownloads

import imageloading.ImageLoader

import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerSection

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.zip.GZIPOutputStream

import logging.SdkLog

import logtag.LogTag

import media.MediaLoader

import message.ChatEvent

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import pending.PendingCall

import preload.Preloader

import request.JsonRequests

import servicecall.ServiceCall

import taskrunner.TaskScheduler

/**
 * Runs one of several small jobs on [runnable]; [type] picks the job.
 */
class DispatchTask(@JvmField val runnable: Any?, @JvmField val type: Int) :
    Runnable {

    /**
     * Fixes the type code at 20, so run passes the key to ImageDownloads.download behind the
     * CrashGuard checks.
     */
    constructor(key: DownloadKey) : this(key, 20)

    /**
     * A type code paired with the wrong object throws ClassCastException before any work is done.
     * Any code outside 0 to 20 falls through to the fast-scroller branch, so that object must be
     * an IndexFastScrollRecyclerSection.
     */
    override fun run() {
        when (type) {
            // Builds the request from the JSON object and submits it in one step; nothing here
            // waits for or inspects a result.
            0 -> JsonRequests.submit(JsonRequests.build("", runnable as JSONObject))
            1 -> {
                // The "response" event is posted before the list changes and "update" after the
                // adapter refresh, so listeners of the second event see the item already removed.
                EventHub.getDefault().post(ChatEvent("response"))
                val chatList = BelritoApplication.instance.getChatList()
                val action = runnable as ChatItemAction
                // The item is removed from the application-wide chat list by element. If the item
                // is absent, the list stays the same, but the adapter is still refreshed and both
                // events still fire.
                chatList.remove(action.item)
                (action.adapter as ChatListAdapter).notifyDataSetChanged()
                EventHub.getDefault().post(ChatEvent("update"))
            }
            // Passes the pending call's first and second values to its own listener in a single
            // deliver call.
            2 -> (runnable as PendingCall).run { listener.deliver(first, second) }
            3 -> with(runnable as MediaLoader) {
                // Every sample queue is reset first. Only queues that still hold a DRM session
                // release it through their event dispatcher and then clear both session and
                // format, so a queue without a session keeps its format.
                for (sampleQueue in sampleQueues) {
                    sampleQueue.reset(true)
                    val drmSession = sampleQueue.drmSession
                    if (drmSession != null) {
                        drmSession.release(sampleQueue.eventDispatcher)
                        sampleQueue.drmSession = null
                        sampleQueue.format = null
                    }
                }
                // The extractor is released and detached only when one is present, but the
                // holder's input is cleared in every case.
                val holder = extractorHolder
                val extractor = holder.extractor as MediaExtractor?
                if (extractor != null) {
                    extractor.release()
                    holder.extractor = null
                }
                holder.input = null
            }
            4 -> {
                val scheduler = runnable as TaskScheduler
                while (true) {
                    // The wait for the next task happens while holding the scheduler's monitor. A
                    // null result ends the loop and returns from run, and this is the only normal
                    // way out of this branch.
                    val task = synchronized(scheduler) { scheduler.awaitTaskToRun() } ?: return
                    val taskQueue = task.queue!!
                    // The log level is checked once for each task. A startNs of -1 only marks that
                    // no timing was taken, and it is never read when logging is off.
                    val loggable = TaskScheduler.logger.isLoggable(Level.FINE)
                    val startNs: Long
                    if (loggable) {
                        startNs = System.nanoTime()
                        u0_2.logFormatted(task, taskQueue, "starting")
                    } else {
                        startNs = -1L
                    }

                    // The inner finally runs before the outer catch. So a failing task first puts
                    // this same runnable back on the backend executor, then logs its elapsed time
                    // and rethrows, and the scheduler keeps a runner while this thread unwinds.
                    try {
                        var completedNormally = false
                        try {
                            TaskScheduler.runTask(scheduler, task)
                            completedNormally = true
                        } finally {
                            // hand this runnable back to the executor when the task failed
                            if (!completedNormally) {
                                scheduler.backend.executor.execute(this)
                            }
                        }
                    } catch (e: Throwable) {
                        if (loggable) {
                            u0_2.logFormatted(task, taskQueue, "failed a run in " + u0_2.formatDuration(System.nanoTime() - startNs))
                        }
                        throw e
                    }
                    if (loggable) {
                        // Only tasks that returned normally reach this log line, after which the
                        // loop asks the scheduler for the next task.
                        u0_2.logFormatted(task, taskQueue, "finished run in " + u0_2.formatDuration(System.nanoTime() - startNs))
                    }
                }
            }
            5 -> (runnable as LottieTask<Any?>).also {
                val lottieResult = it.f
                // Nothing is delivered unless a result holder exists and it.e reports that it is
                // not cancelled; in every other case the call does nothing.
                if (lottieResult != null && !it.e.isCancelled) {
                    val result = lottieResult.a
                    if (result != null) {
                        // A non-null a value goes to the listeners in it.b; otherwise the b
                        // throwable goes to those in it.c_2. Both lists are iterated as copies, so
                        // a listener that adds or removes listeners during onResult does not
                        // disturb the loop.
                        ArrayList(it.b).forEach { lottieListener -> lottieListener.onResult(result) }
                    } else {
                        val throwable = lottieResult.b
                        val failureListeners = ArrayList(it.c_2)
                        // With no failure listener, the error is only logged as a warning, so the
                        // throwable is still recorded.
                        if (failureListeners.isEmpty()) {
                            Log.w(
                                "LOTTIE",
                                "Lottie encountered an error but no failure listener was added.",
                                throwable
                            )
                        } else {
                            failureListeners.forEach { lottieListener -> lottieListener.onResult(throwable) }
                        }
                    }
                }
            }
            6 -> (runnable as AnrPlugin).also {
                it.initNativePlugin()
            }
            7 -> (runnable as Client).also { client ->
                client.p.j()
                val ctx: Context = client.g
                val receiver: SystemBroadcastReceiver =
                    client.n
                val logger: Logger =
                    client.o
                val actions = receiver.a
                // The filter gets one action for each key of receiver.a. With no keys, n_2.l is
                // never called and no filter is built.
                if (!actions.isEmpty()) {
                    val filter = IntentFilter()
                    actions.keys.forEach { action -> filter.addAction(action) }
                    n_2.l(ctx, receiver, filter, logger)
                }
            }
            8 -> (runnable as m0_2).also { it.a() }
            9 -> (runnable as SessionTracker).also { tracker ->
                tracker.f.d().forEach {
                    val logger = tracker.l
                    logger.c("SessionTracker#flushStoredSession() - attempting delivery")
                    val client = tracker.e
                    val sessionPayload =
                        Session(
                            it,
                            client.t,
                            logger
                        )
                    val file = sessionPayload.a
                    // A payload with no backing file, or whose file name lacks the "_v2.json"
                    // suffix, gets an App built from client.i and its h field filled from client.h
                    // before delivery. Files ending in "_v2.json" are sent as loaded.
                    if (file == null || !file.name.endsWith("_v2.json")) {
                        val appData = client.i
                        val config = appData.h
                        sessionPayload.g =
                            App(
                                appData.c,
                                appData.a,
                                appData.f,
                                appData.g,
                                null,
                                config.buildUuid,
                                config.appType,
                                config.versionCode
                            )
                        sessionPayload.h = client.h.b()
                    }
                    // Only UNDELIVERED passes the file to tracker.f.a; DELIVERED and FAILURE both
                    // pass it to tracker.f.b. Any other status leaves it untouched.
                    when (tracker.a(sessionPayload)) {
                        DeliveryStatus.DELIVERED -> {
                            tracker.f.b(Collections.singletonList(it))
                            logger.c("Sent 1 new session to Bugsnag")
                        }
                        DeliveryStatus.UNDELIVERED -> {
                            tracker.f.a(Collections.singletonList(it))
                            logger.g("Leaving session payload for future delivery")
                        }
                        DeliveryStatus.FAILURE -> {
                            // drop bad data
                            logger.g("Deleting invalid session tracking payload")
                            tracker.f.b(Collections.singletonList(it))
                        }
                        else -> {
                        }
                    }
                }
            }
            10 -> {
                // The loader is fetched before the thread check, but the disk cache is cleared
                // only off the main thread. On the main looper the branch throws
                // IllegalArgumentException and nothing is cleared.
                val loader = ImageLoader.get(runnable as CommonShowPhotoActivity)
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw IllegalArgumentException("YOu must call this method on a background thread")
                }
                (loader.engine.diskCacheProvider as DiskCacheProvider).getDiskCache().clear()
            }
            11 -> {
                with(runnable as ServiceCall) {
                    // Executes the call's target, which must be a ServiceJob, through
                    // ServiceJob.execute.
                    ServiceJob.execute(target as ServiceJob)
                }
            }
            12 -> {
                val activity = runnable as BelritoBaseActivity
                // Posts an ActivityTask with type 0 for the same activity on the activity's
                // handler, to run 500 ms later rather than at once.
                activity.getHandler().postDelayed(ActivityTask(activity, 0), 500L)
            }
            13 -> (runnable as WebViewBridge).also {
                // Hides the custom view only when the host has a fullscreen client; with none set,
                // the call does nothing.
                it.host.fullscreenClient?.onHideCustomView()
            }
            14 -> {
                val scrollView = runnable as CustomStickScrollView
                val stickyView = scrollView.stickyView
                if (stickyView != null) {
                    // The left edge comes from getLeftInContent, while bottom and right are summed
                    // up the parent chain below.
                    val left = scrollView.getLeftInContent(stickyView)
                    // bottom and right of the sticky view relative to the scroll view's only child
                    var bottomView: View = scrollView.stickyView
                    var bottom = bottomView.bottom
                    // The walk adds each ancestor's top until the parent is the scroll view's
                    // first child, so the sticky view must sit inside that child. A view with
                    // bottom 40 in a container with top 300 gives 340.
                    while (bottomView.parent != scrollView.getChildAt(0)) {
                        bottomView = bottomView.parent as View
                        bottom += bottomView.top
                    }
                    var rightView: View = scrollView.stickyView
                    var right = rightView.right
                    // The same walk as for bottom, but it adds each ancestor's left. A view with
                    // right 120 in a container with left 16 gives 136.
                    while (rightView.parent != scrollView.getChildAt(0)) {
                        rightView = rightView.parent as View
                        right += rightView.left
                    }
                    // The invalidated rectangle has its top at the sticky view's content bottom
                    // and its bottom at its height plus stickyTop plus the scroll offset. For
                    // example, height 60, stickyTop 0 and scrollY 500 give 560.
                    val scrollY = scrollView.scrollY.toFloat()
                    //force redraw
                    scrollView.invalidate(
                        left,
                        bottom,
                        right,
                        (scrollView.stickyView.height + scrollView.stickyTop + scrollY).toInt()
                    )
                }
                // Posting this same instance again every 16 ms makes the branch repeat for as long
                // as the view runs posted work, whether or not a sticky view exists.
                scrollView.postDelayed(this, 16L)
            }
            // Clears the pager's scrollingBlocked flag so scrolling is allowed again.
            15 -> (runnable as VerticalViewPager).also { it.scrollingBlocked = false }
            16 -> {
               (runnable as io.branch.referral.w_2).run {
                   c_2.j("onPostExecuteInner")
               }
            }
            17 -> {
                val worker = runnable as BatchWorker
                // Backoff starts from zero each time this worker loop starts.
                worker.backoffCount = 0

                while (worker.running) {
                    try {
                        // Backoff only lengthens the wait once backoffCount exceeds 1, and the
                        // extra time is capped at five intervals. With an interval of 1000 and
                        // count 3, period is 1000 + min(3000, 5000) = 4000; with count 7 it is
                        // 1000 + 5000 = 6000.
                        var period: Long = worker.flushInterval
                        if (worker.backoffCount > 1) {
                            period += Math.min(
                                worker.backoffCount * worker.flushInterval,
                                worker.flushInterval * 5L
                            )
                        }
                        // The wait ends on a release of signal or when period runs out. The
                        // boolean result is ignored, so both lead to the same flush check. An
                        // interrupt is only logged, and the loop carries on.
                        worker.signal.tryAcquire(period, TimeUnit.MILLISECONDS)
                    } catch (e: InterruptedException) {
                        LogTag.prepare(BatchWorker.TAG)
                        SdkLog.logInterrupted()
                    }

                    if (worker.queue.isFlushDue(BatchWorker.canFlush(worker))) {
                        val drainedRequests: MutableList<QueuedRequest> =
                            ArrayList()
                        // All pending requests are moved into a local list, so the requests
                        // enqueued while the batches are being sent stay in the queue for the next
                        // pass.
                        worker.queue.pending.drainTo(drainedRequests)
                        LogTag.prepare(BatchWorker.TAG)
                        SdkLog.logDebug(drainedRequests.size)

                        // requests are grouped into batches of at most 20
                        val batcher = worker.batcher
                        // An empty drain yields no batches. A single request goes through
                        // createRequest and is dropped if that returns null. Larger drains are cut
                        // into chunks of 20: 45 requests give ceil(2.25) = 3 chunks covering 0–20,
                        // 20–40 and 40–45.
                        val batches: List<BatchRequest> = if (drainedRequests.isEmpty()) {
                            Collections.emptyList<BatchRequest>()
                        } else if (drainedRequests.size == 1) {
                            val single = batcher.createRequest(drainedRequests[0])
                            if (single == null) Collections.emptyList<BatchRequest>() else Collections.singletonList(single)
                        } else {
                            val batchCount = Math.ceil(drainedRequests.size * 1.0 / 20.0).toInt()
                            val grouped = ArrayList<BatchRequest>(batchCount)
                            var start = 0
                            while (start < drainedRequests.size) {
                                val end = start + 20
                                val chunk = drainedRequests.subList(start, Math.min(end, drainedRequests.size))
                                // A one-element chunk uses createRequest. A larger chunk is
                                // wrapped as a "requests" array posted to batchUrl with its size
                                // as the count. A chunk whose JSON fails is logged and left out of
                                // the batches.
                                val grouping: BatchRequest? = if (chunk.size == 1) {
                                    batcher.createRequest(chunk[0])
                                } else if (chunk.isNotEmpty()) {
                                    try {
                                        val json = JSONObject()
                                        val array = JSONArray()
                                        for (queued in chunk) {
                                            array.put(queued.payload)
                                        }
                                        json.put("requests", array)
                                        BatchRequest(batcher.batchUrl, json, chunk.size)
                                    } catch (e: JSONException) {
                                        LogTag.prepare(RequestBatcher.TAG)
                                        SdkLog.logJsonError(TextUtils.join(", ", chunk))
                                        null
                                    }
                                } else {
                                    null
                                }
                                if (grouping != null) {
                                    grouped.add(grouping)
                                }
                                start = end
                            }
                            grouped
                        }

                        // Counts requests rather than batches, by adding each delivered batch's
                        // count; the re-queue step below relies on this figure.
                        var sentRequestCount = 0
                        for (batch in batches) {
                            val sender = worker.sender as RequestSender
                            val tag = RequestSender.TAG
                            var connection: HttpURLConnection? = null
                            // Delivery counts only when the response code is 200 or 204. Any
                            // exception while connecting, writing or reading gives false, and the
                            // finally disconnects whenever a connection was opened.
                            val delivered: Boolean = try {
                                val openedConnection = URL(batch.url).openConnection() as HttpURLConnection
                                connection = openedConnection
                                LogTag.prepare(tag)
                                SdkLog.logVerbose(openedConnection.url.toExternalForm())
                                LogTag.prepare(tag)
                                SdkLog.logVerbose(batch)
                                // The same timeoutMs value bounds both connecting and reading.
                                openedConnection.connectTimeout = sender.timeoutMs.toInt()
                                openedConnection.readTimeout = sender.timeoutMs.toInt()
                                val body = batch.body
                                if (body != null) {
                                    openedConnection.doOutput = true
                                    openedConnection.setRequestProperty("Content-Type", "application/json")
                                    openedConnection.setRequestProperty("charset", "utf-8")
                                    val json = body.toString()
                                    // With gzip on, the whole body is compressed into memory
                                    // first. Closing the gzip stream before reading the bytes
                                    // writes the complete compressed data, and only then is it
                                    // sent.
                                    if (sender.gzipEnabled) {
                                        openedConnection.addRequestProperty("Content-Encoding", "gzip")
                                        val bytes = ByteArrayOutputStream()
                                        val gzipStream = GZIPOutputStream(bytes)
                                        try {
                                            gzipStream.write(json.toByteArray(Charset.forName("UTF8")))
                                        } finally {
                                            gzipStream.close()
                                        }
                                        val outputStream = openedConnection.outputStream
                                        try {
                                            outputStream.write(bytes.toByteArray())
                                        } finally {
                                            try {
                                                outputStream.close()
                                            } catch (ignored: IOException) {
                                                LogTag.prepare(tag)
                                                SdkLog.logCloseError()
                                            }
                                        }
                                    } else {
                                        val writer = BufferedWriter(
                                            OutputStreamWriter(openedConnection.outputStream, "UTF-8")
                                        )
                                        try {
                                            writer.write(json)
                                        } finally {
                                            try {
                                                writer.close()
                                            } catch (ignored: IOException) {
                                                LogTag.prepare(tag)
                                                SdkLog.logCloseError()
                                            }
                                        }
                                    }
                                } else {
                                    // A batch with no body is sent without an output stream; only
                                    // the response code is read.
                                    openedConnection.doOutput = false
                                }
                                val responseCode = openedConnection.responseCode
                                LogTag.prepare(tag)
                                SdkLog.logVerbose(responseCode)
                                val success = responseCode == HttpURLConnection.HTTP_NO_CONTENT || responseCode == HttpURLConnection.HTTP_OK
                                if (!success) {
                                    val builder = StringBuilder()
                                    // On a failed code, the error stream is read line by line and
                                    // logged with the code. Line breaks are not kept, because
                                    // readLine strips them.
                                    val reader = BufferedReader(InputStreamReader(openedConnection.errorStream))
                                    try {
                                        while (true) {
                                            val line = reader.readLine() ?: break
                                            builder.append(line)
                                        }
                                    } finally {
                                        try {
                                            reader.close()
                                        } catch (ignored: IOException) {
                                            LogTag.prepare(tag)
                                            SdkLog.logCloseError()
                                        }
                                    }
                                    LogTag.prepare(tag)
                                    SdkLog.logErrorResponse(responseCode, builder.toString())
                                } else {
                                    // On success, the response body is not read; the input stream
                                    // is only closed.
                                    val inputStream: InputStream? = openedConnection.inputStream
                                    if (inputStream != null) {
                                        try {
                                            inputStream.close()
                                        } catch (ignored: IOException) {
                                            LogTag.prepare(tag)
                                            SdkLog.logCloseError()
                                        }
                                    }
                                }
                                success
                            } catch (e: Exception) {
                                LogTag.prepare(tag)
                                SdkLog.logSendError()
                                false
                            } finally {
                                connection?.disconnect()
                            }

                            // The first failed batch increases the backoff and stops sending, so
                            // later batches in this pass are not attempted and are re-queued
                            // below.
                            if (!delivered) {
                                LogTag.prepare(BatchWorker.TAG)
                                SdkLog.logDebug()
                                worker.backoffCount++
                                break
                            }

                            sentRequestCount += batch.count

                            // set the current backOffCount to 0 so that when the
                            // next
                            // batch request completes, it starts with this
                            // backOff period.
                            worker.backoffCount = 0

                            // Sending also stops after a success once BatchWorker.canFlush reports
                            // false; the unsent batches are re-queued as well.
                            if (!BatchWorker.canFlush(worker)) {
                                LogTag.prepare(BatchWorker.TAG)
                                SdkLog.logDebug()
                                break
                            }
                        }

                        LogTag.prepare(BatchWorker.TAG)
                        SdkLog.logDebug(sentRequestCount)
                        // put the events that failed back at the front of the queue, in their order.
                        if (sentRequestCount < drainedRequests.size) {
                            LogTag.prepare(BatchWorker.TAG)
                            SdkLog.logDebug(drainedRequests.size - sentRequestCount)
                            val queue = worker.queue
                            // Unsent requests are offered to the front in reverse, which keeps
                            // their first order. With A, B, C, D drained and 1 sent, D, C and B
                            // are offered in that order, so the queue starts B, C, D.
                            for (failed in drainedRequests.subList(sentRequestCount, drainedRequests.size).asReversed()) {
                                queue.pending.offerFirst(failed)
                            }
                            // The flush check runs again after re-queuing, and its boolean result
                            // is not used here.
                            worker.queue.isFlushDue(BatchWorker.canFlush(worker))
                        }
                    }

                    //check if the queue is empty, to stop the worker
                    val keepRunning = synchronized(worker.lock) {
                        val queue = worker.queue
                        // The queue counts as empty only when pending is empty and the store has
                        // no entries. The store is loaded once, on first need, under its own
                        // monitor, which is taken inside worker.lock.
                        val empty = if (queue.pending.isEmpty()) {
                            val store = queue.store
                            synchronized(store) {
                                if (!store.loaded) {
                                    store.load()
                                    store.loaded = true
                                }
                                store.entries.isEmpty()
                            }
                        } else {
                            false
                        }
                        // A negative flushInterval also stops the worker, even with requests left.
                        // running is set to false under worker.lock before the loop breaks.
                        if (!empty && worker.flushInterval >= 0L) {
                            true
                        } else {
                            worker.running = false
                            false
                        }
                    }
                    if (!keepRunning) {
                        break
                    }
                }
            }
            18 -> (runnable as AHBottomNavigation).requestLayout()
            // Calls getValue on every entry of the preloader in order, and each returned value is
            // discarded.
            19 -> (runnable as Preloader).entries.forEach {
               it.getValue()
            }
            // CrashGuard is asked both before and inside the outer try. Any throwable from the
            // download or from the inner check goes to handleThrowable, so none leaves run.
            20 -> if (!CrashGuard.isObjectCrashing(this)) {
                try {
                    if (!CrashGuard.isObjectCrashing(this)) {
                        try {
                            ImageDownloads.download(runnable as DownloadKey)
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(this, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(this, e)
                }
            }
            else -> (runnable as IndexFastScrollRecyclerSection).let { fastScroller -> fastScroller.j.invalidate() }
        }

    }
}

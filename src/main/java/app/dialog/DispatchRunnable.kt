/*
 * Packs many unrelated deferred tasks into one Runnable: the integer kind picks a branch in run(),
 * and that branch casts target and argument to the types it expects. A kind paired with the wrong
 * objects fails with ClassCastException when run() is called, not when the instance is built.
 * Several branches check FailureGuard first and report any throwable to it instead of letting it
 * escape, while others let exceptions propagate. Any kind not listed falls to the last branch,
 * which treats target as a WorkNode and argument as its WorkQueue.
 */
package app.dialog

import analytics.AnalyticsEventCall
import android.content.Context
import android.media.AudioTrack
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.EditText
import appevents.AppEvent
import appevents.EventLogger
import appevents.TokenStore
import audio.AudioOutput
import billing.PurchaseClient
import callbacks.CallbackTarget
import collectionutil.CollectionUtils
import collectionutil.ListUtils
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.facebook.AccessToken
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.belrito.base.model.SortOption
import com.belrito.theme7.fragment.Theme7CategoryFragment
import com.uxcam.internals.fn
import com.uxcam.internals.fs
import com.uxcam.internals.ft
import forwarding.EventForwarder
import forwarding.EventKind
import forwarding.EventSender
import guard.FailureGuard
import indexing.AppEventReporter
import indexing.IndexRequests
import indexing.ScreenIndexer
import playerutil.Checks
import playerutil.Condition
import retry.EventRetryPolicy
import session.SessionReference
import sdk.SdkConfig
import textinput.EditTextListener
import util.Utils
import util.WorkNode
import util.WorkQueue
import video.VideoEventDispatcher
import java.util.Arrays
import java.util.Timer
import java.util.TimerTask

/**
 * Runs one of several deferred actions, selected by [kind], on [target] and [argument].
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : java.lang.Runnable {

    override fun run() {
        when (kind) {
            // Applies a playback update to the player only once all pending operation acks are
            // counted off. With 2 pending and an update carrying 1 ack, 1 remains, so only the
            // discontinuity and play-when-ready reasons are stored, to be reported by the later
            // update that reaches zero.
            0 -> {
                val player = target as PlayerImpl
                val playbackUpdate = argument as PlaybackUpdate
                player.pendingOperationAcks -= playbackUpdate.operationAcks
                val newPendingOperationAcks: Int = player.pendingOperationAcks
                if (playbackUpdate.hasDiscontinuity) {
                    player.pendingDiscontinuityReason = playbackUpdate.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                if (playbackUpdate.hasPlayWhenReadyChange) {
                    player.pendingPlayWhenReadyChangeReason = playbackUpdate.playWhenReadyChangeReason
                }
                if (newPendingOperationAcks == 0) {
                    val newTimeline: MediaTimeline = playbackUpdate.playbackState.timeline
                    // A timeline going from non-empty to empty resets the masking window index and
                    // position.
                    if (!player.playbackState.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = C.INDEX_UNSET
                        player.maskingWindowPositionMs = 0L
                    }
                    if (!newTimeline.isEmpty()) {
                        // The child timelines must match the media holder snapshots one for one,
                        // or checkArgument fails. Each snapshot then takes the child at its own
                        // index.
                        val windowDefinitions =
                            Arrays.asList(*(newTimeline as PlaylistMediaTimeline).timelines)
                        Checks.checkArgument(windowDefinitions.size == player.mediaHolderSnapshots.size)
                        for (i in windowDefinitions.indices) {
                            player.mediaHolderSnapshots.get(i).timeline =
                                windowDefinitions.get(i)
                        }
                    }
                    var positionDiscontinuity = false
                    // unset time value
                    var discontinuityPositionUs = C.TIME_UNSET
                    // A position discontinuity is reported only if one is pending and either the
                    // period or the requested position differs from the current state.
                    if (player.pendingDiscontinuity) {
                        positionDiscontinuity =
                            playbackUpdate.playbackState.periodId != player.playbackState.periodId ||
                                playbackUpdate.playbackState.requestedPositionUs != player.playbackState.positionUs
                        if (positionDiscontinuity) {
                            // For an empty timeline or an ad period, the requested position is
                            // used as is. Otherwise the period is looked up into player.period and
                            // its window offset is added: 5,000,000 us plus 1,000,000 requested
                            // gives 6,000,000.
                            discontinuityPositionUs =
                                if (newTimeline.isEmpty() || playbackUpdate.playbackState.periodId.isAd()) playbackUpdate.playbackState.requestedPositionUs else {
                                newTimeline.getPeriodByUid(
                                    playbackUpdate.playbackState.periodId.periodUid,
                                    player.period
                                )
                                player.period.positionInWindowUs + playbackUpdate.playbackState.requestedPositionUs
                                }
                        }
                    }
                    // The pending flag is cleared whether or not a discontinuity was found, so the
                    // next update starts without it.
                    player.pendingDiscontinuity = false
                    player.updatePlaybackState(
                        playbackUpdate.playbackState, Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE,
                        player.pendingPlayWhenReadyChangeReason,
                        positionDiscontinuity,
                        player.pendingDiscontinuityReason,
                        discontinuityPositionUs, -1,
                        false
                    )
                }
            }
            // Delivers a message to its target. markAsProcessed(true) runs in finally, so the
            // message is marked even if handleMessage throws. An ExoPlaybackException is logged
            // and rethrown wrapped in a RuntimeException.
            1 -> {
                val sender = target as PlayerInternal
                val message = argument as PlayerMessage
                try {
                    synchronized(message) {}
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        message.markAsProcessed(true)
                    }
                } catch (e: ExoPlaybackException) {
                    Checks.logThrowable("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw java.lang.RuntimeException(e)
                }
            }
            // Registers the listener only when the view is an EditText; other views are ignored.
            // Nothing runs while EditTextListener is disabled in FailureGuard, and failures are
            // reported under that class.
            2 -> {
                val view = target as View
                val listener = argument as EditTextListener
                if (!FailureGuard.isDisabled(EditTextListener::class.java)) {
                    try {
                        if (view is EditText) {
                            listener.register(view)
                        }
                    } catch (e: Throwable) {
                        FailureGuard.onFailure(EditTextListener::class.java, e)
                    }
                }
            }
            // Decides from the status code in target whether failed events are queued again.
            // Ignored codes stop at once, and codes in neither list do nothing.
            3 -> {
                val retryEvents = argument as List<Any?>
                val ignoredCodes = EventRetryPolicy.ignoredEventCodes
                val statusCode = target as Int?
                if (CollectionUtils.containsElement(ignoredCodes, statusCode)) {
                    return
                }
                val retryCodes = EventRetryPolicy.retryEventCodes
                if (CollectionUtils.containsElement(retryCodes, statusCode)) {
                    // Retries are capped. With retryCount at 4 the events are requeued and the
                    // count becomes 5; the next retry code then clears the whole pending list and
                    // resets the count instead of requeuing.
                    if (EventRetryPolicy.retryCount >= 5) {
                        EventRetryPolicy.pendingEvents().clear()
                        EventRetryPolicy.retryCount = 0
                        return
                    }
                    // Inserting at index 0 puts the failed events ahead of anything queued after
                    // them.
                    EventRetryPolicy.pendingEvents().addAll(0, retryEvents)
                    EventRetryPolicy.retryCount++
                }
            }
            // Sends analytics event 1012 with the argument string, using one event stamp from the
            // owner's dispatcher for both sendEvent and the call object.
            4 -> {
                val dispatcher = target as VideoEventDispatcher
                val collector = dispatcher.listener.owner.analyticsDispatcher
                val eventStamp = collector.createEventStamp()
                collector.sendEvent(eventStamp, 1012, AnalyticsEventCall(eventStamp, argument as String, 6))
            }
            // Flushes and releases the track. The finally block opens the condition and decrements
            // the shared pending count even if release throws.
            5 -> {
                val track = target as AudioTrack
                val releasedCondition = argument as Condition
                try {
                    track.flush()
                    track.release()
                } finally {
                    releasedCondition.open()
                    // The count changes under releaseLock. With two pending releases, the first
                    // leaves 1 and the second reaches 0, which shuts down the executor and nulls
                    // it.
                    synchronized(AudioOutput.releaseLock) {
                        if (--AudioOutput.pendingReleaseCount == 0) {
                            AudioOutput.releaseExecutor!!.shutdown()
                            AudioOutput.releaseExecutor = null
                        }
                    }
                }
            }
            // Logs the event named by target with the bundle in argument, through a new
            // EventLogger on the application context. The call is guarded by FailureGuard under
            // AppEventReporter.
            6 -> {
                val eventName: String = target as String
                val parameters = argument as Bundle
                if (FailureGuard.isDisabled(AppEventReporter::class.java)) {
                    return
                }
                try {
                    val context: Context = SdkConfig.applicationContext()
                    EventLogger(context, null).logEvent(parameters, eventName)
                } catch (e: Throwable) {
                    FailureGuard.onFailure(AppEventReporter::class.java, e)
                }
            }
            // Restarts indexing: any previous timer is cancelled and previousDigest is cleared, so
            // the next tree digest counts as new. The task then runs at once and every 1000 ms
            // after. Scheduling exceptions are only logged; any other throwable goes to
            // FailureGuard.
            7 -> {
                val indexer = target as ScreenIndexer
                val task = argument as TimerTask
                if (FailureGuard.isDisabled(ScreenIndexer::class.java)) {
                    return
                }
                try {
                    try {
                        val previousTimer = indexer.indexingTimer
                        if (previousTimer != null) {
                            previousTimer.cancel()
                        }
                        indexer.previousDigest = null
                        val timer = Timer()
                        timer.scheduleAtFixedRate(task, 0L, 1000L)
                        indexer.indexingTimer = timer
                    } catch (e: Exception) {
                        Log.e(ScreenIndexer.TAG, "Error scheduling indexing job", e)
                    }
                } catch (e: Throwable) {
                    FailureGuard.onFailure(ScreenIndexer::class.java, e)
                }
            }
            // Hashes the JSON view tree with MD5 and sends an index request only when the hash is
            // null or differs from previousDigest, so an unchanged tree is not sent again. The
            // digest is passed along with the request.
            8 -> {
                val jsonString = target as String
                val indexer = argument as ScreenIndexer
                if (FailureGuard.isDisabled(ScreenIndexer::class.java)) {
                    return
                }
                try {
                    val treeDigest = Utils.hashBytes("MD5", jsonString.toByteArray(kotlin.text.Charsets.UTF_8))
                    val tokenDate = AccessToken.l
                    val currentToken = TokenStore.currentAccessToken()
                    if (treeDigest == null || treeDigest != indexer.previousDigest) {
                        indexer.sendIndexRequest(
                            IndexRequests.buildIndexRequest(jsonString, currentToken, SdkConfig.applicationId()),
                            treeDigest
                        )
                    }
                } catch (e: Throwable) {
                    FailureGuard.onFailure(ScreenIndexer::class.java, e)
                }
            }
            // A session is created from the track format in argument only when the manager check
            // passes and the reference has not been released; the reference is then recorded with
            // the manager. A released reference gets nothing.
            9 -> {
                val reference = target as SessionReference
                val manager = reference.manager
                if (manager.p != 0 && !reference.isReleased) {
                    // The manager's looper must be set here, or the !! throws.
                    val looper: Looper = manager.t!!
                    reference.session = manager.e(looper, reference.eventDispatcher, argument as TrackFormat, false)
                    manager.n.add(reference)
                }
            }
            // Queries details for a copy of the client's purchase SKUs and passes the Runnable
            // from argument along. Guarded by FailureGuard under PurchaseClient.
            10 -> {
                val client = target as PurchaseClient
                val events = argument as Runnable
                if (FailureGuard.isDisabled(PurchaseClient::class.java)) {
                    return
                }
                try {
                    client.queryDetailsAsync(ArrayList(client.purchaseSkus), events)
                } catch (e: Throwable) {
                    FailureGuard.onFailure(PurchaseClient::class.java, e)
                }
            }
            // Applies the chosen sort option to the fragment behind the listener. Sorting by price
            // including tax goes through the progress-dialog path, any other option reloads the
            // items directly, and the sort bar is hidden either way.
            11 -> {
                val fragment = (target as categorylisteners.SortSelectionListener).target as Theme7CategoryFragment
                fragment.sortOption = argument as SortOption
                if (fragment.isSortByPriceInTaxEnabled()) {
                    fragment.showProgressDialogDuringResortingByPriceIncTax(
                        fragment.progressBar, true, null, fragment.quickSortListener
                    )
                } else {
                    fragment.reloadItems()
                }
                fragment.hideSortBar()
            }
            // Sends one event as a single-element list of CUSTOM_APP_EVENTS for the application
            // id. Nothing runs while EventForwarder is disabled, and the send is skipped while
            // EventSender is disabled. A send failure is reported under EventSender, not
            // EventForwarder.
            12 -> {
                val applicationId = target as String
                val event = argument as AppEvent
                if (FailureGuard.isDisabled(EventForwarder::class.java)) {
                    return
                }
                try {
                    val events = ListUtils.listOfSingle(event)
                    if (!FailureGuard.isDisabled(EventSender::class.java)) {
                        try {
                            EventSender.INSTANCE.sendEvents(EventKind.CUSTOM_APP_EVENTS, applicationId, events)
                        } catch (e: Throwable) {
                            FailureGuard.onFailure(EventSender::class.java, e)
                        }
                    }
                } catch (e: Throwable) {
                    FailureGuard.onFailure(EventForwarder::class.java, e)
                }
            }
            13 -> {
                LocalizationActivityDelegate.a(target as LocalizationActivityDelegate, argument as Context)
            }
            // Invokes the callback in target with the CallbackTarget in argument. The cast checks
            // only that target is a one-argument function, so a lambda expecting another parameter
            // type fails only when invoked.
            14 -> {
                val callback = target as (CallbackTarget) -> Unit
                val adapter = argument as CallbackTarget
                callback.invoke(adapter)
            }
            15 -> {
                fn.c(target as fn, argument as String)
            }
            16 -> {
                fs.a(target as fs, argument as ft)
            }
            else -> {
                // Runs the node's callback. finishItem is always called in finally, so the queue
                // releases the item even when the callback throws.
                val node = target as WorkNode
                val queue = argument as WorkQueue
                try {
                    node.callback.run()
                } finally {
                    queue.finishItem(node)
                }
            }
        }
    }
}

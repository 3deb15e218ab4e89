/*
 * Drives the numbered jobs of DispatchTask and DispatchRunnable under Robolectric: each test
 * builds the receiver and arguments one kind expects, calls run() directly, and then checks the
 * effects on those same objects. The kind number passed to the constructor selects the job, so it
 * must match the argument types; DispatchTask with a single DownloadKey argument is the
 * image-download job. Some jobs post follow-up work, which the tests bring forward by advancing
 * the main looper's clock through idle. Other jobs must leave the main thread, so they run on a
 * separate Thread. Several tests touch static state (the application's chat list, FailureGuard
 * reports, static loggers, the backend.url property), and some of them restore it afterward.
 */
package app;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.*;
import app.dispatch.DispatchTask;
import appevents.EventLogger;
import audio.AudioOutput;
import batching.*;
import billing.PurchaseClient;
import callbacks.CallbackTarget;
import chat.ChatItemAction;
import com.airbnb.lottie.*;
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.belrito.BelritoApplication;
import com.belrito.base.activity.*;
import com.belrito.base.adapter.ChatListAdapter;
import com.belrito.base.service.ServiceJob;
import com.belrito.base.util.WebViewBridge;
import com.belrito.base.view.*;
import com.bugsnag.android.*;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.sun.net.httpserver.HttpServer;
import com.uxcam.internals.*;
import events.AppEvent;
import forwarding.*;
import guard.FailureGuard;
import imagedownload.*;
import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerSection;
import indexing.*;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import media.*;
import message.ChatEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import java.util.logging.Level;

import pending.PendingCall;
import playerutil.Condition;
import preload.Preloader;
import retry.EventRetryPolicy;
import servicecall.ServiceCall;
import session.*;
import taskrunner.*;
import tasks.*;
import textinput.EditTextListener;
import util.WorkNode;
import util.WorkQueue;
import video.*;

/**
 * The dispatchers' jobs, each run through DispatchTask or DispatchRunnable (built here, or by the app
 * code that posts it); DispatchRunnable kind 11 runs in Theme7CategoryFragmentTest.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest {
    /**
     * Robolectric's application context, shared by the tests for building views, cache files and
     * shared preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Moves the main looper's clock forward by ms and runs everything posted for that span, so
     * delayed posts made by a job become visible to the next assertion.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * EventBus subscriber that records each ChatEvent's type together with the chat list as it
     * stands at that moment, so the assertions see the list between events and not only its final
     * state.
     */
    public static class ChatWatcher {
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void onEvent(ChatEvent event) {
            seen.add(event.type + " " + BelritoApplication.instance.getChatList());
        }
    }

    // The next test's app starts without a backend: its start loads nothing into this one's store.
    @After
    public void forgetBackend() {
        System.clearProperty("backend.url");
    }

    @Test
    public void chatItemAction() {
        // The job works on the application's own list, so the adapter, the job and the watcher all
        // share one list.
        List<Object> chat = BelritoApplication.instance.getChatList();
        chat.addAll(asList("hi", "bye"));
        var adapter = new ChatListAdapter(chat);
        // One-element array so the anonymous observer can count notifications.
        int[] changed = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0]++;
            }
        });
        var watcher = new ChatWatcher();
        EventBus.getDefault().register(watcher);
        // Kind 1 for "hi" is expected to post a response while both items are present, then remove
        // "hi", post an update with only "bye" left, and notify the adapter exactly once.
        new DispatchTask(new ChatItemAction("hi", adapter), 1).run();
        // The default bus is static, so the watcher is unregistered before the assertions;
        // otherwise it would keep receiving events posted by later tests.
        EventBus.getDefault().unregister(watcher);
        assertEquals(asList("response [hi, bye]", "update [bye]"), watcher.seen);
        assertEquals(1, changed[0]);
    }

    @Test
    public void serviceCallAndPager() {
        int[] ran = {0};
        // Kind 11 on a ServiceCall must run the wrapped ServiceJob exactly once.
        new DispatchTask(new ServiceCall(new ServiceJob(() -> ran[0]++)), 11).run();
        assertEquals(1, ran[0]);
        var pager = new VerticalViewPager(context);
        // The flag is set first so that kind 15 clearing it is visible.
        pager.scrollingBlocked = true;
        new DispatchTask(pager, 15).run();
        assertFalse(pager.scrollingBlocked);
    }

    @Test
    public void keyboardHiddenLater() {
        BelritoBaseActivity activity = Robolectric.buildActivity(BelritoBaseActivity.class).setup().get();
        var field = new EditText(activity);
        activity.setContentView(field);
        var keyboard = activity.getSystemService(InputMethodManager.class);
        keyboard.showSoftInput(field, 0);
        // Kind 12 hides the soft keyboard only after a delay: it is still showing after 400 ms of
        // looper time and gone once 500 ms have passed.
        new DispatchTask(activity, 12).run();
        idle(400);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        idle(100);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void webVideoLeavesFullScreen() {
        var page = new VideoWebView(context);
        var box = new FrameLayout(context);
        page.fullscreenClient = new VideoWebView.FullscreenClient(page, box);
        // The callback passed here tags the page; kind 13 through the bridge must both invoke it
        // and leave box empty, giving "hidden 0".
        page.fullscreenClient.onShowCustomView(new View(context), () -> page.setTag("hidden"));
        new DispatchTask(new WebViewBridge(page), 13).run();
        assertEquals("hidden 0", page.getTag() + " " + box.getChildCount());
    }

    /**
     * Logs every rectangle invalidation as "l,t,r,b" and still passes it on, so the test can read
     * which region the scroll view asks to redraw.
     */
    static class RecordingScrollView extends CustomStickScrollView {
        final List<String> redrawn = new ArrayList<>();

        RecordingScrollView(Context context) {
            super(context);
        }

        @Override
        public void invalidate(int l, int t, int r, int b) {
            redrawn.add(l + "," + t + "," + r + "," + b);
            super.invalidate(l, t, r, b);
        }
    }

    @Test
    public void stickyRegionRedrawn() {
        BelritoBaseActivity activity = Robolectric.buildActivity(BelritoBaseActivity.class).setup().get();
        var scroll = new RecordingScrollView(activity);
        var content = new FrameLayout(activity);
        var row = new FrameLayout(activity);
        var sticky = new View(activity);
        row.addView(sticky, new FrameLayout.LayoutParams(100, 40));
        // The padding puts row, and so sticky, at x 20 and y 300 in the content; with the 100 by
        // 40 size this gives left 20, right 120 and bottom 340.
        content.setPadding(20, 300, 0, 0);
        content.addView(row);
        scroll.addView(content);
        scroll.stickyView = sticky;
        // stickyTop 5 plus the sticky view's 40 height gives the 45 at the end of the expected
        // rectangle.
        scroll.stickyTop = 5;
        activity.setContentView(scroll);
        idle(100);
        // Count taken once layout has settled; only the latest entry is compared, because the
        // earlier entries come from the first frames.
        int frames = scroll.redrawn.size();
        // left, bottom and right in the content; height below the top
        assertEquals("20,340,120,45", scroll.redrawn.get(frames - 1));
        // One more 16 ms frame must add exactly one more invalidation.
        idle(16);
        assertEquals(frames + 1, scroll.redrawn.size());
    }

    @Test
    public void jsonRequestPosted() throws Exception {
        var bodies = new ArrayBlockingQueue<String>(1);
        // Local server on a port chosen by the system; it keeps each request body and answers 204
        // with no body, which is what the -1 length means.
        var server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes()));
            exchange.sendResponseHeaders(204, -1);
        });
        server.start();
        // Kind 0 sends its JSON to the address in backend.url, so pointing the property here
        // captures the request.
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            new DispatchTask(new JSONObject().put("event", "open"), 0).run();
            // poll returns null, and the assertion fails, if no body arrives within five seconds.
            assertEquals("{\"event\":\"open\"}", bodies.poll(5, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
            backend.Backend.start();
        }
    }

    @Test
    public void smallLibraryJobs() {
        List<Object> got = new ArrayList<>();
        // Kind 2 calls the function with the two stored arguments in order.
        new DispatchTask(new PendingCall((a, b) -> got.addAll(asList(a, b)), "a", 2), 2).run();
        assertEquals(asList("a", 2), got);
        var request = new io.branch.referral.w_2();
        // Kind 16 is expected to leave exactly the one entry "onPostExecuteInner".
        new DispatchTask(request, 16).run();
        assertEquals(singletonList("onPostExecuteInner"), request.c_2.steps);
        var bar = new AHBottomNavigation(context);
        // Measuring and laying out first clears any pending layout request, so isLayoutRequested
        // afterward can only come from kind 18.
        bar.measure(0, 0);
        bar.layout(0, 0, 100, 50);
        new DispatchTask(bar, 18).run();
        assertTrue(bar.isLayoutRequested());
        var preloader = new Preloader();
        int[] made = {0};
        preloader.entries.add(new Preloader.Entry<>(() -> made[0]++));
        // Running kind 19 twice still builds the entry once.
        new DispatchTask(preloader, 19).run();
        new DispatchTask(preloader, 19).run();
        assertEquals(1, made[0]);
        // made is reused as a counter: at 1 after the preloader, it reaches 2 only if kind 21
        // invalidates the list view once.
        var list = new View(context) {
            @Override
            public void invalidate() {
                made[0]++;
            }
        };
        new DispatchTask(new IndexFastScrollRecyclerSection(list), 21).run();
        assertEquals(2, made[0]);
    }

    @Test
    public void mediaLoaderReleased() {
        var events = new DrmEventDispatcher();
        var encrypted = new SampleQueue(events);
        encrypted.drmSession = new DrmSession();
        // The session is acquired before loading, so its release can be counted by events.
        encrypted.drmSession.acquire(events);
        encrypted.format = "video/avc";
        var loader = new MediaLoader(encrypted, new SampleQueue(events));
        boolean[] closed = {false};
        loader.extractorHolder.extractor = new extractor.MediaExtractor(() -> closed[0] = true);
        loader.extractorHolder.input = "stream";
        // The second run checks repetition: events must still count a single release, the format
        // must be cleared to null, and the extractor closed, giving "null 1 true".
        new DispatchTask(loader, 3).run();
        new DispatchTask(loader, 3).run();
        assertEquals("null 1 true", encrypted.format + " " + events.released + " " + closed[0]);
        assertNull(loader.extractorHolder.input);
    }

    @Test
    public void taskRunnerWorker() throws Exception {
        var lines = new Vector<String>();
        // The filter copies every message into lines and returns the negation of add's true, so
        // records are captured but never published.
        TaskRunner.logger.setFilter(record -> !lines.add(record.getMessage()));
        TaskRunner.logger.setLevel(Level.FINE);
        try {
            // Cast needed because the factory method returns only an ExecutorService.
            var executor = (ThreadPoolExecutor) Executors.newCachedThreadPool();
            var scheduler = new TaskScheduler(new TaskScheduler.Backend(executor));
            var queue = new TaskQueue("Q1");
            scheduler.ready.add(new ScheduledTask("boom", queue, () -> {
                throw new IllegalStateException("boom");
            }));
            scheduler.ready.add(new ScheduledTask("next", queue, () -> { }));
            // The failed task's error ends this run; the worker goes back to the executor for the rest.
            assertThrows(IllegalStateException.class, new DispatchTask(scheduler, 4)::run);
            // Shutdown still lets the resubmitted worker finish; awaiting termination makes sure
            // "next" has run before the ready list and the log are checked.
            executor.shutdown();
            assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
            assertTrue(scheduler.ready.isEmpty());
            String log = lines.toString();
            // The {14} in the pattern matches fourteen spaces between "starting" and the colon.
            assertTrue(log, log.matches(".*Q1 starting {14}: boom.*") && log.matches(".*Q1 failed a run in .*: boom.*"));
            assertTrue(log, log.matches(".*Q1 finished run in .*: next.*"));
        } finally {
            // The logger is static, so its filter and level are reset for the tests that follow.
            TaskRunner.logger.setFilter(null);
            TaskRunner.logger.setLevel(null);
        }
    }

    @Test
    public void lottieResultDelivered() {
        List<Object> got = new ArrayList<>();
        List<LottieTask<Object>> tasks = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            var task = new LottieTask<Object>(() -> null);
            task.b.add(got::add);
            task.c_2.add(error -> got.add(error.getMessage()));
            tasks.add(task);
        }
        tasks.get(0).f = new LottieResult<>("json");
        tasks.get(1).f = new LottieResult<>(new IOException("missing"));
        // The third has no result yet; the fourth is cancelled.
        tasks.get(3).f = new LottieResult<>("late");
        tasks.get(3).e.cancel(false);
        for (LottieTask<Object> task : tasks) {
            // Each goes through kind 5; the expected list holds the first task's value and the
            // second one's error message, in task order, and nothing from the last two.
            new DispatchTask(task, 5).run();
        }
        assertEquals(asList("json", "missing"), got);
    }

    @Test
    public void crashReporter() throws Exception {
        var anr = new AnrPlugin();
        // Kind 6 must mark the plugin's native part as initialised.
        new DispatchTask(anr, 6).run();
        assertTrue(anr.nativeInitialised);
        var client = new Client(context);
        new DispatchTask(client, 7).run();
        // After kind 7 on the client and kind 8 with a battery-low Intent, 10 ms of looper time
        // must leave exactly one breadcrumb, "state: BATTERY_LOW".
        new DispatchTask(new m0_2(context, new Intent(Intent.ACTION_BATTERY_LOW)), 8).run();
        idle(10);
        assertEquals(singletonList("state: BATTERY_LOW"), client.breadcrumbs);

        // Three stored sessions: one in the plain name form, one with the _v2 suffix and one
        // unparsable; kind 9 must remove every file, delivering only the two readable ones.
        File dir = Files.createTempDirectory("sessions").toFile();
        Files.writeString(new File(dir, "1.json").toPath(), "{\"id\":\"s1\"}");
        Files.writeString(new File(dir, "2_v2.json").toPath(), "{\"id\":\"s2\"}");
        Files.writeString(new File(dir, "3.json").toPath(), "broken");
        var tracker = new SessionTracker(client, new SessionStore(dir));
        new DispatchTask(tracker, 9).run();
        assertEquals(0, dir.list().length);
        // the old format gets the app's description
        assertEquals(context.getPackageName(), tracker.delivered.get(0).getJSONObject("app").getString("id"));
        // The _v2 session is delivered unchanged.
        assertEquals("{\"id\":\"s2\"}", tracker.delivered.get(1).toString());
    }

    @Test
    public void imageDiskCacheCleared() throws Exception {
        CommonShowPhotoActivity activity = Robolectric.buildActivity(CommonShowPhotoActivity.class).get();
        var cached = new File(context.getCacheDir(), "image_manager_disk_cache/a.img");
        cached.getParentFile().mkdirs();
        cached.createNewFile();
        // Same job object both times: on the test's main thread it throws IllegalArgumentException
        // and leaves the file, while on a separate thread it deletes it.
        var clear = new DispatchTask(activity, 10);
        assertThrows(IllegalArgumentException.class, clear::run);
        assertTrue(cached.exists());
        var worker = new Thread(clear);
        worker.start();
        worker.join();
        assertFalse(cached.exists());
    }

    /**
     * Builds a BatchWorker over queue; every call starts a fresh backend through
     * backend.Backend.start() for the batcher, and gzip and flushInterval vary between rounds.
     */
    private static BatchWorker worker(RequestQueue queue, boolean gzip, long flushInterval) throws IOException {
        return new BatchWorker(queue, new RequestBatcher(backend.Backend.start()), new RequestSender(2000, gzip), flushInterval);
    }

    @Test
    public void batchWorker() throws Exception {
        File stored = File.createTempFile("events", ".txt");
        // The store file holds one event line, which the second round must send and then delete.
        Files.writeString(stored.toPath(), "{\"event\":\"stored\"}\n");
        var queue = new RequestQueue(new RequestStore(stored));
        for (String event : new String[] {"{\"event\":\"a\"}", "{\"no\":\"name\"}", "{\"event\":\"c\"}"}) {
            queue.pending.add(new QueuedRequest(new JSONObject(event)));
        }
        // one round (negative interval); the backend refuses an event without a name
        BatchWorker once = worker(queue, false, -1);
        new DispatchTask(once, 17).run();
        // The refused round counts one backoff and keeps all three queued events, in their order,
        // for a later attempt.
        assertEquals(1, once.backoffCount);
        assertEquals("[{\"event\":\"a\"}, {\"no\":\"name\"}, {\"event\":\"c\"}]", queue.pending.toString());

        queue.pending.clear();
        // 21 events: a batch of 20 and a lone one; the stored event goes in the next round
        for (int i = 0; i < 21; i++) {
            queue.pending.add(new QueuedRequest(new JSONObject().put("event", "e" + i)));
        }
        // gzip on and an interval of 10 let the loop repeat until everything, the 21 queued events
        // and the stored one, has gone out.
        BatchWorker worker = worker(queue, true, 10);
        var loop = new Thread(new DispatchTask(worker, 17));
        loop.start();
        loop.join(5000);
        // running is cleared only after the join, so the next assertion checks that the loop had
        // already stopped on its own within five seconds.
        worker.running = false;
        assertFalse(loop.isAlive());
        assertTrue(queue.pending.isEmpty());
        assertFalse(stored.exists());
    }

    @Test
    public void imageDownload() throws Exception {
        var image = new File(context.getCacheDir(), "photo.png");
        var key = new DownloadKey(image.toURI().toString(), "detail");
        // The same job object runs before and after the file exists; its second run still caches
        // nothing, and only a new job for the same key loads the image.
        var failing = new DispatchTask(key);
        failing.run();
        // A 4 by 4 PNG, so the cached bitmap's width must be 4.
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        failing.run();
        assertNull(ImageDownloads.cache.get(key));
        new DispatchTask(key).run();
        assertEquals(4, ImageDownloads.cache.get(key).getWidth());
    }

    /**
     * Wraps state in a PlaybackUpdate carrying the given number of operation acknowledgements.
     */
    private static PlaybackUpdate update(PlaybackState state, int acks) {
        var update = new PlaybackUpdate(state);
        update.operationAcks = acks;
        return update;
    }

    @Test
    public void playbackUpdate() {
        var second = new MediaTimeline(new Object[] {"p0", "p2"}, new long[] {1000, 2000});
        var empty = new PlaybackState(new MediaTimeline(), new PeriodId("p1", -1), 0, 0);
        var player = new PlayerImpl(empty);
        player.mediaHolderSnapshots.add(new MediaHolderSnapshot("m1", null));
        player.mediaHolderSnapshots.add(new MediaHolderSnapshot("m2", null));
        player.pendingOperationAcks = 2;
        var playing = new PlaybackState(new PlaylistMediaTimeline(new MediaTimeline(new Object[] {"p1"}, new long[] {1000}), second), new PeriodId("p2", -1), 500, 0);
        PlaybackUpdate seek = update(playing, 1);
        seek.hasDiscontinuity = true;
        seek.discontinuityReason = 2;
        // Two acks are pending and this update brings only one, so the player keeps the empty
        // state; the seek's reason 2 must still show after the next update.
        new DispatchRunnable(0, player, seek).run();
        assertSame(empty, player.playbackState);
        // The second ack brings the count to zero, so this update's state is applied, and the
        // second holder takes the second child timeline.
        new DispatchRunnable(0, player, update(playing, 1)).run();
        assertSame(playing, player.playbackState);
        assertSame(second, player.mediaHolderSnapshots.get(1).timeline);
        assertEquals(2, player.lastDiscontinuityReason);
        // the requested position plus p2's start in its window
        assertEquals(1500, player.lastDiscontinuityPositionUs);
        player.mediaHolderSnapshots.remove(1);
        // With one holder left for a two-part playlist, an update that needs no ack applies at
        // once and is expected to throw.
        assertThrows(IllegalArgumentException.class, () -> new DispatchRunnable(0, player, update(playing, 0)).run());
    }

    @Test
    public void playerMessage() {
        List<Object> handled = new ArrayList<>();
        var message = new PlayerMessage((type, payload) -> handled.add(type + ":" + payload), 7, "volume");
        // Kind 1 hands the message's type and payload, 7 and "volume", to its target.
        new DispatchRunnable(1, new PlayerInternal(), message).run();
        assertEquals(singletonList("7:volume"), handled);
        var failure = ExoPlaybackException.createForUnexpected(new IllegalStateException(), 1000);
        var failing = new PlayerMessage((type, payload) -> {
            throw failure;
        }, 1, null);
        // An ExoPlaybackException thrown by the target comes back as the cause of a
        // RuntimeException, and the message is still marked processed.
        assertSame(failure, assertThrows(RuntimeException.class, () -> new DispatchRunnable(1, new PlayerInternal(), failing).run()).getCause());
        assertTrue(failing.isProcessed());
    }

    @Test
    public void editTextRegistered() {
        var listener = new EditTextListener();
        var field = new EditText(context);
        // Kind 2 registers the listener on an EditText but passes over a plain View, so typing
        // records only one entry, keyed by the field.
        new DispatchRunnable(2, field, listener).run();
        new DispatchRunnable(2, new View(context), listener).run();
        field.setText("shoes");
        assertEquals("{" + field + "=shoes}", listener.texts.toString());
        // Once a failure is reported for EditTextListener, kind 2 no longer registers new fields.
        FailureGuard.onFailure(EditTextListener.class, new IllegalStateException());
        var other = new EditText(context);
        new DispatchRunnable(2, other, listener).run();
        assertFalse(listener.texts.containsKey(other));
    }

    @Test
    public void eventRetryPolicy() {
        List<Object> pending = EventRetryPolicy.pendingEvents();
        pending.add("newer");
        // Statuses 400 and 200 add nothing; only 503 puts the events back, each time at the front
        // of the pending list.
        new DispatchRunnable(3, 400, singletonList("ignored")).run();
        new DispatchRunnable(3, 200, singletonList("other")).run();
        for (int i = 1; i <= 5; i++) {
            new DispatchRunnable(3, 503, singletonList("try" + i)).run();
        }
        assertEquals(asList("try5", "try4", "try3", "try2", "try1", "newer"), pending);
        // A sixth 503 drops the whole list, the older "newer" entry included, and the retry count
        // returns to 0.
        new DispatchRunnable(3, 503, singletonList("try6")).run();
        assertTrue(pending.isEmpty());
        assertEquals(0, EventRetryPolicy.retryCount);
    }

    @Test
    public void videoAnalytics() {
        var player = new PlayerImpl(null);
        // Kind 4 with decoder name "c2.avc" is expected to send one count keyed 1012.
        new DispatchRunnable(4, new VideoEventDispatcher(new ComponentListener(player)), "c2.avc").run();
        assertEquals("{1012=1}", player.analyticsDispatcher.sentCounts.toString());
    }

    @SuppressWarnings("deprecation")
    private static AudioTrack track() {
        return new AudioTrack(3, 44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
    }

    @Test
    public void audioTrackReleased() {
        var executor = Executors.newSingleThreadExecutor();
        AudioOutput.releaseExecutor = executor;
        // Two releases pending: the first run leaves one, and the second brings the count to zero,
        // when the executor must be shut down and cleared.
        AudioOutput.pendingReleaseCount = 2;
        AudioTrack track = track();
        var released = new Condition();
        new DispatchRunnable(5, track, released).run();
        // The first run must release the track and open the condition.
        assertTrue(released.isOpen());
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        new DispatchRunnable(5, track(), new Condition()).run();
        assertNull(AudioOutput.releaseExecutor);
        assertTrue(executor.isShutdown());
    }

    @Test
    public void appEventLogged() {
        var parameters = new Bundle();
        parameters.putString("fb_content_id", "42");
        new DispatchRunnable(6, "add_to_cart", parameters).run();
        // After a failure is reported for AppEventReporter, the "purchase" run logs nothing, so
        // the last logged event is still add_to_cart with its parameter.
        FailureGuard.onFailure(AppEventReporter.class, new IllegalStateException());
        new DispatchRunnable(6, "purchase", parameters).run();
        AppEvent logged = EventLogger.logged.get(EventLogger.logged.size() - 1);
        assertEquals("add_to_cart", logged.name);
        assertEquals("42", logged.parameters.getString("fb_content_id"));
    }

    /**
     * Wraps a Runnable in a TimerTask, the type kind 7 schedules.
     */
    private static TimerTask task(Runnable work) {
        return new TimerTask() {
            @Override
            public void run() {
                work.run();
            }
        };
    }

    @Test
    public void screenIndexing() throws Exception {
        var indexer = new ScreenIndexer();
        for (String tree : new String[] {"{}", "{}", "{\"v\":1}"}) {
            // A tree equal to the previous one sends nothing new, so three runs send two trees,
            // and the second is {"v":1}.
            new DispatchRunnable(8, tree, indexer).run();
        }
        assertEquals("{\"v\":1}", indexer.sent.get(1).tree);
        Timer old = indexer.indexingTimer = new Timer();
        var ran = new CountDownLatch(1);
        // Kind 7 swaps in a new timer that runs the task, cancels the old timer, so scheduling on
        // it throws, and clears the stored digest.
        new DispatchRunnable(7, indexer, task(ran::countDown)).run();
        assertTrue(ran.await(2, TimeUnit.SECONDS));
        // Cancelling stops the new timer's thread once the latch has shown that the task ran.
        indexer.indexingTimer.cancel();
        assertNull(indexer.previousDigest);
        assertThrows(IllegalStateException.class, () -> old.schedule(task(() -> { }), 1));

        // After a failure is reported for ScreenIndexer, kind 7 keeps the same timer and kind 8
        // sends nothing more, leaving two sent trees.
        FailureGuard.onFailure(ScreenIndexer.class, new IllegalStateException());
        Timer current = indexer.indexingTimer;
        new DispatchRunnable(7, indexer, task(() -> { })).run();
        new DispatchRunnable(8, "{\"v\":2}", indexer).run();
        assertSame(current, indexer.indexingTimer);
        assertEquals(2, indexer.sent.size());
    }

    @Test
    public void drmPreAcquire() {
        var manager = new DrmSessionManager();
        manager.t = Looper.getMainLooper();
        var encrypted = new TrackFormat("video/avc", true);
        manager.p = 1;
        var reference = new SessionReference(manager, new DrmEventDispatcher());
        // Kind 9 on a live reference must open its session; a reference already marked released
        // adds nothing, so manager.n is expected to hold only the first one.
        new DispatchRunnable(9, reference, encrypted).run();
        var released = new SessionReference(manager, new DrmEventDispatcher());
        released.isReleased = true;
        new DispatchRunnable(9, released, encrypted).run();
        assertTrue(reference.session.isOpen());
        assertEquals(singletonList(reference), new ArrayList<>(manager.n));
    }

    @Test
    public void purchasesAnswerUnpaid() throws Exception {
        var client = new PurchaseClient();
        client.purchaseSkus.add("premium");
        var answered = new CountDownLatch(2);
        // The latch needs both callbacks; its wait timing out shows that at least one run, around
        // the reported failure, never answers, and "premium" stays recorded as not purchased.
        new DispatchRunnable(10, client, (Runnable) answered::countDown).run();
        FailureGuard.onFailure(PurchaseClient.class, new IllegalStateException());
        new DispatchRunnable(10, client, (Runnable) answered::countDown).run();
        assertFalse(answered.await(500, TimeUnit.MILLISECONDS));
        assertFalse(client.skuDetails.get("premium").getBoolean("purchased"));
    }

    @Test
    public void customAppEventSent() {
        var event = new AppEvent("level_up", null);
        new DispatchRunnable(12, "app-1", event).run();
        // After a failure is reported for EventSender, the second run sends nothing, so exactly
        // one custom-events batch for "app-1" holding the event is recorded.
        FailureGuard.onFailure(EventSender.class, new IllegalStateException());
        new DispatchRunnable(12, "app-1", event).run();
        EventSender.Sent sent = EventSender.INSTANCE.sent.get(0);
        assertEquals(EventKind.CUSTOM_APP_EVENTS + " app-1 [" + event + "] 1", sent.kind + " " + sent.applicationId + " " + sent.events + " " + EventSender.INSTANCE.sent.size());
    }

    @Test
    public void localizationDelegate() {
        var delegate = new LocalizationActivityDelegate(Robolectric.buildActivity(BelritoBaseActivity.class).setup().get());
        // The language is stored before kind 13 runs, so the delegate must pick "de" up from the
        // "localization" preferences.
        context.getSharedPreferences("localization", 0).edit().putString("language", "de").commit();
        new DispatchRunnable(13, delegate, context).run();
        assertEquals("de", delegate.language);
    }

    @Test
    public void callbackAndSessionReplay() {
        List<Object> got = new ArrayList<>();
        Function1<CallbackTarget, Unit> callback = target -> {
            got.add(target);
            return Unit.INSTANCE;
        };
        var target = new CallbackTarget();
        // Kind 14 invokes the callback with the target.
        new DispatchRunnable(14, callback, target).run();
        assertEquals(singletonList(target), got);
        fn screens = new fn();
        new DispatchRunnable(15, screens, "Basket").run();
        assertEquals(singletonList("Basket"), screens.screens);
        fs timeline = new fs();
        // Although the "scroll" item runs second, it is expected first in timeline.events.
        new DispatchRunnable(16, timeline, new ft("tap", 20)).run();
        new DispatchRunnable(16, timeline, new ft("scroll", 10)).run();
        assertEquals("scroll", timeline.events.get(0).name);
    }

    @Test
    public void workQueueItem() {
        var queue = new WorkQueue();
        int[] ran = {0};
        var item = new WorkNode(() -> ran[0]++);
        var failing = new WorkNode(() -> {
            throw new IllegalStateException();
        });
        queue.running.addAll(asList(item, failing));
        // Kind -1 runs the item and takes it out of queue.running.
        new DispatchRunnable(-1, item, queue).run();
        // A failing item leaves the queue too.
        assertThrows(IllegalStateException.class, new DispatchRunnable(-1, failing, queue)::run);
        // Only the first item's work counts; both items must be gone from running.
        assertEquals(1, ran[0]);
        assertTrue(queue.running.isEmpty());
    }
}

/*
 * Runs each numbered DispatchAction job directly under Robolectric and checks what it does:
 * callbacks answered, rows written to the Realm store, preferences saved, dialogs shown and
 * closed, and library objects changed. Most tests build DispatchAction(job, b, c), call run() on
 * the test thread, then idle the main looper so that work posted there has finished before the
 * asserts. The store is emptied before each test and the backend URL property is cleared after it,
 * so no test sees another's rows. Answer keeps the last result and success flag a job reports.
 */
package androidx.window.embedding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.PermissionRequest;
import android.widget.Button;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;

import collection.CollectionScreen;
import com.belrito.BelritoApplication;
import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.model.CountdownTimer;
import com.belrito.base.model.InfoMessage;
import com.belrito.base.model.LoyaltyCredential;
import com.belrito.base.model.Product;
import com.belrito.base.model.ProductRecord;
import com.belrito.base.model.Showcase;
import com.belrito.base.model.ShowcaseItem;
import com.belrito.base.model.StoreSettings;
import com.belrito.base.service.ActivityHolder;
import com.belrito.base.service.PreferenceStorage;
import com.belrito.base.service.ResultForwarder;
import com.belrito.base.service.ServiceCallback;
import com.belrito.base.util.AlertHelper;
import com.belrito.base.util.WebPermissionHelper;
import com.bugsnag.android.Client;
import com.bugsnag.android.SystemBroadcastReceiver;
import com.facebook.AccessToken;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.l_2;
import com.google.gson.reflect.TypeToken;
import com.shopify.checkoutsheetkit.CheckoutWebView;

import events.AccessTokenAppId;
import events.AppEvent;
import events.AppEventQueue;
import io.realm.Realm;
import io.realm.internal.Table;
import io.swagger.client.model.GrowaveLoyaltyInitResponseDTO;
import io.swagger.client.model.InitialDataConfigDto;
import io.swagger.client.model.LoyaltyLionCredentialDTO;
import io.swagger.client.model.PdpRichTextResponseDto;
import io.swagger.client.model.SmileCredentialDTO;
import io.swagger.client.model.YotpoLoyaltyInitResponseDTO;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import player.SurfaceListener;
import sdk.AccessTokenManager;
import sdk.RefreshResult;
import sdk.Request;
import sdk.RequestBatch;
import sdk.TokenRefreshCallback;

/** DispatchAction's jobs, each run through DispatchAction (built here, or by the app code or stand-in that makes it): the app's own and the libraries' groups. */
@RunWith(RobolectricTestRunner.class)
public class DispatchActionTest {
    /**
     * The collection id as the JSON sends it; the assertions below expect the stored collection
     * and timer target to be a different string.
     */
    private static final String COLLECTION_7 = "Z2lkOi8vc2hvcGlmeS9Db2xsZWN0aW9uLzc=";
    /**
     * The default Realm the jobs write to, shared by every test and emptied before each one.
     */
    private final Realm realm = Realm.getDefaultInstance();
    /**
     * The application context handed to the library objects that need one.
     */
    private final Context context = BelritoApplication.instance;

    /** A ServiceCallback and ResultForwarder that keeps what it got. */
    private static final class Answer implements ServiceCallback, ResultForwarder {
        /**
         * Volatile because a job may answer from another thread while initChat polls on the test
         * thread.
         */
        volatile Object[] result;
        /**
         * Boxed so that null means no answer yet; initChat keeps polling while it is null.
         */
        volatile Boolean success;

        @Override
        public void onResult(Object[] result, boolean success) {
            // Keeps only the latest call; an earlier answer is overwritten.
            this.result = result;
            this.success = success;
        }
    }

    @Before
    public void emptyStore() {
        // Clears every table inside one transaction, so each test starts from an empty store;
        // leftover rows would break counts such as stored(Showcase.class).size().
        realm.beginTransaction();
        for (Table table : realm.sharedRealm.tables()) table.clear();
        realm.commitTransaction();
    }

    // The next test's app starts without a backend: its start loads nothing into this one's store.
    @After
    public void forgetBackend() {
        System.clearProperty("backend.url");
    }

    /**
     * Parses test JSON with the app's own Gson, so fields and dates are read as the app reads
     * them; the strings use single quotes, which this parse accepts.
     */
    private static <T> T dto(String json, Type type) {
        return PreferenceStorage.getGson().fromJson(json, type);
    }

    /**
     * Runs the job on the calling thread and returns whichever of b or c is the Answer, checking b
     * first, so callers may put it in either slot: run(8, new Answer(), dto) and run(11, dto, new
     * Answer()) both work. If c is null, null is returned.
     */
    private static Answer run(int job, Object b, Object c) {
        new DispatchAction(job, b, c).run();
        return b instanceof Answer ? (Answer) b : (Answer) c;
    }

    /**
     * Runs all work queued on the main looper right away; results a job posts there can only be
     * seen after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Copies every row of a table snapshot into a new list, casting each row, so asserts see the
     * store's contents at that moment.
     */
    private <T> List<T> stored(Class<T> type) {
        List<T> rows = new ArrayList<>();
        for (Object row : realm.sharedRealm.table(type).snapshot()) rows.add(type.cast(row));
        return rows;
    }

    @Test
    public void productRichTextGoesToTheCallback() {
        // Job 8 takes the rich text DTO in c and answers into the Answer in b.
        Answer answer = run(8, new Answer(), dto("{'richText':'<p>Soft</p>'}", PdpRichTextResponseDto.class));
        assertArrayEquals(new Object[]{"<p>Soft</p>"}, answer.result);
        assertTrue(answer.success);
    }

    @Test
    public void collectionSelectionIsSavedOrAnsweredNull() {
        CollectionScreen screen = new CollectionScreen();
        AtomicReference<List<Product>> got = new AtomicReference<>();
        List<Object> calls = new ArrayList<>();
        // An empty selection answers at once, before any idle, with null items, so calls holds a
        // single null.
        screen.saveSelection((items, error) -> calls.add(items));
        assertEquals(Collections.singletonList(null), calls);

        Product product = new Product();
        product.setId("p1");
        // Adds to the live list returned by getSelection, so the next save sees the product.
        screen.getSelection().getItems().add(product);
        screen.saveSelection((items, error) -> got.set(items));
        // A non-empty save answers only after the main looper has run.
        idle();
        assertEquals(List.of(product), got.get());
        assertEquals(List.of(product), stored(Product.class));
    }

    @Test
    public void showcasesAreStoredWithDiscountCodesAndCountdowns() {
        // Three items cover a product list with a start date, two discounts for one target, and a
        // countdown timer with its detail.
        String json = "[{'id':'s1','type':'HOME','active':true,'groups':[{'id':'g1'}],"
                + "'colors':{'background':'#ffffff','foreground':'#000000'},'items':["
                + "{'id':'i1','type':'PRODUCT_LIST','collectionId':'" + COLLECTION_7 + "','productCount':2,"
                + "'startDate':'2024-05-01T10:00:00.000Z','details':[{'id':'d0','type':'COLLECTION'}]},"
                + "{'id':'i2','type':'TITLE','details':[{'id':'d1','type':'DISCOUNT','discountCode':'SAVE10','discountTarget':'p1'},"
                + "{'id':'d2','type':'DISCOUNT','discountCode':'SAVE20','discountTarget':'p1'}]},"
                + "{'id':'i3','type':'SHOWCASE_COUNTDOWNTIMER','timerEnabled':true,'showLabels':true,'details':["
                + "{'id':'d3','type':'CATEGORY','targetId':'" + COLLECTION_7 + "','timerColor':'#ff0000',"
                + "'timerEndDate':'2030-01-01T00:00:00.000Z'}]}]}]";
        // The TypeToken keeps the element type, so Gson builds ShowcaseDTO objects rather than
        // maps.
        List<?> data = dto(json, new TypeToken<List<io.swagger.client.model.ShowcaseDTO>>() {}.getType());
        PreferenceStorage storage = new PreferenceStorage(BelritoApplication.instance.preferences);
        // Job 10 gets an ActivityHolder over the app's preferences, so the saved JSON can be read
        // back from storage.
        new DispatchAction(10, new ActivityHolder(storage), data).run();

        // The start date is written back in the same ISO text it came in.
        assertTrue(storage.preferences.getString("multiShowcaseJson", "").contains("\"startDate\":\"2024-05-01T10:00:00.000Z\""));
        // Two discounts name p1, and only SAVE10, the first one, is kept.
        assertEquals(Map.of("p1", "SAVE10"), BelritoApplication.instance.discountCodes);
        CountdownTimer timer = BelritoApplication.instance.countdownTimers.get(0);
        assertEquals(1, BelritoApplication.instance.countdownTimers.size());
        // The timer takes its end date, colour and target from the detail, with the target in
        // stored form, and showLabels from the item.
        assertEquals(List.of("2030-01-01T00:00:00.000Z", "#ff0000", "gid://shopify/Collection/7", true),
                List.of(timer.endDate, timer.color, timer.targetId, timer.showLabels));
        // Showcase rows are written through the main looper, so they appear only after idling.
        idle();
        Showcase showcase = stored(Showcase.class).get(0);
        assertEquals("#ffffff", showcase.background);
        ShowcaseItem products = showcase.items.get(0);
        assertEquals("gid://shopify/Collection/7", products.collectionId);
        // One detail was sent, yet two are stored: the job adds a second detail, of type PRODUCT,
        // to the product list.
        assertEquals(2, products.details.size());
        assertEquals("PRODUCT", products.details.get(1).type);

        // No showcase sent: the JSON says so and the stored ones go.
        new DispatchAction(10, new ActivityHolder(storage), null).run();
        idle();
        assertEquals("null", storage.preferences.getString("multiShowcaseJson", ""));
        assertEquals(0, stored(Showcase.class).size());
    }

    @Test
    public void showcasesWithoutItemsProductCountOrTimerDetailsAreStored() {
        // The first showcase has no items key at all; the second has a product list without
        // productCount or details and a timer without details. None of these may make the store
        // fail.
        String json = "[{'id':'s1','type':'HOME'},{'id':'s2','type':'HOME','items':["
                + "{'id':'i1','type':'PRODUCT_LIST','collectionId':'" + COLLECTION_7 + "'},"
                + "{'id':'i2','type':'SHOWCASE_COUNTDOWNTIMER','timerEnabled':true}]}]";
        List<?> data = dto(json, new TypeToken<List<io.swagger.client.model.ShowcaseDTO>>() {}.getType());
        new DispatchAction(10, new ActivityHolder(new PreferenceStorage(BelritoApplication.instance.preferences)), data).run();
        idle();
        // Both showcases are stored, and the second one keeps both of its items.
        assertEquals(2, stored(Showcase.class).size());
        assertEquals(2, stored(Showcase.class).get(1).items.size());
    }

    @Test
    public void loyaltyCredentialsAreSavedAndAnswered() {
        // Jobs 11, 13, 14 and 15 take the DTO in b and answer into the Answer in c.
        Answer yotpo = run(11, dto("{'token':'y1'}", YotpoLoyaltyInitResponseDTO.class), new Answer());
        Answer growave = run(13, dto("{'token':'g1','customerId':'c9'}", GrowaveLoyaltyInitResponseDTO.class), new Answer());
        Answer smile = run(14, dto("{'token':'s1'}", SmileCredentialDTO.class), new Answer());
        Answer lion = run(15, dto("{'token':'l1','apiKey':'k1'}", LoyaltyLionCredentialDTO.class), new Answer());
        assertArrayEquals(new Object[]{"y1"}, yotpo.result);
        assertArrayEquals(new Object[]{"g1"}, growave.result);
        assertArrayEquals(new Object[]{"s1"}, smile.result);
        // Job 15 answers an empty array yet still reports success; the other three pass their
        // token.
        assertArrayEquals(new Object[0], lion.result);
        assertTrue(yotpo.success && growave.success && smile.success && lion.success);
        List<String> saved = new ArrayList<>();
        // Concatenating the parts makes a missing one show as 'null', so each string shows which
        // fields a job saved: the customer id only for 13 and the API key only for 15.
        for (LoyaltyCredential c : stored(LoyaltyCredential.class)) saved.add(c.getToken() + c.getCustomerId() + c.getApiKey());
        assertEquals(List.of("y1nullnull", "g1c9null", "s1nullnull", "l1nullk1"), saved);
    }

    @Test
    public void missingLoyaltyTokenAnswersEmptyAndFalse() {
        // A null DTO gives an empty array and false for every loyalty job.
        for (int job : new int[]{11, 13, 14, 15}) {
            Answer none = run(job, null, new Answer());
            assertArrayEquals(new Object[0], none.result);
            assertFalse(none.success);
        }
        // An empty token also counts as missing.
        assertFalse(run(11, dto("{'token':''}", YotpoLoyaltyInitResponseDTO.class), new Answer()).success);
        // None of the failed calls stores a credential.
        assertEquals(0, stored(LoyaltyCredential.class).size());
    }

    @Test
    public void initialDataConfigIsKept() {
        PreferenceStorage storage = new PreferenceStorage(BelritoApplication.instance.preferences);
        // Job 12 saves the config as JSON under initialDataConfig, with the nested settings map
        // serialised unchanged.
        new DispatchAction(12, new ActivityHolder(storage), dto("{'settings':{'language':'de'}}", InitialDataConfigDto.class)).run();
        assertEquals("{\"settings\":{\"language\":\"de\"}}", storage.preferences.getString("initialDataConfig", null));
    }

    @Test
    public void alertShowsTheMessageAndOkClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Idling lets any posted show run before the latest dialog is fetched.
        new AlertHelper(activity).showAlert("Out of stock");
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Out of stock", shadowOf(dialog).getMessage().toString());
        // The positive button closes the dialog once the posted work has run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * Starts job 17 and polls up to 500 times, 10 ms apart and idling each time, until a success
     * flag arrives, about 5 s in all; a call that never answers comes back with success still
     * null.
     */
    private Answer initChat(String token) throws Exception {
        Answer answer = new Answer();
        new DispatchAction(17, token, answer).run();
        for (int i = 0; i < 500 && answer.success == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return answer;
    }

    @Test
    public void chatInitReachesTheBackendOrFails() throws Exception {
        // Starts the backend that the chat job calls.
        backend.Backend.start();
        Answer none = new Answer();
        // An empty token never answers, not even after idling.
        new DispatchAction(17, "", none).run();
        idle();
        assertNull(none.success);
        // A guest without an email: the server refuses, the forwarder hears of it.
        Answer refused = initChat("tok");
        assertFalse(refused.success);
        assertEquals(0, refused.result.length);

        // Saving an email in the app's preferences makes the next call come from a known user.
        BelritoApplication.instance.preferences.edit().putString("email", "ann@example.com").apply();
        Answer answer = initChat("tok");
        assertTrue(answer.success);
        JSONObject session = (JSONObject) answer.result[0];
        assertEquals("ann@example.com", session.getString("email"));
        assertEquals(36, session.getString("requestId").length());
        // The same token gives the same session id, and another token gives a new one.
        assertEquals(session.getString("sessionId"), ((JSONObject) initChat("tok").result[0]).getString("sessionId"));
        assertNotEquals(session.getString("sessionId"), ((JSONObject) initChat("other").result[0]).getString("sessionId"));
    }

    @Test
    public void infoDialogShowsTheMessageWithAnOkButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Job 18 shows the InfoMessage in a dialog; the test reads the dialog without idling, so
        // it is shown at once.
        new DispatchAction(18, activity, new InfoMessage("Saved")).run();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The OK button is the layout's alert_confirm view, and clicking it closes the dialog
        // without any idle.
        Button ok = dialog.findViewById(com.belrito.base.R.id.alert_confirm);
        assertEquals("OK", ok.getText().toString());
        assertEquals(View.VISIBLE, ok.getVisibility());
        assertTrue(dialog.isShowing());
        ok.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void productRecordAndSettingsAreSavedAndAnswered() {
        ProductRecord record = new ProductRecord();
        record.setId("r1");
        StoreSettings settings = new StoreSettings();
        // Jobs 19 and 20 answer with the very instance they were given and also save it to the
        // store.
        assertSame(record, run(19, record, new Answer()).result[0]);
        assertSame(settings, run(20, settings, new Answer()).result[0]);
        assertEquals(List.of(record), stored(ProductRecord.class));
        assertEquals(List.of(settings), stored(StoreSettings.class));
    }

    @Test
    public void webPermissionsWaitForTheUsersAnswerAndAudioAsksForTheMicrophone() {
        BelritoBaseActivity activity = Robolectric.buildActivity(BelritoBaseActivity.class).setup().get();
        List<String> answers = new ArrayList<>();
        // Asks for video and audio capture together.
        String[] asked = {PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE};
        PermissionRequest request = new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse("https://shop.example"); }
            @Override public String[] getResources() { return asked; }
            // A request is answered once, as the web view's own requests are.
            @Override public void grant(String[] resources) { answer("grant " + resources.length); }
            @Override public void deny() { answer("deny"); }
            private void answer(String answer) {
                // Throws on a second answer, so a double grant or deny fails the test.
                if (!answers.isEmpty()) throw new IllegalStateException("answered");
                answers.add(answer);
            }
        };
        new WebPermissionHelper(activity).onPermissionRequest(request);
        // Because audio capture is asked for, the helper requests RECORD_AUDIO from the system,
        // and that is the only permission requested.
        assertArrayEquals(new String[]{android.Manifest.permission.RECORD_AUDIO},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(consent).getMessage().toString().startsWith("https://shop.example asks"));
        // Nothing is answered until the user taps a button.
        assertEquals(List.of(), answers);
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(List.of("grant 4"), answers);

        // A new helper gets the same request after the answers are cleared, so the one-answer
        // check starts fresh.
        answers.clear();
        new WebPermissionHelper(activity).onPermissionRequest(request);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(List.of("deny"), answers);
    }

    // Library jobs.

    @Test
    public void windowListenersGetTheirValues() {
        // Jobs 0 and 1 pass their value unchanged to the wrapped listener, in the order they run.
        List<Object> got = new ArrayList<>();
        List<SplitInfo> splits = List.of(new SplitInfo());
        new DispatchAction(0, new ExtensionEmbeddingBackend.SplitListenerWrapper(got::add), splits).run();
        WindowLayoutInfo layout = new WindowLayoutInfo();
        new DispatchAction(1, new SidecarWindowBackend.WindowLayoutChangeCallbackWrapper(got::add), layout).run();
        assertEquals(List.of(splits, layout), got);
    }

    @Test
    public void uploadJobFinishesWithoutReschedule() {
        JobInfoSchedulerService service = new JobInfoSchedulerService();
        // JobParameters has no public constructor, so Robolectric's Shadow builds one.
        new DispatchAction(2, service, Shadow.newInstanceOf(JobParameters.class)).run();
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void sphericalViewHandsItsNewSurfaceToThePlayer() {
        SphericalGLSurfaceView view = new SphericalGLSurfaceView(context);
        SurfaceListener listener = new SurfaceListener(new SurfaceListener.Player());
        view.a.add(listener);
        SurfaceTexture texture = new SurfaceTexture(0);
        new DispatchAction(3, view, texture).run();
        assertSame(texture, view.g);
        assertSame(view.h, listener.player.getSurface());
    }

    @Test
    public void loginHeartbeatBroadcastAndMessagingTokens() throws Exception {
        com.facebook.login.v_2 login = new com.facebook.login.v_2();
        // Job 4 with an empty Bundle logs the login heartbeat event as the first event.
        new DispatchAction(4, login, new Bundle()).run();
        assertEquals("fb_mobile_login_heartbeat", login.b.events.get(0).name);

        Client client = new Client(context);
        // Maps the screen-on action to the breadcrumb prefix 'state'; only the last breadcrumb is
        // compared, so earlier ones do not matter.
        new SystemBroadcastReceiver(client, Map.of("android.intent.action.SCREEN_ON", "state"))
                .onReceive(context, new Intent("android.intent.action.SCREEN_ON"));
        assertEquals(List.of("state: SCREEN_ON"), client.breadcrumbs.subList(client.breadcrumbs.size() - 1, client.breadcrumbs.size()));

        // The token and the installation id reach the task, or the failure does.
        FirebaseMessaging messaging = new FirebaseMessaging(context);
        TaskCompletionSource<Object> token = new TaskCompletionSource<>();
        // Job 6 sets the task's result from the messaging object, or sets its exception when
        // getting the value throws.
        new DispatchAction(6, messaging, token).run();
        assertEquals(messaging.a(), token.getTask().getResult());
        IllegalStateException offline = new IllegalStateException("offline");
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        // The override throws, so the failure path runs, and the very same exception object must
        // reach the task.
        new DispatchAction(6, new FirebaseMessaging(context) {
            @Override
            public synchronized String a() {
                throw offline;
            }
        }, failed).run();
        assertSame(offline, failed.getTask().getException());
        l_2 installation = new l_2(context);
        TaskCompletionSource<Object> id = new TaskCompletionSource<>();
        // Job 7 completes the task from the installation object in the same way.
        new DispatchAction(7, installation, id).run();
        assertEquals(installation.c(), id.getTask().getResult());
    }

    @Test
    public void checkoutCacheSwapAndStrictModePenalties() {
        CheckoutWebView.CheckoutWebViewCacheEntry old = new CheckoutWebView.CheckoutWebViewCacheEntry("a", new CheckoutWebView(context));
        CheckoutWebView.CheckoutWebViewCacheEntry next = new CheckoutWebView.CheckoutWebViewCacheEntry("b", new CheckoutWebView(context));
        // Job 22 makes the second entry the shared cache entry, replacing the first.
        new DispatchAction(22, old, next).run();
        assertSame(next, CheckoutWebView.cacheEntry);

        // An anonymous subclass, since the test only needs some violation instance.
        Violation violation = new Violation(null, "reuse") { };
        List<Violation> heard = new ArrayList<>();
        // Job 23 hands the violation to the policy's listener.
        new DispatchAction(23, new FragmentStrictMode.Policy(heard::add), violation).run();
        assertEquals(List.of(violation), heard);
        // Job 24 rethrows the same violation rather than wrapping it.
        assertSame(violation, assertThrows(Violation.class, () -> new DispatchAction(24, "ShopFragment", violation).run()));
    }

    @Test
    public void installPingIsSentAndOnlyTheFirstIsRemembered() {
        SharedPreferences pings = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
        // Job 25 with the app id "123" sends a request to '123/activities' and records a time
        // under 'ping123'.
        new DispatchAction(25, context, "123").run();
        assertEquals("123/activities", Request.sent.get(Request.sent.size() - 1).graphPath);
        assertTrue(pings.getLong("ping123", 0) > 0);
        // A later ping keeps the first one's time (set to 1 here, so that a rewrite shows).
        pings.edit().putLong("ping123", 1).commit();
        new DispatchAction(25, context, "123").run();
        assertEquals(1, pings.getLong("ping123", 0));
    }

    @Test
    public void tokenRefreshReplacesTheCurrentToken() {
        AccessTokenManager manager = AccessTokenManager.tokenStore.A();
        AccessToken old = new AccessToken("t1", "app", "u1", List.of("email"), null, null, null, null, null, null, null);
        // The current token names the same user in another String, as one read back from a cache does.
        manager.setCurrentToken(new AccessToken("t1", "app", new String("u1"), null, null, null, null, null, null, null, null), false);
        TokenRefreshCallback refresh = new TokenRefreshCallback(old, manager);
        refresh.refreshResult.a = "t2";
        refresh.refreshResult.c = 3600;
        // Marks a refresh as in progress; job 26 must clear the flag.
        manager.refreshing.set(true);
        RequestBatch batch = new RequestBatch();
        batch.callbacks.add(refresh);
        // Job 26 runs the batch's callbacks, so the refresh with 't2' and 3600 replaces the
        // current token, which keeps user 'u1' even though it is a different String.
        new DispatchAction(26, new ArrayList<>(), batch).run();
        AccessToken now = appevents.TokenStore.currentAccessToken();
        assertEquals(List.of("t2", "u1", old.b), List.of(now.e, now.i, now.b));
        // Checks against 3500 s rather than 3600 s to leave slack for the time the job takes.
        assertTrue(now.a.getTime() > System.currentTimeMillis() + 3500_000L);
        assertFalse(manager.refreshing.get());
    }

    @Test
    public void appEventsQueueFlushAndPersist() throws Exception {
        AccessTokenAppId key = new AccessTokenAppId("t", "app1");
        int sent = Request.sent.size();
        // Sends 101 events for one key, numbered 0 to 100; the first request after index sent must
        // carry all 101.
        for (int i = 0; i <= 100; i++) new DispatchAction(27, key, new AppEvent("e" + i, new Bundle())).run();
        assertEquals("app1/activities", Request.sent.get(sent).graphPath);
        assertEquals(101, Request.sent.get(sent).body.getJSONArray("custom_events").length());

        // Job 28 writes the key's queued events to this file in java.io.tmpdir; deleting it first
        // makes sure what is read back comes from this run.
        java.io.File file = new java.io.File(System.getProperty("java.io.tmpdir"), "AppEventsLogger.persistedevents");
        file.delete();
        AppEventQueue.events.getEvents(key).add(new AppEvent("kept", new Bundle()));
        new DispatchAction(28, key, AppEventQueue.events.getEvents(key)).run();
        assertTrue(new String(java.nio.file.Files.readAllBytes(file.toPath())).contains("kept"));
    }

    @Test
    public void sdkStartReportsChangedKits() {
        // Stores 5 as the old bitmask, so the start sees a change: it writes 0 and logs
        // fb_sdk_initialize.
        context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putInt("kitsBitmask", 5).apply();
        int logged = appevents.EventLogger.logged.size();
        sdk.SdkConfig.sdkInitialize(context);
        assertEquals(0, context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getInt("kitsBitmask", -1));
        assertEquals("fb_sdk_initialize", appevents.EventLogger.logged.get(logged).name);
    }
}

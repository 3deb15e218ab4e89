/*
 * Robolectric tests that call a set of static helpers and check what they return: UTF-8 encoding
 * and validation in two variants, coroutine and query-text builders, small converters, JSON and
 * FLAC header parsing, HTTP bodies, model-file syncing, an animation, log formatting, view path
 * matching, reflection and translation jobs. The translation tests share a Realm store that use()
 * fills with active integrations after starting the backend, and restoreLocale undoes its locale
 * switch after each test. Answers from asynchronous jobs are delivered on the main looper, so
 * Answer.await and await step that looper until a result shows up. Some tests rely on the order of
 * the calls inside them, because a failing call leaves lasting state behind.
 */
package com.google.crypto.tink.shaded.protobuf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapters.RealmTranslationCallback;
import android.graphics.PorterDuff;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import callbacks.ModelTranslationCallback;
import codeless.MatchFlag;
import codeless.PathElement;
import com.belrito.BelritoApplication;
import com.belrito.base.model.Blog;
import com.belrito.base.model.Category;
import com.belrito.base.model.Integration;
import com.belrito.base.model.MenuModel;
import com.belrito.base.model.PageModel;
import com.belrito.base.model.ProductModel;
import com.belrito.base.util.TranslationListener;
import flac.SampleNumberHolder;
import flac.StreamInfo;
import hashing.TextHashing;
import http.BytesBody;
import io.realm.RealmList;
import io.swagger.client.model.CategoryDto;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import jvm.FieldDescriptor;
import jvm.MethodDescriptor;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import matching.MatchedView;
import mediatype.ContentTypes;
import ml.ModelConfig;
import ml.ModelFiles;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import parsing.ByteReader;
import scope.ScopedCoroutine;
import storefront.QueryDirective;
import tasks.Task;
import tasks.TaskQueue;
import tasks.TaskRunner;

@RunWith(RobolectricTestRunner.class)
public class U0_2Test {
    /**
     * Captured when JUnit builds the instance for a test, so restoreLocale can undo the switch to
     * Locale.GERMANY that use() makes.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
        // The next test's app starts without a backend: its start loads nothing into this one's store.
        System.clearProperty("backend.url");
    }

    /**
     * Narrows each int to a byte, so values from 0x80 to 0xFF become negative bytes; this lets
     * tables of high byte values be written without a cast on every element.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }

    /**
     * Gives the expected UTF-8 form of a string, which the tests compare with what the helpers
     * write.
     */
    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void utf8DirectVariantEncodesDecodesValidatesAndRejectsMalformedInput() {
        // Variant built from 0; the next test builds one from 1 and checks that both give the same
        // answers.
        u0_2 direct = new u0_2(0);
        String text = "a\u00e9\ud83d\ude00";
        byte[] out = new byte[12];
        // Arguments are the text, the buffer, an offset and the room left; the result is the end
        // position, so 1 + 2 + 4 = 7 bytes written from offset 4 gives 11.
        assertEquals(11, direct.encodeUtf8(text, out, 4, 8));
        assertArrayEquals(utf8(text), Arrays.copyOfRange(out, 4, 11));
        // Decoding takes an offset and a byte count (7), while validUtf8Prefix below takes a start
        // and an end index (4 to 11).
        assertEquals(text, direct.decodeUtf8(out, 4, 7));
        // 0 means every sequence in the range is complete and valid.
        assertEquals(0, direct.validUtf8Prefix(out, 4, 11));
        assertEquals(-61, direct.validUtf8Prefix(bytes('a', 0xC3), 0, 2));
        // -1 marks input that can never become valid, unlike the cut-off input just above, which
        // returns a nonzero value other than -1.
        assertEquals(-1, direct.validUtf8Prefix(bytes('a', 0xC3, 0x28), 0, 3));

        // Every malformed input in this list must make decodeUtf8 throw rather than return text.
        for (byte[] bad : new byte[][]{bytes(0xC3, 0x28), bytes(0xC0, 0x80), bytes(0xED, 0xA0, 0x80), bytes(0xF4, 0x90, 0x80, 0x80), bytes(0xE2, 0x82)}) {
            assertThrows(InvalidProtocolBufferException.class, () -> direct.decodeUtf8(bad, 0, bad.length));
        }
        // Offset 10 plus length 5 runs past the end of the 12-byte buffer.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> direct.decodeUtf8(out, 10, 5));
        // A high surrogate followed by a plain letter has no pair, so it can't be encoded.
        assertThrows(v0_2.class, () -> direct.encodeUtf8("a\ud800b", new byte[8], 0, 8));
        // é needs two bytes, but the room given is one.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> direct.encodeUtf8("\u00e9", new byte[8], 0, 1));
    }

    @Test
    public void utf8OtherVariantMatchesAndKeepsTheStateOfACutOffSequence() {
        u0_2 other = new u0_2(1);
        String text = "a\u00e9\ud83d\ude00\u20ac";
        byte[] out = new byte[20];
        // 1 + 2 + 4 + 3 = 10 bytes written from offset 2 end at 12.
        assertEquals(12, other.encodeUtf8(text, out, 2, 18));
        assertEquals(text, other.decodeUtf8(out, 2, 10));
        // A U+FFFD already in the input is valid 3-byte text and decodes back unchanged; 4 is the
        // byte count, one for the letter and three for U+FFFD.
        assertEquals("a\ufffd", other.decodeUtf8(utf8("a\ufffd"), 0, 4));
        assertThrows(InvalidProtocolBufferException.class, () -> other.decodeUtf8(bytes(0xC3, 0x28), 0, 2));
        byte[] untouched = new byte[4];
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> other.encodeUtf8("abc", untouched, 0, 2));
        // The buffer still equals a fresh zero-filled array, so this variant throws before it
        // writes any byte.
        assertArrayEquals(new byte[4], untouched);
        // A low surrogate with nothing before it is just as unpaired as a lone high surrogate.
        assertThrows(v0_2.class, () -> other.encodeUtf8("\udc00", new byte[8], 0, 8));

        // 40 ASCII bytes from an unaligned start go through the word scan; then "é" and "ab".
        byte[] mixed = utf8("0123456789012345678901234567890123456789\u00e9ab");
        // Checking runs from index 3 to the end of 44 bytes: 40 digits, then two bytes for é and
        // two letters.
        assertEquals(0, other.validUtf8Prefix(mixed, 3, mixed.length));
        byte[] malformed = utf8("0123456789012345678901234567890123456789\u00e9ab");
        // Index 40 holds the lead byte of é, so index 41 is its continuation byte; an ASCII letter
        // there breaks the sequence.
        malformed[41] = 'x';
        assertEquals(-1, other.validUtf8Prefix(malformed, 3, malformed.length));
        // The source is 20 digits plus 3 bytes for €, 23 bytes in all; copying only 22 cuts the
        // last sequence one byte short.
        byte[] cut = Arrays.copyOf(utf8("01234567890123456789\u20ac"), 22);
        int state = other.validUtf8Prefix(cut, 0, cut.length);
        assertNotEquals(0, state);
        assertNotEquals(-1, state);
        // The state for a cut-off tail must be the same value the direct variant reports for the
        // same bytes.
        assertEquals(new u0_2(0).validUtf8Prefix(cut, 0, cut.length), state);
        // A negative argument is expected to trip an AssertionError rather than an index
        // exception.
        assertThrows(AssertionError.class, () -> u0_2.remainderState(cut, -30, 21, 3));
        // End index 30 lies beyond the 22-byte array.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> other.validUtf8Prefix(cut, 0, 30));
    }

    @Test
    public void runSuspendingCompletesRethrowsAndKeepsSuspension() {
        // Block that returns at once and never suspends.
        Function2<Object, Object, Object> done = (receiver, coroutine) -> "done";
        assertEquals("done", u0_2.runSuspending(new ScopedCoroutine<>(0), new ScopedCoroutine<>(0), done));
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // With the first coroutine built from 1, the call returns the suspension marker even
        // though the block would return "done".
        assertSame(suspended, u0_2.runSuspending(new ScopedCoroutine<>(1), new ScopedCoroutine<>(0), done));
        // A block that suspends by itself has its marker passed through unchanged.
        assertSame(suspended, u0_2.runSuspending(new ScopedCoroutine<>(0), new ScopedCoroutine<>(0), (r, c) -> suspended));
        IllegalStateException failure = new IllegalStateException("boom");
        // The exception object thrown by the block is rethrown as the same instance, not wrapped.
        assertSame(failure, assertThrows(IllegalStateException.class, () -> u0_2.runSuspending(
                new ScopedCoroutine<>(0), new ScopedCoroutine<>(0), (r, c) -> { throw failure; })));
    }

    @Test
    public void queryAndMutationTextIsWrittenInOrder() {
        // Records the builder text at the moment the callback runs, which shows that the header is
        // written before the body callback and the closing brace after it.
        AtomicReference<String> during = new AtomicReference<>();
        String query = u0_2.buildQuery(Arrays.asList(new QueryDirective("@inContext(country: DE)")),
                q -> during.set(q.toString())).toString();
        assertEquals("query @inContext(country: DE) {", during.get());
        assertEquals("query @inContext(country: DE) {}", query);
        // With no directives, nothing sits between the keyword and the braces.
        assertEquals("mutation {}", u0_2.buildMutation(Collections.emptyList(), m -> { }).toString());
    }

    @Test
    public void smallHelpers() {
        // Cents become units with two decimals: 12345 gives 123.45.
        assertEquals("123.45", u0_2.centsToDecimal(12345));
        // -5 keeps its sign even though the unit part is zero.
        assertEquals("-0.05", u0_2.centsToDecimal(-5));
        assertNull(u0_2.centsToDecimal(null));
        assertEquals(PorterDuff.Mode.MULTIPLY, u0_2.toPorterDuffMode(14));
        // A code with no mapping gives null rather than a default mode.
        assertNull(u0_2.toPorterDuffMode(2));
        assertEquals(-Float.MAX_VALUE, u0_2.unsetPlaybackLimits().maxSpeed, 0f);
        // Passes because Robolectric runs the test on its main looper thread.
        u0_2.assertMainThread();
        AtomicReference<Throwable> off = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                u0_2.assertMainThread();
            } catch (IllegalStateException e) {
                off.set(e);
            }
        });
        thread.start();
        try {
            // join makes the worker's write to off visible before off is read.
            thread.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // If the call off the main thread did not throw, off stays null and this line fails with a
        // NullPointerException.
        assertEquals("Must be called from the main thread.", off.get().getMessage());
    }

    @Test
    public void modelConfigParsesAndRejectsMissingFields() throws Exception {
        // org.json accepts unquoted keys and single-quoted strings; the thresholds mix a string
        // and a number, and both must come out as floats.
        String json = "{use_case:'x', asset_uri:'http://m/x', version_id:3, thresholds:['0.5', 0.25]}";
        ModelConfig config = u0_2.parseModelConfig(new JSONObject(json));
        assertEquals("x", config.useCase);
        assertEquals(3, config.versionId);
        assertNull(config.rulesUri);
        assertArrayEquals(new float[]{0.5f, 0.25f}, config.thresholds, 0f);
        // A missing version_id gives null for the whole config.
        assertNull(u0_2.parseModelConfig(new JSONObject("{use_case:'x', asset_uri:'a', thresholds:[]}")));
        // A version_id that is not a number also gives null.
        assertNull(u0_2.parseModelConfig(new JSONObject("{use_case:'x', asset_uri:'a', version_id:'v', thresholds:[]}")));
        assertNull(u0_2.parseModelConfig(null));
        // A threshold that is no number drops the thresholds; the parser is blocked from then on.
        assertNull(u0_2.parseModelConfig(new JSONObject(json.replace("'0.5'", "'half'"))).thresholds);
        // The same JSON that parsed fully at the start of this test now gives null thresholds, so
        // this check must come after the call with the bad threshold.
        assertNull(u0_2.parseModelConfig(new JSONObject(json)).thresholds);
    }

    @Test
    public void flacFrameHeaderIsCheckedAgainstTheStreamInfo() {
        StreamInfo stereo = new StreamInfo(2, 16, 4096, 9, 44100);
        ByteReader fixed = new ByteReader(bytes(0xFF, 0xF8, 0xC9, 0x18, 0x0A, 0xF4));
        SampleNumberHolder holder = new SampleNumberHolder();
        // The last argument is the expected sync value; the header has to agree with the stream
        // info to pass.
        assertTrue(u0_2.checkFrameHeader(fixed, stereo, 0xFFF8, holder));
        // The sample number read from the header is stored in the holder.
        assertEquals(40960, holder.sampleNumber);
        // All six header bytes are consumed, so the reader sits right after the header.
        assertEquals(6, fixed.position);
        // Variable block size: coded sample number 128, block size byte + 1, sample rate byte in kHz.
        ByteReader variable = new ByteReader(bytes(0xFF, 0xF9, 0x6C, 0x08, 0xC2, 0x80, 0xFF, 48, 0x26));
        assertTrue(u0_2.checkFrameHeader(variable, new StreamInfo(1, 16, 4096, 0, 48000), 0xFFF9, holder));
        assertEquals(128, holder.sampleNumber);

        // Each bad header differs from the good one in a single byte; the last one carries a sync
        // value other than the expected 0xFFF8.
        for (byte[] bad : new byte[][]{bytes(0xFF, 0xF8, 0xC9, 0x18, 0x0A, 0xF5), bytes(0xFF, 0xF8, 0xC9, 0x19, 0x0A, 0xF4),
                bytes(0xFF, 0xF8, 0xC9, 0x18, 0x80, 0xF4), bytes(0xFF, 0xF8, 0xC9, 0x28, 0x0A, 0xF4), bytes(0xFF, 0xF9, 0xC9, 0x18, 0x0A, 0xF4)}) {
            assertFalse(u0_2.checkFrameHeader(new ByteReader(bad), stereo, 0xFFF8, holder));
        }
        // An empty reader shows that these block-size codes need no bytes after the code; code 0
        // yields -1.
        ByteReader none = new ByteReader(new byte[0]);
        assertEquals(192, u0_2.readBlockSize(1, none));
        assertEquals(1152, u0_2.readBlockSize(3, none));
        assertEquals(32768, u0_2.readBlockSize(15, none));
        assertEquals(-1, u0_2.readBlockSize(0, none));
    }

    @Test
    public void bodyTakesTheCharsetOfItsTypeOrUtf8() {
        // A text type without a charset gets utf-8 added, and the text is encoded in it.
        BytesBody body = u0_2.createBody("\u00e9", ContentTypes.parse("text/plain"));
        assertEquals("text/plain; charset=utf-8", body.contentType.toString());
        assertArrayEquals(utf8("\u00e9"), body.bytes);
        BytesBody latin = u0_2.createBody("\u00e9", ContentTypes.parse("text/plain; charset=ISO-8859-1"));
        // In ISO-8859-1 é takes one byte, against two in UTF-8, and the given charset is kept.
        assertEquals(1, latin.length);
        assertEquals("text/plain; charset=ISO-8859-1", latin.contentType.toString());
        // A null type stays null rather than falling back to a default.
        assertNull(u0_2.createBody("a", null).contentType);
    }

    @Test
    public void modelFileIsDownloadedOnceAndOtherVersionsRemoved() throws Exception {
        File dir = ModelFiles.getDirectory();
        File old = new File(dir, "x_1");
        File unrelated = new File(dir, "y_1");
        // x_1 is an older version of use case x and should be removed; y_1 belongs to another use
        // case and must survive.
        assertTrue(old.createNewFile() && unrelated.createNewFile());
        File source = File.createTempFile("model", ".bin");
        Files.write(source.toPath(), utf8("weights"));
        List<File> ready = new ArrayList<>();
        Consumer<File> slave = ready::add;
        // The asset URI points at a local temp file, so the download needs no network; use case x
        // with version 3 gives the target name x_3.
        ModelConfig master = new ModelConfig("x", source.toURI().toString(), null, 3, null);
        u0_2.syncModelFiles(master, new ArrayList<>(Collections.singletonList(slave)));
        // The download finishes off the calling thread, so the test waits for the callback.
        await(() -> !ready.isEmpty());
        assertEquals(new File(dir, "x_3"), ready.get(0));
        assertEquals("weights", new String(Files.readAllBytes(ready.get(0).toPath()), StandardCharsets.UTF_8));
        assertFalse(old.exists());
        assertTrue(unrelated.exists());
        // Deleting the source shows that the second sync uses the file already on disk.
        source.delete();
        u0_2.syncModelFiles(master, new ArrayList<>(Collections.singletonList(slave)));
        // The second callback arrives without any waiting, so a file that already exists is handed
        // on at once.
        assertEquals(2, ready.size());
    }

    @Test
    public void fadeSlideOutPlaysBothAnimations() {
        View view = new View(RuntimeEnvironment.getApplication());
        u0_2.createFadeSlideOut(view, 50f).start();
        // Runs the main looper for a full second so both animations can finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, view.getAlpha(), 0f);
        // The fade to alpha 0 and the slide by the given 50 must both have run.
        assertEquals(50f, view.getTranslationX(), 0f);
    }

    @Test
    public void taskRunnerLogLineAndDurations() {
        List<String> lines = new ArrayList<>();
        Handler handler = new Handler() {
            public void publish(LogRecord record) { lines.add(record.getMessage()); }
            public void flush() { }
            public void close() { }
        };
        // The level has to be FINE for the line to be published at all; the handler keeps only the
        // message text.
        TaskRunner.logger.setLevel(Level.FINE);
        TaskRunner.logger.addHandler(handler);
        u0_2.logFormatted(new Task("t1"), new TaskQueue("Q10000"), "scheduled");
        // Removed right away so that later logging does not land in this list.
        TaskRunner.logger.removeHandler(handler);
        // The queue name comes first, then the message padded with spaces to 22 characters (9
        // letters plus 13 spaces), then a colon and the task name.
        assertEquals(Collections.singletonList("Q10000 scheduled" + " ".repeat(13) + ": t1"), lines);
        // Input is in nanoseconds; 1,500 ns rounds up to 2 µs in a six-character field.
        assertEquals("  2 \u00b5s", u0_2.formatDuration(1_500));
        // 999,500 ns is 999.5 µs, which rounds to 1 ms.
        assertEquals("  1 ms", u0_2.formatDuration(999_500));
        // 2.6 s rounds to 3; the seconds unit has a trailing space so every unit fills the same
        // width.
        assertEquals("  3 s ", u0_2.formatDuration(2_600_000_000L));
        // Negative values keep their sign and round away from zero, so -1.5 µs becomes -2.
        assertEquals(" -2 \u00b5s", u0_2.formatDuration(-1_500));
    }

    /** Stands for a support-library view whose class name differs from the framework's. */
    public static class EditText extends android.widget.EditText {
        /**
         * Robolectric's application context is enough to build the view in these tests.
         */
        public EditText() {
            super(RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void viewsAreMatchedAlongThePathOnVisibleChildren() {
        LinearLayout root = new LinearLayout(RuntimeEnvironment.getApplication());
        TextView buy = new TextView(root.getContext());
        buy.setText("Buy");
        buy.setId(7);
        View gone = new View(root.getContext());
        gone.setVisibility(View.GONE);
        EditText search = new EditText();
        search.setHint("Search");
        root.addView(buy);
        root.addView(gone);
        root.addView(search);
        // The first path element stands for the root layout itself.
        PathElement layout = new PathElement("android.widget.LinearLayout", -1, 0, null, null, null, null, 0);

        // The view shows "Buy", yet the digest is of lowercase "buy"; the flags ask for both the
        // id and the text to match.
        List<MatchedView> hashed = u0_2.findMatchingViews(root, Arrays.asList(layout, new PathElement("android.widget.TextView", -1, 7,
                TextHashing.digest("buy"), null, null, null, MatchFlag.ID.value | MatchFlag.TEXT.value)), 0, 0, "k");
        assertEquals(1, hashed.size());
        assertSame(buy, hashed.get(0).view);
        // The key joins the given prefix with the index at each level of the path.
        assertEquals("k.0.0", hashed.get(0).mapKey);

        // The path names the framework EditText while the view is the nested subclass, so the
        // match here has to go by simple name and hint.
        List<MatchedView> bySimpleName = u0_2.findMatchingViews(root, Arrays.asList(layout,
                new PathElement("android.widget.EditText", 1, 0, null, null, null, "Search", MatchFlag.HINT.value)), 0, 0, "k");
        assertEquals(1, bySimpleName.size());
        assertSame(search, bySimpleName.get(0).view);
        // The field is the third child, but with the GONE view skipped it counts as index 1.
        assertEquals("k.0.1", bySimpleName.get(0).mapKey);
        // Index 2 points past the visible children, so nothing matches.
        assertTrue(u0_2.findMatchingViews(root, Arrays.asList(layout,
                new PathElement("android.widget.EditText", 2, 0, null, null, null, null, 0)), 0, 0, "k").isEmpty());
    }

    @Test
    public void profileBodyNestsAttributesLocationAndProperties() {
        Map<String, Object> profile = new java.util.LinkedHashMap<>();
        profile.put("email", "a@b.c");
        profile.put("city", "Graz");
        profile.put("plan", "gold");
        // The body is an array of key-value pairs, and the profile sits under "data".
        Pair<String, Object>[] body = u0_2.buildProfileBody(new profile.Profile(profile));
        assertEquals("data", body[0].getFirst());
        Map<?, ?> data = (Map<?, ?>) body[0].getSecond();
        assertEquals("profile", data.get("type"));
        Map<?, ?> attributes = (Map<?, ?>) data.get("attributes");
        assertEquals("a@b.c", attributes.get("email"));
        // phone_number is present as a key even though the profile gives no value for it.
        assertTrue(attributes.containsKey("phone_number"));
        assertEquals("Graz", ((Map<?, ?>) attributes.get("location")).get("city"));
        // Keys that are not known attributes end up under properties.
        assertEquals(Collections.singletonMap("plan", "gold"), attributes.get("properties"));
    }

    @Test
    public void memberSignaturesAndReflectionHelpers() throws Exception {
        // A method signature joins name and descriptor directly, while a field puts # between
        // them.
        assertEquals("foo(I)V", u0_2.signatureOf(new MethodDescriptor("foo", "(I)V")).signature);
        assertEquals("x#I", u0_2.signatureOf(new FieldDescriptor("x", "I")).signature);

        assertSame(String.class, u0_2.findClass("java.lang.String"));
        assertNull(u0_2.findClass("no.such.Type"));
        assertEquals("trim", u0_2.findDeclaredMethod(String.class, "trim").getName());
        // toString is inherited by ArrayList, not declared there, so only findMethod finds it.
        assertNull(u0_2.findDeclaredMethod(ArrayList.class, "toString"));
        assertEquals("toString", u0_2.findMethod(ArrayList.class, "toString").getName());
        // Boxed result of String.length on "abc".
        assertEquals(3, u0_2.invokeMethod(String.class, String.class.getMethod("length"), "abc"));
        // A receiver of another class is reported, and the guard then blocks every helper.
        assertNull(u0_2.invokeMethod(String.class, String.class.getMethod("length"), 12));
        // The same lookup that worked earlier in this test now gives null, so the order of calls
        // here matters.
        assertNull(u0_2.findClass("java.lang.String"));
    }

    /** Records what a translation job hands on. */
    static class Answer implements TranslationListener, ModelTranslationCallback, RealmTranslationCallback {
        Object[] result;
        /**
         * Boxed so that null can mean no answer yet, which await polls for.
         */
        Boolean success;

        /**
         * Overwrites any earlier result, so each job needs its own Answer.
         */
        public void onResult(Object[] result, boolean success) {
            this.result = result;
            this.success = success;
        }

        Answer await() {
            U0_2Test.await(() -> success != null);
            return this;
        }
    }

    /**
     * Steps the main looper 10 ms at a time, because answers are delivered there, for up to 10
     * seconds of wall time, then fails if the condition still does not hold.
     */
    private static void await(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /**
     * Reflection lets one helper set a title and description on any model class that has these
     * setters.
     */
    private static <T> T titled(T model, String title, String description) throws Exception {
        model.getClass().getMethod("setTitle", String.class).invoke(model, title);
        // A null description is left unset, while an empty string is set.
        if (description != null) model.getClass().getMethod("setDescription", String.class).invoke(model, description);
        return model;
    }

    /**
     * Starts the backend, switches to German, then replaces every Integration row with active ones
     * named by the arguments; with no names, no integration is active.
     */
    private static void use(String... integrations) throws Exception {
        backend.Backend.start();
        Locale.setDefault(Locale.GERMANY);
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        // Realm allows writes only inside a transaction, and the clear and the inserts share this
        // one.
        realm.beginTransaction();
        realm.sharedRealm.table(Integration.class).clear();
        for (String name : integrations) {
            Integration integration = new Integration();
            integration.setName(name);
            integration.setActive(true);
            realm.copyToRealmOrUpdate(integration);
        }
        realm.commitTransaction();
    }

    @Test
    public void weglotTranslatesListsMenuPageCategoriesLinksBlogsAndRealmLists() throws Exception {
        // The German locale set by use shows up as a "[de] " prefix on every translated text.
        use("weglot");
        List<ProductModel> products = Arrays.asList(titled(new ProductModel(), "Shoe", "Nice"), titled(new ProductModel(), "Bag", null));
        Answer list = new Answer();
        u0_2.translateList(products, list);
        assertTrue(list.await().success);
        // The same list object is handed back, with its items changed in place.
        assertSame(products, list.result[0]);
        assertEquals("[de] Shoe", products.get(0).getTitle());
        assertEquals("[de] Nice", products.get(0).getDescription());
        assertEquals("[de] Bag", products.get(1).getTitle());

        MenuModel menu = titled(new MenuModel(), "Main", null);
        Answer single = new Answer();
        u0_2.translateSingle(menu, single);
        assertSame(menu, single.await().result[0]);
        assertEquals("[de] Main", menu.getTitle());

        PageModel page = titled(new PageModel(), "About", "");
        Answer pageAnswer = new Answer();
        u0_2.translatePageInfo(page, pageAnswer);
        assertTrue(pageAnswer.await().success);
        assertEquals("[de] About", page.getTitle());
        // An empty description stays empty rather than getting a prefix.
        assertEquals("", page.getDescription());

        ArrayList<Category> categories = new ArrayList<>(Collections.singletonList(titled(new Category(), "Shoes", null)));
        // The answer for categories is never checked; the test waits for the title to change
        // instead.
        u0_2.translateCategories(categories, new Answer());
        List<ProductModel> links = Arrays.asList(titled(new ProductModel(), "A", null), titled(new ProductModel(), "B", "b"));
        Answer linkAnswer = new Answer();
        u0_2.translateLinks(links, linkAnswer);
        RealmList<Blog> blogs = new RealmList<>(Collections.singletonList(titled(new Blog(), "News", "Today")));
        Answer blogAnswer = new Answer();
        u0_2.translateBlogs(blogs, blogAnswer);
        RealmList<ProductModel> realm = new RealmList<>(Collections.singletonList(titled(new ProductModel(), "Hat", null)));
        Answer realmAnswer = new Answer();
        u0_2.translateRealmList(realm, realmAnswer);
        // These three jobs run at the same time and are only awaited here.
        linkAnswer.await();
        blogAnswer.await();
        realmAnswer.await();
        await(() -> "[de] Shoes".equals(categories.get(0).getTitle()));
        assertEquals(Arrays.asList("[de] A", "[de] B", "[de] b"), Arrays.asList(links.get(0).getTitle(), links.get(1).getTitle(), links.get(1).getDescription()));
        assertEquals("[de] News/[de] Today", blogs.get(0).getTitle() + "/" + blogs.get(0).getDescription());
        assertSame(realm, realmAnswer.result[0]);
        assertEquals("[de] Hat", realm.get(0).getTitle());
    }

    @Test
    public void langshopAnswersFromTheShopsTranslations() throws Exception {
        // With both integrations active, the answers below are the shop's stored German texts, not
        // the prefixed form.
        use("langshop", "weglot");
        List<Category> list = Arrays.asList(titled(new Category(), "Shoes", null), titled(new Category(), "Sale", null));
        Answer listAnswer = new Answer();
        u0_2.translateList(list, listAnswer);
        MenuModel menu = titled(new MenuModel(), "Bags", null);
        Answer menuAnswer = new Answer();
        u0_2.translateSingle(menu, menuAnswer);
        RealmList<ProductModel> realm = new RealmList<>(Collections.singletonList(titled(new ProductModel(), "Running Shoe", "Light and fast.")));
        Answer realmAnswer = new Answer();
        u0_2.translateRealmList(realm, realmAnswer);
        assertTrue(listAnswer.await().success && menuAnswer.await().success && realmAnswer.await().success);
        assertEquals("Schuhe", list.get(0).getTitle());
        // A title with no stored translation stays as it was.
        assertEquals("Sale", list.get(1).getTitle());
        assertEquals("Taschen", menu.getTitle());
        assertEquals("Laufschuh/Leicht und schnell.", realm.get(0).getTitle() + "/" + realm.get(0).getDescription());

        // Only categories with a translation in the cached category list are sent.
        CategoryDto dto = new CategoryDto();
        dto.setCategoryId("1");
        dto.setTranslation("Schuhe");
        BelritoApplication.instance.categoryDtos = Collections.singletonList(dto);
        Category shoes = titled(new Category(), "Shoes", null);
        // The id ends in 1 like the cached categoryId; the bags id ends in 2, which has no cached
        // entry.
        shoes.setId("gid://shop/Collection/1");
        Category bags = titled(new Category(), "Bags", null);
        bags.setId("gid://shop/Collection/2");
        ArrayList<Category> categories = new ArrayList<>(Arrays.asList(shoes, bags));
        Answer categoryAnswer = new Answer();
        u0_2.translateCategories(categories, categoryAnswer);
        assertSame(categories, categoryAnswer.await().result[0]);
        assertEquals("Schuhe", shoes.getTitle());
        assertEquals("Bags", bags.getTitle());

        // Without a cached list, the category job fails just like the jobs that follow it.
        BelritoApplication.instance.categoryDtos = null;
        Answer noCache = new Answer();
        u0_2.translateCategories(categories, noCache);
        Answer page = new Answer();
        u0_2.translatePageInfo(titled(new PageModel(), "About", null), page);
        Answer links = new Answer();
        u0_2.translateLinks(Collections.singletonList(new ProductModel()), links);
        Answer blogs = new Answer();
        u0_2.translateBlogs(new RealmList<Blog>(), blogs);
        // Each failed job reports false with an empty result array, not null.
        for (Answer none : new Answer[]{noCache, page, links, blogs}) {
            assertFalse(none.success);
            assertEquals(0, none.result.length);
        }
    }

    @Test
    public void withoutATranslationServiceNothingIsTranslated() throws Exception {
        use();
        ProductModel product = titled(new ProductModel(), "Shoe", null);
        Answer list = new Answer();
        u0_2.translateList(Collections.singletonList(product), list);
        Answer single = new Answer();
        u0_2.translateSingle(new MenuModel(), single);
        Answer realm = new Answer();
        u0_2.translateRealmList(new RealmList<ProductModel>(), realm);
        // Checked without waiting, so with no service the answers must already be in when the
        // calls return; a null success would fail on unboxing.
        assertFalse(list.success || single.success || realm.success);
        assertEquals(0, list.result.length);

        use("weglot");
        // Clearing the API base URL leaves the job with no reachable backend.
        System.clearProperty(io.swagger.client.ApiClient.BASE_URL_PROPERTY);
        try {
            Answer unreachable = new Answer();
            u0_2.translateList(Collections.singletonList(product), unreachable);
            assertFalse(unreachable.await().success);
            // A failed job leaves the model text untouched.
            assertEquals("Shoe", product.getTitle());
        } finally {
            // Started again whether or not the checks pass, as use() does at the start of each
            // translation test.
            backend.Backend.start();
        }
    }
}

/*
 * Tests the library-level jobs of CatalogUtils under Robolectric. These are mapping Kotlin types
 * to JVM descriptors, queries over type parameters, subtypes and annotations, reading metadata
 * types inline or through a table index, parsing an animation layer from JSON, taking closed
 * captions out of SEI payloads, and small text helpers. The helpers build a type from a built-in
 * class name, a class descriptor or a type parameter, and send every mapping through one default
 * mode. Each assertion therefore only has to state the mode flags it changes. The only state the
 * tests share is the static built-ins instance and the default mode.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.util.JsonReader;

import com.google.crypto.tink.shaded.protobuf.h_2;
import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import o6.C_2;
import o6.H_2;
import o6.K_2;
import o6.U_2;
import o6.h0_2;
import o6.y_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import y5.ClassDescriptorImpl;
import y5.TypeParameterDescriptorImpl;
import y5.g;

/** The library jobs merged into CatalogUtils: type mapping and queries, metadata types, animation layers, captions, text helpers. */
@RunWith(RobolectricTestRunner.class)
public class CatalogUtilsLibTest {
    /**
     * A single built-ins instance backs every type that `type()` builds from a name, so
     * `getBuiltIns2` can return this same object for those types.
     */
    private static final v5.i_2 BUILT_INS = v5.i_2.DEFAULT;
    /**
     * Every flag in the default mode is false, null or zero. Under it, Kotlin collections keep
     * their own names and a type alias cannot be mapped.
     */
    private static final Q5.w_2 MODE = new Q5.w_2(false, false, false, false, false, null, false, null, null, false, 0);

    /**
     * The classifier decides where the constructor comes from: a String is looked up as a built-in
     * class name, and a descriptor or type parameter supplies its own. Any other object fails the
     * last cast. The arguments keep the order they are given in.
     */
    private static C_2 type(Object classifier, boolean nullable, U_2... arguments) {
        o6.P_2 constructor = classifier instanceof String ? BUILT_INS.getBuiltInClass((String) classifier).constructor
                : classifier instanceof ClassDescriptorImpl ? ((ClassDescriptorImpl) classifier).constructor
                : ((TypeParameterDescriptorImpl) classifier).constructor;
        return new C_2(constructor, Arrays.asList(arguments), nullable, K_2.c);
    }

    /**
     * `String.valueOf` turns a null mapping result into the text "null", so a missing result fails
     * `assertEquals` instead of throwing.
     */
    private static String map(y_2 type, Q5.w_2 mode) {
        return String.valueOf(CatalogUtils.mapType(type, mode, y6.c.a));
    }

    private static String map(y_2 type) {
        return map(type, MODE);
    }

    /**
     * Only three constructor slots vary here. For example, `mode(false, true, false)` is what
     * turns `kotlin.collections.List` into `java/util/List`.
     */
    private static Q5.w_2 mode(boolean annotationParameter, boolean javaCollections, boolean aliases) {
        return new Q5.w_2(false, false, annotationParameter, false, false, null, javaCollections, null, null, aliases, 0);
    }

    @Test
    public void kotlinTypesMapToJvmTypes() {
        // The callback passed to `mapType` receives the mapped JVM type. The list shows it is
        // called once, with the final descriptor.
        List<Object> told = new ArrayList<>();
        C_2 listOfString = type("kotlin.collections.List", false, new H_2(type("kotlin.String", false)));
        // Kotlin's collections keep their own names unless Java collections are asked for.
        assertEquals("Lkotlin/collections/List;", String.valueOf(CatalogUtils.mapType(listOfString, MODE, (t, jvm, m) -> told.add(jvm))));
        assertEquals("[Lkotlin/collections/List;]", told.toString());
        assertEquals("Ljava/util/List;", map(listOfString, mode(false, true, false)));
        // Nullability picks between a primitive and its box: `Int` becomes `I`, while `Int?`
        // becomes `java.lang.Integer`.
        assertEquals("I", map(type("kotlin.Int", false)));
        assertEquals("Ljava/lang/Integer;", map(type("kotlin.Int", true)));
        // A primitive array maps to its descriptor (`LongArray` to `[J`). `Array<String>` keeps
        // its element type, but a contravariant `Array<in String>` falls back to an `Object`
        // element.
        assertEquals("[J", map(type("kotlin.LongArray", false)));
        assertEquals("[Ljava/lang/String;", map(type("kotlin.Array", false, new H_2(type("kotlin.String", false)))));
        assertEquals("[Ljava/lang/Object;", map(type("kotlin.Array", false, new H_2(type("kotlin.String", false), h0_2.IN_VARIANCE))));
        // `KClass` becomes `java/lang/Class` only in annotation-parameter mode, the first flag of
        // `mode()`.
        assertEquals("Ljava/lang/Class;", map(type("kotlin.reflect.KClass", false, new H_2(type("kotlin.String", false))), mode(true, false, false)));
        // `SuspendFunction1` with two type arguments maps to `Function2`. The JVM form of a
        // suspend function takes one extra continuation parameter.
        assertEquals("Lkotlin/jvm/functions/Function2;", map(type("kotlin.coroutines.SuspendFunction1", false,
                new H_2(type("kotlin.String", false)), new H_2(type("kotlin.Int", false)))));

        // A nested class joins its outer class with `$` after the package path, which is written
        // with slashes. `computeInternalName` gives the same name without `L` and `;`, and a class
        // in the empty package gets its bare name.
        ClassDescriptorImpl outer = new ClassDescriptorImpl(new B5.J_2("a.b"), "Outer", g.CLASS);
        ClassDescriptorImpl inner = new ClassDescriptorImpl(outer, "Inner", g.CLASS);
        assertEquals("La/b/Outer$Inner;", map(type(inner, false)));
        assertEquals("a/b/Outer$Inner", CatalogUtils.computeInternalName(inner, Q5.h_2.f));
        assertEquals("Top", CatalogUtils.computeInternalName(new ClassDescriptorImpl(new B5.J_2(""), "Top", g.CLASS), Q5.h_2.f));
        // A class whose container is neither a package nor a class cannot be named, so
        // `IllegalArgumentException` is thrown.
        assertThrows(IllegalArgumentException.class,
                () -> CatalogUtils.computeInternalName(new ClassDescriptorImpl("nowhere", "Lost", g.CLASS), Q5.h_2.f));
        ClassDescriptorImpl color = new ClassDescriptorImpl(new B5.J_2("a.b"), "Color", g.ENUM_CLASS);
        // An enum entry maps to its enclosing enum class, not to a class of its own.
        assertEquals("La/b/Color;", map(type(new ClassDescriptorImpl(color, "RED", g.ENUM_ENTRY), false)));
        ClassDescriptorImpl id = new ClassDescriptorImpl(new B5.J_2("a"), "Id", g.CLASS);
        // An inline class maps to the JVM form of its underlying type, so a wrapped `Long` becomes
        // `J`.
        id.isInline = true;
        id.inlineUnderlyingType = type("kotlin.Long", false);
        assertEquals("J", map(type(id, false)));
        ClassDescriptorImpl missing = new ClassDescriptorImpl(new B5.J_2("x"), "Gone", g.CLASS);
        // A class marked as an error maps to the fixed placeholder `error/NonExistentClass`
        // instead of its own name.
        missing.isError = true;
        assertEquals("Lerror/NonExistentClass;", map(type(missing, false)));

        // A type parameter maps to its first bound that is a class rather than an interface.
        TypeParameterDescriptorImpl t = new TypeParameterDescriptorImpl("T", h0_2.INVARIANT);
        // `CharSequence` is added first, yet `Number` is chosen because it is a class. Nullable
        // `T?` then maps to `java/lang/Number`.
        t.addUpperBound(type("kotlin.CharSequence", false));
        t.addUpperBound(type("kotlin.Number", false));
        assertEquals("kotlin.Number", String.valueOf(CatalogUtils.getFirstUpperBound(t)));
        assertEquals("Ljava/lang/Number;", map(type(t, true)));
        // With interface bounds only, `getFirstUpperBound` falls back to the first bound.
        TypeParameterDescriptorImpl onlyInterfaces = new TypeParameterDescriptorImpl("S", h0_2.INVARIANT);
        onlyInterfaces.addUpperBound(type("kotlin.CharSequence", false));
        assertEquals("kotlin.CharSequence", String.valueOf(CatalogUtils.getFirstUpperBound(onlyInterfaces)));

        // A type alias is expanded to `String` only when the alias flag is on. Under the default
        // mode the same mapping throws `UnsupportedOperationException`.
        m6.s alias = new m6.s("Name", type("kotlin.String", false));
        assertEquals("Ljava/lang/String;", map(alias.defaultType(), mode(false, false, true)));
        assertThrows(UnsupportedOperationException.class, () -> map(alias.defaultType()));
        // An intersection type with no alternative cannot be mapped and fails with
        // `AssertionError`. When an alternative is given, it is mapped instead.
        C_2 intersection = new C_2(new o6.x_2(Arrays.asList(type("kotlin.CharSequence", false), type("kotlin.Number", false)), null),
                Collections.emptyList(), false, K_2.c);
        assertThrows(AssertionError.class, () -> map(intersection));
        C_2 withAlternative = new C_2(new o6.x_2(Collections.singletonList(listOfString), listOfString), Collections.emptyList(), false, K_2.c);
        assertEquals("Lkotlin/collections/List;", map(withAlternative));
    }

    @Test
    public void typeQueriesFollowArgumentsBoundsAndVariance() {
        ClassDescriptorImpl box = new ClassDescriptorImpl(new B5.J_2("a"), "Box", g.CLASS);
        // `Box<out T>` with `T : Comparable<T>`, so the bound refers back to `T` itself.
        TypeParameterDescriptorImpl t = box.addTypeParameter("T", h0_2.OUT_VARIANCE);
        // T : Comparable<T>: its bound mentions T itself.
        C_2 comparableOfT = type("kotlin.Comparable", false, new H_2(type(t, false)));
        t.addUpperBound(comparableOfT);
        // A null type matches any bound, and the bound's own type matches. `String` does not match
        // when checked directly.
        assertTrue(CatalogUtils.hasMatchingUpperBound(t, null, null));
        assertTrue(CatalogUtils.hasMatchingUpperBound(t, comparableOfT.w(), null));
        assertFalse(CatalogUtils.hasMatchingUpperBound(t, type("kotlin.String", false).w(), null));
        // In the Default variant the integer argument alone decides the result: 2 accepts
        // `String`, 0 rejects it.
        assertTrue(CatalogUtils.hasMatchingUpperBoundDefault(t, type("kotlin.String", false).w(), 2));
        assertFalse(CatalogUtils.hasMatchingUpperBoundDefault(t, type("kotlin.String", false).w(), 0));
        // `Comparable`'s own declared parameter comes from the built-ins. With it in the passed
        // set, `Comparable<T>` is not reported as having `T` as an argument.
        TypeParameterDescriptorImpl comparableParameter = (TypeParameterDescriptorImpl)
                BUILT_INS.getBuiltInClass("kotlin.Comparable").n().get(0);
        assertFalse(CatalogUtils.containsTypeParameterArgument(comparableOfT, type(t, false).w(),
                Collections.singleton(comparableParameter)));

        C_2 boxOfListOfT = type(box, false, new H_2(type("kotlin.collections.List", false, new H_2(type(t, false)))));
        // A `LinkedHashSet` keeps discovery order. `R`, passed as the second argument, is not
        // collected, while `T`, nested two levels down in `Box<List<T>>`, is.
        LinkedHashSet<Object> found = new LinkedHashSet<>();
        TypeParameterDescriptorImpl r = new TypeParameterDescriptorImpl("R", h0_2.INVARIANT);
        CatalogUtils.collectTypeParameters(type("kotlin.collections.Map", false, new H_2(type(r, false)), new H_2(boxOfListOfT)),
                type(r, false), found, null);
        assertEquals(Collections.singletonList(t), new ArrayList<>(found));

        // Erasure replaces every argument with a star and keeps nullability. For a flexible type
        // both bounds are erased: `MutableList<*>..List<*>?`.
        assertEquals("a.Box<*>", String.valueOf(CatalogUtils.eraseTypeArguments(boxOfListOfT)));
        o6.t_2 flexible = new o6.t_2(type("kotlin.collections.MutableList", false, new H_2(type("kotlin.Int", false))),
                type("kotlin.collections.List", true, new H_2(type("kotlin.Int", false))));
        assertEquals("(kotlin.collections.MutableList<*>..kotlin.collections.List<*>?)", String.valueOf(CatalogUtils.eraseTypeArguments(flexible)));
        // Asking for `out` on the parameter declared `out` gives `INVARIANT`, because the repeated
        // variance is dropped. Asking for `in` keeps `IN`.
        assertEquals(h0_2.INVARIANT, CatalogUtils.createProjection(type("kotlin.Int", false), h0_2.OUT_VARIANCE, t).a());
        assertEquals(h0_2.IN_VARIANCE, CatalogUtils.createProjection(type("kotlin.Int", false), h0_2.IN_VARIANCE, t).a());
        assertEquals(h0_2.INVARIANT, CatalogUtils.wrapAsTypeProjection(type("kotlin.Int", false)).a());

        // Nullability is checked first: `Int` is a subtype of `Any?`, but `Int?` is not a subtype
        // of `Any`.
        assertTrue(CatalogUtils.isSubtypeOf(type("kotlin.Int", false), type("kotlin.Any", true)));
        assertFalse(CatalogUtils.isSubtypeOf(type("kotlin.Int", true), type("kotlin.Any", false)));
        // Built-ins reach their declared supertypes, through their parameters' declared variance.
        assertTrue(CatalogUtils.isSubtypeOf(type("kotlin.Int", false), type("kotlin.Number", false)));
        assertTrue(CatalogUtils.isSubtypeOf(type("kotlin.String", false), type("kotlin.CharSequence", false)));
        // `List<Int>` is a subtype of `Collection<Number>` because `List`'s parameter is declared
        // `out`. The invariant `MutableList<Int>` is not a subtype of `MutableCollection<Number>`.
        assertTrue(CatalogUtils.isSubtypeOf(type("kotlin.collections.List", false, new H_2(type("kotlin.Int", false))),
                type("kotlin.collections.Collection", false, new H_2(type("kotlin.Number", false)))));
        assertFalse(CatalogUtils.isSubtypeOf(type("kotlin.collections.MutableList", false, new H_2(type("kotlin.Int", false))),
                type("kotlin.collections.MutableCollection", false, new H_2(type("kotlin.Number", false)))));
        assertTrue(CatalogUtils.makeNullableType(type("kotlin.Int", false)).B());
        assertSame(BUILT_INS, CatalogUtils.getBuiltIns2(type("kotlin.Int", false)));

        X5.FqName deprecated = new X5.FqName("kotlin.Deprecated");
        // When one side has no annotations, combining returns the other side's same instance.
        // Combining two non-empty sets keeps `Deprecated`.
        z5.h_2 none = new z5.i_2(new z5.h_2[0]);
        z5.h_2 some = new z5.i_2(deprecated);
        assertSame(some, CatalogUtils.combineAnnotations(none, some));
        assertSame(some, CatalogUtils.combineAnnotations(some, none));
        assertTrue(CatalogUtils.combineAnnotations(some, new z5.i_2(new X5.FqName("a.B"))).hasAnnotation(deprecated));
        C_2 plain = type("kotlin.Int", false);
        // Replacing with an empty annotation set hands back the very same type object.
        assertSame(plain, CatalogUtils.replaceAnnotations(plain, none));
        assertTrue(CatalogUtils.replaceAnnotations(plain, some).getAnnotations().hasAnnotation(deprecated));

        // `getDescriptionIfNotAllowed` returns null when the filter accepts the function, and the
        // filter's description when it refuses.
        y5.u_2 inlineFunction = overridden -> { };
        v6.e onlyInline = new v6.e() {
            public boolean a(y5.u_2 function) {
                return function == inlineFunction;
            }

            public String getDescription() {
                return "must be inline";
            }
        };
        assertNull(CatalogUtils.getDescriptionIfNotAllowed(onlyInline, inlineFunction));
        assertEquals("must be inline", CatalogUtils.getDescriptionIfNotAllowed(onlyInline, overridden -> { }));

        // The strategy subclass ignores members and overrides. `markOverridden` passes the supers
        // collection itself, the same instance, to the callback.
        List<Collection<?>> marked = new ArrayList<>();
        CatalogUtils strategy = new CatalogUtils() {
            public void handleMember(y5.d member) {
            }

            public void handleOverride(y5.d fromSuper, y5.d fromCurrent) {
            }
        };
        List<y5.d> supers = Collections.singletonList(overridden -> { });
        strategy.markOverridden(marked::add, supers);
        assertSame(supers, marked.get(0));
    }

    @Test
    public void metadataTypesAreReadInlineOrFromTheTable() {
        S5.Q_2 inline = new S5.Q_2();
        S5.Q_2 tabled = new S5.Q_2();
        // The table holds two types, so index 1 selects `tabled` and index 0 would select the
        // other one.
        P1.j_2 table = new P1.j_2(Arrays.asList(new S5.Q_2(), tabled));

        S5.Z_2 parameter = new S5.Z_2();
        // Bit `0x4` reads the inline field. Bit `0x8` reads table index `g`, so `g = 1` gives the
        // second entry. With neither bit set, the type is required and `IllegalStateException` is
        // thrown.
        parameter.c = 0x4;
        parameter.f = inline;
        assertSame(inline, CatalogUtils.getValueParameterType(parameter, table));
        parameter.c = 0x8;
        parameter.g = 1;
        assertSame(tabled, CatalogUtils.getValueParameterType(parameter, table));
        parameter.c = 0;
        assertThrows(IllegalStateException.class, () -> CatalogUtils.getValueParameterType(parameter, table));

        S5.Q_2 type = new S5.Q_2();
        // `0x300` sets two bits and the inline type wins. `0x200` alone uses index `n`, here 1.
        // With neither bit, the result is null instead of an exception.
        type.c = 0x300;
        type.m = inline;
        type.n = 1;
        assertSame(inline, CatalogUtils.getLinkedType(type, table));
        type.c = 0x200;
        assertSame(tabled, CatalogUtils.getLinkedType(type, table));
        type.c = 0;
        assertNull(CatalogUtils.getLinkedType(type, table));

        S5.y_2 function = new S5.y_2();
        // With `0x8 | 0x40`, the return type is inline and the expanded type comes from index `k`.
        // With `0x10 | 0x20` it is the other way round. With no bits, the expanded type is null
        // but the return type throws.
        function.c = 0x8 | 0x40;
        function.g = inline;
        function.k = 1;
        assertSame(inline, CatalogUtils.getFunctionReturnType(function, table));
        assertSame(tabled, CatalogUtils.getExpandedPropertyType(function, table));
        function.c = 0x10 | 0x20;
        function.h = 1;
        function.j = inline;
        assertSame(tabled, CatalogUtils.getFunctionReturnType(function, table));
        assertSame(inline, CatalogUtils.getExpandedPropertyType(function, table));
        function.c = 0;
        assertNull(CatalogUtils.getExpandedPropertyType(function, table));
        assertThrows(IllegalStateException.class, () -> CatalogUtils.getFunctionReturnType(function, table));

        S5.G_2 property = new S5.G_2();
        // Bit `0x10` selects table index `h`. With no bits, a property's return type also throws.
        property.c = 0x10;
        property.h = 1;
        assertSame(tabled, CatalogUtils.getPropertyReturnType(property, table));
        property.c = 0;
        assertThrows(IllegalStateException.class, () -> CatalogUtils.getPropertyReturnType(property, table));
    }

    @Test
    public void animationLayersAreParsed() throws Exception {
        com.airbnb.lottie.f composition = new com.airbnb.lottie.f();
        // The composition's `k` value, 90, is the end frame that a layer without an out frame runs
        // to, as the second layer below shows.
        composition.k = 90;
        // In-frame 10 and out-frame 70 are divided by the stretch of 2, giving the visible span 5
        // to 35 checked below.
        String json = "{\"nm\":\"Logo.ai\",\"ind\":3,\"parent\":1,\"ty\":1,\"refId\":\"img_0\",\"ip\":10,\"op\":70,\"sr\":2,"
                + "\"st\":4,\"sw\":100,\"sh\":50,\"sc\":\"#ff0000\",\"tt\":1,\"w\":20,\"h\":10,\"extra\":{\"x\":1},"
                + "\"ef\":[{\"nm\":\"Glow\",\"ty\":5}],"
                + "\"masksProperties\":[{\"mode\":\"s\"},{\"mode\":\"i\"},{\"mode\":\"z\"}],"
                + "\"t\":{\"a\":[{\"a\":{}},{\"ignored\":true}],\"m\":1}}";
        n.h_2 layer = CatalogUtils.parseLayer(new JsonReader(new StringReader(json)), composition);
        assertEquals("Logo.ai", layer.name);
        assertEquals(3, layer.id);
        assertEquals(1, layer.parentId);
        // `"ty":1` and `"tt":1` are read as ordinals, so each selects `values()[1]` of its enum.
        assertEquals(n.f.values()[1], layer.type);
        assertEquals("img_0", layer.refId);
        // `"#ff0000"` is parsed as `Color.RED`. The width of 100 is multiplied by `q.c.c()` and
        // truncated to an int.
        assertEquals(Color.RED, layer.solidColor);
        assertEquals((int) (100 * q.c.c()), layer.solidWidth);
        assertEquals(n.g.values()[1], layer.matteType);
        assertEquals(2f, layer.timeStretch, 0);
        r.a_2 visible = (r.a_2) layer.inOutKeyframes.get(1);
        assertEquals(5f, visible.startFrame, 0);
        assertEquals(35f, visible.endFrame, 0);
        // Three keyframes: one before the in frame, the visible span, and one after the out frame.
        assertEquals(3, layer.inOutKeyframes.size());
        // Mask modes `s` and `i` become subtract and intersect. The unknown `z` falls back to Add
        // and logs that under the `LOTTIE` tag.
        assertEquals(Arrays.asList(m.g.MaskModeSubtract, m.g.MaskModeIntersect, m.g.MaskModeAdd),
                Arrays.asList(((m.h_2) layer.masks.get(0)).mode, ((m.h_2) layer.masks.get(1)).mode, ((m.h_2) layer.masks.get(2)).mode));
        assertTrue(layer.textProperties != null);
        // The `.ai` name adds a warning about converting the layer. This input leaves exactly
        // three warnings in total.
        assertTrue(composition.warnings.contains("Convert your Illustrator layers to shape layers."));
        assertEquals(3, composition.warnings.size());
        assertTrue(ShadowLog.getLogsForTag("LOTTIE").stream().anyMatch(log -> log.msg.equals("Unknown mask mode z. Defaulting to Add.")));

        // A layer from frame 0 with no out frame runs to the composition's end; an unknown type stays Unknown.
        n.h_2 plain = CatalogUtils.parseLayer(new JsonReader(new StringReader("{\"ty\":99}")), composition);
        // Type 99 has no enum entry and becomes `Unknown`. With in frame 0 there is no leading
        // keyframe, so only two keyframes exist, and the name defaults to `UNSET`.
        assertEquals(n.f.Unknown, plain.type);
        assertEquals(2, plain.inOutKeyframes.size());
        assertEquals(90f, ((r.a_2) plain.inOutKeyframes.get(0)).endFrame, 0);
        assertEquals("UNSET", plain.name);
    }

    /**
     * Each data write and each closed sample is recorded as one string, so a test can compare the
     * whole sequence.
     */
    static final class Output implements m1.x_2 {
        final List<String> samples = new ArrayList<>();

        public void a(int length, Z1.x_2 data) {
            // Copies `length` bytes starting at `data.b`, then advances the reader with
            // `G(length)` so the next read starts after them.
            samples.add("data " + Arrays.toString(Arrays.copyOfRange(data.data, data.b, data.b + length)));
            data.G(length);
        }

        /**
         * Only the time and size of a sample are recorded; flags, offset and crypto data are
         * ignored.
         */
        public void c(long timeUs, int flags, int size, int offset, Object cryptoData) {
            samples.add("sample " + timeUs + " " + size);
        }
    }

    /**
     * Each int is narrowed to a byte, so values such as `0xff` and 200 become negative bytes with
     * the same bit pattern.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }

    @Test
    public void closedCaptionsAreTakenFromSeiMessages() {
        // Payload 5 (skipped), then a caption payload of provider 49 with one 3-byte entry.
        byte[] sei = bytes(5, 2, 9, 9,
                4, 13, 181, 0, 49, 0x47, 0x41, 0x39, 0x34, 3, 0x41, 0xff, 7, 8, 9,
                0x80);
        // Both outputs get the same data and then the same sample at time 1000 with size 3. Every
        // output receives every caption entry.
        Output first = new Output();
        Output second = new Output();
        CatalogUtils.consumeSeiMessages(1000, new Z1.x_2(sei), new m1.x_2[] {first, second});
        assertEquals(Arrays.asList("data [7, 8, 9]", "sample 1000 3"), first.samples);
        assertEquals(first.samples, second.samples);

        // Provider 47 skips a byte instead of the user id; without a time no sample is closed.
        Output untimed = new Output();
        CatalogUtils.consumeSeiMessages(-9223372036854775807L,
                new Z1.x_2(bytes(4, 10, 181, 0, 47, 3, 0, 0x41, 0xff, 1, 2, 3)), new m1.x_2[] {untimed});
        // Data is still written for this message, but without a time no sample is closed.
        assertEquals(Collections.singletonList("data [1, 2, 3]"), untimed.samples);

        // A wrong user id, a flag without 0x40 and a size beyond the data give nothing.
        Output none = new Output();
        CatalogUtils.consumeSeiMessages(1, new Z1.x_2(bytes(4, 13, 181, 0, 49, 1, 2, 3, 4, 3, 0x41, 0xff, 7, 8, 9)), new m1.x_2[] {none});
        CatalogUtils.consumeCcData(1, new Z1.x_2(bytes(0x01, 0xff, 7, 8, 9)), new m1.x_2[] {none});
        // After the malformed message, the reader's `b` and `c` end equal and no sample is
        // produced.
        Z1.x_2 malformed = new Z1.x_2(bytes(4, 40, 1, 2));
        CatalogUtils.consumeSeiMessages(1, malformed, new m1.x_2[] {none});
        assertEquals(Collections.emptyList(), none.samples);
        assertEquals(malformed.c, malformed.b);
    }

    @Test
    public void textHelpersReadEscapeAndFilter() throws Exception {
        // `"\r\n"` counts as a single line break, so the middle of `"one\n\r\nthree"` yields
        // exactly one empty line.
        assertEquals(Arrays.asList("one", "", "three"), CatalogUtils.readLinesToList(new BufferedReader(new StringReader("one\n\r\nthree"))));
        StringBuilder big = new StringBuilder();
        // 3000 repeats give 9000 characters, which must come back whole. An empty reader gives
        // `""`, not null.
        for (int i = 0; i < 3000; i++) big.append("abc");
        assertEquals(big.toString(), CatalogUtils.readAllText(new StringReader(big.toString())));
        assertEquals("", CatalogUtils.readAllText(new StringReader("")));

        // Quote, apostrophe and backslash get a backslash. Bytes 7 to 13 become `\a \b \t \n \v \f
        // \r`, 0 becomes `\000`, 200 becomes octal `\310` (3*64 + 1*8 + 0), and `~` stays as it
        // is.
        assertEquals("a\\\"\\'\\\\\\a\\b\\t\\n\\v\\f\\r\\000\\310~",
                CatalogUtils.escapeBytes(new h_2(bytes('a', '"', '\'', '\\', 7, 8, 9, 10, 11, 12, 13, 0, 200, '~'))));

        Map<String, Object> empty = new HashMap<>();
        List<Object> emptyList = new ArrayList<>();
        @SuppressWarnings("unchecked")
        Pair<String, Object>[] pairs = new Pair[] {new Pair<>("a", ""), new Pair<>("b", 1), new Pair<>("c", empty),
                new Pair<>("d", null), new Pair<>("e", emptyList)};
        // The empty string and null are always dropped and the empty list is always kept. The
        // empty map is kept only when the flag is true. Keys keep their order.
        assertEquals(Arrays.asList("b", "e"), new ArrayList<>(CatalogUtils.mapOfNonEmpty(pairs, false).keySet()));
        assertEquals(Arrays.asList("b", "c", "e"), new ArrayList<>(CatalogUtils.mapOfNonEmpty(pairs, true).keySet()));
        // Pages hold 20: page 0 ends at 20, and page 2 would end at 60 but is clamped to the total
        // of 45.
        assertEquals(Integer.valueOf(20), CatalogUtils.getPageEnd(0, 45));
        assertEquals(Integer.valueOf(45), CatalogUtils.getPageEnd(2, 45));
    }
}

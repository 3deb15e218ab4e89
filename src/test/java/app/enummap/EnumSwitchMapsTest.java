/*
 * Checks the int[] tables of EnumSwitchMaps, which map an enum constant's ordinal to a case
 * number. It checks a few known entries, and the rule that every table numbers its cases from one
 * without gaps.
 */
package app.enummap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.stream.IntStream;
import org.junit.Test;

public class EnumSwitchMapsTest {
	@Test
	public void firstNamesLookUpCaseNumbers() {
		assertEquals(4, EnumSwitchMaps.weightUnitSwitchMap[WeightUnit.POUNDS.ordinal()]);
		// Two fields hold one and the same array, so there are fewer distinct tables than fields.
		assertSame(EnumSwitchMaps.currencyCodeMap, EnumSwitchMaps.mercurySwitchMap);
		assertEquals(143, EnumSwitchMaps.mercurySwitchMap[CurrencyCode.USD.ordinal()]);
		assertEquals(245, EnumSwitchMaps.earthSwitchMap[CountryCode.ZZ.ordinal()]);
	}

	@Test
	public void everyTableNumbersItsConstantsFromOneWithoutGaps() throws Exception {
		// Keyed by identity, so an array published under several field names counts once toward
		// the 62.
		IdentityHashMap<int[], String> tables = new IdentityHashMap<>();
		for (Field f : EnumSwitchMaps.class.getFields()) {
			if (Modifier.isStatic(f.getModifiers()) && f.getType() == int[].class) {
				tables.put((int[]) f.get(null), f.getName());
			}
		}
		assertEquals(62, tables.size());
		tables.forEach((table, name) -> {
			// Zero marks an ordinal with no case. Dropping the zeros from {0, 2, 1, 3} and sorting
			// gives {1, 2, 3}, which must equal 1..n, so a gap or a repeated number fails.
			int[] numbers = Arrays.stream(table).filter(n -> n != 0).sorted().toArray();
			assertArrayEquals(name, IntStream.rangeClosed(1, numbers.length).toArray(), numbers);
		});
	}
}

/*
 * Declares a holder of public static int tables and no methods, and being abstract it cannot be
 * instantiated, so code reaches the tables only through static field access. The first access to
 * the class triggers its static initialization, which evaluates WeightUnit.values() and so also
 * initializes WeightUnit first. Each table is looked up by a constant's ordinal().
 */
package app.enummap;

// Switch lookup tables that map enum ordinals to the case numbers used by switch statements.
public abstract class EnumSwitchMaps {
	/**
	 * Sized from WeightUnit.values().length, so there is exactly one slot per constant. For
	 * example, with three constants, ordinals 0, 1 and 2 index slots 0 to 2, and a fourth constant
	 * makes the next class load allocate four slots. Slots never written keep Java's default of 0.
	 */
	public static final int[] weightUnitSwitchMap = new int[WeightUnit.values().length];
	/**
	 * Only the array references are final; the elements stay writable. Every class that reads
	 * these shared tables therefore sees any value another class stores into them.
	 */
	public static final int[] alphaSwitchMap;
	public static final int[] betaSwitchMap;
	public static final int[] gammaSwitchMap;
	public static final int[] deltaSwitchMap;
	public static final int[] epsilonSwitchMap;
	public static final int[] zetaSwitchMap;
	public static final int[] etaSwitchMap;
	public static final int[] thetaSwitchMap;
	public static final int[] iotaSwitchMap;
	public static final int[] kappaSwitchMap;
	public static final int[] lambdaSwitchMap;
	public static final int[] muSwitchMap;
	public static final int[] nuSwitchMap;
	public static final int[] xiSwitchMap;
	public static final int[] omicronSwitchMap;
	public static final int[] piSwitchMap;
	public static final int[] rhoSwitchMap;
	public static final int[] sigmaSwitchMap;
	public static final int[] tauSwitchMap;
	public static final int[] upsilonSwitchMap;
	public static final int[] phiSwitchMap;
	public static final int[] chiSwitchMap;
	public static final int[] psiSwitchMap;
	public static final int[] omegaSwitchMap;
	public static final int[] bravoSwitchMap;
	public static final int[] charlieSwitchMap;
	public static final int[] echoSwitchMap;
	public static final int[] foxtrotSwitchMap;
	public static final int[] golfSwitchMap;
	public static final int[] hotelSwitchMap;
	public static final int[] indiaSwitchMap;
	public static final int[] juliettSwitchMap;
	public static final int[] kiloSwitchMap;
	public static final int[] limaSwitchMap;
	public static final int[] mikeSwitchMap;
	public static final int[] novemberSwitchMap;
	public static final int[] oscarSwitchMap;
	public static final int[] papaSwitchMap;
	public static final int[] quebecSwitchMap;
	public static final int[] romeoSwitchMap;
	public static final int[] sierraSwitchMap;
	public static final int[] tangoSwitchMap;
	public static final int[] uniformSwitchMap;
	public static final int[] victorSwitchMap;
	public static final int[] whiskeySwitchMap;
	public static final int[] xraySwitchMap;
	public static final int[] yankeeSwitchMap;
	public static final int[] zuluSwitchMap;
	public static final int[] mercurySwitchMap;
	public static final int[] venusSwitchMap;
	public static final int[] earthSwitchMap;
	public static final int[] marsSwitchMap;
	public static final int[] jupiterSwitchMap;
	public static final int[] saturnSwitchMap;
	public static final int[] uranusSwitchMap;
	public static final int[] neptuneSwitchMap;
	public static final int[] plutoSwitchMap;
	public static final int[] ceresSwitchMap;
	public static final int[] erisSwitchMap;
	public static final int[] haumeaSwitchMap;
	public static final int[] makemakeSwitchMap;

}

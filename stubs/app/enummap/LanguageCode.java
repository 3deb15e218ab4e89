// Stand-in for the storefront schema enum LanguageCode.
package app.enummap;

public enum LanguageCode {
	AF, AK, AM, AR, AS, AZ, BE, BG, BM, BN, BO, BR, BS, CA, CE, CKB, CS, CU, CY, DA, DE, DZ, EE,
	EL, EN, EO, ES, ET, EU, FA, FF, FI, FIL, FO, FR, FY, GA, GD, GL, GU, GV, HA, HE, HI, HR, HU,
	HY, IA, ID, IG, II, IS, IT, JA, JV, KA, KI, KK, KL, KM, KN, KO, KS, KU, KW, KY, LA, LB, LG, LN,
	LO, LT, LU, LV, MG, MI, MK, ML, MN, MO, MR, MS, MT, MY, NB, ND, NE, NL, NN, NO, OM, OR, OS, PA,
	PL, PS, PT, PT_BR, PT_PT, QU, RM, RN, RO, RU, RW, SA, SC, SD, SE, SG, SH, SI, SK, SL, SN, SO,
	SQ, SR, SU, SV, SW, TA, TE, TG, TH, TI, TK, TO, TR, TT, UG, UK, UR, UZ, VI, VO, WO, XH, YI, YO,
	ZH, ZH_CN, ZH_TW, ZU
}

/*
 * Declares a holder of public static int tables and no methods, and being abstract it cannot be
 * instantiated, so code reaches the tables only through static field access. The first access to
 * the class triggers its static initialization, which evaluates WeightUnit.values() and so also
 * initializes WeightUnit first. Each table is looked up by a constant's ordinal().
 */
/*
 * Builds one int table per enum type, indexed by a constant's ordinal, that turns each constant
 * named here into a small fixed number counting from 1 within that table. Each array is sized from
 * its enum's values() when the class initializes, and then the static block writes the numbers one
 * slot at a time. Any slot that is never written keeps Java's default 0, so a reader that indexes
 * a table with e.ordinal() and branches on the result sees 0 for a constant not named here. No
 * call order is needed: the first access to any field runs all of this once, under the JVM's
 * class-initialization lock.
 */
package app.enummap;

// Switch lookup tables that map enum ordinals to the case numbers used by switch statements.
/**
 * Abstract, with only static members, so callers reach the tables through the class name and never
 * need an instance. All tables share one initialization. Touching any single field therefore loads
 * every enum listed below. If a whole enum class is absent at runtime, values() fails in a field
 * initializer and class initialization fails with it, because the block below catches only
 * NoSuchFieldError, which covers a missing constant.
 */
public abstract class EnumSwitchMaps {
	/**
	 * The length comes from WeightUnit.values() of the enum that is actually loaded, so
	 * weightUnitMap[e.ordinal()] stays in bounds for every constant e of that enum. final fixes
	 * only the array reference; the slots are written afterwards by the static block.
	 */
	public static final int[] weightUnitMap = new int[WeightUnit.values().length];
	/**
	 * Receives 1 to 3 for the three PaymentRequestErrorCode constants named below. Any other
	 * constant the loaded enum declares gets a slot of its own, because the length tracks
	 * values(), but that slot reads 0.
	 */
	public static final int[] paymentRequestErrorCodeMap = new int[PaymentRequestErrorCode.values().length];
	/**
	 * Only two slots are ever written, with 1 and 2. A MeasurementSystem that loads with more
	 * constants just adds slots holding 0.
	 */
	public static final int[] measurementSystemMap = new int[MeasurementSystem.values().length];
	/**
	 * Eleven MeasurementUnit constants map to 1 through 11. The array length, not 11, is the bound
	 * on valid indexes, so an unnamed runtime constant still indexes safely and reads 0.
	 */
	public static final int[] measurementUnitMap = new int[MeasurementUnit.values().length];
	/**
	 * Four MeasurementType entries numbered 1 to 4. A constant's number comes from its block
	 * below, not from its position in the enum, as the worked case in the block shows.
	 */
	public static final int[] measurementTypeMap = new int[MeasurementType.values().length];
	/**
	 * The largest number stored is 93, for the 93 CheckoutUserErrorCode constants named below. A
	 * constant missing at runtime leaves its number unused instead of shifting the numbers after
	 * it.
	 */
	public static final int[] checkoutUserErrorCodeMap = new int[CheckoutUserErrorCode.values().length];
	/**
	 * ResourceType constants numbered 1 to 6. This table is separate from the tables for
	 * SuggestionResourceType and LinkResourceType, even though those enums share constant names
	 * with ResourceType.
	 */
	public static final int[] resourceTypeMap = new int[ResourceType.values().length];
	/**
	 * Holds 1 and 2 for the two DeliveryMethodType constants named below, and 0 in any other slot.
	 */
	public static final int[] deliveryMethodTypeMap = new int[DeliveryMethodType.values().length];
	/**
	 * Three PaymentOptionType entries, 1 to 3. If the loaded enum declares exactly those three, no
	 * slot is 0.
	 */
	public static final int[] paymentOptionTypeMap = new int[PaymentOptionType.values().length];
	/**
	 * SubscriptionInterval table with two numbered entries; every other slot reads 0.
	 */
	public static final int[] subscriptionIntervalMap = new int[SubscriptionInterval.values().length];
	/**
	 * Four IntervalUnit entries. The numbers need not rise with the ordinal, as the worked case in
	 * the block shows.
	 */
	public static final int[] intervalUnitMap = new int[IntervalUnit.values().length];
	/**
	 * Two DiscountValueType entries, 1 and 2. Every other slot in the array reads 0.
	 */
	public static final int[] discountValueTypeMap = new int[DiscountValueType.values().length];
	/**
	 * Nine ProductSearchField entries, 1 to 9. This table is independent of articleSearchFieldMap,
	 * although both enums have an AUTHOR constant.
	 */
	public static final int[] productSearchFieldMap = new int[ProductSearchField.values().length];
	/**
	 * Three VisibilityOption entries, 1 to 3, allocated here before the static block runs, because
	 * field initializers execute in textual order ahead of it.
	 */
	public static final int[] visibilityOptionMap = new int[VisibilityOption.values().length];
	/**
	 * Three SuggestionResourceType entries, 1 to 3. Sharing names with ResourceType does not make
	 * the numbers interchangeable.
	 */
	public static final int[] suggestionResourceTypeMap = new int[SuggestionResourceType.values().length];
	/**
	 * Two ProductSortKey entries. This table is kept apart from productSortFieldMap because the
	 * two enums are distinct types and number their shared names differently.
	 */
	public static final int[] productSortKeyMap = new int[ProductSortKey.values().length];
	/**
	 * Two CursorOption entries, 1 and 2. Any other slot reads 0.
	 */
	public static final int[] cursorOptionMap = new int[CursorOption.values().length];
	/**
	 * Five CollectionSortKey entries, 1 to 5, each set by its own guarded store.
	 */
	public static final int[] collectionSortKeyMap = new int[CollectionSortKey.values().length];
	/**
	 * Nine ProductSortField entries, 1 to 9. Its PRICE and RELEVANCE numbers differ from those in
	 * productSortKeyMap.
	 */
	public static final int[] productSortFieldMap = new int[ProductSortField.values().length];
	/**
	 * Two RecommendationIntent entries, 1 and 2.
	 */
	public static final int[] recommendationIntentMap = new int[RecommendationIntent.values().length];
	/**
	 * Three ArticleSortKey entries, 1 to 3.
	 */
	public static final int[] articleSortKeyMap = new int[ArticleSortKey.values().length];
	/**
	 * Four BlogSortKey entries, 1 to 4. The lowest number goes to a different constant here than
	 * in articleSortKeyMap.
	 */
	public static final int[] blogSortKeyMap = new int[BlogSortKey.values().length];
	/**
	 * Eight CollectionSortOption entries, 1 to 8, the largest of the sort-related tables.
	 */
	public static final int[] collectionSortOptionMap = new int[CollectionSortOption.values().length];
	/**
	 * Three DeliveryOptionType entries, 1 to 3.
	 */
	public static final int[] deliveryOptionTypeMap = new int[DeliveryOptionType.values().length];
	/**
	 * Five SearchScope entries, 1 to 5.
	 */
	public static final int[] searchScopeMap = new int[SearchScope.values().length];
	/**
	 * Two MatchScope entries, 1 and 2.
	 */
	public static final int[] matchScopeMap = new int[MatchScope.values().length];
	/**
	 * Four OrderSortKey entries, 1 to 4.
	 */
	public static final int[] orderSortKeyMap = new int[OrderSortKey.values().length];
	/**
	 * Four OrderSortField entries, 1 to 4. Both order tables give ID the number 1, but that is
	 * only because of its position in each block.
	 */
	public static final int[] orderSortFieldMap = new int[OrderSortField.values().length];
	/**
	 * Nine FulfillmentStatus entries, 1 to 9.
	 */
	public static final int[] fulfillmentStatusMap = new int[FulfillmentStatus.values().length];
	/**
	 * Seven FinancialStatus entries, 1 to 7.
	 */
	public static final int[] financialStatusMap = new int[FinancialStatus.values().length];
	/**
	 * Six ReturnReason entries, 1 to 6.
	 */
	public static final int[] returnReasonMap = new int[ReturnReason.values().length];
	/**
	 * Nine MetafieldErrorCode entries, 1 to 9.
	 */
	public static final int[] metafieldErrorCodeMap = new int[MetafieldErrorCode.values().length];
	/**
	 * Two MetafieldOwnerError entries, 1 and 2.
	 */
	public static final int[] metafieldOwnerErrorMap = new int[MetafieldOwnerError.values().length];
	/**
	 * Thirteen LinkResourceType entries, 1 to 13, the widest of the resource-type tables.
	 */
	public static final int[] linkResourceTypeMap = new int[LinkResourceType.values().length];
	/**
	 * Two PreviewMediaType entries, 1 and 2.
	 */
	public static final int[] previewMediaTypeMap = new int[PreviewMediaType.values().length];
	/**
	 * Two VideoHost entries, 1 and 2. Every other slot reads 0.
	 */
	public static final int[] videoHostMap = new int[VideoHost.values().length];
	/**
	 * Four MediaType entries, 1 to 4.
	 */
	public static final int[] mediaTypeMap = new int[MediaType.values().length];
	/**
	 * Four LocationSortKey entries, 1 to 4.
	 */
	public static final int[] locationSortKeyMap = new int[LocationSortKey.values().length];
	/**
	 * LanguageCode table holding the numbers 1 to 144, one for each constant named in the block.
	 */
	public static final int[] languageCodeMap = new int[LanguageCode.values().length];
	/**
	 * Three ImageFormat entries, 1 to 3.
	 */
	public static final int[] imageFormatMap = new int[ImageFormat.values().length];
	/**
	 * Three MetafieldFieldType entries, 1 to 3.
	 */
	public static final int[] metafieldFieldTypeMap = new int[MetafieldFieldType.values().length];
	/**
	 * Three SwatchType entries, 1 to 3.
	 */
	public static final int[] swatchTypeMap = new int[SwatchType.values().length];
	/**
	 * Two LineItemType entries, 1 and 2.
	 */
	public static final int[] lineItemTypeMap = new int[LineItemType.values().length];
	/**
	 * Three ProductSelectionMode entries, 1 to 3.
	 */
	public static final int[] productSelectionModeMap = new int[ProductSelectionMode.values().length];
	/**
	 * Two DiscountAllocation entries, 1 and 2.
	 */
	public static final int[] discountAllocationMap = new int[DiscountAllocation.values().length];
	/**
	 * Four DigitalWallet entries, 1 to 4.
	 */
	public static final int[] digitalWalletMap = new int[DigitalWallet.values().length];
	/**
	 * Six DeliveryCategory entries, 1 to 6. One of them is a constant named NONE, which still gets
	 * a non-zero number.
	 */
	public static final int[] deliveryCategoryMap = new int[DeliveryCategory.values().length];
	/**
	 * Two AddressValidationLevel entries, 1 and 2.
	 */
	public static final int[] addressValidationLevelMap = new int[AddressValidationLevel.values().length];
	/**
	 * Fifteen CustomerUserErrorCode entries, 1 to 15.
	 */
	public static final int[] customerUserErrorCodeMap = new int[CustomerUserErrorCode.values().length];
	/**
	 * CurrencyCode table holding the numbers 1 to 158.
	 */
	public static final int[] currencyCodeMap = new int[CurrencyCode.values().length];
	/**
	 * Five TextAlignment entries, 1 to 5.
	 */
	public static final int[] textAlignmentMap = new int[TextAlignment.values().length];
	/**
	 * CountryCode table holding the numbers 1 to 245, the most numbers of any table in the class.
	 * A lookup is still a single array read.
	 */
	public static final int[] countryCodeMap = new int[CountryCode.values().length];
	/**
	 * Two QuantityRuleType entries, 1 and 2.
	 */
	public static final int[] quantityRuleTypeMap = new int[QuantityRuleType.values().length];
	/**
	 * Thirteen PaymentErrorCode entries, 1 to 13.
	 */
	public static final int[] paymentErrorCodeMap = new int[PaymentErrorCode.values().length];
	/**
	 * Four SearchSortKey entries, 1 to 4.
	 */
	public static final int[] searchSortKeyMap = new int[SearchSortKey.values().length];
	/**
	 * Four InventoryErrorCode entries, 1 to 4.
	 */
	public static final int[] inventoryErrorCodeMap = new int[InventoryErrorCode.values().length];
	/**
	 * Thirty-two AddressErrorCode entries, 1 to 32, despite the enum's name covering more than
	 * address fields.
	 */
	public static final int[] addressErrorCodeMap = new int[AddressErrorCode.values().length];
	/**
	 * Two PurchaseType entries, 1 and 2.
	 */
	public static final int[] purchaseTypeMap = new int[PurchaseType.values().length];
	/**
	 * Only one PaymentMethodType entry is numbered. Every other slot the loaded enum has reads 0.
	 */
	public static final int[] paymentMethodTypeMap = new int[PaymentMethodType.values().length];
	/**
	 * Six CardBrand entries, 1 to 6.
	 */
	public static final int[] cardBrandMap = new int[CardBrand.values().length];
	/**
	 * Four SortHandleKey entries, 1 to 4.
	 */
	public static final int[] sortHandleKeyMap = new int[SortHandleKey.values().length];
	/**
	 * Seven ArticleSearchField entries, 1 to 7. This array is allocated last and filled last.
	 */
	public static final int[] articleSearchFieldMap = new int[ArticleSearchField.values().length];
	/**
	 * Sized from WeightUnit.values().length, so there is exactly one slot per constant. For
	 * example, with three constants, ordinals 0, 1 and 2 index slots 0 to 2, and a fourth constant
	 * makes the next class load allocate four slots. Slots never written keep Java's default of 0.
	 */
	public static final int[] weightUnitSwitchMap = weightUnitMap;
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
	// Each name above points at the table in the same position among the tables declared first.
	static {
		alphaSwitchMap = paymentRequestErrorCodeMap;
		betaSwitchMap = measurementSystemMap;
		gammaSwitchMap = measurementUnitMap;
		deltaSwitchMap = measurementTypeMap;
		epsilonSwitchMap = checkoutUserErrorCodeMap;
		zetaSwitchMap = resourceTypeMap;
		etaSwitchMap = deliveryMethodTypeMap;
		thetaSwitchMap = paymentOptionTypeMap;
		iotaSwitchMap = subscriptionIntervalMap;
		kappaSwitchMap = intervalUnitMap;
		lambdaSwitchMap = discountValueTypeMap;
		muSwitchMap = productSearchFieldMap;
		nuSwitchMap = visibilityOptionMap;
		xiSwitchMap = suggestionResourceTypeMap;
		omicronSwitchMap = productSortKeyMap;
		piSwitchMap = cursorOptionMap;
		rhoSwitchMap = collectionSortKeyMap;
		sigmaSwitchMap = productSortFieldMap;
		tauSwitchMap = recommendationIntentMap;
		upsilonSwitchMap = articleSortKeyMap;
		phiSwitchMap = blogSortKeyMap;
		chiSwitchMap = collectionSortOptionMap;
		psiSwitchMap = deliveryOptionTypeMap;
		omegaSwitchMap = searchScopeMap;
		bravoSwitchMap = matchScopeMap;
		charlieSwitchMap = orderSortKeyMap;
		echoSwitchMap = orderSortFieldMap;
		foxtrotSwitchMap = fulfillmentStatusMap;
		golfSwitchMap = financialStatusMap;
		hotelSwitchMap = returnReasonMap;
		indiaSwitchMap = metafieldErrorCodeMap;
		juliettSwitchMap = metafieldOwnerErrorMap;
		kiloSwitchMap = linkResourceTypeMap;
		limaSwitchMap = previewMediaTypeMap;
		mikeSwitchMap = videoHostMap;
		novemberSwitchMap = mediaTypeMap;
		oscarSwitchMap = locationSortKeyMap;
		papaSwitchMap = languageCodeMap;
		quebecSwitchMap = imageFormatMap;
		romeoSwitchMap = metafieldFieldTypeMap;
		sierraSwitchMap = swatchTypeMap;
		tangoSwitchMap = lineItemTypeMap;
		uniformSwitchMap = productSelectionModeMap;
		victorSwitchMap = discountAllocationMap;
		whiskeySwitchMap = digitalWalletMap;
		xraySwitchMap = deliveryCategoryMap;
		yankeeSwitchMap = addressValidationLevelMap;
		zuluSwitchMap = customerUserErrorCodeMap;
		mercurySwitchMap = currencyCodeMap;
		venusSwitchMap = textAlignmentMap;
		earthSwitchMap = countryCodeMap;
		marsSwitchMap = quantityRuleTypeMap;
		jupiterSwitchMap = paymentErrorCodeMap;
		saturnSwitchMap = searchSortKeyMap;
		uranusSwitchMap = inventoryErrorCodeMap;
		neptuneSwitchMap = addressErrorCodeMap;
		plutoSwitchMap = purchaseTypeMap;
		ceresSwitchMap = paymentMethodTypeMap;
		erisSwitchMap = cardBrandMap;
		haumeaSwitchMap = sortHandleKeyMap;
		makemakeSwitchMap = articleSearchFieldMap;
	}

	// Each constant is mapped on its own so that a constant missing at runtime is simply skipped.
	static {
		// Reading WeightUnit.GRAMS resolves that constant by name. If the loaded WeightUnit lacks
		// it, the resolution throws NoSuchFieldError before the store happens, the empty catch
		// swallows it, and no slot receives 1. Worked case: a runtime WeightUnit that declares
		// POUNDS, GRAMS, OUNCES, KILOGRAMS has ordinals 0 to 3, so the four blocks here produce
		// the array {4, 1, 3, 2}.
		try {
			weightUnitMap[WeightUnit.GRAMS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		// The 2 is a literal, not a running counter. If GRAMS above was skipped, KILOGRAMS still
		// gets 2 and no slot holds 1, so readers cannot assume that the values present form an
		// unbroken run from 1.
		try {
			weightUnitMap[WeightUnit.KILOGRAMS.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			weightUnitMap[WeightUnit.OUNCES.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		// POUNDS takes 4, the highest number in weightUnitMap. A WeightUnit that loads with a
		// fifth constant leaves that slot at 0.
		try {
			weightUnitMap[WeightUnit.POUNDS.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		// Numbering restarts at 1 in every table. These PaymentRequestErrorCode numbers share
		// nothing with weightUnitMap, so comparing numbers across tables means nothing. The long
		// constant names only wrap the index expression before .ordinal(); each block is still one
		// read and one store.
		try {
			paymentRequestErrorCodeMap[PaymentRequestErrorCode.IDEMPOTENCY_KEY_ALREADY_USED
				.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			paymentRequestErrorCodeMap[PaymentRequestErrorCode.PAYMENT_REQUEST_INVALID_INPUT
				.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			paymentRequestErrorCodeMap[PaymentRequestErrorCode.PAYMENT_REQUEST_NOT_FOUND
				.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		// Two MeasurementSystem blocks. A loaded enum with three constants would leave its third
		// ordinal at 0, which readers see as an unlisted constant, not as a failure.
		try {
			measurementSystemMap[MeasurementSystem.IMPERIAL_SYSTEM.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			measurementSystemMap[MeasurementSystem.METRIC_SYSTEM.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		// The eleven MeasurementUnit entries run 1 to 11 in the order written here. Worked case:
		// if the loaded enum declared MM first, at ordinal 0, then measurementUnitMap[0] would be
		// 11, because the number follows this list and not the declaration order.
		try {
			measurementUnitMap[MeasurementUnit.CL.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			measurementUnitMap[MeasurementUnit.CM.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			measurementUnitMap[MeasurementUnit.G.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			measurementUnitMap[MeasurementUnit.KG.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			measurementUnitMap[MeasurementUnit.L.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			measurementUnitMap[MeasurementUnit.M.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		// M2 and M3 are separate constants from M. Each is resolved on its own, so a missing M2
		// leaves 7 unused and has no effect on M, which gets 6, or on M3, which gets 8.
		try {
			measurementUnitMap[MeasurementUnit.M2.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}

		try {
			measurementUnitMap[MeasurementUnit.M3.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}

		try {
			measurementUnitMap[MeasurementUnit.MG.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}

		try {
			measurementUnitMap[MeasurementUnit.ML.ordinal()] = 10;
		} catch (NoSuchFieldError e) {
		}

		try {
			measurementUnitMap[MeasurementUnit.MM.ordinal()] = 11;
		} catch (NoSuchFieldError e) {
		}

		// Worked case: if a loaded MeasurementType declared WEIGHT, VOLUME, LENGTH, AREA, the
		// table would become {4, 3, 2, 1}, because each slot gets the number of the block that
		// names its constant.
		try {
			measurementTypeMap[MeasurementType.AREA.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			measurementTypeMap[MeasurementType.LENGTH.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			measurementTypeMap[MeasurementType.VOLUME.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			measurementTypeMap[MeasurementType.WEIGHT.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		// CheckoutUserErrorCode takes 93 blocks, numbered 1 to 93. Where a number sits on the next
		// line, that is only line wrapping; the index is still the ordinal of the named constant.
		// A constant missing anywhere in the run leaves a hole. For example, without
		// BUYER_IDENTITY_EMAIL_REQUIRED, the values 1 and 3 appear but 2 never does.
		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.BUYER_IDENTITY_EMAIL_IS_INVALID
				.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.BUYER_IDENTITY_EMAIL_REQUIRED
				.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.BUYER_IDENTITY_PHONE_IS_INVALID
				.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_ADDRESS1_INVALID
				.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_ADDRESS1_REQUIRED
				.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_ADDRESS1_TOO_LONG
				.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_ADDRESS2_INVALID
				.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_ADDRESS2_REQUIRED
				.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_ADDRESS2_TOO_LONG
				.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}

		// DELIVERY_ADDRESS_REQUIRED comes after the ADDRESS1 and ADDRESS2 entries and takes 10. To
		// insert a new delivery entry before it, every later literal would have to be renumbered,
		// or the newcomer would need an unused number such as 94. Any code that branches on these
		// numbers must change in step with them.
		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_ADDRESS_REQUIRED
				.ordinal()] = 10;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_CITY_INVALID.ordinal()] =
				11;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_CITY_REQUIRED.ordinal()] =
				12;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_CITY_TOO_LONG.ordinal()] =
				13;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_COMPANY_INVALID.ordinal()] =
				14;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_COMPANY_REQUIRED.ordinal()] =
				15;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_COMPANY_TOO_LONG.ordinal()] =
				16;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_COUNTRY_REQUIRED.ordinal()] =
				17;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_FIRST_NAME_INVALID.ordinal()] =
				18;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_FIRST_NAME_REQUIRED.ordinal()] =
				19;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_FIRST_NAME_TOO_LONG.ordinal()] =
				20;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_INVALID_POSTAL_CODE_FOR_COUNTRY
				.ordinal()] = 21;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_INVALID_POSTAL_CODE_FOR_ZONE
				.ordinal()] = 22;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_LAST_NAME_INVALID.ordinal()] =
				23;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_LAST_NAME_REQUIRED.ordinal()] =
				24;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_LAST_NAME_TOO_LONG.ordinal()] =
				25;
		} catch (NoSuchFieldError e) {
		}

		// DELIVERY_NO_DELIVERY_AVAILABLE and the longer constant that follows it are distinct
		// fields, resolved separately. One can be missing at runtime while the other still gets
		// its number, 26 or 27.
		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_NO_DELIVERY_AVAILABLE
				.ordinal()] = 26;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_NO_DELIVERY_AVAILABLE_FOR_MERCHANDISE_LINE
				.ordinal()] = 27;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_OPTIONS_PHONE_NUMBER_INVALID
				.ordinal()] = 28;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_OPTIONS_PHONE_NUMBER_REQUIRED
				.ordinal()] = 29;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_PHONE_NUMBER_INVALID
				.ordinal()] = 30;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_PHONE_NUMBER_REQUIRED
				.ordinal()] = 31;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_POSTAL_CODE_INVALID
				.ordinal()] = 32;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_POSTAL_CODE_REQUIRED
				.ordinal()] = 33;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_ZONE_NOT_FOUND.ordinal()] =
				34;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.DELIVERY_ZONE_REQUIRED_FOR_COUNTRY
				.ordinal()] = 35;
		} catch (NoSuchFieldError e) {
		}

		// ERROR is an ordinary entry with number 36, not a fallback. A constant with no block here
		// reads 0, never 36.
		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.ERROR.ordinal()] = 36;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.MERCHANDISE_LINE_LIMIT_REACHED.ordinal()] =
				37;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.MERCHANDISE_NOT_APPLICABLE.ordinal()] =
				38;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.MERCHANDISE_NOT_ENOUGH_STOCK_AVAILABLE
				.ordinal()] = 39;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.MERCHANDISE_OUT_OF_STOCK.ordinal()] =
				40;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.MERCHANDISE_PRODUCT_NOT_PUBLISHED
				.ordinal()] = 41;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.NO_DELIVERY_GROUP_SELECTED.ordinal()] =
				42;
		} catch (NoSuchFieldError e) {
		}

		// The payments-side codes start at 43 and parallel the delivery ones, but not at a fixed
		// distance. PAYMENTS_ADDRESS1_INVALID is 43 against DELIVERY_ADDRESS1_INVALID at 4, a gap
		// of 39, while PAYMENTS_CITY_INVALID is 51 against DELIVERY_CITY_INVALID at 11, a gap of
		// 40. No offset arithmetic can convert one family into the other.
		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_ADDRESS1_INVALID.ordinal()] =
				43;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_ADDRESS1_REQUIRED.ordinal()] =
				44;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_ADDRESS1_TOO_LONG.ordinal()] =
				45;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_ADDRESS2_INVALID.ordinal()] =
				46;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_ADDRESS2_REQUIRED.ordinal()] =
				47;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_ADDRESS2_TOO_LONG.ordinal()] =
				48;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_BILLING_ADDRESS_ZONE_NOT_FOUND
				.ordinal()] = 49;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_BILLING_ADDRESS_ZONE_REQUIRED_FOR_COUNTRY
				.ordinal()] = 50;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_CITY_INVALID.ordinal()] =
				51;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_CITY_REQUIRED.ordinal()] =
				52;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_CITY_TOO_LONG.ordinal()] =
				53;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_COMPANY_INVALID.ordinal()] =
				54;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_COMPANY_REQUIRED.ordinal()] =
				55;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_COMPANY_TOO_LONG.ordinal()] =
				56;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_COUNTRY_REQUIRED.ordinal()] =
				57;
		} catch (NoSuchFieldError e) {
		}

		// The PAYMENTS_CREDIT_CARD_ entries fill 58 through 73, sixteen consecutive numbers. The
		// longest names wrap the index across two lines, but each still names a single field.
		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_CREDIT_CARD_BASE_EXPIRED
				.ordinal()] = 58;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_CREDIT_CARD_BASE_GATEWAY_NOT_SUPPORTED
				.ordinal()] = 59;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_CREDIT_CARD_BASE_INVALID_START_DATE_OR_ISSUE_NUMBER_FOR_DEBIT
				.ordinal()] = 60;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_CREDIT_CARD_BRAND_NOT_SUPPORTED
				.ordinal()] = 61;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_CREDIT_CARD_FIRST_NAME_BLANK
				.ordinal()] = 62;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_CREDIT_CARD_GENERIC
				.ordinal()] = 63;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_CREDIT_CARD_LAST_NAME_BLANK
				.ordinal()] = 64;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_CREDIT_CARD_MONTH_INCLUSION
				.ordinal()] = 65;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_CREDIT_CARD_NAME_INVALID
				.ordinal()] = 66;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_CREDIT_CARD_NUMBER_INVALID
				.ordinal()] = 67;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_CREDIT_CARD_NUMBER_INVALID_FORMAT
				.ordinal()] = 68;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_CREDIT_CARD_SESSION_ID
				.ordinal()] = 69;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_CREDIT_CARD_VERIFICATION_VALUE_BLANK
				.ordinal()] = 70;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_CREDIT_CARD_VERIFICATION_VALUE_INVALID_FOR_CARD_TYPE
				.ordinal()] = 71;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_CREDIT_CARD_YEAR_EXPIRED
				.ordinal()] = 72;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_CREDIT_CARD_YEAR_INVALID_EXPIRY_YEAR
				.ordinal()] = 73;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_FIRST_NAME_INVALID
				.ordinal()] = 74;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_FIRST_NAME_REQUIRED
				.ordinal()] = 75;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_FIRST_NAME_TOO_LONG
				.ordinal()] = 76;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_INVALID_POSTAL_CODE_FOR_COUNTRY
				.ordinal()] = 77;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_INVALID_POSTAL_CODE_FOR_ZONE
				.ordinal()] = 78;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_LAST_NAME_INVALID.ordinal()] =
				79;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_LAST_NAME_REQUIRED.ordinal()] =
				80;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_LAST_NAME_TOO_LONG.ordinal()] =
				81;
		} catch (NoSuchFieldError e) {
		}

		// PAYMENTS_METHOD_REQUIRED gets 82 and PAYMENTS_METHOD_UNAVAILABLE gets 83. These are
		// separate guarded stores, so either can be absent at runtime independently of the other.
		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_METHOD_REQUIRED.ordinal()] =
				82;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_METHOD_UNAVAILABLE.ordinal()] =
				83;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_PHONE_NUMBER_INVALID
				.ordinal()] = 84;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_PHONE_NUMBER_REQUIRED
				.ordinal()] = 85;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_POSTAL_CODE_INVALID
				.ordinal()] = 86;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_POSTAL_CODE_REQUIRED
				.ordinal()] = 87;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_SHOPIFY_PAYMENTS_REQUIRED
				.ordinal()] = 88;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_UNACCEPTABLE_PAYMENT_AMOUNT
				.ordinal()] = 89;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.PAYMENTS_WALLET_CONTENT_MISSING
				.ordinal()] = 90;
		} catch (NoSuchFieldError e) {
		}

		// The TAXES_ entries take 91 to 93 and close the table. Since 93 is the largest number in
		// checkoutUserErrorCodeMap, a loaded enum with more than 93 constants always leaves at
		// least one slot at 0.
		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.TAXES_DELIVERY_GROUP_ID_NOT_FOUND
				.ordinal()] = 91;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.TAXES_LINE_ID_NOT_FOUND.ordinal()] =
				92;
		} catch (NoSuchFieldError e) {
		}

		try {
			checkoutUserErrorCodeMap[CheckoutUserErrorCode.TAXES_MUST_BE_DEFINED.ordinal()] =
				93;
		} catch (NoSuchFieldError e) {
		}

		// Six ResourceType blocks, 1 to 6. ResourceType, SuggestionResourceType, LinkResourceType
		// and SearchScope each have an ARTICLE constant, but each is its own enum with its own
		// table. ResourceType.ARTICLE gets 1 here whatever the other tables hold.
		try {
			resourceTypeMap[ResourceType.ARTICLE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			resourceTypeMap[ResourceType.BLOG.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			resourceTypeMap[ResourceType.COLLECTION.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			resourceTypeMap[ResourceType.METAOBJECT.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			resourceTypeMap[ResourceType.PAGE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			resourceTypeMap[ResourceType.PRODUCT.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		// PICKUP gets 1 and SHIPPING gets 2. DeliveryOptionType and DeliveryCategory below are
		// different enums whose SHIPPING constants get 3 and 6, so a number from one delivery
		// table cannot be used to read another.
		try {
			deliveryMethodTypeMap[DeliveryMethodType.PICKUP.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			deliveryMethodTypeMap[DeliveryMethodType.SHIPPING.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		// Three blocks. A loaded PaymentOptionType with exactly these constants has no zero slot
		// at all, while any extra constant shows up as 0.
		try {
			paymentOptionTypeMap[PaymentOptionType.INTEREST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			paymentOptionTypeMap[PaymentOptionType.SPLIT_PAY.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			paymentOptionTypeMap[PaymentOptionType.ZERO_PERCENT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		// Worked case: if the loaded SubscriptionInterval declared WEEKLY before MONTHLY, the
		// table would be {2, 1}. The number, not the ordinal, is what identifies the constant to
		// readers.
		try {
			subscriptionIntervalMap[SubscriptionInterval.MONTHLY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			subscriptionIntervalMap[SubscriptionInterval.WEEKLY.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		// Worked case: a loaded IntervalUnit that declares DAY, WEEK, MONTH, YEAR has ordinals 0
		// to 3, so this block yields {1, 3, 2, 4}. The numbers follow the order of the blocks
		// here, not the order in which the constants are declared.
		try {
			intervalUnitMap[IntervalUnit.DAY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			intervalUnitMap[IntervalUnit.MONTH.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			intervalUnitMap[IntervalUnit.WEEK.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			intervalUnitMap[IntervalUnit.YEAR.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		// Two blocks. A reader that gets 0 here was handed a DiscountValueType constant that this
		// class does not name.
		try {
			discountValueTypeMap[DiscountValueType.PERCENTAGE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			discountValueTypeMap[DiscountValueType.PRICE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		// Nine blocks, 1 to 9. ArticleSearchField at the end of the static block also has an
		// AUTHOR constant, also numbered 1. The equal numbers come only from position in each list
		// and do not link the two enums.
		try {
			productSearchFieldMap[ProductSearchField.AUTHOR.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			productSearchFieldMap[ProductSearchField.BODY.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			productSearchFieldMap[ProductSearchField.PRODUCT_TYPE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			productSearchFieldMap[ProductSearchField.TAG.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			productSearchFieldMap[ProductSearchField.TITLE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			productSearchFieldMap[ProductSearchField.VARIANTS_BARCODE.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		try {
			productSearchFieldMap[ProductSearchField.VARIANTS_SKU.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}

		try {
			productSearchFieldMap[ProductSearchField.VARIANTS_TITLE.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}

		try {
			productSearchFieldMap[ProductSearchField.VENDOR.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}

		// HIDE gets 1, LAST 2 and SHOW 3. CursorOption below also has a LAST constant, numbered 1
		// there; the two are unrelated fields of different enums.
		try {
			visibilityOptionMap[VisibilityOption.HIDE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			visibilityOptionMap[VisibilityOption.LAST.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			visibilityOptionMap[VisibilityOption.SHOW.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		// Three blocks. SuggestionResourceType has no COLLECTION entry here, so its PAGE takes 2,
		// whereas in resourceTypeMap PAGE takes 5.
		try {
			suggestionResourceTypeMap[SuggestionResourceType.ARTICLE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			suggestionResourceTypeMap[SuggestionResourceType.PAGE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			suggestionResourceTypeMap[SuggestionResourceType.PRODUCT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		// Two blocks. PRICE is 1 here but 4 in productSortFieldMap, because ProductSortKey and
		// ProductSortField are distinct enums even where their names overlap.
		try {
			productSortKeyMap[ProductSortKey.PRICE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			productSortKeyMap[ProductSortKey.RELEVANCE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		// Two blocks, LAST then NONE. The constant named NONE still gets 2, so it is never
		// confused with an unlisted constant, which reads 0.
		try {
			cursorOptionMap[CursorOption.LAST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			cursorOptionMap[CursorOption.NONE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		// Five blocks. ID gets 1 here, while BlogSortKey and CollectionSortOption below give their
		// ID constants 2 and 4. A reader must consult the table that matches the enum in hand.
		try {
			collectionSortKeyMap[CollectionSortKey.ID.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			collectionSortKeyMap[CollectionSortKey.POSITION.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			collectionSortKeyMap[CollectionSortKey.RELEVANCE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			collectionSortKeyMap[CollectionSortKey.SKU.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			collectionSortKeyMap[CollectionSortKey.TITLE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		// Nine blocks, 1 to 9. RELEVANCE takes 6 here and 2 in productSortKeyMap; the two values
		// must not be compared.
		try {
			productSortFieldMap[ProductSortField.BEST_SELLING.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			productSortFieldMap[ProductSortField.CREATED_AT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			productSortFieldMap[ProductSortField.ID.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			productSortFieldMap[ProductSortField.PRICE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			productSortFieldMap[ProductSortField.PRODUCT_TYPE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			productSortFieldMap[ProductSortField.RELEVANCE.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		try {
			productSortFieldMap[ProductSortField.TITLE.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}

		try {
			productSortFieldMap[ProductSortField.UPDATED_AT.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}

		try {
			productSortFieldMap[ProductSortField.VENDOR.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}

		// Two blocks, COMPLEMENTARY 1 and RELATED 2. Every other RecommendationIntent slot reads
		// 0.
		try {
			recommendationIntentMap[RecommendationIntent.COMPLEMENTARY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			recommendationIntentMap[RecommendationIntent.RELATED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		// Three blocks: ID 1, POSITION 2, RELEVANCE 3. If POSITION is missing at runtime,
		// RELEVANCE still reads 3.
		try {
			articleSortKeyMap[ArticleSortKey.ID.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			articleSortKeyMap[ArticleSortKey.POSITION.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			articleSortKeyMap[ArticleSortKey.RELEVANCE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		// Four blocks. CREATED_AT occupies 1, which moves ID to 2 and RELEVANCE to 4 compared with
		// articleSortKeyMap.
		try {
			blogSortKeyMap[BlogSortKey.CREATED_AT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			blogSortKeyMap[BlogSortKey.ID.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			blogSortKeyMap[BlogSortKey.POSITION.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			blogSortKeyMap[BlogSortKey.RELEVANCE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		// Eight blocks, 1 to 8. COLLECTION_DEFAULT and MANUAL are ordinary entries at 2 and 5;
		// neither doubles as a marker for unlisted constants.
		try {
			collectionSortOptionMap[CollectionSortOption.BEST_SELLING.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			collectionSortOptionMap[CollectionSortOption.COLLECTION_DEFAULT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			collectionSortOptionMap[CollectionSortOption.CREATED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			collectionSortOptionMap[CollectionSortOption.ID.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			collectionSortOptionMap[CollectionSortOption.MANUAL.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			collectionSortOptionMap[CollectionSortOption.PRICE.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		try {
			collectionSortOptionMap[CollectionSortOption.RELEVANCE.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}

		try {
			collectionSortOptionMap[CollectionSortOption.TITLE.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}

		// PICKUP_POINT gets 1 and PICK_UP gets 2. The two names differ only by an underscore but
		// are separate fields, so each is resolved, and may fail, on its own.
		try {
			deliveryOptionTypeMap[DeliveryOptionType.PICKUP_POINT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			deliveryOptionTypeMap[DeliveryOptionType.PICK_UP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			deliveryOptionTypeMap[DeliveryOptionType.SHIPPING.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		// Five blocks. QUERY takes 5 even though it is not a resource name like the other four;
		// the table makes no such distinction.
		try {
			searchScopeMap[SearchScope.ARTICLE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			searchScopeMap[SearchScope.COLLECTION.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			searchScopeMap[SearchScope.PAGE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			searchScopeMap[SearchScope.PRODUCT.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			searchScopeMap[SearchScope.QUERY.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		// ALL gets 1 and EACH gets 2. DiscountAllocation later also numbers its EACH constant 2,
		// but that match comes only from position in each block.
		try {
			matchScopeMap[MatchScope.ALL.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			matchScopeMap[MatchScope.EACH.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		// Four blocks. The first run of a static initializer is the only run the JVM performs, so
		// these numbers are fixed for the life of the loaded class.
		try {
			orderSortKeyMap[OrderSortKey.ID.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			orderSortKeyMap[OrderSortKey.RELEVANCE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			orderSortKeyMap[OrderSortKey.TITLE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			orderSortKeyMap[OrderSortKey.UPDATED_AT.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		// Four blocks. PROCESSED_AT and TOTAL_PRICE exist only in this table; ID and RELEVANCE
		// reappear with other numbers elsewhere.
		try {
			orderSortFieldMap[OrderSortField.ID.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			orderSortFieldMap[OrderSortField.PROCESSED_AT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			orderSortFieldMap[OrderSortField.RELEVANCE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			orderSortFieldMap[OrderSortField.TOTAL_PRICE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		// Nine blocks, 1 to 9. Worked case: if the loaded FulfillmentStatus lacked SCHEDULED, the
		// slots would hold 1 to 7 and 9 but never 8.
		try {
			fulfillmentStatusMap[FulfillmentStatus.FULFILLED.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			fulfillmentStatusMap[FulfillmentStatus.IN_PROGRESS.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			fulfillmentStatusMap[FulfillmentStatus.ON_HOLD.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			fulfillmentStatusMap[FulfillmentStatus.OPEN.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			fulfillmentStatusMap[FulfillmentStatus.PARTIALLY_FULFILLED.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			fulfillmentStatusMap[FulfillmentStatus.PENDING_FULFILLMENT.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		try {
			fulfillmentStatusMap[FulfillmentStatus.RESTOCKED.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}

		try {
			fulfillmentStatusMap[FulfillmentStatus.SCHEDULED.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}

		try {
			fulfillmentStatusMap[FulfillmentStatus.UNFULFILLED.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}

		// Seven blocks, 1 to 7. The PARTIALLY_ constants are distinct from PAID and REFUNDED and
		// get their own numbers, 3 and 4.
		try {
			financialStatusMap[FinancialStatus.AUTHORIZED.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			financialStatusMap[FinancialStatus.PAID.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			financialStatusMap[FinancialStatus.PARTIALLY_PAID.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			financialStatusMap[FinancialStatus.PARTIALLY_REFUNDED.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			financialStatusMap[FinancialStatus.PENDING.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			financialStatusMap[FinancialStatus.REFUNDED.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		try {
			financialStatusMap[FinancialStatus.VOIDED.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}

		// Six blocks. OTHER is an ordinary entry numbered 5 and is not where unlisted constants
		// end up.
		try {
			returnReasonMap[ReturnReason.CUSTOMER.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			returnReasonMap[ReturnReason.DECLINED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			returnReasonMap[ReturnReason.FRAUD.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			returnReasonMap[ReturnReason.INVENTORY.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			returnReasonMap[ReturnReason.OTHER.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			returnReasonMap[ReturnReason.STAFF.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		// Nine blocks, 1 to 9. BLANK is 1 here but 3 in customerUserErrorCodeMap, and TOO_LONG and
		// TOO_SHORT are 8 and 9 here but 13 and 14 there.
		try {
			metafieldErrorCodeMap[MetafieldErrorCode.BLANK.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			metafieldErrorCodeMap[MetafieldErrorCode.INCLUSION.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			metafieldErrorCodeMap[MetafieldErrorCode.INVALID_OWNER.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			metafieldErrorCodeMap[MetafieldErrorCode.INVALID_TYPE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			metafieldErrorCodeMap[MetafieldErrorCode.INVALID_VALUE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			metafieldErrorCodeMap[MetafieldErrorCode.LESS_THAN_OR_EQUAL_TO.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		try {
			metafieldErrorCodeMap[MetafieldErrorCode.PRESENT.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}

		try {
			metafieldErrorCodeMap[MetafieldErrorCode.TOO_LONG.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}

		try {
			metafieldErrorCodeMap[MetafieldErrorCode.TOO_SHORT.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}

		// Two blocks. INVALID_OWNER gets 1 here, while the constant of the same name in
		// MetafieldErrorCode gets 3.
		try {
			metafieldOwnerErrorMap[MetafieldOwnerError.INVALID_OWNER.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			metafieldOwnerErrorMap[MetafieldOwnerError.METAFIELD_DOES_NOT_EXIST.ordinal()] =
				2;
		} catch (NoSuchFieldError e) {
		}

		// Thirteen blocks, 1 to 13. COLLECTION (4) and COLLECTIONS (5) are distinct constants,
		// each resolved and numbered separately.
		try {
			linkResourceTypeMap[LinkResourceType.ARTICLE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			linkResourceTypeMap[LinkResourceType.BLOG.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			linkResourceTypeMap[LinkResourceType.CATALOG.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			linkResourceTypeMap[LinkResourceType.COLLECTION.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			linkResourceTypeMap[LinkResourceType.COLLECTIONS.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			linkResourceTypeMap[LinkResourceType.CUSTOMER_ACCOUNT_PAGE.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		try {
			linkResourceTypeMap[LinkResourceType.FRONTPAGE.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}

		try {
			linkResourceTypeMap[LinkResourceType.HTTP.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}

		try {
			linkResourceTypeMap[LinkResourceType.METAOBJECT.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}

		try {
			linkResourceTypeMap[LinkResourceType.PAGE.ordinal()] = 10;
		} catch (NoSuchFieldError e) {
		}

		try {
			linkResourceTypeMap[LinkResourceType.PRODUCT.ordinal()] = 11;
		} catch (NoSuchFieldError e) {
		}

		try {
			linkResourceTypeMap[LinkResourceType.SEARCH.ordinal()] = 12;
		} catch (NoSuchFieldError e) {
		}

		try {
			linkResourceTypeMap[LinkResourceType.SHOP_POLICY.ordinal()] = 13;
		} catch (NoSuchFieldError e) {
		}

		// Two blocks. IMAGE gets 1 here, 2 in mediaTypeMap and 1 in swatchTypeMap, one number per
		// enum.
		try {
			previewMediaTypeMap[PreviewMediaType.IMAGE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			previewMediaTypeMap[PreviewMediaType.MODEL_VIEWER.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		// Two blocks, 1 and 2, set by separately guarded stores.
		try {
			videoHostMap[VideoHost.VIMEO.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			videoHostMap[VideoHost.YOUTUBE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		// Four blocks. EXTERNAL_VIDEO gets 1 and VIDEO gets 4, so a reader treating both as video
		// must test for both numbers.
		try {
			mediaTypeMap[MediaType.EXTERNAL_VIDEO.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			mediaTypeMap[MediaType.IMAGE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			mediaTypeMap[MediaType.MODEL_3D.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			mediaTypeMap[MediaType.VIDEO.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		// Four blocks. DISTANCE takes 2, placing it between CITY and ID in this numbering.
		try {
			locationSortKeyMap[LocationSortKey.CITY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			locationSortKeyMap[LocationSortKey.DISTANCE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			locationSortKeyMap[LocationSortKey.ID.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			locationSortKeyMap[LocationSortKey.NAME.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		// LanguageCode takes 144 blocks, numbered 1 to 144, one per named constant. Because every
		// number is a literal, adding a code in the middle means either renumbering everything
		// after it or assigning 145. Either choice changes what readers compare against, so
		// readers must change along with this block.
		try {
			languageCodeMap[LanguageCode.AF.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.AK.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.AM.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.AR.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.AS.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.AZ.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.BE.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.BG.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.BM.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.BN.ordinal()] = 10;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.BO.ordinal()] = 11;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.BR.ordinal()] = 12;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.BS.ordinal()] = 13;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.CA.ordinal()] = 14;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.CE.ordinal()] = 15;
		} catch (NoSuchFieldError e) {
		}

		// Not every constant here has two letters. CKB (16) and FIL (33) have three, and PT_BR,
		// PT_PT, ZH_CN and ZH_TW carry a suffix. Each is still a single field resolved by name.
		try {
			languageCodeMap[LanguageCode.CKB.ordinal()] = 16;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.CS.ordinal()] = 17;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.CU.ordinal()] = 18;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.CY.ordinal()] = 19;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.DA.ordinal()] = 20;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.DE.ordinal()] = 21;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.DZ.ordinal()] = 22;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.EE.ordinal()] = 23;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.EL.ordinal()] = 24;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.EN.ordinal()] = 25;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.EO.ordinal()] = 26;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.ES.ordinal()] = 27;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.ET.ordinal()] = 28;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.EU.ordinal()] = 29;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.FA.ordinal()] = 30;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.FF.ordinal()] = 31;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.FI.ordinal()] = 32;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.FIL.ordinal()] = 33;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.FO.ordinal()] = 34;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.FR.ordinal()] = 35;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.FY.ordinal()] = 36;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.GA.ordinal()] = 37;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.GD.ordinal()] = 38;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.GL.ordinal()] = 39;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.GU.ordinal()] = 40;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.GV.ordinal()] = 41;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.HA.ordinal()] = 42;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.HE.ordinal()] = 43;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.HI.ordinal()] = 44;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.HR.ordinal()] = 45;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.HU.ordinal()] = 46;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.HY.ordinal()] = 47;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.IA.ordinal()] = 48;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.ID.ordinal()] = 49;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.IG.ordinal()] = 50;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.II.ordinal()] = 51;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.IS.ordinal()] = 52;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.IT.ordinal()] = 53;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.JA.ordinal()] = 54;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.JV.ordinal()] = 55;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.KA.ordinal()] = 56;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.KI.ordinal()] = 57;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.KK.ordinal()] = 58;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.KL.ordinal()] = 59;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.KM.ordinal()] = 60;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.KN.ordinal()] = 61;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.KO.ordinal()] = 62;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.KS.ordinal()] = 63;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.KU.ordinal()] = 64;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.KW.ordinal()] = 65;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.KY.ordinal()] = 66;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.LA.ordinal()] = 67;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.LB.ordinal()] = 68;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.LG.ordinal()] = 69;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.LN.ordinal()] = 70;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.LO.ordinal()] = 71;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.LT.ordinal()] = 72;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.LU.ordinal()] = 73;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.LV.ordinal()] = 74;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.MG.ordinal()] = 75;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.MI.ordinal()] = 76;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.MK.ordinal()] = 77;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.ML.ordinal()] = 78;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.MN.ordinal()] = 79;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.MO.ordinal()] = 80;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.MR.ordinal()] = 81;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.MS.ordinal()] = 82;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.MT.ordinal()] = 83;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.MY.ordinal()] = 84;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.NB.ordinal()] = 85;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.ND.ordinal()] = 86;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.NE.ordinal()] = 87;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.NL.ordinal()] = 88;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.NN.ordinal()] = 89;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.NO.ordinal()] = 90;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.OM.ordinal()] = 91;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.OR.ordinal()] = 92;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.OS.ordinal()] = 93;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.PA.ordinal()] = 94;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.PL.ordinal()] = 95;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.PS.ordinal()] = 96;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.PT.ordinal()] = 97;
		} catch (NoSuchFieldError e) {
		}

		// PT (97), PT_BR (98) and PT_PT (99) are three independent constants. If the loaded enum
		// had only PT, the other two blocks would throw, and only 97 would appear among these
		// three numbers.
		try {
			languageCodeMap[LanguageCode.PT_BR.ordinal()] = 98;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.PT_PT.ordinal()] = 99;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.QU.ordinal()] = 100;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.RM.ordinal()] = 101;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.RN.ordinal()] = 102;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.RO.ordinal()] = 103;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.RU.ordinal()] = 104;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.RW.ordinal()] = 105;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.SA.ordinal()] = 106;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.SC.ordinal()] = 107;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.SD.ordinal()] = 108;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.SE.ordinal()] = 109;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.SG.ordinal()] = 110;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.SH.ordinal()] = 111;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.SI.ordinal()] = 112;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.SK.ordinal()] = 113;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.SL.ordinal()] = 114;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.SN.ordinal()] = 115;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.SO.ordinal()] = 116;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.SQ.ordinal()] = 117;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.SR.ordinal()] = 118;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.SU.ordinal()] = 119;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.SV.ordinal()] = 120;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.SW.ordinal()] = 121;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.TA.ordinal()] = 122;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.TE.ordinal()] = 123;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.TG.ordinal()] = 124;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.TH.ordinal()] = 125;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.TI.ordinal()] = 126;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.TK.ordinal()] = 127;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.TO.ordinal()] = 128;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.TR.ordinal()] = 129;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.TT.ordinal()] = 130;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.UG.ordinal()] = 131;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.UK.ordinal()] = 132;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.UR.ordinal()] = 133;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.UZ.ordinal()] = 134;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.VI.ordinal()] = 135;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.VO.ordinal()] = 136;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.WO.ordinal()] = 137;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.XH.ordinal()] = 138;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.YI.ordinal()] = 139;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.YO.ordinal()] = 140;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.ZH.ordinal()] = 141;
		} catch (NoSuchFieldError e) {
		}

		// ZH gets 141, and ZH_CN and ZH_TW get 142 and 143 in their own guarded stores. A missing
		// ZH_CN does not stop ZH_TW.
		try {
			languageCodeMap[LanguageCode.ZH_CN.ordinal()] = 142;
		} catch (NoSuchFieldError e) {
		}

		try {
			languageCodeMap[LanguageCode.ZH_TW.ordinal()] = 143;
		} catch (NoSuchFieldError e) {
		}

		// 144 is the highest number in languageCodeMap. The array can still be longer if the
		// loaded LanguageCode declares more constants, and those extra slots read 0.
		try {
			languageCodeMap[LanguageCode.ZU.ordinal()] = 144;
		} catch (NoSuchFieldError e) {
		}

		// Three blocks. WEBP takes 3 whatever its ordinal is in the loaded ImageFormat.
		try {
			imageFormatMap[ImageFormat.JPG.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			imageFormatMap[ImageFormat.PNG.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			imageFormatMap[ImageFormat.WEBP.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		// Three blocks. PRICE_RANGE gets 3 here, unrelated to the PRICE entries of the sort
		// tables.
		try {
			metafieldFieldTypeMap[MetafieldFieldType.BOOLEAN.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			metafieldFieldTypeMap[MetafieldFieldType.LIST.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			metafieldFieldTypeMap[MetafieldFieldType.PRICE_RANGE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		// Three blocks. SWATCH takes 2, between IMAGE and TEXT.
		try {
			swatchTypeMap[SwatchType.IMAGE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			swatchTypeMap[SwatchType.SWATCH.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			swatchTypeMap[SwatchType.TEXT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		// Two blocks. LINE_ITEM gets 1 and SHIPPING_LINE gets 2; a third LineItemType constant
		// would read 0.
		try {
			lineItemTypeMap[LineItemType.LINE_ITEM.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			lineItemTypeMap[LineItemType.SHIPPING_LINE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		// Three blocks. ALL is 1 here, and MatchScope.ALL is also 1, but the enums are separate
		// and so are their tables.
		try {
			productSelectionModeMap[ProductSelectionMode.ALL.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			productSelectionModeMap[ProductSelectionMode.ENTITLED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			productSelectionModeMap[ProductSelectionMode.EXPLICIT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		// Two blocks: ACROSS 1, EACH 2.
		try {
			discountAllocationMap[DiscountAllocation.ACROSS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			discountAllocationMap[DiscountAllocation.EACH.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		// Four blocks, 1 to 4, each guarded separately, so an absent wallet constant leaves only
		// its own number unused.
		try {
			digitalWalletMap[DigitalWallet.ANDROID_PAY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			digitalWalletMap[DigitalWallet.APPLE_PAY.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			digitalWalletMap[DigitalWallet.GOOGLE_PAY.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			digitalWalletMap[DigitalWallet.SHOPIFY_PAY.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		// Six blocks. NONE is an ordinary entry with number 2; this table marks an unlisted
		// constant with 0, not with NONE's number. PICKUP_POINT (3) and PICK_UP (4) are separate
		// fields here too.
		try {
			deliveryCategoryMap[DeliveryCategory.LOCAL.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			deliveryCategoryMap[DeliveryCategory.NONE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			deliveryCategoryMap[DeliveryCategory.PICKUP_POINT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			deliveryCategoryMap[DeliveryCategory.PICK_UP.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			deliveryCategoryMap[DeliveryCategory.RETAIL.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			deliveryCategoryMap[DeliveryCategory.SHIPPING.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		// Two blocks. COUNTRY_CODE_ONLY gets 1 and STRICT gets 2.
		try {
			addressValidationLevelMap[AddressValidationLevel.COUNTRY_CODE_ONLY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressValidationLevelMap[AddressValidationLevel.STRICT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		// Fifteen blocks, 1 to 15. CONTAINS_HTML_TAGS and CONTAINS_URL take 4 and 5 here and 2 and
		// 3 in addressErrorCodeMap, where the names also carry an ADDRESS_FIELD_ prefix.
		try {
			customerUserErrorCodeMap[CustomerUserErrorCode.ALREADY_ENABLED.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			customerUserErrorCodeMap[CustomerUserErrorCode.BAD_DOMAIN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			customerUserErrorCodeMap[CustomerUserErrorCode.BLANK.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			customerUserErrorCodeMap[CustomerUserErrorCode.CONTAINS_HTML_TAGS.ordinal()] =
				4;
		} catch (NoSuchFieldError e) {
		}

		try {
			customerUserErrorCodeMap[CustomerUserErrorCode.CONTAINS_URL.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			customerUserErrorCodeMap[CustomerUserErrorCode.CUSTOMER_DISABLED.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		try {
			customerUserErrorCodeMap[CustomerUserErrorCode.INVALID.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}

		try {
			customerUserErrorCodeMap[CustomerUserErrorCode.INVALID_MULTIPASS_REQUEST.ordinal()] =
				8;
		} catch (NoSuchFieldError e) {
		}

		try {
			customerUserErrorCodeMap[CustomerUserErrorCode.NOT_FOUND.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}

		// PASSWORD_STARTS_OR_ENDS_WITH_WHITESPACE gets 10; its name only forces the index onto a
		// second line.
		try {
			customerUserErrorCodeMap[CustomerUserErrorCode.PASSWORD_STARTS_OR_ENDS_WITH_WHITESPACE
				.ordinal()] = 10;
		} catch (NoSuchFieldError e) {
		}

		try {
			customerUserErrorCodeMap[CustomerUserErrorCode.TAKEN.ordinal()] = 11;
		} catch (NoSuchFieldError e) {
		}

		try {
			customerUserErrorCodeMap[CustomerUserErrorCode.TOKEN_INVALID.ordinal()] = 12;
		} catch (NoSuchFieldError e) {
		}

		try {
			customerUserErrorCodeMap[CustomerUserErrorCode.TOO_LONG.ordinal()] = 13;
		} catch (NoSuchFieldError e) {
		}

		try {
			customerUserErrorCodeMap[CustomerUserErrorCode.TOO_SHORT.ordinal()] = 14;
		} catch (NoSuchFieldError e) {
		}

		try {
			customerUserErrorCodeMap[CustomerUserErrorCode.UNIDENTIFIED_CUSTOMER.ordinal()] =
				15;
		} catch (NoSuchFieldError e) {
		}

		// CurrencyCode takes 158 blocks, numbered 1 to 158. Worked case: a loaded CurrencyCode
		// with 160 constants yields an array of length 160 in which at least two slots read 0,
		// because only 158 numbers are ever stored.
		try {
			currencyCodeMap[CurrencyCode.AED.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.AFN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.ALL.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.AMD.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.ANG.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.AOA.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.ARS.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.AUD.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.AWG.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.AZN.ordinal()] = 10;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.BAM.ordinal()] = 11;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.BBD.ordinal()] = 12;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.BDT.ordinal()] = 13;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.BGN.ordinal()] = 14;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.BHD.ordinal()] = 15;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.BIF.ordinal()] = 16;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.BMD.ordinal()] = 17;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.BND.ordinal()] = 18;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.BOB.ordinal()] = 19;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.BRL.ordinal()] = 20;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.BSD.ordinal()] = 21;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.BTN.ordinal()] = 22;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.BWP.ordinal()] = 23;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.BYN.ordinal()] = 24;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.BZD.ordinal()] = 25;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.CAD.ordinal()] = 26;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.CDF.ordinal()] = 27;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.CHF.ordinal()] = 28;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.CLP.ordinal()] = 29;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.CNY.ordinal()] = 30;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.COP.ordinal()] = 31;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.CRC.ordinal()] = 32;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.CVE.ordinal()] = 33;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.CZK.ordinal()] = 34;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.DJF.ordinal()] = 35;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.DKK.ordinal()] = 36;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.DOP.ordinal()] = 37;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.DZD.ordinal()] = 38;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.EGP.ordinal()] = 39;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.ERN.ordinal()] = 40;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.ETB.ordinal()] = 41;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.EUR.ordinal()] = 42;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.FJD.ordinal()] = 43;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.FKP.ordinal()] = 44;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.GBP.ordinal()] = 45;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.GEL.ordinal()] = 46;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.GHS.ordinal()] = 47;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.GIP.ordinal()] = 48;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.GMD.ordinal()] = 49;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.GNF.ordinal()] = 50;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.GTQ.ordinal()] = 51;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.GYD.ordinal()] = 52;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.HKD.ordinal()] = 53;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.HNL.ordinal()] = 54;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.HRK.ordinal()] = 55;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.HTG.ordinal()] = 56;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.HUF.ordinal()] = 57;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.IDR.ordinal()] = 58;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.ILS.ordinal()] = 59;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.INR.ordinal()] = 60;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.IQD.ordinal()] = 61;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.IRR.ordinal()] = 62;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.ISK.ordinal()] = 63;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.JEP.ordinal()] = 64;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.JMD.ordinal()] = 65;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.JOD.ordinal()] = 66;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.JPY.ordinal()] = 67;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.KES.ordinal()] = 68;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.KGS.ordinal()] = 69;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.KHR.ordinal()] = 70;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.KID.ordinal()] = 71;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.KMF.ordinal()] = 72;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.KRW.ordinal()] = 73;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.KWD.ordinal()] = 74;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.KYD.ordinal()] = 75;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.KZT.ordinal()] = 76;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.LAK.ordinal()] = 77;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.LBP.ordinal()] = 78;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.LKR.ordinal()] = 79;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.LRD.ordinal()] = 80;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.LSL.ordinal()] = 81;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.LTL.ordinal()] = 82;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.LVL.ordinal()] = 83;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.LYD.ordinal()] = 84;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.MAD.ordinal()] = 85;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.MDL.ordinal()] = 86;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.MGA.ordinal()] = 87;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.MKD.ordinal()] = 88;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.MMK.ordinal()] = 89;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.MNT.ordinal()] = 90;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.MOP.ordinal()] = 91;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.MRU.ordinal()] = 92;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.MUR.ordinal()] = 93;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.MVR.ordinal()] = 94;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.MWK.ordinal()] = 95;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.MXN.ordinal()] = 96;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.MYR.ordinal()] = 97;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.MZN.ordinal()] = 98;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.NAD.ordinal()] = 99;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.NGN.ordinal()] = 100;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.NIO.ordinal()] = 101;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.NOK.ordinal()] = 102;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.NPR.ordinal()] = 103;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.NZD.ordinal()] = 104;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.OMR.ordinal()] = 105;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.PAB.ordinal()] = 106;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.PEN.ordinal()] = 107;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.PGK.ordinal()] = 108;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.PHP.ordinal()] = 109;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.PKR.ordinal()] = 110;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.PLN.ordinal()] = 111;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.PYG.ordinal()] = 112;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.QAR.ordinal()] = 113;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.RON.ordinal()] = 114;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.RSD.ordinal()] = 115;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.RUB.ordinal()] = 116;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.RWF.ordinal()] = 117;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.SAR.ordinal()] = 118;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.SBD.ordinal()] = 119;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.SCR.ordinal()] = 120;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.SDG.ordinal()] = 121;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.SEK.ordinal()] = 122;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.SGD.ordinal()] = 123;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.SHP.ordinal()] = 124;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.SLL.ordinal()] = 125;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.SOS.ordinal()] = 126;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.SRD.ordinal()] = 127;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.SSP.ordinal()] = 128;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.STN.ordinal()] = 129;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.SYP.ordinal()] = 130;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.SZL.ordinal()] = 131;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.THB.ordinal()] = 132;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.TJS.ordinal()] = 133;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.TMT.ordinal()] = 134;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.TND.ordinal()] = 135;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.TOP.ordinal()] = 136;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.TRY.ordinal()] = 137;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.TTD.ordinal()] = 138;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.TWD.ordinal()] = 139;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.TZS.ordinal()] = 140;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.UAH.ordinal()] = 141;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.UGX.ordinal()] = 142;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.USD.ordinal()] = 143;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.UYU.ordinal()] = 144;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.UZS.ordinal()] = 145;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.VED.ordinal()] = 146;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.VES.ordinal()] = 147;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.VND.ordinal()] = 148;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.VUV.ordinal()] = 149;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.WST.ordinal()] = 150;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.XAF.ordinal()] = 151;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.XCD.ordinal()] = 152;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.XOF.ordinal()] = 153;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.XPF.ordinal()] = 154;
		} catch (NoSuchFieldError e) {
		}

		// XXX gets 155 like any other entry. Nothing in this table treats it as a default, and
		// unlisted constants still read 0.
		try {
			currencyCodeMap[CurrencyCode.XXX.ordinal()] = 155;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.YER.ordinal()] = 156;
		} catch (NoSuchFieldError e) {
		}

		try {
			currencyCodeMap[CurrencyCode.ZAR.ordinal()] = 157;
		} catch (NoSuchFieldError e) {
		}

		// ZMW closes the table at 158. Removing any earlier block would leave a gap, not renumber
		// ZMW.
		try {
			currencyCodeMap[CurrencyCode.ZMW.ordinal()] = 158;
		} catch (NoSuchFieldError e) {
		}

		// Five blocks, BOTTOM 1 through TOP 5. The numbers carry no grouping, so a reader cannot
		// split them into ranges by value.
		try {
			textAlignmentMap[TextAlignment.BOTTOM.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			textAlignmentMap[TextAlignment.CENTER.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			textAlignmentMap[TextAlignment.LEFT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			textAlignmentMap[TextAlignment.RIGHT.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			textAlignmentMap[TextAlignment.TOP.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		// CountryCode takes 245 blocks, numbered 1 to 245, the largest table in the class. Each
		// lookup is still one array read whatever the count. Each of the 245 guarded stores
		// resolves its constant independently, so a CountryCode that loads without some constants
		// leaves exactly those numbers unused.
		try {
			countryCodeMap[CountryCode.AC.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.AD.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.AE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.AF.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.AG.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.AI.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.AL.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.AM.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.AN.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.AO.ordinal()] = 10;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.AR.ordinal()] = 11;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.AT.ordinal()] = 12;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.AU.ordinal()] = 13;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.AW.ordinal()] = 14;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.AX.ordinal()] = 15;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.AZ.ordinal()] = 16;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.BA.ordinal()] = 17;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.BB.ordinal()] = 18;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.BD.ordinal()] = 19;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.BE.ordinal()] = 20;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.BF.ordinal()] = 21;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.BG.ordinal()] = 22;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.BH.ordinal()] = 23;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.BI.ordinal()] = 24;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.BJ.ordinal()] = 25;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.BL.ordinal()] = 26;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.BM.ordinal()] = 27;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.BN.ordinal()] = 28;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.BO.ordinal()] = 29;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.BQ.ordinal()] = 30;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.BR.ordinal()] = 31;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.BS.ordinal()] = 32;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.BT.ordinal()] = 33;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.BV.ordinal()] = 34;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.BW.ordinal()] = 35;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.BY.ordinal()] = 36;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.BZ.ordinal()] = 37;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.CA.ordinal()] = 38;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.CC.ordinal()] = 39;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.CD.ordinal()] = 40;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.CF.ordinal()] = 41;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.CG.ordinal()] = 42;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.CH.ordinal()] = 43;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.CI.ordinal()] = 44;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.CK.ordinal()] = 45;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.CL.ordinal()] = 46;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.CM.ordinal()] = 47;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.CN.ordinal()] = 48;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.CO.ordinal()] = 49;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.CR.ordinal()] = 50;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.CU.ordinal()] = 51;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.CV.ordinal()] = 52;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.CW.ordinal()] = 53;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.CX.ordinal()] = 54;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.CY.ordinal()] = 55;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.CZ.ordinal()] = 56;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.DE.ordinal()] = 57;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.DJ.ordinal()] = 58;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.DK.ordinal()] = 59;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.DM.ordinal()] = 60;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.DO.ordinal()] = 61;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.DZ.ordinal()] = 62;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.EC.ordinal()] = 63;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.EE.ordinal()] = 64;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.EG.ordinal()] = 65;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.EH.ordinal()] = 66;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.ER.ordinal()] = 67;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.ES.ordinal()] = 68;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.ET.ordinal()] = 69;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.FI.ordinal()] = 70;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.FJ.ordinal()] = 71;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.FK.ordinal()] = 72;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.FO.ordinal()] = 73;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.FR.ordinal()] = 74;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.GA.ordinal()] = 75;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.GB.ordinal()] = 76;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.GD.ordinal()] = 77;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.GE.ordinal()] = 78;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.GF.ordinal()] = 79;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.GG.ordinal()] = 80;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.GH.ordinal()] = 81;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.GI.ordinal()] = 82;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.GL.ordinal()] = 83;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.GM.ordinal()] = 84;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.GN.ordinal()] = 85;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.GP.ordinal()] = 86;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.GQ.ordinal()] = 87;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.GR.ordinal()] = 88;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.GS.ordinal()] = 89;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.GT.ordinal()] = 90;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.GW.ordinal()] = 91;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.GY.ordinal()] = 92;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.HK.ordinal()] = 93;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.HM.ordinal()] = 94;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.HN.ordinal()] = 95;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.HR.ordinal()] = 96;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.HT.ordinal()] = 97;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.HU.ordinal()] = 98;
		} catch (NoSuchFieldError e) {
		}

		try {
			// ID gets 99 here. LanguageCode.ID got 49 above; same name, different enum, different
			// table.
			countryCodeMap[CountryCode.ID.ordinal()] = 99;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.IE.ordinal()] = 100;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.IL.ordinal()] = 101;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.IM.ordinal()] = 102;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.IN.ordinal()] = 103;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.IO.ordinal()] = 104;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.IQ.ordinal()] = 105;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.IR.ordinal()] = 106;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.IS.ordinal()] = 107;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.IT.ordinal()] = 108;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.JE.ordinal()] = 109;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.JM.ordinal()] = 110;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.JO.ordinal()] = 111;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.JP.ordinal()] = 112;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.KE.ordinal()] = 113;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.KG.ordinal()] = 114;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.KH.ordinal()] = 115;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.KI.ordinal()] = 116;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.KM.ordinal()] = 117;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.KN.ordinal()] = 118;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.KP.ordinal()] = 119;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.KR.ordinal()] = 120;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.KW.ordinal()] = 121;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.KY.ordinal()] = 122;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.KZ.ordinal()] = 123;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.LA.ordinal()] = 124;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.LB.ordinal()] = 125;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.LC.ordinal()] = 126;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.LI.ordinal()] = 127;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.LK.ordinal()] = 128;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.LR.ordinal()] = 129;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.LS.ordinal()] = 130;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.LT.ordinal()] = 131;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.LU.ordinal()] = 132;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.LV.ordinal()] = 133;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.LY.ordinal()] = 134;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.MA.ordinal()] = 135;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.MC.ordinal()] = 136;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.MD.ordinal()] = 137;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.ME.ordinal()] = 138;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.MF.ordinal()] = 139;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.MG.ordinal()] = 140;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.MK.ordinal()] = 141;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.ML.ordinal()] = 142;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.MM.ordinal()] = 143;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.MN.ordinal()] = 144;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.MO.ordinal()] = 145;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.MQ.ordinal()] = 146;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.MR.ordinal()] = 147;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.MS.ordinal()] = 148;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.MT.ordinal()] = 149;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.MU.ordinal()] = 150;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.MV.ordinal()] = 151;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.MW.ordinal()] = 152;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.MX.ordinal()] = 153;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.MY.ordinal()] = 154;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.MZ.ordinal()] = 155;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.NA.ordinal()] = 156;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.NC.ordinal()] = 157;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.NE.ordinal()] = 158;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.NF.ordinal()] = 159;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.NG.ordinal()] = 160;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.NI.ordinal()] = 161;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.NL.ordinal()] = 162;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.NO.ordinal()] = 163;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.NP.ordinal()] = 164;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.NR.ordinal()] = 165;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.NU.ordinal()] = 166;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.NZ.ordinal()] = 167;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.OM.ordinal()] = 168;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.PA.ordinal()] = 169;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.PE.ordinal()] = 170;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.PF.ordinal()] = 171;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.PG.ordinal()] = 172;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.PH.ordinal()] = 173;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.PK.ordinal()] = 174;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.PL.ordinal()] = 175;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.PM.ordinal()] = 176;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.PN.ordinal()] = 177;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.PS.ordinal()] = 178;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.PT.ordinal()] = 179;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.PY.ordinal()] = 180;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.QA.ordinal()] = 181;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.RE.ordinal()] = 182;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.RO.ordinal()] = 183;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.RS.ordinal()] = 184;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.RU.ordinal()] = 185;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.RW.ordinal()] = 186;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.SA.ordinal()] = 187;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.SB.ordinal()] = 188;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.SC.ordinal()] = 189;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.SD.ordinal()] = 190;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.SE.ordinal()] = 191;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.SG.ordinal()] = 192;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.SH.ordinal()] = 193;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.SI.ordinal()] = 194;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.SJ.ordinal()] = 195;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.SK.ordinal()] = 196;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.SL.ordinal()] = 197;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.SM.ordinal()] = 198;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.SN.ordinal()] = 199;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.SO.ordinal()] = 200;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.SR.ordinal()] = 201;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.SS.ordinal()] = 202;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.ST.ordinal()] = 203;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.SV.ordinal()] = 204;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.SX.ordinal()] = 205;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.SY.ordinal()] = 206;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.SZ.ordinal()] = 207;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.TA.ordinal()] = 208;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.TC.ordinal()] = 209;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.TD.ordinal()] = 210;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.TF.ordinal()] = 211;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.TG.ordinal()] = 212;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.TH.ordinal()] = 213;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.TJ.ordinal()] = 214;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.TK.ordinal()] = 215;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.TL.ordinal()] = 216;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.TM.ordinal()] = 217;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.TN.ordinal()] = 218;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.TO.ordinal()] = 219;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.TR.ordinal()] = 220;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.TT.ordinal()] = 221;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.TV.ordinal()] = 222;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.TW.ordinal()] = 223;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.TZ.ordinal()] = 224;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.UA.ordinal()] = 225;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.UG.ordinal()] = 226;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.UM.ordinal()] = 227;
		} catch (NoSuchFieldError e) {
		}

		// US gets 228. As elsewhere, the number is tied to the constant's name through this block,
		// so reordering CountryCode leaves every number unchanged.
		try {
			countryCodeMap[CountryCode.US.ordinal()] = 228;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.UY.ordinal()] = 229;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.UZ.ordinal()] = 230;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.VA.ordinal()] = 231;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.VC.ordinal()] = 232;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.VE.ordinal()] = 233;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.VG.ordinal()] = 234;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.VN.ordinal()] = 235;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.VU.ordinal()] = 236;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.WF.ordinal()] = 237;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.WS.ordinal()] = 238;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.XK.ordinal()] = 239;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.YE.ordinal()] = 240;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.YT.ordinal()] = 241;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.ZA.ordinal()] = 242;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.ZM.ordinal()] = 243;
		} catch (NoSuchFieldError e) {
		}

		try {
			countryCodeMap[CountryCode.ZW.ordinal()] = 244;
		} catch (NoSuchFieldError e) {
		}

		// ZZ closes the table at 245. Like XXX in currencyCodeMap, it is just another entry and
		// not the value given to unlisted constants.
		try {
			countryCodeMap[CountryCode.ZZ.ordinal()] = 245;
		} catch (NoSuchFieldError e) {
		}

		// Two blocks. AT_LEAST gets 1 and EXACT gets 2.
		try {
			quantityRuleTypeMap[QuantityRuleType.AT_LEAST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			quantityRuleTypeMap[QuantityRuleType.EXACT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		// Thirteen blocks, 1 to 13. ERROR gets 1 and PAYMENT_ERROR gets 6: two different constants
		// with similar names, each with its own number.
		try {
			paymentErrorCodeMap[PaymentErrorCode.ERROR.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			paymentErrorCodeMap[PaymentErrorCode.INVENTORY_RESERVATION_ERROR.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			paymentErrorCodeMap[PaymentErrorCode.PAYMENT_AMOUNT_TOO_SMALL.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			paymentErrorCodeMap[PaymentErrorCode.PAYMENT_CALL_ISSUER.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			paymentErrorCodeMap[PaymentErrorCode.PAYMENT_CARD_DECLINED.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			paymentErrorCodeMap[PaymentErrorCode.PAYMENT_ERROR.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		try {
			paymentErrorCodeMap[PaymentErrorCode.PAYMENT_GATEWAY_NOT_ENABLED_ERROR.ordinal()] =
				7;
		} catch (NoSuchFieldError e) {
		}

		try {
			paymentErrorCodeMap[PaymentErrorCode.PAYMENT_INSUFFICIENT_FUNDS.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}

		try {
			paymentErrorCodeMap[PaymentErrorCode.PAYMENT_INVALID_BILLING_ADDRESS.ordinal()] =
				9;
		} catch (NoSuchFieldError e) {
		}

		try {
			paymentErrorCodeMap[PaymentErrorCode.PAYMENT_INVALID_CREDIT_CARD.ordinal()] = 10;
		} catch (NoSuchFieldError e) {
		}

		try {
			paymentErrorCodeMap[PaymentErrorCode.PAYMENT_INVALID_CURRENCY.ordinal()] = 11;
		} catch (NoSuchFieldError e) {
		}

		try {
			paymentErrorCodeMap[PaymentErrorCode.PAYMENT_INVALID_PAYMENT_METHOD.ordinal()] =
				12;
		} catch (NoSuchFieldError e) {
		}

		try {
			paymentErrorCodeMap[PaymentErrorCode.PAYMENT_TRANSIENT_ERROR.ordinal()] = 13;
		} catch (NoSuchFieldError e) {
		}

		// Four blocks. ID 1, RELEVANCE 2, TITLE 3 and UPDATED_AT 4 match orderSortKeyMap number
		// for number, but each table reads only its own enum's ordinals.
		try {
			searchSortKeyMap[SearchSortKey.ID.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			searchSortKeyMap[SearchSortKey.RELEVANCE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			searchSortKeyMap[SearchSortKey.TITLE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			searchSortKeyMap[SearchSortKey.UPDATED_AT.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		// Four blocks. MERCHANDISE_OUT_OF_STOCK gets 3 here, while the constant of the same name
		// in CheckoutUserErrorCode gets 40; the names match but the tables do not.
		try {
			inventoryErrorCodeMap[InventoryErrorCode.DUPLICATE_DELIVERY_ADDRESS.ordinal()] =
				1;
		} catch (NoSuchFieldError e) {
		}

		try {
			inventoryErrorCodeMap[InventoryErrorCode.MERCHANDISE_NOT_ENOUGH_STOCK.ordinal()] =
				2;
		} catch (NoSuchFieldError e) {
		}

		try {
			inventoryErrorCodeMap[InventoryErrorCode.MERCHANDISE_OUT_OF_STOCK.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			inventoryErrorCodeMap[InventoryErrorCode.PAYMENTS_GIFT_CARDS_UNAVAILABLE.ordinal()] =
				4;
		} catch (NoSuchFieldError e) {
		}

		// Thirty-two blocks, 1 to 32. The six ADDRESS_FIELD_ entries take 1 to 6, and the INVALID
		// entries run from 7 to 18.
		try {
			addressErrorCodeMap[AddressErrorCode.ADDRESS_FIELD_CONTAINS_EMOJIS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.ADDRESS_FIELD_CONTAINS_HTML_TAGS.ordinal()] =
				2;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.ADDRESS_FIELD_CONTAINS_URL.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		// ADDRESS_FIELD_DOES_NOT_MATCH_EXPECTED_PATTERN gets 4; its long name only wraps the index
		// onto a second line.
		try {
			addressErrorCodeMap[AddressErrorCode.ADDRESS_FIELD_DOES_NOT_MATCH_EXPECTED_PATTERN
				.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.ADDRESS_FIELD_IS_REQUIRED.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.ADDRESS_FIELD_IS_TOO_LONG.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.INVALID.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.INVALID_COMPANY_LOCATION.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.INVALID_DELIVERY_ADDRESS_ID.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.INVALID_DELIVERY_GROUP.ordinal()] = 10;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.INVALID_DELIVERY_OPTION.ordinal()] = 11;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.INVALID_INCREMENT.ordinal()] = 12;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.INVALID_MERCHANDISE_LINE.ordinal()] = 13;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.INVALID_METAFIELDS.ordinal()] = 14;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.INVALID_PAYMENT.ordinal()] = 15;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.INVALID_PAYMENT_EMPTY_CART.ordinal()] = 16;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.INVALID_ZIP_CODE_FOR_COUNTRY.ordinal()] = 17;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.INVALID_ZIP_CODE_FOR_PROVINCE.ordinal()] = 18;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.LESS_THAN.ordinal()] = 19;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.MAXIMUM_EXCEEDED.ordinal()] = 20;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.MINIMUM_NOT_MET.ordinal()] = 21;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.MISSING_CUSTOMER_ACCESS_TOKEN.ordinal()] =
				22;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.MISSING_DISCOUNT_CODE.ordinal()] = 23;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.MISSING_NOTE.ordinal()] = 24;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.NOTE_TOO_LONG.ordinal()] = 25;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.ONLY_ONE_DELIVERY_ADDRESS_CAN_BE_SELECTED
				.ordinal()] = 26;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.PAYMENT_METHOD_NOT_SUPPORTED.ordinal()] =
				27;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.PROVINCE_NOT_FOUND.ordinal()] = 28;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.TOO_MANY_DELIVERY_ADDRESSES.ordinal()] = 29;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.UNSPECIFIED_ADDRESS_ERROR.ordinal()] = 30;
		} catch (NoSuchFieldError e) {
		}

		try {
			addressErrorCodeMap[AddressErrorCode.VALIDATION_CUSTOM.ordinal()] = 31;
		} catch (NoSuchFieldError e) {
		}

		// ZIP_CODE_NOT_SUPPORTED closes addressErrorCodeMap at 32. Any AddressErrorCode constant
		// not named here reads 0.
		try {
			addressErrorCodeMap[AddressErrorCode.ZIP_CODE_NOT_SUPPORTED.ordinal()] = 32;
		} catch (NoSuchFieldError e) {
		}

		// Two blocks. ONE_TIME_PURCHASE gets 1 and SUBSCRIPTION gets 2.
		try {
			purchaseTypeMap[PurchaseType.ONE_TIME_PURCHASE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			purchaseTypeMap[PurchaseType.SUBSCRIPTION.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		// Only SAVED_CREDIT_CARD is named, so at most one slot holds a non-zero value, 1. Every
		// other constant the loaded PaymentMethodType declares reads 0.
		try {
			paymentMethodTypeMap[PaymentMethodType.SAVED_CREDIT_CARD.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		// Six blocks, 1 to 6. A card brand constant this class does not name reads 0, so a reader
		// needs a branch for that case.
		try {
			cardBrandMap[CardBrand.AMERICAN_EXPRESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			cardBrandMap[CardBrand.DINERS_CLUB.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			cardBrandMap[CardBrand.DISCOVER.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			cardBrandMap[CardBrand.JCB.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			cardBrandMap[CardBrand.MASTERCARD.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			cardBrandMap[CardBrand.VISA.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		// Four blocks. HANDLE takes 1, pushing ID to 2, where most other sort tables give ID the
		// number 1.
		try {
			sortHandleKeyMap[SortHandleKey.HANDLE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			sortHandleKeyMap[SortHandleKey.ID.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			sortHandleKeyMap[SortHandleKey.RELEVANCE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			sortHandleKeyMap[SortHandleKey.TITLE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		// This is the last table filled. Once it finishes, class initialization completes, and the
		// JVM makes every table's contents visible to any thread that reads these fields
		// afterwards.
		try {
			articleSearchFieldMap[ArticleSearchField.AUTHOR.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			articleSearchFieldMap[ArticleSearchField.BLOG_TITLE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			articleSearchFieldMap[ArticleSearchField.ID.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			articleSearchFieldMap[ArticleSearchField.PUBLISHED_AT.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			articleSearchFieldMap[ArticleSearchField.RELEVANCE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			articleSearchFieldMap[ArticleSearchField.TITLE.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		// UPDATED_AT gets 7, the highest number in articleSearchFieldMap, and the last store in
		// the whole block.
		try {
			articleSearchFieldMap[ArticleSearchField.UPDATED_AT.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
	}
}

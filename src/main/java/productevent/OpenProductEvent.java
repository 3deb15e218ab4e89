package productevent;

/** Posted when the user opens a product from a list; the product is the one kept as StoredProduct. */
public class OpenProductEvent {
}

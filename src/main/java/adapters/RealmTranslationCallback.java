package adapters;

/** Gets the outcome of translating a realm list: the translated list and whether the translation ran. */
public interface RealmTranslationCallback {
    void onResult(Object[] result, boolean success);
}

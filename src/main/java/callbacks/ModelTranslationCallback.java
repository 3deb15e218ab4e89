package callbacks;

/** Gets the outcome of translating one model: the translated model and whether the translation ran. */
public interface ModelTranslationCallback {
    void onResult(Object[] result, boolean success);
}

// Stand-in for the storefront schema enum PreviewMediaType.
package app.enummap;

public enum PreviewMediaType {
	IMAGE, MODEL_VIEWER
}

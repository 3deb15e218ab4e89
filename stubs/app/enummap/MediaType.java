// Stand-in for the storefront schema enum MediaType.
package app.enummap;

public enum MediaType {
	EXTERNAL_VIDEO, IMAGE, MODEL_3D, VIDEO
}

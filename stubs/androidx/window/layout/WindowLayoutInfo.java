// Stand-in for androidx.window's WindowLayoutInfo (the artifact is not used, see
// SidecarWindowBackend): a window's layout, handed on by type only.
package androidx.window.layout;

public class WindowLayoutInfo {
}

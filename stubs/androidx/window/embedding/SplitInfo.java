// Stand-in for androidx.window's SplitInfo (the artifact is not used, see ExtensionEmbeddingBackend):
// one split of two activity stacks, handed on by type only.
package androidx.window.embedding;

public class SplitInfo {
}

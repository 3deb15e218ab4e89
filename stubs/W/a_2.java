// Stand-in for the image loader's renamed transition, handed to a target with its resource; no
// transition is played here, so none is handed on (null).
package W;

public interface a_2 {
}

/*
 * Callback interface with one method each for ad open, close and failure.
 */
package f.n.a.a.ads;

public interface AdEventListener {
    void onOpen();
    void onClose();
    void onFail();
}

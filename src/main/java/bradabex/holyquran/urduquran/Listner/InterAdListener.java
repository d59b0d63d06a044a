/*
 * Callbacks that report an ad loading, closing or failing.
 */
package bradabex.holyquran.urduquran.Listner;

public interface InterAdListener {

    void adLoaded();
    void adClosed();
    void AdFailed();
}

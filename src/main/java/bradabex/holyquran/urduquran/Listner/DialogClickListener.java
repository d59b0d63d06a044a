/*
 * Callback interface a dialog uses to report taps on its cancel, ok and rate-us buttons.
 */
package bradabex.holyquran.urduquran.Listner;

public interface DialogClickListener {
    void cancelClick();
    void okClick();
    void rateUsClick();
}

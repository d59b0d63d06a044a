/*
 * Callbacks for a dialog that reports cancel, ok or the chosen list index.
 */
package bradabex.holyquran.urduquran.Listner;

public interface OptionDialogClickListener {

    void cancelClick();
    void okClick();
    void optionSelect(int listSelectedIndex);
}

/*
 * Wraps one AlertDialog.Builder that each constructor sets up with buttons; each show method then
 * sets a title, message or view on it, creates a dialog and shows it at once. Button clicks go to
 * a DialogClickListener or OptionDialogClickListener, and with no listener they dismiss the most
 * recently created dialog. Because the builder is shared, a title or button set by one call stays
 * on every later dialog from the same instance, so showMessage after showErrorMessage still shows
 * the Alert title.
 */
package bradabex.holyquran.urduquran.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import bradabex.holyquran.urduquran.Listner.DialogClickListener;
import bradabex.holyquran.urduquran.Listner.OptionDialogClickListener;

/**
 * Helper that shows alert dialogs, including messages for individual error codes.
 */

public class AppException {

	/**
	 * Shared by all show methods; settings pile up across calls and are never reset.
	 */
	private AlertDialog.Builder builder;
	private Context context;
	/**
	 * Set by every show method; the button handlers fall back to dismissing it when no listener
	 * was given.
	 */
	private Dialog alertDialog;
	private DialogClickListener clickListener = null;
	private OptionDialogClickListener optionClickListener = null;

	/******************* Error Codes ************************/
	/** ERROR_WHILE_GETTING_VIDEOS_LIST */
	private final int Error_1 = 1;

	/**
	 * Builds a two-button dialog: Rate Us calls rateUsClick and Exit calls cancelClick on the
	 * listener.
	 */
	public AppException(Context con, final DialogClickListener clickListener) {

		context = con;
		builder = new AlertDialog.Builder(context);
		this.clickListener = clickListener;

		builder.setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				if (clickListener != null) {
					clickListener.rateUsClick();
				} else {
					alertDialog.dismiss();
				}
			}
		});
		builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
					if (clickListener != null) {
						clickListener.cancelClick();
					} else {
						alertDialog.dismiss();
					}
			}
		});
	}

	/*** Constructor with an OK button and an optional Cancel button */
	public AppException(Context con, final DialogClickListener clickListener,
			boolean isCancelOptionReq) {
		// The Cancel button is added only when isCancelOptionReq is true, while OK always maps to
		// okClick.
		context = con;
		builder = new AlertDialog.Builder(context);
		this.clickListener = clickListener;

		builder.setPositiveButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						if (clickListener != null) {
							clickListener.okClick();
						} else {
							alertDialog.dismiss();
						}
					}
				});

		if (isCancelOptionReq) {
			builder.setNegativeButton("Cancel",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (clickListener != null) {
								clickListener.cancelClick();
							} else {
								alertDialog.dismiss();
							}
						}
					});
		}

	}

	/**
	 * Same OK and Cancel layout as the previous constructor, but it reports to an
	 * OptionDialogClickListener, and Cancel is always present with the platform's label.
	 */
	public AppException(Context context, final OptionDialogClickListener listener) {
		this.context = context;
		this.builder = new AlertDialog.Builder(this.context);
		this.optionClickListener = listener;

		this.builder.setPositiveButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (optionClickListener != null) {
							optionClickListener.okClick();
						} else {
							alertDialog.dismiss();
						}
					}
				});
		this.builder.setNegativeButton(android.R.string.cancel,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (optionClickListener != null) {
							optionClickListener.cancelClick();
						} else {
							alertDialog.dismiss();
						}
					}
				});
	}

	public void showDisclaimerMessage(View view, String title) {
		builder.setTitle(title);
		builder.setView(view);
		// Replaces the positive button set by the constructor with a plain OK that has no
		// listener, and the replacement stays for later dialogs from this builder.
		builder.setPositiveButton("OK", null);
		alertDialog = builder.create();
		alertDialog.show();
	}
	/***
	 * To show alert message to user*/
	public void showMessage(String message) {
		
		builder.setMessage(message);
		alertDialog = builder.create();
		alertDialog.show();

	}

	/***
	 * To show the message for an error code to the user*/
	public void showErrorMessage(int error_code) {

		// An unknown code gives an empty message, so the dialog shows only the Alert title.
		String errorMessage = getErrorMessage(error_code);
		builder.setTitle("Alert");
		builder.setMessage(errorMessage);
		alertDialog = builder.create();
		alertDialog.show();

	}
	public void showEmptyDataDialog(String message){
		builder.setTitle("No Data found!");
		builder.setMessage(message);
		alertDialog = builder.create();
		alertDialog.show();
	}
	
	public void showAlertDialog(String title,String message){
		builder.setTitle(title);
		builder.setMessage(message);
		alertDialog = builder.create();
		alertDialog.show();
	}

	/*******************
	 * Gets error code and return error message
	 *****************************************/
	public String getErrorMessage(int error_code) {

		// Stays empty for any code other than Error_1, which maps to the videos-list message.
		String errorMsg = "";

		switch (error_code) {
		case Error_1:
			errorMsg = "Error getting videos list, please try again.";

		}
		return errorMsg;
	}
}

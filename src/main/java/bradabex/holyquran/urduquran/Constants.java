/*
 * Holds mutable app-wide static state and stateless helpers for store links, connectivity checks,
 * centered toasts, clipboard access, keyboard hiding and package lookup. The static surah name and
 * number are read by the detail screen when it builds its toolbar title and ayah lists, so callers
 * must set them before that screen builds its list. Every helper takes the caller's Context and
 * works through system services or the package manager.
 */
package bradabex.holyquran.urduquran;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

public class Constants {

    /**
     * Used as the detail screen's toolbar title; it stays empty until some caller assigns it.
     */
    public static String SurhaName = "";
    /**
     * Surah number handed to the XML parsers each time the detail screen rebuilds its list; it is
     * 0 until set.
     */
    public static int surahNo;
    public static boolean isPause;
    public static boolean isNext;
    public static boolean isPrevious;

    public static String privacyPolicyLink = "http://policy-site.example/2017/03/privacy-policy.html";
    public static String moreAppsLink = "https://play.google.com/store/apps/developer?id=sample+studio";

    /**
     * Tries the market scheme first so an installed store app can handle it. If no activity
     * resolves that intent, it falls back to the web details page. The fallback start is not
     * wrapped in a try, so an ActivityNotFoundException there reaches the caller.
     */
    public static void openStore(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Uri uri1 = Uri.parse("http://play.google.com/store/apps/details?id=" + packageName);
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri1));
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null, so this check turns that case into "not connected"
        // instead of a NullPointerException.
        NetworkInfo ni = (cm != null) ? cm.getActiveNetworkInfo() : null;
        // A network that exists but is not connected, for example one still connecting, also
        // yields false.
        return ni != null && ni.isConnected();
    }

    /**
     * The clipboard helpers use this for their success and error messages; it centers the toast
     * instead of using the default placement.
     */
    public static void Toast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Returns the first clip item's text, or an empty string when the context is null or reading
     * fails.
     */
    public static String getClipboardText(Context context) {
        if (context == null) {
            return "";
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String paste = "";
        try {
            if (clipboard != null) {
                // On an empty clipboard getPrimaryClip can return null, and a non-text item can
                // give a null getText; either throws here, is caught below, and yields "" plus an
                // error toast.
                ClipData clip = clipboard.getPrimaryClip();
                ClipData.Item item = clip.getItemAt(0);
                paste = item.getText().toString();
            } else {
                Toast(context, "Error. Please try again!");
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast(context, "Error. Please try again!");
        }
        return paste;
    }

    public static void copyText(Context context, String label, String text) {
        if (context == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label is the user-visible description of the clip, and the text is stored as plain
        // text.
        ClipData clip = ClipData.newPlainText(label, text);
        if (clipboard != null) {

            clipboard.setPrimaryClip(clip);
            // The confirmation text is fixed whatever label or text is passed.
            Toast(context, "Verse Copied");
        } else {
            Toast(context, "Error. Please try again!");
        }

    }

    public static void hideSoftKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token comes from the given EditText, so the keyboard is hidden only for the window
        // that view is attached to; flags 0 means no extra conditions.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * The parameter is used as a package name. The result is true only when the package manager
     * finds that package, because NameNotFoundException maps to false.
     */
    public static boolean appInstalledOrNot(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
}

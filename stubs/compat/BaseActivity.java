/*
 * Stand-in for the support library's activity, which can't be had here (an AAR whose resources
 * Debian's aapt can't compile). It hands on to android.app.Activity and its ActionBar.
 */
package compat;

import android.app.Activity;

public class BaseActivity extends Activity {

    /**
     * The activity's action bar, wrapped as a TitleBar.
     */
    public TitleBar getTitleBar() {
        return new TitleBar(getActionBar());
    }
}

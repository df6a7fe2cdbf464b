/*
 * Stand-in for the support library's action bar: it hands on to android.app.ActionBar.
 */
package compat;

import android.app.ActionBar;

public class TitleBar {
    private final ActionBar actionBar;

    public TitleBar(final ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /**
     * Shows the home icon in the title bar.
     */
    public void setupDisplay() {
        actionBar.setDisplayShowHomeEnabled(true);
    }

    /**
     * Shows the app's icon as the title bar's logo.
     */
    public void applyDisplay() {
        actionBar.setLogo(actionBar.getThemedContext().getApplicationInfo().icon);
        actionBar.setDisplayUseLogoEnabled(true);
    }
}

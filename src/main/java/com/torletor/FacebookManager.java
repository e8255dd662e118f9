/*
 * Declares an Activity subclass with no members, so it adds nothing to Activity.
 */
package com.torletor;

import android.app.Activity;

public class FacebookManager extends Activity {

    
}

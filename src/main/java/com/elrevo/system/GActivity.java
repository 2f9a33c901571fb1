package com.elrevo.system;

import android.app.Activity;

/**
 * The base activity of the games hosting a game system
 */
public class GActivity extends Activity
{
}

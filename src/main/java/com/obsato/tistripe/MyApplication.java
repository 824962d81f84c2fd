/*
 * Application subclass that creates one AppContainer and exposes it through a public field.
 */
package com.obsato.tistripe;

import android.app.Application;

public class MyApplication extends Application{

    public AppContainer appContainer = new AppContainer();

}
